/*
 * A fixed list view over an array of n_2 values paired with an int array. get and getSize read
 * only segments, so the list size is segments.length, and directory is stored but not read here.
 */
package io.buffer;

import Zb.n_2;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class SegmentList extends AbstractList<n_2> implements RandomAccess {
    public static final int DEFAULT_VALUE;
    public final n_2[] segments;
    public final int[] directory;

    static {
        DEFAULT_VALUE = 0;
    }

    public SegmentList(n_2[] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public n_2 get(int i) {
        return segments[i];
    }

    @Override
    public int getSize() {
        return segments.length;
    }

    @Override
    public boolean contains(Object o) {
        // Any argument that is not an n_2, such as a String, yields false here without reaching
        // the superclass search.
        return o instanceof n_2 && super.contains((n_2) o);
    }

    @Override
    public int indexOf(Object o) {
        // As in contains, an argument of any other type returns -1 before the superclass search
        // runs.
        return o instanceof n_2 ? super.indexOf((n_2) o) : -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        return o instanceof n_2 ? super.lastIndexOf((n_2) o) : -1;
    }
}
