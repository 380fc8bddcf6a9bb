// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what app/instructional/DispatchLambda.kt calls.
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
