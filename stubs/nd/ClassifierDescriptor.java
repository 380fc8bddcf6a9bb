// Stand-in for kotlin-reflect's ClassifierDescriptorWithTypeParameters.
package nd;

import java.util.List;

/** Stand-in for kotlin-reflect's ClassifierDescriptorWithTypeParameters. */
public interface ClassifierDescriptor {
    List getDeclaredTypeParameters();
}
