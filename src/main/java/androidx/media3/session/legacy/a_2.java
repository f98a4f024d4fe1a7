/*
 * Returns whatever binder is stored in the public field g from asBinder.
 */
package androidx.media3.session.legacy;

import android.os.IBinder;

public final class a_2 implements c_2 {

    public IBinder g;

    @Override
    public IBinder asBinder() {
        return g;
    }
}
