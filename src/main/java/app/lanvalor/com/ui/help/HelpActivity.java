package app.lanvalor.com.ui.help;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Host of Help & Support: a toolbar over the main container, which starts with HelpFragment. The
 * help steps (orders, issues, FAQs, tickets) replace each other in that container.
 */
public class HelpActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_main, HelpFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
