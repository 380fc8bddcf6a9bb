// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what its callers use.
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
