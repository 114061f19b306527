/*
 * Displays the fixed no-internet layout; it holds no state and handles no input.
 */
package app.lanvalor.com.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.lanvalor.com.R;

public class NoInternetActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
    }
}
