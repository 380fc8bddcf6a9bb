// Stand-in for the video composer's logger.
package logging;

/** Stand-in for the video composer's logger. */
public class TranscodeLogger {
}
