/*
 * MVP presenter for the tag screens. Each request method hands its arguments straight to
 * TagPayDataLoader and passes this presenter as the callback. Results therefore reach the view
 * only when the loader calls back here: the loader start and stop calls become startLoader and
 * hideLoader, onError becomes errorMsg, and each success goes to the view method of the same name.
 * onCancel does nothing.
 */
package app.lanvalor.com.tagPay;

/**
 * Passes the tag screens' requests to TagPayDataLoader and forwards each loader callback to the
 * view. It keeps no state of its own.
 */
public class TagPayPresenter implements TagPayContract.Presenter, TagPayContract.ResponseDataCallBack {

    /**
     * Both references are set once in the constructor and never cleared, so a callback that
     * arrives later is still passed to this view.
     */
    private TagPayContract.View view;
    private TagPayDataLoader dataLoader;

    public TagPayPresenter(TagPayContract.View view, TagPayDataLoader dataLoader) {
        this.view = view;
        this.dataLoader = dataLoader;
    }

    @Override
    public void onGetTagDetail(String tagId, String loginType) {
        // tagId and loginType are passed to the loader unchanged, as are the arguments of the
        // other request methods.
        dataLoader.getTagDetail(this, tagId, loginType);
    }

    @Override
    public void onContinueSearchTag(String qrCode, String loginType) {
        dataLoader.searchTagDetail(this, qrCode, loginType);
    }

    /**
     * Makes no loader call, so this method does not stop a request that is already under way.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onGetTagList() {
        dataLoader.getTagPayList(this);
    }

    /**
     * The first argument is the tag id and the second its secret code, as AddTagPayActivity passes
     * them.
     */
    @Override
    public void onLinkTag(String tagId, String secretCode, ActivateTagRequestModel activateTagRequestModel) {
        dataLoader.linkTag(this, tagId, secretCode, activateTagRequestModel);
    }

    @Override
    public void onDeActivateTag(String tagId) {
        dataLoader.deActivateTag(this, tagId);
    }

    @Override
    public void onActiveTag(String tagId, String secretCode) {
        dataLoader.activeTag(this, tagId, secretCode);
    }

    @Override
    public void onGuestLogin(GuestLoginTagPayRequestModel activateTagRequestModel) {
        dataLoader.guestLogin(this, activateTagRequestModel);
    }

    /**
     * TagPayDataLoader reports each call through its own callback; this one is not used.
     */
    @Override
    public void onSuccess(TagPayResponse tagPayResponse) {
    }

    @Override
    public void onError(String string) {
        // The message goes to the view as it is, and the presenter adds no text of its own.
        view.errorMsg(string);
    }

    @Override
    public void onStartLoader() {
        view.startLoader();
    }

    @Override
    public void onStopLoader() {
        // The loader's stop signal maps to hideLoader, the view's name for the same step.
        view.hideLoader();
    }

    /**
     * Each success result is passed on without its status being checked here, so the view has to
     * read status itself.
     */
    @Override
    public void onTagPayListSuccess(TagListResponse tagv2) {
        view.onTagPayListSuccess(tagv2);
    }

    @Override
    public void onLinkTagSuccess(TagPayResponse tagPayResponse) {
        view.onLinkTagSuccess(tagPayResponse);
    }

    @Override
    public void onDeActivateTagSuccess(TagPayResponse tagPayResponse) {
        view.onDeActivateTagSuccess(tagPayResponse);
    }

    @Override
    public void onActiveTagSuccess(TagPayResponse tagPayResponse) {
        view.onActiveTagSuccess(tagPayResponse);
    }

    @Override
    public void onGuestLoginSuccess(GuestLoginTagPayResponse activateTagResponseModel) {
        view.onGuestLoginSuccess(activateTagResponseModel);
    }

    @Override
    public void onSearchSuccess(TagPayResponse tagPayResponse) {
        view.onSearchSuccess(tagPayResponse);
    }

    @Override
    public void onTagIdSuccess(TagPayResponse tagPayResponse) {
        view.onTagIdSuccess(tagPayResponse);
    }
}
