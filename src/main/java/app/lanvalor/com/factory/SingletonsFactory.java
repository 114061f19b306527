/*
 * Contract for the factory that hands out the network manager, the item count manager and the
 * network config helper.
 */
package app.lanvalor.com.factory;

import app.lanvalor.com.network.NetworkConfigHelper;

public interface SingletonsFactory {

    NetworkManager networkManager();

    ItemCountManager getItemCountManager();

    NetworkConfigHelper getNetworkConfigHelper();
}
