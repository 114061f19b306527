/*
 * Routes launches that come from a notification. When the launch intent carries from=notification,
 * it forwards the image extra to NotificationActivity, raises the static isFromContainerActivity
 * flag and finishes. A Back press on such a launch, or a resume after a pause while the inherited
 * mCustomTabsOpened flag is set, goes through closeContainerForNotificationFlow, which picks the
 * next screen by whether an OAuth token is saved.
 */
package app.lanvalor.com.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.findVendingMachine.FindVendingMachine;
import app.lanvalor.com.notification.NotificationModel;
import app.lanvalor.com.notification.database.DataBaseHelper;

public class ContainerActivity extends BaseAcitvity{

    private boolean onPauseCalled;
    private Intent intent;
    /**
     * Static, so it outlives this activity; both notification handlers set it to true, and nothing
     * here resets it.
     */
    public static boolean isFromContainerActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        // The value is compared only after both null checks, so a missing intent or extra takes
        // the toast branch and this activity stays open.
        if (intent != null && intent.getStringExtra("from") != null && intent.getStringExtra("from").equals("notification")) {
            handleNotificationClickFlowNEW();
        }  else{
            Toast.makeText(getApplicationContext(),"intent is null",Toast.LENGTH_SHORT).show();
        }

    }

    private void handleNotificationClickFlowNEW(){
            // Only the image extra is forwarded; when it is absent, null is put and
            // NotificationActivity treats that like an empty value.
            String payload = intent.getStringExtra("payload");
            String to = intent.getStringExtra("to");
            String title = intent.getStringExtra("title");
            String image = intent.getStringExtra("image");
            isFromContainerActivity=true;
        Intent in = new Intent(this, NotificationActivity.class);
        in.putExtra("image",image);
        startActivity(in);
        finish();
    }

    /**
     * Builds a NotificationModel from the type, uid, title, time, description and promotion_url
     * extras, passes it to the inherited onNotificationSelected, then marks that uid as read in
     * the local notification database.
     */
    private void handleNotificationClickFlow(){
        String type = intent.getStringExtra("type");
        String uid = intent.getStringExtra("uid");
        String title = intent.getStringExtra("title");
        String time = intent.getStringExtra("time");
        String description = intent.getStringExtra("description");
        String promotion_url = intent.getStringExtra("promotion_url");
        isFromContainerActivity=true;
        onNotificationSelected(new NotificationModel(type,uid,title,time,description,0,promotion_url));
        DataBaseHelper dataBaseHelper = new DataBaseHelper(ContainerActivity.this);
        dataBaseHelper.markNotificationAsRead(uid);
    }

    @Override
    public void onBackPressed() {
        intent = getIntent();
        if (intent != null && intent.getStringExtra("from") != null && intent.getStringExtra("from").equals("notification")) {
            closeContainerForNotificationFlow();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // onPauseCalled is set by every onPause and never cleared here, so the first resume is
        // skipped and any later resume while mCustomTabsOpened holds closes the container.
        if (mCustomTabsOpened && onPauseCalled) {
            closeContainerForNotificationFlow();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        onPauseCalled = true;

    }

    private void closeContainerForNotificationFlow() {

        // An empty or null token leads to onboarding, otherwise to FindVendingMachine; finish()
        // runs in both cases.
        if(TextUtils.isEmpty(SaveDataManager.getInstance(this).getOauthToken())){
            Intent intent = new Intent(ContainerActivity.this, OnBoardActivity.class);
            startActivity(intent);
        }else{
            Intent intent = new Intent(ContainerActivity.this, FindVendingMachine.class);
            intent.putExtra("comingFrom","containerActivity");
            startActivity(intent);
        }

        finish();
    }
}
