/*
 * Passes connectivity broadcasts to one optional listener: register() subscribes this receiver on
 * the stored context, and each matching broadcast calls onNetworkChange without saying whether the
 * network came up or went down.
 */
package com.rd.sushidai.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * 网络连接变化的广播接收器; register() 后每次连接变化通知监听者。
 */
public class NetworkReceiver extends BroadcastReceiver {

    private final Context context;
    private OnNetworkChangeListener listener;

    public NetworkReceiver(Context context) {
        this.context = context;
    }

    public void setOnNetworkChangeListener(OnNetworkChangeListener listener) {
        this.listener = listener;
    }

    public void register() {
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action check ignores any other broadcast; with no listener set, events are dropped,
        // not queued.
        if (listener != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            listener.onNetworkChange();
        }
    }

    public interface OnNetworkChangeListener {
        void onNetworkChange();
    }
}
