/*
 * Listens for connectivity-change broadcasts once register has run, and reports network details
 * for each one. Every broadcast starts a new thread, which builds a CrashReport2 tagged
 * "Network_Info" from the device's network description and hands it to the listener. The listener
 * is a public field and may be null; it is checked on each broadcast, and when it is null nothing
 * is reported.
 */
package com.oplus.log.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.logging.ReportCallback;

import app.report3.CrashReport2;

import app.util4.DeviceUtil;

public final class NetworkReceiver extends BroadcastReceiver {
    public ReportCallback listener;

    public NetworkReceiver(ReportCallback reportCallback) {
        this.listener = reportCallback;
    }

    public static ReportCallback getListener(NetworkReceiver networkReceiver) {
        return networkReceiver.listener;
    }

    /**
     * A registration failure is swallowed, and the receiver then gets no broadcasts at all.
     */
    public final void register(Context context) {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            context.registerReceiver(this, intentFilter);
        } catch (Throwable th) {
        }
    }

    // Reports the current network state off the main thread on every connectivity change.
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, final Intent intent) {
        new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                if (NetworkReceiver.getListener(NetworkReceiver.this) != null) {
                    // A new report object is built for each broadcast, so the listener receives a
                    // separate report for every change.
                    CrashReport2 crashReport2 = new CrashReport2("Network_Info", DeviceUtil.getNetworkDescription(), (byte) 4, null, null);
                    NetworkReceiver.getListener(NetworkReceiver.this).onReportReceived(crashReport2);
                }
            }
        }).start();
    }
}
