// Stand-in for a kotlin-reflect internal under the invented name adload/AppUtils.kt uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages); nothing runs it.
package kreflect

import org.jose4j.json.JsonUtil

/** A reference to a property. */
interface KPropertyRef

/** A reference to a function. */
interface KFunctionRef

object JsonMaps {
    /** Parses a JSON object (hands on to jose4j's JsonUtil). */
    @JvmStatic
    fun parse(json: String): Map<String, Any?> = JsonUtil.parseJson(json)
}
