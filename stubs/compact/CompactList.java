// Stand-in for a kotlin-reflect internal under the invented name adload/AppUtils.kt uses (kotlin-reflect, which is served, holds it under another name and shape in its kotlin.reflect.jvm.internal packages); nothing runs it.
// A list that stays small.
package compact;

import java.util.ArrayList;

public class CompactList extends ArrayList<Object> {
}
