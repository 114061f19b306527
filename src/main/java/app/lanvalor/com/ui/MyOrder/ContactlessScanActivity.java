/*
 * Scans a QR code with the camera and returns the machine id it carries to the calling activity.
 * Decoded text is accepted only if it contains http and parses to a hierarchical URI with a
 * non-empty machineId query parameter. That value goes back as the vmId extra with RESULT_OK, and
 * the activity finishes. Anything else shows an Invalid QR code toast and scanning can continue.
 */
package app.lanvalor.com.ui.MyOrder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.lanvalor.com.R;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

public class ContactlessScanActivity extends AppCompatActivity {

    private CodeScanner mCodeScanner;
    Uri uri;
    String pattern= "http";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactless_scan);

        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        ImageView imgCancel = findViewById(R.id.img_cancel);

        RelativeLayout cancelRelativeLayout = findViewById(R.id.rl_cancel);
        cancelRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mCodeScanner = new CodeScanner(this, scannerView);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(final Result result) {
                // Posted to the main thread because the toasts, setResult and finish all act on
                // the activity's UI.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(result.getText())){
                            if (result.getText().contains(pattern)) {
                                uri = Uri.parse(result.getText());
                                String machineId =uri.isHierarchical() ? uri.getQueryParameter("machineId") : null;
                                if (machineId!=null  && !machineId.isEmpty()) {
                                    Log.e("TAG", "run: "+machineId);
                                    Intent intent =new Intent();
                                    intent.putExtra("vmId",machineId);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }else {
                                    Toast.makeText(ContactlessScanActivity.this, "Invalid QR code", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Toast.makeText(ContactlessScanActivity.this, "Invalid QR code", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(ContactlessScanActivity.this, "Invalid QR code", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        // A tap restarts the camera preview, letting the user scan again after a rejected code.
        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Camera resources are released on every pause and the preview is restarted in onResume,
        // so the scanner holds the camera only while the activity is in the foreground.
        mCodeScanner.releaseResources();

        super.onPause();
    }
}
