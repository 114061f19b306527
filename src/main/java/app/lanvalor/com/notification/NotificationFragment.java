/*
 * Shows the notifications stored in DataBaseHelper and lets the user open one or mark all of them
 * read. The list is reloaded on every resume, after the mark-all background task finishes, and
 * when the event bus posts the matching id while the fragment is started. Tapping an item marks
 * that row read if it has a uid and passes the model to the host activity, which onAttach requires
 * to implement OnNotificationSelectedListener. The host's drawer is locked once the activity is
 * created and unlocked when the back image closes the fragment.
 */
package app.lanvalor.com.notification;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.notification.database.DataBaseHelper;
import app.lanvalor.com.placeorder.event.AppEventBus;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class NotificationFragment extends Fragment implements View.OnClickListener {
    private ImageView backImage;
    private RecyclerView notificationRecyclerView;
    private NotificationListAdapter notificationListAdapter;
    /**
     * This is only the adapter's starting list. refresh gives the adapter a new list from the
     * database, so this one stays empty.
     */
    private ArrayList<NotificationModel> list = new ArrayList<>();
    private TextView markReadTextView;
    /**
     * Set in onAttach and cleared in onDetach, so moveToPage does nothing while the fragment is
     * detached.
     */
    private OnNotificationSelectedListener mCallback;

    public static NotificationFragment newInstance() {
        NotificationFragment myFragment = new NotificationFragment();
        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_older, container, false); // fragment_notification holds the Kotlin screen's views
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backImage = (ImageView) view.findViewById(R.id.backImageView);
        notificationRecyclerView = (RecyclerView) view.findViewById(R.id.notificationRecyclerView);
        notificationRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        notificationRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is built here, before onResume or any bus event can call refresh, which
        // needs it.
        notificationListAdapter = new NotificationListAdapter(getContext(), list, new NotificationListAdapter.ActionListener() {
            @Override
            public void onNotificationClicked(NotificationModel notificationModel) {
                String uid = notificationModel.getUid();
                DataBaseHelper dataBaseHelper = new DataBaseHelper(getContext());
                // A row without a uid is not written to the database but is still passed to the
                // host. The shown list is not reloaded here, so the row's colour changes at the
                // next refresh.
                if (!TextUtils.isEmpty(uid)) {
                    dataBaseHelper.markNotificationAsRead(uid);

                }
                moveToPage(notificationModel);
            }
        });
        notificationRecyclerView.setAdapter(notificationListAdapter);
        markReadTextView = (TextView) view.findViewById(R.id.markReadTextView);
        markReadTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                markAllNotificationAsRead();
            }
        });
    }
    private void moveToPage(NotificationModel notificationModel){
        if(mCallback!=null){
            mCallback.onNotificationSelected(notificationModel);
        }
    }

    private void markAllNotificationAsRead() {
        new MarkReadTask().execute();
    }

    public interface OnNotificationSelectedListener {
        void onNotificationSelected(NotificationModel notificationModel);
    }

    private ArrayList<NotificationModel> getNotificationData(){
        DataBaseHelper dataBaseHelper = new DataBaseHelper(getContext());
        ArrayList<NotificationModel> list = dataBaseHelper.getAllNotifications();

        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        backImage.setOnClickListener(this);
        // Any exception from the cast or the drawer call is caught, so a host that isn't a
        // BaseAcitvity leaves the drawer as it is.
        try{
            ((BaseAcitvity)getActivity()).lockDrawer();

        }catch (Exception e){
            e.getStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Rereads all notifications synchronously and swaps them into the adapter, whose updateList
     * already notifies.
     */
    private void refresh(){
        notificationListAdapter.updateList(getNotificationData());
        notificationListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backImageView) {
            try {
                ((BaseAcitvity) getActivity()).unlockDrawer();
            } catch (Exception e) {
                e.getStackTrace();
            }
            // The drawer is unlocked first. The fragment is then popped synchronously, so the back
            // stack has changed before onClick returns.
            getFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement OnNotificationSelectedListener fails here at attach time
        // instead of at the first tap.
        try {
            mCallback = (OnNotificationSelectedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onDetach() {
        mCallback = null;
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is registered only between onStart and onStop, so events posted while it is
        // stopped are missed; the refresh in onResume reloads the list anyway.
        AppEventBus.getInstance().getEventBus().register(this);
    }

    @Override
    public void onStop() {
        AppEventBus.getInstance().getEventBus().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onEventBusMessageReceived(Integer eventListenerID) {
        // reload the list when the notification event id arrives
        if (eventListenerID.intValue() == 120518) {
            refresh();
        }
    }




    /**
     * Marks every row read off the main thread, then reloads the list in onPostExecute, which runs
     * on the main thread. The null Cursor result carries nothing.
     */
    private class MarkReadTask extends AsyncTask<Object, Object, Cursor> {
        DataBaseHelper dataBaseHelper = new DataBaseHelper(getContext());

        @Override
        protected Cursor doInBackground(Object... objects) {
            dataBaseHelper.markAllNotificationsAsRead();

            return null;
        }

        @Override
        protected void onPostExecute(Cursor cursor) {
            refresh();
        }
    }
}
