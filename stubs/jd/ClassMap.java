// kotlin-reflect internals (not served) under the invented name the first commit uses: only what its callers call.
package jd;

import java.util.HashMap;
import java.util.Map;

public final class ClassMap {
    public static final Map<Object, Object> mappedClasses = new HashMap<>();

    private ClassMap() {
    }
}
