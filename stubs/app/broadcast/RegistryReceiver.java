// Stand-in for the library receiver that BroadcastRegistry registers: hands each broadcast to its owner.
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for the library receiver that BroadcastRegistry registers: hands each broadcast to its owner. */
public final class RegistryReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public RegistryReceiver(Object owner, int kind, int dummy) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((BroadcastRegistry) owner).onBroadcast(intent);
    }
}
