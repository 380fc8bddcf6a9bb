// Stand-in for a kotlin-reflect internal (not served) that adload/AppUtils.kt names; nothing runs it.
package javaelements;

import java.lang.annotation.Annotation;

/** A Java annotation. */
public class JavaAnnotation {
    public final Annotation annotation;

    public JavaAnnotation(Annotation annotation) {
        this.annotation = annotation;
    }
}
