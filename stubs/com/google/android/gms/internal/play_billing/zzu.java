// Stand-in for Play Billing 5+ (not served): an immutable list, under the name the code uses.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzu<E> extends AbstractList<E> {
    private final List<E> items;

    private zzu(List<E> items) {
        this.items = items;
    }

    public static <E> zzu<E> zzj(Collection<? extends E> items) {
        return new zzu<>(Collections.unmodifiableList(new ArrayList<E>(items)));
    }

    public static <E> zzu<E> zzk() {
        return new zzu<>(Collections.<E>emptyList());
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
