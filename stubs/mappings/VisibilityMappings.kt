// Stand-in for a kotlin-reflect internal under the invented name adload/AppUtils.kt uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages); nothing runs it.
package mappings

import descriptors.ResolvedVisibility
import descriptors.SourceVisibility

object VisibilityMappings {
    @JvmField
    val visibilities: Map<SourceVisibility, ResolvedVisibility> = HashMap()
}
