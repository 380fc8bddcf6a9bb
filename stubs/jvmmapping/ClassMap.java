// kotlin-reflect internals in a package of its own (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what its callers call.
package jvmmapping;

import java.util.HashMap;
import java.util.Map;

public final class ClassMap {
    /**
     * Starts empty and nothing here fills it, unlike kotlin-reflect's Java-to-Kotlin class map,
     * which fills its tables when it loads.
     */
    public static final Map<Object, Object> mappedClasses = new HashMap<>();

    private ClassMap() {
    }
}
