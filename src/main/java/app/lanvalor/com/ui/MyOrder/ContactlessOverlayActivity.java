/*
 * Shows a one-time showcase overlay that spotlights the scan-QR layout, using a custom
 * post-payment view on a transparent background. The activity closes when the overlay is
 * dismissed, when it has already been seen, or when the root layout is tapped. The showcase
 * library remembers SHOWCASE_ID, so on later launches the activity finishes at once.
 */
package app.lanvalor.com.ui.MyOrder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.lanvalor.com.R;

import me.toptas.fancyshowcase.DismissListener;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.OnViewInflateListener;

public class ContactlessOverlayActivity extends Activity implements View.OnClickListener {

    LinearLayout scanQRLayout;
    private final String SHOWCASE_ID = "Contactless";
    RelativeLayout rootLayout;
    public FancyShowCaseView overlay = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_over_lay);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        scanQRLayout = findViewById(R.id.scan_qr_layout);

        rootLayout = (RelativeLayout) findViewById(R.id.relative_layout);
        rootLayout.setOnClickListener(this);

        // closeOnTouch lets a tap anywhere dismiss the overlay, which reaches onDismiss and
        // finishes the activity; onSkipped does nothing.
        overlay = new FancyShowCaseView.Builder(ContactlessOverlayActivity.this).focusOn(scanQRLayout).closeOnTouch(true)
                .showOnce(SHOWCASE_ID).dismissListener(new DismissListener() {
                    @Override
                    public void onDismiss(String id) {
                        Log.e("TAG", "showOverlay:Show Dismiss ");
                        finish();
                    }

                    @Override
                    public void onSkipped(String id) {
                    }
                })
                .customView(R.layout.scan_qr_overlay_post_payment, new OnViewInflateListener() {
                    @Override
                    public void onViewInflated(View view) {
                    }
                })
                .backgroundColor(getResources().getColor(R.color.background_transparent))
                .build();
        overlay.show();

        // Checked after show(): when this id was shown before, showOnce keeps the overlay from
        // appearing, so nothing is displayed and the activity finishes straight away.
        if (overlay.isShownBefore()) {
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.relative_layout:
                finish();
                break;
        }

    }

}
