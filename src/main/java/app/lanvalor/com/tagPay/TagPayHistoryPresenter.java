/*
 * Passes history page requests from the view to TagPayHistoryDataLoader, and forwards the loader's
 * results, errors and loader signals one-to-one to the view. The presenter is itself the data
 * callback, so each reply returns through this object.
 */
package app.lanvalor.com.tagPay;

import org.json.JSONObject;

public class TagPayHistoryPresenter implements TagPayHistoryContract.Presenter, TagPayHistoryContract.ResponseDataCallBack {
    private TagPayHistoryContract.View view;
    private TagPayHistoryDataLoader dataLoader;

    public TagPayHistoryPresenter(TagPayHistoryContract.View view, TagPayHistoryDataLoader dataLoader) {
        this.view = view;
        this.dataLoader = dataLoader;
    }

    @Override
    public void onContinue(JSONObject request, int pageNo) {


        // Passes itself as the callback, so the reply comes back through onSuccess or onError
        // below.
        dataLoader.getTagHistory(this,request,pageNo);

    }

    @Override
    public void onCancel() {


    }

    @Override
    public void onSuccess(TagPayHistoryResponse tagPayHistoryResponse) {
        view.onSuccess(tagPayHistoryResponse);
    }

    @Override
    public void onError(String string) {
        view.errorMsg(string);
    }

    @Override
    public void onStartLoader() {
        view.startLoader();
    }

    @Override
    public void onStopLoader() {
        view.hideLoader();
    }
}
