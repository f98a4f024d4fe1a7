/*
 * Iterates a sequence stored as trie leaf arrays plus a separate tail array. Positions below the
 * leaf iterator's size come from LeafIterator, and positions from that size onward come from tail
 * at index minus that size. The outer index and the leaf iterator's cursor advance together while
 * reading leaves.
 */
package collections.snapshot;

import java.util.NoSuchElementException;

import kotlin.ranges.RangesKt;

public final class TrieIterator extends IndexedIterator {
    public final Object[] tail;
    public final LeafIterator leafIterator;

    public TrieIterator(final Object[] array, final Object[] tail, final int n, final int n2, final int n3) {
        super(n, n2, 0);
        this.tail = tail;
        // Clears the low five bits of n2 - 1, rounding it down to a multiple of 32: for n2 = 70,
        // 69 & ~31 = 64. The start index is capped at that value so the leaf iterator never starts
        // past its range.
        final int n4 = n2 - 1 & 0xFFFFFFE0;
        this.leafIterator = new LeafIterator(array, RangesKt.coerceAtMost(n, n4), n4, n3);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            final LeafIterator leaf = this.leafIterator;
            if (leaf.hasNext()) {
                ++this.index;
                return leaf.next();
            }
            // The leaves are used up, so index minus leaf.size is the offset into tail; for
            // example, with 64 leaf elements, index 66 reads tail[2].
            final int index = this.index++;
            return this.tail[index - leaf.size];
        }
        else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            final int index = this.index;
            final LeafIterator leaf = this.leafIterator;
            final int leafSize = leaf.size;
            // Above leafSize the previous element is in tail. At exactly leafSize it is the last
            // leaf element, so leaf.previous is used.
            if (index > leafSize) {
                final int index2 = index - 1;
                this.index = index2;
                return this.tail[index2 - leafSize];
            }
            this.index = index - 1;
            return leaf.previous();
        }
        else {
            throw new NoSuchElementException();
        }
    }
}
