// kotlin-reflect internals under the invented name the code uses (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what its callers call.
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
