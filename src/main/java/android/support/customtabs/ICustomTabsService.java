/*
 * Client side of a Binder interface for a custom tabs service. asInterface turns an IBinder into
 * an ICustomTabsService: it returns the local object when the binder lives in the same process and
 * otherwise wraps the binder in a Proxy. Each Proxy method writes the interface token and its one
 * argument into a Parcel and sends it with transaction code 2 or 3. It then rethrows any remote
 * exception and reads back an int as a boolean.
 */
package android.support.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {

    /**
     * Extends Binder so that an implementation can itself be handed across processes as a binder.
     */
    abstract class Stub extends Binder implements ICustomTabsService {

        /**
         * Returns null for a null binder. The descriptor looked up here must match the token the
         * Proxy writes, or same-process callers would get a Proxy instead of the real object.
         */
        public static ICustomTabsService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface customTabsService = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (customTabsService != null && customTabsService instanceof ICustomTabsService) {
                return (ICustomTabsService) customTabsService;
            }
            return new Proxy(binder);
        }

        public static class Proxy implements ICustomTabsService {

            /**
             * Remote binder that every transaction is sent to; asBinder also returns it.
             */
            public IBinder mRemote;

            public Proxy(IBinder binder) {
                mRemote = binder;
            }

            @Override
            public boolean M(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    mRemote.transact(2, data, reply, 0);
                    // Must run before the result is read: it throws if the remote side reported an
                    // exception.
                    reply.readException();
                    // The service answers with an int, and any non-zero value means true.
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean r(k.a.a.a callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback is sent as its binder so the service can call back into this
                    // process.
                    data.writeStrongBinder(callback.asBinder());
                    mRemote.transact(3, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }

    boolean M(long flags) throws RemoteException;

    boolean r(k.a.a.a callback) throws RemoteException;
}
