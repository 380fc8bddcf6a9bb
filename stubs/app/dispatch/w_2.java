// Stand-in for Play Billing 5+ (not served): the billing service connection, under the name the code uses.
package app.dispatch;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class w_2 implements ServiceConnection {
    private final e_2 client;
    private final f_2 stateListener;

    public w_2(e_2 client, f_2 stateListener) {
        this.client = client;
        this.stateListener = stateListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Ignores the binder; the library checks billing support before reporting setup.
        client.a = 2;
        stateListener.onBillingSetupFinished(x_2.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
        stateListener.onBillingServiceDisconnected();
    }
}
