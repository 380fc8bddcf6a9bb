/*
 * Abstract UpdateState subtype that declares no members of its own.
 */
package app.connection.status;

public abstract class UpdateResult extends UpdateState {
}
