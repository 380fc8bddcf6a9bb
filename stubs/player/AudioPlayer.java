// Stand-in for the music preview's player, as TaskDispatcher kind 22 ticks it.
package player;

import android.media.MediaPlayer;
import android.os.Handler;

/** Stand-in for the music preview's player, as TaskDispatcher kind 22 ticks it. */
public abstract class AudioPlayer {
    public MediaPlayer mediaPlayer;
    public boolean playing;
    public Handler handler;

    public abstract void onProgress(int seconds);
}
