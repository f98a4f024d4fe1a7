/*
 * A binder interface with three operations that take a callback or table names plus an id; c
 * evaluates to androidx.room.IMultiInstanceInvalidationService.
 */
package androidx.room;

import android.os.IInterface;
import android.os.RemoteException;

public interface h_2 extends IInterface {
    public static final String c = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void I(String[] tables, int clientId) throws RemoteException;

    void M(f_2 callback, int clientId) throws RemoteException;

    int x(f_2 callback, String name) throws RemoteException;
}
