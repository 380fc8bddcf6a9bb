// kotlin-reflect internals under the invented names app/dialog/DispatchLambda.kt uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what it calls.
package classheader

enum class HeaderKind { UNKNOWN, CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART }
