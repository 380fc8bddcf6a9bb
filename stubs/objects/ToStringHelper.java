// Stand-in for play-services' Objects.ToStringHelper (add takes the value first).
package objects;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for play-services' Objects.ToStringHelper (add takes the value first). */
public final class ToStringHelper {
    private final Object instance;
    private final List<String> fields = new ArrayList<>();

    public ToStringHelper(Object instance) {
        this.instance = instance;
    }

    public ToStringHelper add(Object value, String name) {
        fields.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return instance.getClass().getSimpleName() + "{" + String.join(", ", fields) + "}";
    }
}
