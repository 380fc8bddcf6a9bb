package progress;

/** The loading indicator of a list cell. */
public interface ProgressIndicator {
}
