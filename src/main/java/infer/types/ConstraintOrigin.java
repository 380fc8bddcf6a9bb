/*
 * Three origins, one of which TypeOperations.getOriginKind returns for an ExpressionBound.
 */
package infer.types;

public enum ConstraintOrigin {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
