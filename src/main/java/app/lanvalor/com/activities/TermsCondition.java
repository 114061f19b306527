/*
 * Shows a web page in a WebView, with JavaScript enabled, taking its address from the url extra. A
 * progress bar appears when each page starts loading and hides when it finishes, and the cancel
 * image closes the screen through onBackPressed.
 */
package app.lanvalor.com.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.lanvalor.com.R;

public class TermsCondition extends AppCompatActivity {
    private WebView webview;
    private ImageView img_cancel;
    private ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_condition);
        webview = (WebView)findViewById(R.id.webview);
        img_cancel = (ImageView)findViewById(R.id.img_cancel);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webview.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("url");
        webview.loadUrl(url);
        // With a WebViewClient set, links followed in the page open inside this WebView rather
        // than in a separate browser.
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the activity's Back handling, so the cancel image behaves like the
                // system Back button.
                onBackPressed();
            }
        });
    }
}
