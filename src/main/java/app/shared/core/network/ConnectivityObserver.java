package app.shared.core.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;

/**
 * The device's connection state as LiveData. It follows connectivity broadcasts while it has an
 * active observer, and gives the current state as soon as one starts observing.
 */
public class ConnectivityObserver extends LiveData<ConnectivityObserver.ConnectionModel> {

    /** Connection type for Wi-Fi. */
    public static final int WIFI = 1;
    /** Connection type for mobile data. */
    public static final int MOBILE = 2;

    public final Context context;
    public final ConnectivityManager connectivityManager;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setValue(currentState());
        }
    };

    public ConnectivityObserver(Context context) {
        this.context = context;
        this.connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        super.onActive();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        setValue(currentState());
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        context.unregisterReceiver(receiver);
    }

    public ConnectionModel currentState() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return new ConnectionModel(0, false);
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return new ConnectionModel(WIFI, true);
            case ConnectivityManager.TYPE_MOBILE:
                return new ConnectionModel(MOBILE, true);
            default:
                return new ConnectionModel(0, true);
        }
    }

    /**
     * A connection state: its type (WIFI, MOBILE, or 0 for none or another kind) and whether it
     * is connected.
     */
    public static class ConnectionModel {
        public final int type;
        public final boolean isConnected;

        public ConnectionModel(int type, boolean isConnected) {
            this.type = type;
            this.isConnected = isConnected;
        }

        public boolean getConnected() {
            return isConnected;
        }
    }
}
