/*
 * Static one-line helpers that read the lowest music-stream volume, set a view's spot shadow color
 * and set the display-cutout mode on window layout parameters.
 */
package app.graphics;

import android.media.AudioManager;
import android.view.View;
import android.view.WindowManager;

public abstract class DisplayHelper {
    public static int getMinVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setSpotShadowColor(int color, View outlineView) {
        outlineView.setOutlineSpotShadowColor(color);
    }

    public static void setLayoutInDisplayCutoutMode(
            WindowManager.LayoutParams wm, int layoutInDisplayCutoutMode
    ) {
        // This only writes the field; the window sees the new mode once these parameters are
        // applied to it.
        wm.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
