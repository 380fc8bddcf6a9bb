// Stand-in for android-youtube-player's custom-ui seek bar (not in the served core 12.1.0): its duration text.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for android-youtube-player's custom-ui seek bar (not in the served core 12.1.0): its duration text. */
public class YouTubePlayerSeekBar extends LinearLayout {
    private final TextView videoDurationTextView;

    public YouTubePlayerSeekBar(Context context) {
        super(context);
        // Only the duration text view is made, while the library's seek bar also holds a seek bar
        // and a current-time text.
        videoDurationTextView = new TextView(context);
        addView(videoDurationTextView);
    }

    public TextView getVideoDurationTextView() {
        return videoDurationTextView;
    }
}
