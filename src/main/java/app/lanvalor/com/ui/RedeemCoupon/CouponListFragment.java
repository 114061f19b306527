/*
 * Full-screen dialog that lists the coupons for an order and lets the user pick or type a code to
 * redeem. When its view is built, it reads orderId, comingfrom and vmId from the arguments,
 * creates a presenter over a CouponListDataLoader and starts the fetch. The presenter then calls
 * back into startLoader, hideLoader, onSuccess and onError. The code field, redeem button, message
 * heading and presenter are static so that CouponListAdapter rows can fill the code and enable the
 * button; onDestroyView clears them. Pressing apply opens RedeemCouponFragment with the order and
 * the entered code, then dismisses this dialog.
 */
package app.lanvalor.com.ui.RedeemCoupon;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.datamanager.SaveDataManager;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CouponListFragment extends DialogFragment implements CouponListContract.View, View.OnClickListener {

    View view;
    TextView toolbarName;
    ProgressBar progressBar;
    ImageView closeIv;
    /**
     * Static so the adapter can write the chosen coupon name here; it points at the field of
     * whichever view was built last.
     */
    public static EditText code;
    /**
     * redeemButton's text colour marks its state: the darker colour when enabled and the lighter
     * one when disabled. Both the text watcher and the adapter set it.
     */
    public static TextView redeemButton,msgHeading;
    RecyclerView coupunlistRV;
    LinearLayoutManager mLayoutManager;
    CouponListDataLoader couponListDataLoader;
    /**
     * Replaced each time the view is built; the presenter holds this fragment as its view.
     */
    static CouponListPresenter couponListPresenter;
    /**
     * orderId, comingfrom and vmId are static as well, so a newer instance overwrites them, and
     * onClick reads whatever values were stored last.
     */
    static String orderId;
    static String comingfrom;
    static String vmId;

    /**
     * This must run before the fetch in onCreateView: it creates the presenter that onContinue is
     * called on and finds the progress bar that startLoader shows.
     */
    private void initializeAlVariables(View view) {
        toolbarName = view.findViewById(R.id.toolbar_heading);
        progressBar = view.findViewById(R.id.progress);
        closeIv = view.findViewById(R.id.toolbar_close);
        closeIv.setOnClickListener(this);
        code = view.findViewById(R.id.code);
        redeemButton = view.findViewById(R.id.apply);
        redeemButton.setOnClickListener(this);
        coupunlistRV = view.findViewById(R.id.rv_coupon_list);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        coupunlistRV.setLayoutManager(mLayoutManager);
        coupunlistRV.setItemAnimator(new DefaultItemAnimator());
        couponListDataLoader = new CouponListDataLoader(getContext());
        couponListPresenter = new CouponListPresenter(this, couponListDataLoader);
        msgHeading = view.findViewById(R.id.msg_heading);
        // MULTIPLY tints the indeterminate spinner's drawable with the given green.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#15b078"), android.graphics.PorterDuff.Mode.MULTIPLY);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because a DialogFragment applies it when the dialog is
        // created. The full-screen theme without an action bar makes the dialog cover the screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_coupon_list, container, false);
        // Clearing the fullscreen flag keeps the status bar visible, so StatusBarColor can tint
        // it.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarColor(getActivity(), getContext().getResources().getColor(R.color.markerColor));
        initializeAlVariables(view);
        // getArguments must be non-null, so callers set a Bundle before showing. A missing key
        // gives a null string, and with a null orderId the apply button does nothing.
        orderId = getArguments().getString("orderId");
        comingfrom = getArguments().getString("comingfrom");
        vmId = getArguments().getString("vmId");
        Log.e("COuponFragment", "onCreateView: " + orderId);
        // The fetch starts each time the view is created, so a rebuilt view requests the list
        // again.
        couponListPresenter.onContinue(orderId,vmId);

        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text disables the button and gives it the lighter colour. Any non-empty
                // text, even a single space, enables it.
                if (!(code.getText().toString().isEmpty())) {
                    Log.e("TAG", "afterTextChanged: true ");
                    redeemButton.setEnabled(true);
                    redeemButton.setTextColor(Color.parseColor("#4D0707"));

                } else {
                    Log.e("TAG", "afterTextChanged: false ");
                    redeemButton.setEnabled(false);
                    redeemButton.setTextColor(Color.parseColor("#A88282"));
                }
                code.requestFocus();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drop the shared references only while they still point at this fragment's views.
        if (view != null && code == view.findViewById(R.id.code)) {
            code = null;
            redeemButton = null;
            msgHeading = null;
            couponListPresenter = null;
        }
    }

    /**
     * Only the dialog's own window is changed. The flags are set on every version, but the colour
     * is applied only on API 21 and above.
     */
    public void StatusBarColor(Activity activity, int color) {
        Log.e("TAG", "StatusBarColor: ");
        Window window = getDialog().getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // finally change the color
            window.setStatusBarColor(color);
        }

    }

    @Override
    public void startLoader() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onSuccess(CouponListResponse couponListResponse) {
        // msgHeading is null once onDestroyView has cleared it, so a response arriving after the
        // view is gone is ignored.
        if (msgHeading == null) {
            return;
        }
        // A missing list wrapper and an empty list both show the no-coupons message; otherwise a
        // new adapter is built over the returned list on each success.
        if(couponListResponse.getRedeemDataLists() == null || couponListResponse.getRedeemDataLists().getRedeemDataListsList().size() == 0){
            coupunlistRV.setVisibility(View.GONE);
            msgHeading.setVisibility(View.VISIBLE);
            msgHeading.setText("Sorry, no coupons available");
        }else {
            coupunlistRV.setVisibility(View.VISIBLE);
            coupunlistRV.setAdapter(new CouponListAdapter(getContext(), couponListResponse.getRedeemDataLists().getRedeemDataListsList()));
            msgHeading.setVisibility(View.GONE);
        }

    }

    @Override
    public void onError(String message) {
        if (msgHeading == null) {
            return;
        }
        coupunlistRV.setVisibility(View.GONE);
        msgHeading.setVisibility(View.VISIBLE);
        // Every error, including a message from the server, shows the same no-coupons text; the
        // message passed in is not displayed.
        msgHeading.setText("Sorry, no coupons available");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.apply:

                // Apply proceeds only when an order id is present; with a null id the click does
                // nothing, not even tracking.
                if(orderId != null) {
                    Map<String, Object> mValuesMap = new HashMap<>();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                        LocalDateTime localDate = LocalDateTime.now();
                        mValuesMap.put("time", dateFormatter.format(localDate));
                    } else {
                        mValuesMap.put("time", new Date());
                    }
                    SaveDataManager saveDataManager = SaveDataManager.getInstance(getActivity());
                    Analytics analytics = Analytics.with(getActivity());
                    // redeem_apply records the tap with the same session, time and platform
                    // properties that the loader's events use.
                    analytics.track("redeem_apply", new Properties()
                            .putValue("session_id", saveDataManager.getSessionId())
                            .putValue("time", mValuesMap.get("time"))
                            .putValue("platform", "android"));
                    RedeemCouponFragment couponFragment = new RedeemCouponFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderId);
                    bundle.putString("comingfrom", comingfrom);
                    // The code, typed or filled in from a tapped row, is forwarded as couponName
                    // for the redeem request.
                    bundle.putString("couponName", code.getText().toString());
                    couponFragment.setArguments(bundle);
                    // The context must be an AppCompatActivity, and requireNonNull throws if the
                    // fragment is detached. getTag is still null before show, so the new dialog is
                    // added without a tag. It is shown before this one is dismissed.
                    couponFragment.show(((AppCompatActivity) Objects.requireNonNull(getContext())).getSupportFragmentManager(), couponFragment.getTag());
                    this.dismiss();
                }
                break;
            case R.id.toolbar_close:
                this.dismiss();
                break;
        }


    }
}
