/*
 * Shows a full-screen dialog that offers a business account. The close icon dismisses it. Tapping
 * the condition text records a "avail_bp" analytics event with the session id and a timestamp,
 * then opens an email chooser addressed to the sales mailbox. Continue opens VerifyEmailActivity,
 * then dismisses the dialog and finishes the host activity.
 */
package app.lanvalor.com.ui.Payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.lanvalor.com.R;
import app.lanvalor.com.datamanager.SaveDataManager;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LinkBusinessAccountFragment extends DialogFragment {
    Context context;

    public LinkBusinessAccountFragment() {
        // Required empty public constructor
    }

    /**
     * The stored context is not read anywhere in this class.
     */
    public LinkBusinessAccountFragment(Context context) {
        this.context = context;
    }

    /**
     * Both parameters are ignored, so this returns the same result as the empty constructor.
     */
    public static LinkBusinessAccountFragment newInstance(String param1, String param2) {
        return new LinkBusinessAccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, for the full-screen
        // no-action-bar theme to take effect.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_link_business_account, container, false);
        ImageView imgCancel = mView.findViewById(R.id.img_cancel);
        TextView cond = mView.findViewById(R.id.condition);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        cond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is only a holder, so either branch below can place its value under the
                // same "time" key.
                Map<String, Object> time = new HashMap<>();
                // java.time needs API 26 (O). On newer devices the value is a zero-padded 24-hour
                // string in the "yyyy/MM/dd HH:mm:ss" pattern; on older devices a Date object is
                // sent instead, so the event's time value has a different type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                    LocalDateTime now = LocalDateTime.now();
                    time.put("time", dtf.format(now));
                } else {
                    time.put("time", new Date());
                }
                SaveDataManager saveDataManager = SaveDataManager.getInstance(getActivity());
                // The event carries the stored session id and the platform "android" along with
                // the timestamp chosen above.
                Analytics.with(getActivity()).track("avail_bp", new Properties()
                        .putValue("session_id", saveDataManager.getSessionId())
                        .putValue("time", time.get("time"))
                        .putValue("platform", "android"));
                // ACTION_SENDTO with a mailto URI limits the handlers to email apps and fills in
                // the recipient.
                Intent intent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", "sales@vendor.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                // A chooser with a null title lets the user pick the mail app every time.
                startActivity(Intent.createChooser(intent, null));
            }
        });
        Button btnContinue = mView.findViewById(R.id.btn_continue);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), VerifyEmailActivity.class);
                startActivity(intent);
                // The dialog is dismissed first, then the host activity is finished, so the user
                // lands on the verification screen without being able to go back to either one.
                dismiss();
                getActivity().finish();
            }
        });
        return mView;
    }
}
