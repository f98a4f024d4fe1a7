/*
 * An abstract Binder subclass that implements c_2, with a public constant g equal to zero.
 */
package androidx.media3.session.legacy;

import android.os.Binder;

/* package */ public abstract class b_2 extends Binder implements c_2 {
  public static final int g = 0;
}
