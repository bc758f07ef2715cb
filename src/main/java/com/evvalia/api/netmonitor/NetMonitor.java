/*
 * Watches connectivity broadcasts and forwards each change to the observers as a NetAction.
 * register creates the NetObservable and subscribes this receiver to the connectivity action. Each
 * broadcast then reaches onReceive, which classifies the active network and notifies every
 * observer. The observable exists only after register, so addObserver, removeObserver and
 * removeAllObservers must be called after it.
 */
package com.evvalia.api.netmonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetMonitor extends BroadcastReceiver {

    private static final String TAG = "NetMonitor";
    private static NetMonitor instance;

    /**
     * Each register call creates a new instance, so observers added before a second register stay
     * with the old one and get no further updates.
     */
    private NetObservable observable;

    public void addObserver(NetObserver observer) {
        observable.addObserver(observer);
    }

    public void removeObserver(NetObserver observer) {
        observable.deleteObserver(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatchNetState(context);
    }

    public static NetMonitor getInstance() {
        if (instance == null) {
            synchronized (NetMonitor.class) {
                if (instance == null) {
                    instance = new NetMonitor();
                }
            }
        }
        return instance;
    }

    public void removeAllObservers() {
        observable.deleteObservers();
    }

    public void register(Context context) {
        observable = new NetObservable(context);

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(this, filter);
    }

    /**
     * Sends connected=false when there is no active network or it is unavailable, and wifi=true
     * only for an available Wi-Fi network. The Type argument comes from a separate getNetworkType
     * query, not from info. Exceptions, such as the NullPointerException raised before register,
     * are printed and dropped.
     */
    private void dispatchNetState(Context context) {
        try {
            NetworkInfo info = NetworkUtils.getNetworkInfo(context);
            if (info != null) {
                if (!info.isAvailable()) {
                    observable.notifyObservers(new NetObserver.NetAction(false, false, NetworkUtils.getNetworkType(context)));
                    return;
                }

                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    observable.notifyObservers(new NetObserver.NetAction(true, true, NetworkUtils.getNetworkType(context)));
                } else {
                    observable.notifyObservers(new NetObserver.NetAction(true, false, NetworkUtils.getNetworkType(context)));
                }
            } else {
                observable.notifyObservers(new NetObserver.NetAction(false, false, NetworkUtils.getNetworkType(context)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
