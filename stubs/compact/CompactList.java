// Stand-in for a kotlin-reflect internal (not served) that adload/AppUtils.kt names; nothing runs it.
// A list that stays small.
package compact;

import java.util.ArrayList;

public class CompactList extends ArrayList<Object> {
}
