package app.connect;

import java.io.Serializable;

/** The "manual_connection_bundle" intent extra of the typed-IP connection screen. */
public class ManualConnectionBundle implements Serializable {
}
