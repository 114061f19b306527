package app.lanvalor.com.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the newer screens (VerifyEmailActivity); they use nothing beyond AppCompatActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
