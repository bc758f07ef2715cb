/*
 * Adapts java.util.Observer to a typed callback: update casts its argument to NetAction and passes
 * it to onNetChanged, which subclasses implement.
 */
package com.evvalia.api.netmonitor;

import java.util.Observable;
import java.util.Observer;

public abstract class NetObserver implements Observer {
    @Override
    public void update(Observable o, Object arg) {
        // An argument that is not a NetAction throws ClassCastException, and a null argument
        // reaches onNetChanged as null.
        onNetChanged((NetAction) arg);
    }

    public abstract void onNetChanged(NetAction action);

    /**
     * Only type can change after construction; connected and wifi stay fixed.
     */
    public static class NetAction {
        private boolean connected;
        private boolean wifi;
        private NetworkUtils.Type type;

        public NetAction(boolean connected, boolean wifi, NetworkUtils.Type type) {
            this.connected = connected;
            this.wifi = wifi;
            this.type = type;
        }

        public NetworkUtils.Type getType() {
            return type;
        }

        public boolean isConnected() {
            return connected;
        }

        public boolean isWifi() {
            return wifi;
        }

        public void setType(NetworkUtils.Type type) {
            this.type = type;
        }
    }
}
