// kotlin-reflect internals in a package of its own (kotlin-reflect, which is served, holds them under other names and shapes in its kotlin.reflect.jvm.internal packages): only what its callers call.
package reflectimpl;

import java.util.ArrayList;
import java.util.List;


public class BuilderImpl implements Builder {
    public final List<Value> values = new ArrayList<>();

    public void accept(Value value) {
        values.add(value);
    }
}
