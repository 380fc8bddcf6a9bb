// kotlin-reflect internals under the invented name util/MiscUtils.kt uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what it calls.
package metadata.signatures;

import java.util.Collections;
import java.util.Set;

/** Stand-in for the special built-in member name sets (empty here: no built-ins are loaded). */
public final class DescriptorNames {
    public static final Set<Object> memberNames = Collections.emptySet();
    public static final Set<Object> memberFqNames = Collections.emptySet();

    private DescriptorNames() {
    }
}
