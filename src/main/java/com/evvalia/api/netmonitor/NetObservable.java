/*
 * Observable that gives each newly added observer the current network state at once. Later changes
 * reach it through the standard Observable notification that NetMonitor triggers.
 */
package com.evvalia.api.netmonitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Observable;
import java.util.Observer;

public class NetObservable extends Observable {

    private Context context;

    public NetObservable(Context context) {
        this.context = context;
    }

    /**
     * The observer is registered first, so it stays subscribed even when the initial update
     * returns early or throws. The initial NetAction uses the same three-way classification as
     * NetMonitor and goes only to this observer.
     */
    @Override
    public void addObserver(Observer observer) {
        try {
            super.addObserver(observer);

            NetworkInfo info = NetworkUtils.getNetworkInfo(context);

            if (info != null) {
                if (!info.isAvailable()) {
                    observer.update(this, new NetObserver.NetAction(false, false, NetworkUtils.getNetworkType(context)));
                    return;
                }

                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    observer.update(this, new NetObserver.NetAction(true, true, NetworkUtils.getNetworkType(context)));
                } else {
                    observer.update(this, new NetObserver.NetAction(true, false, NetworkUtils.getNetworkType(context)));
                }
            } else {
                observer.update(this, new NetObserver.NetAction(false, false, NetworkUtils.getNetworkType(context)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyObservers(Object obj) {
        try {
            // Observable.notifyObservers does nothing unless the changed flag is set, and it
            // clears the flag afterwards, so the flag is set before every dispatch.
            setChanged();
            super.notifyObservers(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
