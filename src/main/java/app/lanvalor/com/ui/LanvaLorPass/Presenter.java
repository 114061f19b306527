package app.lanvalor.com.ui.LanvaLorPass;

/**
 * Package-private. LanvaLorPassPresenter implements LanvaLorPassContract.Presenter, not this
 * interface.
 */
interface Presenter {
    void onFetchOrderHistory();

    void onCancel();


}
