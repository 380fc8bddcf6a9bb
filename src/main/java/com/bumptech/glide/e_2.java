package com.bumptech.glide;

import android.view.View;

import java.util.Locale;

/**
 * The app's list-row helpers under a library name (an R8-merged class): b gives the drawable name
 * of an app's thumbnail, a tags an app row with its position and its thumbnail's name.
 */
public final class e_2 {
    private e_2() {
    }

    /** "Prime_Video" gives "prime_video"; spaces and dashes become underscores. */
    public static String b(String path) {
        return path.toLowerCase(Locale.ROOT).replace(' ', '_').replace('-', '_');
    }

    public static void a(String resName, View itemView, int position) {
        itemView.setTag(position);
        itemView.setContentDescription(resName);
    }
}
