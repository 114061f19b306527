/*
 * Screen that lists the vending machines passed in through the launching Intent and closes on
 * either cancel control. onCreate inflates the layout and then runs initView, initData and
 * setListner in that order. initView finds and sets up the RecyclerView, initData reads the list
 * and attaches a VMListAdapter, and setListner hooks up the clicks. initView must run before
 * initData, because initData sets the adapter on the RecyclerView that initView found.
 */
package app.lanvalor.com.findVMNearYou;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.adapter.VMListAdapter;
import app.lanvalor.com.beans.VendingMachine;

import java.util.ArrayList;

public class FindVMNearUView extends BaseAcitvity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private ArrayList<VendingMachine> vmList;
    private VMListAdapter vmListAdapter;
    private Bundle bndl;
    private ImageView img_cancel;
    private RelativeLayout rlCancel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_vm_near_u);
        initView();
        initData();
        setListner();
    }

    private void initView() {
        img_cancel = findViewById(R.id.img_cancel);
        rlCancel = findViewById(R.id.rl_cancel);
        // recycler view
        recyclerView = findViewById(R.id.recyclerview);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

    }

    private void initData() {
        // The launching Intent must carry extras holding a serializable vmList; without extras,
        // bndl is null and the next line throws.
        bndl = getIntent().getExtras();
        vmList = (ArrayList<VendingMachine>) bndl.getSerializable("vmList");
        vmListAdapter = new VMListAdapter(this, vmList);
        recyclerView.setAdapter(vmListAdapter);


    }

    private void setListner() {
        img_cancel.setOnClickListener(this);
        rlCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {


        // The icon and its surrounding layout both close the screen in the same way, through
        // onBackPressed.
        switch (v.getId()) {
            case R.id.img_cancel:
                onBackPressed();
                break;
            case R.id.rl_cancel:
                onBackPressed();
                break;
        }

    }
}
