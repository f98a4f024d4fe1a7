/*
 * An immutable pair of a boolean a and a string b, both fixed when the object is constructed.
 */
package androidx.room;

public final class P_2 {

    public final boolean a;
    public final String b;

    public P_2(boolean enabled, String name) {
        this.a = enabled;
        this.b = name;
    }
}
