// Stand-in for a kotlin-reflect internal (not served) that adload/AppUtils.kt names; nothing runs it.
package javaelements

import java.lang.reflect.AnnotatedElement

/** A Java element that carries annotations. */
interface AnnotationOwner {
    val element: AnnotatedElement?
}
