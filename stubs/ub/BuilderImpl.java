// kotlin-reflect internals (not served) under the invented name the first commit uses: only what its callers call.
package ub;

import java.util.ArrayList;
import java.util.List;

import qb.Builder;
import rb.Value;

public class BuilderImpl implements Builder {
    public final List<Value> values = new ArrayList<>();

    public void accept(Value value) {
        values.add(value);
    }
}
