/*
 * Acts as a raw ArrayList serving as an ArgumentList of TypeArgument elements. Its lookup and
 * single-object removal overrides answer as for an absent element whenever the argument is not a
 * TypeArgument, and otherwise defer to ArrayList.
 */
package infer.types;

import java.util.ArrayList;

import types.TypeArgument;

public final class TypedList extends ArrayList implements ArgumentList {
    // Only TypeArgument elements are stored, so any other object is rejected without a lookup.
    @Override
    public final boolean contains(Object element) {
        // null also fails this test, so a stored null would be reported as absent.
        if (!(element instanceof TypeArgument)) {
            return false;
        }
        return super.contains((TypeArgument) element);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof TypeArgument)) {
            return -1;
        }
        return super.indexOf((TypeArgument) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof TypeArgument)) {
            return -1;
        }
        return super.lastIndexOf((TypeArgument) element);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof TypeArgument)) {
            return false;
        }
        return super.remove((TypeArgument) element);
    }

    /**
     * i is the initial capacity; a negative value makes ArrayList throw IllegalArgumentException.
     */
    public TypedList(int i) {
        super(i);
    }
}
