/*
 * Bidirectional iterator that either walks an Object array or keeps returning one object. Position
 * and bounds come from IndexedIterator, which decides hasNext and hasPrevious. next and previous
 * only move index and return the element for that position. The single-object constructor always
 * passes 1 as IndexedIterator's second argument.
 */
package collections.snapshot;

import java.util.NoSuchElementException;

public final class SingleOrArrayIterator extends IndexedIterator {
    // 0: iterates over an array, otherwise repeats a single element
    public final int mode;
    public final Object source;

    public SingleOrArrayIterator(final Object[] source, final int n, final int n2) {
        super(n, n2, 0);
        this.mode = 0;
        this.source = source;
    }

    public SingleOrArrayIterator(final Object source, final int n) {
        super(n, 1, 0);
        this.mode = 1;
        this.source = source;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0: {
                if (this.hasNext()) {
                    // Post-increment reads the slot at the cursor and then advances, so next
                    // followed by previous returns the same element twice.
                    return ((Object[])this.source)[this.index++];
                }
                throw new NoSuchElementException();
            }
            default: {
                if (this.hasNext()) {
                    // Only the cursor moves; the returned value is the same source object each
                    // time.
                    ++this.index;
                    return this.source;
                }
                throw new NoSuchElementException();
            }
        }
    }

    @Override
    public final Object previous() {
        switch (this.mode) {
            case 0: {
                if (this.hasPrevious()) {
                    // Pre-decrement mirrors next: if next returned source[i], previous returns
                    // source[i] again.
                    return ((Object[])this.source)[--this.index];
                }
                throw new NoSuchElementException();
            }
            default: {
                if (this.hasPrevious()) {
                    --this.index;
                    return this.source;
                }
                throw new NoSuchElementException();
            }
        }
    }
}
