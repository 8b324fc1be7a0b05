package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

/** Stand-in for Play Billing's shaded ImmutableList (R8 name N0_2): k = copyOf, d = its empty iterator. */
public class N0_2 extends AbstractList {
    public static final L0_2 d = new L0_2();
    private final Object[] items;

    N0_2(Object[] items) {
        this.items = items;
    }

    public static N0_2 k(Collection items) {
        return new N0_2(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
