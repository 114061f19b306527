/*
 * Opens the URL passed as the ACCOUNT_LINK extra in an embedded WebView with JavaScript and zoom
 * enabled, as a Hilt entry point through its generated base class.
 */
package app.lanvalor.com.com.view.ui.Payment

import android.os.Bundle
import app.lanvalor.com.databinding.ActivityLinkSudexoBinding
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class LinkSudexoActivity : Hilt_LinkSudexoActivity() {
    private lateinit var binding: ActivityLinkSudexoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkSudexoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes the text "null", which is then passed to loadUrl.
        val link = intent.getStringExtra("ACCOUNT_LINK").toString()
        binding.webview.loadUrl(link)
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.setSupportZoom(true)

    }

    override fun onPause() {
        super.onPause()
    }
}
