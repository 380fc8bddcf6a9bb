package com.google.android.gms.common.api.internal;

import com.bravovik.remoteforhathway.App;

import settings.AppSettings;

/** The app's static helpers, under the name their callers import. */
public final class a_2 {
    private a_2() {
    }

    /** The settings store App.onCreate sets up. */
    public static AppSettings j() {
        return App.settings;
    }
}
