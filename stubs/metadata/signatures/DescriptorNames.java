// kotlin-reflect internals (not served) under the invented name util/MiscUtils.kt uses: only what it calls.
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
