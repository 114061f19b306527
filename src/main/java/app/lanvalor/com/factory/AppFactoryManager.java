/*
 * Lazily creates and caches one NetworkManager, one ItemCountManager and one NetworkConfigHelper
 * per factory instance. Each getter builds its object on the first call and returns that same
 * object afterwards.
 */
package app.lanvalor.com.factory;

import android.content.Context;

import app.lanvalor.com.factory.impl.AppNetworkManager;
import app.lanvalor.com.factory.impl.AppProductCountManager;
import app.lanvalor.com.network.AppNetworkConfigHelper;
import app.lanvalor.com.network.NetworkConfigHelper;

public class AppFactoryManager implements SingletonsFactory{

    NetworkManager networkManager;
    ItemCountManager itemCountManager;
    NetworkConfigHelper networkConfigHelper;

    /**
     * Passed to the network manager and the config helper when they are first created; the item
     * count manager is built without it.
     */
    Context context;


    public AppFactoryManager(Context context) {
        this.context = context;
    }

    @Override
    public NetworkManager networkManager() {
        if(networkManager == null)
            networkManager = new AppNetworkManager(context);

        return networkManager;
    }

    @Override
    public ItemCountManager getItemCountManager() {
        // The count manager holds the selected items, so returning the cached instance lets every
        // caller of this factory see the same contents.
        if(itemCountManager == null)
            itemCountManager = new AppProductCountManager();

        return itemCountManager;

    }

    @Override
    public NetworkConfigHelper getNetworkConfigHelper() {
        if(networkConfigHelper == null)
            networkConfigHelper = new AppNetworkConfigHelper(context);

        return networkConfigHelper;
    }

}
