// Stand-in for kotlin-reflect's StandardNames in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.builtins.StandardNames with another shape): the name of kotlin.Result.
package builtins;

import names.FqName;

/** Stand-in for kotlin-reflect's StandardNames: the name of kotlin.Result. */
public final class StandardNames {
    public static final FqName RESULT_FQ_NAME = new FqName("kotlin.Result");

    private StandardNames() {
    }
}
