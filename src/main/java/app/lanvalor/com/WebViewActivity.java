/*
 * Shows the "url" extra in a WebView with JavaScript on. The progress bar hides when the page
 * finishes, or at once when no url is given, and the cancel icon goes through onBackPressed.
 */
package app.lanvalor.com;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The drawer's feedback page: a WebView on the terms_condition layout that loads the "url" extra
 * when one is given; the cancel icon closes it.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_condition);
        WebView webview = findViewById(R.id.webview);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        ImageView imgCancel = findViewById(R.id.img_cancel);
        webview.getSettings().setJavaScriptEnabled(true);
        // Once a url is loaded, onPageFinished is the only place the spinner hides. Setting a
        // WebViewClient also makes link clicks load inside this WebView.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webview.loadUrl(url);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        imgCancel.setOnClickListener(v -> onBackPressed());
    }
}
