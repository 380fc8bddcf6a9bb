// Stand-in for a video player controller (volume).
package video;

/** Stand-in for a video player controller (volume). */
public interface VideoPlayerController {
    void setVolume(float volume);
}
