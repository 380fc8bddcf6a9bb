// Stand-in for a kotlin-reflect internal under the invented name adload/AppUtils.kt uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages); nothing runs it.
// The Java 16+ methods for sealed classes and records, null on older runtimes.
package reflection;

import java.lang.reflect.Method;

public class ReflectionCache {
    public final Method isSealed;
    public final Method getPermittedSubclasses;
    public final Method isRecord;
    public final Method getRecordComponents;

    public ReflectionCache(Method isSealed, Method getPermittedSubclasses, Method isRecord,
                           Method getRecordComponents, int unused) {
        this.isSealed = isSealed;
        this.getPermittedSubclasses = getPermittedSubclasses;
        this.isRecord = isRecord;
        this.getRecordComponents = getRecordComponents;
    }
}
