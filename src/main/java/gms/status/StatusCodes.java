/*
 * Holds the status constant SUCCESS, which the static initializer sets to 0.
 */
package gms.status;

public abstract class StatusCodes {

    public static final int SUCCESS;

    static {
        SUCCESS = 0;
        new com.google.android.gms.common.api.internal.a_2(29, 0);
    }
}
