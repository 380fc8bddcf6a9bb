// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what app/instructional/DispatchLambda.kt calls.
package javamodel

interface ArrayArgument
interface EnumArgument
