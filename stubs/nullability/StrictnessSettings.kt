// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what app/instructional/DispatchLambda.kt calls.
package nullability

class StrictnessSettings(val globalLevel: Level, val migrationLevel: Level?, val userLevels: Map<String, Level>)

enum class Level(val description: String) { IGNORE("ignore"), WARN("warn"), STRICT("strict") }
