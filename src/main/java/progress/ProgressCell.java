package progress;

/** A list cell (a bottom dialog's list) with a loading indicator. */
public class ProgressCell {
    public ProgressIndicator indicator;
}
