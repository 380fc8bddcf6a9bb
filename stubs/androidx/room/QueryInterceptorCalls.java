// Stand-in for the private query-callback lambdas of room's QueryInterceptorDatabase (androidx.room.e_2 kinds 0, 1).
package androidx.room;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the lambdas of room's QueryInterceptorDatabase that hand a query to its query
 * callback (private in the served library; the class is Kotlin-internal, so the database comes
 * untyped): the query is logged.
 */
public final class QueryInterceptorCalls {
    private QueryInterceptorCalls() {
    }

    /**
     * Only logs, as does i; Room's lambdas hand the sql and args to the query callback.
     */
    public static void h(Object database, String sql, Object[] bindArgs) {
        Log.d("RoomQuery", sql + " " + Arrays.toString(bindArgs));
    }

    public static void i(Object database, String sql, List<Object> bindArgs) {
        Log.d("RoomQuery", sql + " " + bindArgs);
    }
}
