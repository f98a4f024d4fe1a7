/*
 * An abstract V_2 subclass that only forwards its J_2 argument to the superclass constructor.
 */
package androidx.room;

public abstract class c_2 extends V_2 {
    public c_2(J_2 supportDatabase) {
        super(supportDatabase);
    }
}
