// Stand-in for a kotlin-reflect internal under the invented name adload/AppUtils.kt uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages); nothing runs it.
// The caller of a reflected member.
package callers;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface MemberCaller {
    Member getMember();

    List<Type> getParameterTypes();
}
