/*
 * Adds no members to TypeBound; TypeOperations.getTypeOf is the one method that takes it.
 */
package infer.types;

public interface CapturedBound extends TypeBound {
}
