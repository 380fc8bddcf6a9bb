// kotlin-reflect internals in a package of its own (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what its callers call.
package reflectimpl;

public class Value {
}
