/*
 * Property holder backed by a list that it checks for duplicate names on construction.
 */
package metadata.descriptors;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.MapsKt;

public final class PropertyList extends PropertyHolder {

    public final List properties;

    public PropertyList(ArrayList properties) {
        this.properties = properties;
        // Turning the list's pairs into a map collapses repeated keys, so three properties that
        // give only two keys throw here.
        if ((MapsKt.toMap(properties).size() == properties.size() ? 1 : 0) == 0) {
            throw new IllegalArgumentException("Some properties have the same names".toString());
        }
    }

    @Override
    public final List getProperties() {
        return this.properties;
    }
}
