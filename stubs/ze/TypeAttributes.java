// Stand-in for kotlin-reflect's TypeAttributes.Companion.Empty.
package ze;

import util.nullability.Attributes;

/** Stand-in for kotlin-reflect's TypeAttributes.Companion.Empty. */
public final class TypeAttributes {
    public static final Attributes EMPTY = new Attributes();

    private TypeAttributes() {
    }
}
