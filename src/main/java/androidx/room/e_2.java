/*
 * Client-side proxy for f_2 over the binder g: j writes the descriptor and table names into a
 * pooled parcel and sends it as transaction code 1.
 */
package androidx.room;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class e_2 implements f_2 {
    public IBinder g;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.g;
    }

    @Override
    public final void j(String[] tables) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            // The descriptor goes first so the receiver can check it, and g must be assigned
            // before j is called.
            parcelObtain.writeInterfaceToken(f_2.b);
            parcelObtain.writeStringArray(tables);
            // One-way call: no reply is read.
            this.g.transact(1, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }
}
