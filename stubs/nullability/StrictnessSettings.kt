// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages): only what app/instructional/DispatchLambda.kt calls.
package nullability

class StrictnessSettings(val globalLevel: Level, val migrationLevel: Level?, val userLevels: Map<String, Level>)

enum class Level(val description: String) { IGNORE("ignore"), WARN("warn"), STRICT("strict") }
