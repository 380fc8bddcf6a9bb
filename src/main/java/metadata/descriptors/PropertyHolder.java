/*
 * Base type for anything that supplies a list of properties.
 */
package metadata.descriptors;

import java.util.List;

public abstract class PropertyHolder {

    public abstract List getProperties();
}
