package app.intent;

import java.io.Serializable;

/** The "previous_activity" intent extra: which screen started this one. */
public class PreviousActivity implements Serializable {
}
