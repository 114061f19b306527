/*
 * Shows a confirmation screen after a tag is linked or activated, choosing its header and message
 * from the "success_type" intent extra. onCreate reads the extra, then initView binds the views
 * and sets the text, then listener wires the two exit controls. initView must run before listener
 * because listener uses the views it finds. Both the cancel text and the close icon go back to
 * TagPayActivity and finish this screen.
 */
package app.lanvalor.com.tagPay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.lanvalor.com.R;

public class TagPaySuccessScreenActivity extends AppCompatActivity {

    private TextView cancel;
    private TextView tv_header_title;
    private ImageView close;
    private TextView tv_success_message;
    private String success_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_pay_success_screen);
        // Only a non-null extra is stored in success_type.
        if(getIntent().getStringExtra("success_type") != null){
            success_type = getIntent().getStringExtra("success_type");
        }
        initView();
        listener();
    }

    private void initView() {
        tv_header_title = findViewById(R.id.tv_header_title);
        close = findViewById(R.id.close);
        tv_success_message = findViewById(R.id.tv_success_message);
        cancel = findViewById(R.id.cancel);
        // Any value equal to "link" ignoring case, such as "LINK", selects the linked wording;
        // every other value selects the activated wording.
        if(success_type.equalsIgnoreCase("link")){
            tv_success_message.setText("TAG\n successfully\n linked");
            tv_header_title.setText("LINK TAGPAY");
        }else {
            tv_success_message.setText("TAG\n successfully\n activated");
            tv_header_title.setText("ACTIVATE TAGPAY");
        }
    }

    private void listener() {

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TagPaySuccessScreenActivity.this, TagPayActivity.class);
                // CLEAR_TOP clears the activities above an existing TagPayActivity in the task
                // rather than stacking another copy on top of this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(TagPaySuccessScreenActivity.this, TagPayActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
