/*
 * getBinder returns null on every call, so callers must handle a null IBinder.
 */
package com.evvalia.api.crash;

import android.os.IBinder;

public class ClientTransaction {
    public IBinder getBinder() {
        return null;
    }
}
