// Stand-in for the R8-merged receiver BroadcastRegistry registers: hands each broadcast to its owner.
package com.bumptech.glide.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.broadcast.BroadcastRegistry;

/** Stand-in for the R8-merged receiver BroadcastRegistry registers: hands each broadcast to its owner. */
public final class s_2 extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public s_2(Object owner, int kind, int dummy) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((BroadcastRegistry) owner).onBroadcast(intent);
    }
}
