/*
 * Defines the view and presenter roles for the vending-machine search. The presenter starts
 * location-based and recent searches, and the view shows loaders, errors and result lists. Both
 * interfaces are package-private, so their implementations must sit in this package.
 */
package app.lanvalor.com.findVendingMachine;

import app.lanvalor.com.beans.VendingMachine;

import java.util.ArrayList;

public class FindVMContract {

    interface View{
        void startLoader();

        void hideLoader();

        void errorMsg(String msg);

        void gotoFindVMNearU(ArrayList<VendingMachine> vmList);

        void updateRecentVM(ArrayList<VendingMachine> vmList);


    }

    interface Presenter{
        void startLoader();

        void hideLoader();

        void useCurrentLocation(String lat, String lng);

        void findRecentVM();
    }

}
