/*
 * A binder interface with one method that takes table names; b evaluates to
 * androidx.room.IMultiInstanceInvalidationCallback.
 */
package androidx.room;

import android.os.IInterface;
import android.os.RemoteException;

public interface f_2 extends IInterface {
    public static final String b = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void j(String[] tables) throws RemoteException;
}
