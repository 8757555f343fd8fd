/*
 * The Java form the AIDL compiler gives for an interface Location { void stopService(); void startService(); }
 * in package com.cylario.sdxhy: LocationHelperService hands its Stub out as the binder.
 */
package com.cylario.sdxhy;

public interface Location extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.cylario.sdxhy.Location {
        /**
         * This string is the interface token: each proxy call writes it first, onTransact checks
         * it with enforceInterface, and queryLocalInterface looks the local object up by it, so
         * both sides must use the same value.
         */
        private static final java.lang.String DESCRIPTOR = "com.cylario.sdxhy.Location";

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registering this object under DESCRIPTOR lets asInterface return the Stub itself
            // when the binder lives in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.cylario.sdxhy.Location interface,
         * generating a proxy if needed.
         */
        public static com.cylario.sdxhy.Location asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder from this process yields the Stub, so calls run as plain method calls; a
            // binder from another process yields null here and is wrapped in a Proxy that sends
            // each call as a transaction.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.cylario.sdxhy.Location))) {
                return ((com.cylario.sdxhy.Location) iin);
            }
            return new com.cylario.sdxhy.Location.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            // INTERFACE_TRANSACTION answers with the descriptor, the two call codes run the
            // matching method, and any other code goes to Binder's own handling.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_stopService: {
                    // Reads the token the proxy wrote and throws SecurityException when it is not
                    // this descriptor, so a call meant for another interface never runs
                    // stopService.
                    data.enforceInterface(descriptor);
                    this.stopService();
                    // Writing no exception lets the proxy's readException return normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startService: {
                    data.enforceInterface(descriptor);
                    this.startService();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.cylario.sdxhy.Location {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void stopService() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make a two-way call: it blocks until the other side's onTransact
                    // returns, then readException rethrows any exception written into the reply.
                    mRemote.transact(Stub.TRANSACTION_stopService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both parcels come from a pool through obtain and go back in finally, even
                    // when transact throws RemoteException.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startService() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_startService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * The codes are positional: stopService is FIRST_CALL_TRANSACTION and startService the
         * next one, and caller and Stub must share these numbers or a call reaches the wrong
         * method.
         */
        static final int TRANSACTION_stopService = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_startService = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    public void stopService() throws android.os.RemoteException;

    public void startService() throws android.os.RemoteException;
}
