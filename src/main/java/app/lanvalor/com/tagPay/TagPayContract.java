/*
 * Declares the callback contracts for the tag-pay screens, in a view, presenter and data-loader
 * pattern. The view receives results and loader signals, the presenter takes user actions, and
 * ResponseDataCallBack carries replies from the data loader back toward the view. Most success
 * methods take a TagPayResponse; the list result uses TagListResponse and guest login uses
 * GuestLoginTagPayResponse.
 */
package app.lanvalor.com.tagPay;

public interface TagPayContract
{
    /**
     * Screen side: one success method per request kind, plus errorMsg and the show and hide calls
     * for the loading indicator.
     */
    interface View
    {
        void onTagIdSuccess(TagPayResponse tagPayResponse);

        void onSearchSuccess(TagPayResponse tagPayResponse);

        void errorMsg(String msg);

        void onCancelClick();

        void startLoader();

        void hideLoader();

        void onTagPayListSuccess(TagListResponse tagv2);

        void onLinkTagSuccess(TagPayResponse tagPayResponse);

        void onDeActivateTagSuccess(TagPayResponse tagPayResponse);

        void onActiveTagSuccess(TagPayResponse tagPayResponse);

        void onGuestLoginSuccess(GuestLoginTagPayResponse activateTagResponseModel);
    }

    /**
     * Actions a presenter takes from the screen; loginType decides which stored credentials a tag
     * lookup uses.
     */
    interface Presenter
    {
        void onGetTagDetail(String tagId, String loginType);

        void onContinueSearchTag(String qrCode, String loginType);

        void onCancel();

        void onGetTagList();

        void onLinkTag(String s, String tagId, ActivateTagRequestModel activateTagRequestModel);

        void onDeActivateTag(String tagId);

        void onActiveTag(String tagId, String secretCode);

        void onGuestLogin(GuestLoginTagPayRequestModel activateTagRequestModel);
    }

    /**
     * Implemented by whoever starts a TagPayDataLoader request; its methods arrive from the
     * request listeners once a reply comes back.
     */
    interface ResponseDataCallBack
    {
        void onSuccess(TagPayResponse tagPayResponse);

        void onError(String string);

        void onStartLoader();

        void onStopLoader();

        void onTagPayListSuccess(TagListResponse tagv2);

        void onLinkTagSuccess(TagPayResponse tagPayResponse);

        void onDeActivateTagSuccess(TagPayResponse tagPayResponse);

        void onActiveTagSuccess(TagPayResponse tagPayResponse);

        void onGuestLoginSuccess(GuestLoginTagPayResponse activateTagResponseModel);

        void onSearchSuccess(TagPayResponse tagPayResponse);

        void onTagIdSuccess(TagPayResponse tagPayResponse);
    }
    /**
     * Reports a spinner choice as three strings: a user id, a tag id and a record position.
     */
    interface SpinnerItemClickListener {
        public void onSpinnerClick(String userId, String tagId, String record_position);
    }


}
