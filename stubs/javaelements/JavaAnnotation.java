// Stand-in for a kotlin-reflect internal under the invented name adload/AppUtils.kt uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages); nothing runs it.
package javaelements;

import java.lang.annotation.Annotation;

/** A Java annotation. */
public class JavaAnnotation {
    public final Annotation annotation;

    public JavaAnnotation(Annotation annotation) {
        this.annotation = annotation;
    }
}
