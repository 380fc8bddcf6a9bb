/*
 * Memberless UpdateState, exposed through one shared INSTANCE field.
 */
package app.connection.status;

public final class Idle extends UpdateState {
    public static final Idle INSTANCE = new Idle();
}
