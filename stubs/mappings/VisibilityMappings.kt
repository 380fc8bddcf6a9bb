// Stand-in for a kotlin-reflect internal (not served) that adload/AppUtils.kt names; nothing runs it.
package mappings

import descriptors.ResolvedVisibility
import descriptors.SourceVisibility

object VisibilityMappings {
    @JvmField
    val visibilities: Map<SourceVisibility, ResolvedVisibility> = HashMap()
}
