package app.intent;

import java.io.Serializable;

/** The "instructional_bundle" intent extra of the instructions screen. */
public class InstructionalBundle implements Serializable {
}
