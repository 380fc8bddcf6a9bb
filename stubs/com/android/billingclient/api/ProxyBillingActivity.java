// Stand-in for Play Billing 5+ (not served): the activity that would run the store's buy screen; the stand-in service never
// hands out a buy intent, so it only closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
