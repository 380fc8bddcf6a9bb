// Stand-in for Play Billing 5+ (not served): the purchases-updated broadcast receiver, under the name the code uses. c tells
// whether it is registered; d holds its registration.
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class a0_2 extends BroadcastReceiver {
    public boolean c;
    public e_2.Broadcasts d;

    /**
     * Empty, so broadcasts are dropped; Play Billing's receiver delivers purchase updates to the
     * listener.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
