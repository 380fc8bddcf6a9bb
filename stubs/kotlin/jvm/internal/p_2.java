// Stand-in for a kotlin stdlib type under the invented name the code uses (the stdlib, which is served, holds it as kotlin.jvm.internal.PropertyReference1Impl): only what app/instructional/DispatchLambda.kt calls.
package kotlin.jvm.internal;

/** ~ a property reference made for its getter's name: owner class, property name, getter signature. */
public final class p_2 {
    public final Object owner;
    public final String name;
    public final String signature;

    public p_2(Object owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
