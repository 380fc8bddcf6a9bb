// kotlin-reflect internals (not served) under the invented names app/dialog2/DispatchLambda.kt uses: only what it calls.
package classheader

enum class HeaderKind { UNKNOWN, CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART }
