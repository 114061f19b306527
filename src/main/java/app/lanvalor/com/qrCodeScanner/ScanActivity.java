/*
 * Runs a camera QR scanner and returns a machine identifier to the caller. The CodeScanner decodes
 * frames and passes each result to the decode callback. That callback moves to the UI thread,
 * checks that the text contains "http", parses it as a URI and reads its machineId query
 * parameter. A non-empty value goes back as the "vmId" extra with RESULT_OK and the activity
 * finishes; every other outcome shows an "Invalid QR code" toast and keeps scanning on screen. The
 * preview starts in onResume and is released in onPause, so the camera is held only while the
 * screen is in the foreground.
 */
package app.lanvalor.com.qrCodeScanner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.lanvalor.com.R;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

public class ScanActivity extends AppCompatActivity {
    private CodeScanner mCodeScanner;
    /**
     * This is a substring test, so "http" may appear anywhere in the text and "https" also
     * matches.
     */
    String pattern = "http";
    Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        ImageView imgCancel = findViewById(R.id.img_cancel);
        RelativeLayout rl_cancel = findViewById(R.id.rl_cancel);
        // The cancel area goes through normal back handling, so the caller gets the default
        // cancelled result and no "vmId" extra.
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mCodeScanner = new CodeScanner(this, scannerView);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                // Toasts, setResult and finish all touch the activity, so the decoded result is
                // handled on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(result.getText())) {
                            if (result.getText().contains(pattern)) {
                                uri = Uri.parse(result.getText());
                                // A non-hierarchical URI has no query to read and is treated as
                                // having no machine id. For example, hierarchical text whose query
                                // is "machineId=42" yields "42".
                                String mid = uri.isHierarchical() ? uri.getQueryParameter("machineId") : null;
                                if (mid == null || mid.isEmpty()) {
                                    Toast.makeText(ScanActivity.this, "Invalid QR code", Toast.LENGTH_SHORT).show();
                                } else {
                                    Log.e("TAG", "run: " + mid);
                                    Intent intent = new Intent();
                                    intent.putExtra("vmId", mid);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                            } else {
                                Toast.makeText(ScanActivity.this, "Invalid QR code", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ScanActivity.this, "Invalid QR code", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        // Tapping the scanner view calls startPreview again, which lets the user restart the
        // camera preview without leaving the screen.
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
        mCodeScanner.startPreview();
    }

    @Override
    protected void onPause() {
        // Resources are released before super.onPause, so the camera is let go as the activity
        // leaves the foreground.
        mCodeScanner.releaseResources();
        super.onPause();
    }
}
