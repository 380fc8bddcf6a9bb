// kotlin-reflect internals (not served) under the invented name the first commit uses: only what its callers call.
package qd;

public class ReflectClass {
    public final Class<?> klass;

    public ReflectClass(Class<?> klass) {
        this.klass = klass;
    }
}
