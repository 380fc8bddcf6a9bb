/*
 * Adds no members to TypeBound; TypeOperations methods such as isWildcard and getOriginKind take
 * it.
 */
package infer.types;

public interface ExpressionBound extends TypeBound {
}
