// kotlin-reflect internals under the invented name the code uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what its callers call.
package rb;

public class Value {
}
