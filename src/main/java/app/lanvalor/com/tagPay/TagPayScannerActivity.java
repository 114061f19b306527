/*
 * Activity that shows a camera preview through CodeScanner, bound to the layout's CodeScannerView.
 * The decode callback moves to the UI thread, then either finishes with the scanned text or shows
 * a toast and keeps the screen open. Tapping the preview starts it again. The preview is started
 * in onResume and released in onPause, and the cancel view calls onBackPressed.
 */
package app.lanvalor.com.tagPay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.lanvalor.com.R;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

/**
 * Scans a tag's QR code and returns its whole text to the caller as the "result" extra with
 * RESULT_OK. It uses the machine scanner's layout.
 */
public class TagPayScannerActivity extends AppCompatActivity {
    private CodeScanner mCodeScanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        RelativeLayout rl_cancel = findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Created once in onCreate and reused across every resume and pause, so onResume and
        // onPause rely on it being set.
        mCodeScanner = new CodeScanner(this, scannerView);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                // setResult, finish and the toast are posted with runOnUiThread rather than run
                // directly in the decode callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Empty or null text is rejected with a toast and the activity stays open,
                        // so the user can tap the preview, which calls startPreview, to try again.
                        if (!TextUtils.isEmpty(result.getText())) {
                            Intent intent = new Intent();
                            intent.putExtra("result", result.getText());
                            // setResult comes before finish so that the caller receives RESULT_OK
                            // with the extra; for example, a scanned text "ABC" returns
                            // result="ABC".
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            Toast.makeText(TagPayScannerActivity.this, "Invalid QR code", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCodeScanner.startPreview();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the camera each time the screen comes to the front, including the first time
        // after onCreate.
        mCodeScanner.startPreview();
    }

    @Override
    protected void onPause() {
        // Releases the camera before super.onPause, while the activity is leaving, so the camera
        // is free for whatever comes next.
        mCodeScanner.releaseResources();
        super.onPause();
    }
}
