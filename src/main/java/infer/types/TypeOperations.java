/*
 * Declares, with no implementation or state, the type queries and conversions used across
 * infer.types: checks and transforms on TypeBound, TypeVariable, SimpleType, ClassifierId,
 * ExpressionBound and argument lists. Results are expressed through types from the types,
 * substitution and params packages. Because CapturedBound and ExpressionBound extend TypeBound,
 * every method taking a TypeBound accepts them too. The interface fixes no call order between its
 * methods.
 */
package infer.types;

import substitution.TypeFactory;
import substitution.TypeSubstitution;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import types.IntegerLiteral;
import types.TypeArgument;
import types.TypeArgumentList;
import types.TypeField;
import types.TypeParameterRef;
import types.TypeProjection;
import types.TypeRef;
import types.TypeSymbol;

import params.ParameterSource;

public interface TypeOperations {
    ArgumentList getCanonicalForm(TypeBound typeBound);

    boolean isValidBound(TypeVariable typeVariable);

    /**
     * The Collection result is raw, so the signature fixes no element type and callers cast each
     * element; the same holds for listComponents, collectBounds and getBoundsList.
     */
    Collection collectSupertypes(TypeVariable typeVariable);

    TypeProjection getVariableBounds(SimpleType simpleType);

    boolean isResolved(SimpleType simpleType);

    boolean isSameBound(TypeVariable typeVariable, TypeVariable typeVariable2);

    List listComponents(SimpleType simpleType);

    Collection collectBounds(TypeBound typeBound);

    TypeBound getErasure(SimpleType simpleType);

    TypeRef getLowerBound(ClassifierId classifierId);

    boolean isWildcard(ExpressionBound expressionBound);

    boolean isCaptured(TypeBound typeBound);

    boolean isInferenceVariable(TypeVariable typeVariable);

    void addBound(TypeBound typeBound, TypeVariable typeVariable);

    TypeSubstitution getSubstitution(TypeBound typeBound);

    boolean isRecursive(TypeBound typeBound);

    boolean isCompatible(TypeCheckContext typeCheckContext, TypeVariable typeVariable);

    TypeRef getUpperBound(TypeBound typeBound);

    IntegerLiteral getLiteral(TypeBound typeBound);

    int getBoundKind(TypeVariable typeVariable);

    TypeArgumentList getTypeArguments(SimpleType simpleType);

    SimpleType withoutWildcards(SimpleType simpleType);

    /**
     * toWildcard turns any TypeBound into an ExpressionBound, the type that isWildcard,
     * isIntersection, wrapBound, getFactory and getOriginKind take.
     */
    ExpressionBound toWildcard(TypeBound typeBound);

    TypeArgument getArgument(SimpleType simpleType, int i);

    /**
     * The ArrayList parameter is raw, so its element types are not checked at compile time.
     */
    TypeProjection createList(ArrayList arrayList);

    TypeSymbol resolveSymbol(ClassifierId classifierId);

    boolean isUnbounded(TypeBound typeBound);

    /**
     * getBoundAt returns a TypeCheckContext, the same type that isCompatible and countArgs take.
     */
    TypeCheckContext getBoundAt(TypeVariable typeVariable, int i);

    TypeArgument fromParameter(ParameterSource parameterSource);

    int indexOfArgument(TypeArgument typeArgument);

    TypeField getDeclaredType(SimpleType simpleType);

    TypeRef getBoundOf(TypeBound typeBound, boolean z);

    boolean isProper(TypeVariable typeVariable);

    void normalize(SimpleType simpleType);

    List getBoundsList(TypeVariable typeVariable);

    /**
     * Of all the methods here, getTypeOf is the only one declared to take a CapturedBound
     * specifically.
     */
    TypeRef getTypeOf(CapturedBound capturedBound);

    TypeFactory getFactory(ExpressionBound expressionBound);

    TypeRef resolveType(ClassifierId classifierId);

    boolean isAnnotated(TypeVariable typeVariable);

    int countArgs(TypeCheckContext typeCheckContext);

    boolean isNonNull(TypeBound typeBound);

    TypeBound getRawType(SimpleType simpleType);

    boolean isEquivalent(TypeVariable typeVariable);

    /**
     * The result is one of the three ConstraintOrigin constants.
     */
    ConstraintOrigin getOriginKind(ExpressionBound expressionBound);

    TypeArgument getParameterAt(TypeBound typeBound, int i);

    boolean isLocked(TypeVariable typeVariable);

    TypeRef getSuperType(SimpleType simpleType);

    /**
     * ArgumentList values come from getCanonicalForm and are read here by index and measured by
     * sizeOf. TypedList is one implementation, and its indexOf returns -1 for objects that are not
     * TypeArgument.
     */
    TypeArgument getMember(ArgumentList argumentList, int i);

    TypeProjection wrapArgument(TypeArgument typeArgument);

    TypeProjection wrapBound(ExpressionBound expressionBound);

    boolean isConsistent(TypeProjection typeProjection);

    boolean isIntersection(ExpressionBound expressionBound);

    boolean isVariadic(TypeVariable typeVariable);

    void resetState(TypeBound typeBound);

    boolean isSpecialArgument(TypeArgument typeArgument);

    boolean isGeneric(SimpleType simpleType);

    TypeVariable getBoundVariable(SimpleType simpleType);

    boolean isFinal(TypeBound typeBound);

    boolean isSubtypeOf(TypeBound typeBound, TypeBound typeBound2);

    boolean isAbstract(SimpleType simpleType);

    TypeParameterRef getComponentType(TypeBound typeBound);

    int sizeOf(ArgumentList argumentList);

    void validate(TypeBound typeBound);

    int getArity(SimpleType simpleType);
}
