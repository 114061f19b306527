/*
 * Reads the active network from the system ConnectivityManager. It uses this to tell whether the
 * device is online and whether the link is Wi-Fi or mobile. Both methods query the service again
 * on every call, so their answers reflect the current state and are never cached.
 */
package app.lanvalor.com.factory.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.lanvalor.com.factory.NetworkManager;

public class AppNetworkManager implements NetworkManager {

    private Context context;

    public AppNetworkManager(Context context) {
        this.context = context;
    }

    @Override
    public String connectionType() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        // A missing ConnectivityManager leaves info null, which falls through to OFFLINE.
        if(connectivityManager!=null)
         info = connectivityManager.getActiveNetworkInfo();

        if(info !=null){
            // An active network of any other type, such as Ethernet, also returns OFFLINE.
            if(info.getType() == ConnectivityManager.TYPE_WIFI){
                return "WIFI";
            }
            if(info.getType() == ConnectivityManager.TYPE_MOBILE){
                return "MOBILE";
            }
        }
        return "OFFLINE";
    }

    @Override
    public boolean isOnline() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        if(connectivityManager!=null)
            info = connectivityManager.getActiveNetworkInfo();

        // An active network that is still connecting counts as offline, because isConnected must
        // also be true.
        if(info != null && info.isConnected())
            return true;

        return false;
    }

}
