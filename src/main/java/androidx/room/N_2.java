/*
 * An abstract base type with no state; its constructor only calls Object's constructor.
 */
package androidx.room;

public abstract class N_2 {
    public N_2() {
        super();
    }
}
