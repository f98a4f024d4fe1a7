package androidx.room;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class g_2 implements h_2 {
    public IBinder g;

    @Override
    public final void I(String[] tables, int clientId) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(h_2.c);
            // The client id is written before the table names, and the receiving side must read
            // them in this same order.
            parcelObtain.writeInt(clientId);
            parcelObtain.writeStringArray(tables);
            // One-way call: no reply is read.
            this.g.transact(3, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    @Override
    public final void M(f_2 callback, int clientId) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(h_2.c);
            parcelObtain.writeStrongInterface(callback);
            parcelObtain.writeInt(clientId);
            this.g.transact(2, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.g;
    }

    @Override
    public final int x(f_2 callback, String name) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(h_2.c);
            parcelObtain.writeStrongInterface(callback);
            parcelObtain.writeString(name);
            this.g.transact(1, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readInt();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }
}
