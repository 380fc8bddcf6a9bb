// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor with another shape): only what its callers use.
package functions;

/** ~ kotlin-reflect's FunctionClassDescriptor: its function kind. */
public interface ClickListener {
    Kind getFunctionKind();

    /** ~ FunctionClassKind, in its declaration order (FunctionSupertypes reads the ordinal). */
    enum Kind {
        FUNCTION,
        SUSPEND_FUNCTION,
        K_FUNCTION,
        K_SUSPEND_FUNCTION
    }
}
