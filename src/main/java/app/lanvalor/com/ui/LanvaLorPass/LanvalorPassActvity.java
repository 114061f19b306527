/*
 * Shows Lanvalor passes in a RecyclerView and reloads them on a swipe. On create and on each
 * refresh it asks the presenter to fetch passes, and the presenter calls onGetResultObject once
 * per server reply. Each reply is parsed into LanvaLorPassModel rows, which are appended to the
 * current list, sorted and shown through a new adapter. Loader and error callbacks map to the base
 * activity's progress dialog, the swipe spinner and a Toast.
 */
package app.lanvalor.com.ui.LanvaLorPass;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.beans.Response;
import app.lanvalor.com.ui.LanvaLorPass.Model.LanvaLorPassModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LanvalorPassActvity extends BaseAcitvity implements LanvaLorPassContract.view {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private LanvaLorPassAdapter mAdapter;
    private LanvaLorPassPresenter lanvaLorPassPresenter;
    /**
     * Replaced by preparePassData and filled by onGetResultObject. Both replies of one fetch are
     * appended here, so after a full load it holds the all-pass rows and the active-pass rows
     * together.
     */
    List<LanvaLorPassModel> lanvaLorPassModelList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lanvalor_pass_actvity);
        // Must run before setSupportActionBar, because it assigns toolbar, which is null until
        // then.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle("Lanvalor Pass");
        }
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);
        lanvaLorPassModelList = new ArrayList<>();
        LanvaLorPassDataLoader lanvaLorPassDataLoader=new LanvaLorPassDataLoader(this);
        lanvaLorPassPresenter=new LanvaLorPassPresenter(lanvaLorPassDataLoader,this);
        // The first adapter gets the empty list, and onGetResultObject later swaps in a new
        // adapter rather than notifying this one.
        mAdapter = new LanvaLorPassAdapter(lanvaLorPassModelList,this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        preparePassData();

                    }
                }
        );
        // Loads once on open; later loads come from the swipe listener above.
        preparePassData();

    }



    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the menu has no action_settings item, and setVisible would
        // then throw.
        MenuItem settingsItem = menu.findItem(R.id.action_settings);
        settingsItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id=item.getItemId();
        if(id==android.R.id.home) {
            // After onBackPressed, the item is still passed to super and its result is returned.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * clears the pass list and requests the passes from the server
     */
    private void preparePassData() {
        // The adapter keeps the old list, so the current rows stay visible until a reply builds a
        // new adapter over this fresh one.
        lanvaLorPassModelList = new ArrayList<>();
        lanvaLorPassPresenter.onFetchLanvalorPass();

    }

    /*********************************************************
     * get pass details passed from presenter
     *@param responsesecond the server response as a JSON object
     ********************************************************/

    @Override
    public void onGetResultObject(JSONObject responsesecond) throws JSONException {
        // getJSONObject throws JSONException if response is missing, before the swipe spinner is
        // stopped.
        JSONObject mresponse = responsesecond.getJSONObject("response");
        swipeRefreshLayout.setRefreshing(false);
        // A reply with passList is the all-pass list, with rows flagged false. Any other reply
        // must carry activePasses, with rows flagged true plus dates and terms, or getJSONArray
        // throws.
        if(mresponse.has("passList"))
        {
              //for all Passes
            JSONArray passlist = mresponse.getJSONArray("passList");
            for (int i = 0; i < passlist.length(); i++) {
            String id = passlist.getJSONObject(i).getString("passConfigId");
             String passName = passlist.getJSONObject(i).getString("passName");
              String passDesc = passlist.getJSONObject(i).getString("passDescription");
              String passAmoount = passlist.getJSONObject(i).getString("amount");
             Log.d("passList@@@@@@@@@@@@@", passName);
            LanvaLorPassModel passmodel = new LanvaLorPassModel(id,passName, passDesc, passAmoount, false);
            lanvaLorPassModelList.add(passmodel);
            // Re-sorted after each add with the userPassModel comparator, so the final order comes
            // from that comparator, not from the server.
            Collections.sort(lanvaLorPassModelList, LanvaLorPassModel.userPassModel);
            }

        }
        else {
            Log.d("ALlPassss@@@@@@@@@@@@@", "else");
            //for active Passes
            JSONArray passlist = mresponse.getJSONArray("activePasses");
            for (int i = 0; i < passlist.length(); i++) {
              String id = passlist.getJSONObject(i).getString("passConfigId");
                String passName = passlist.getJSONObject(i).getString("passName");
                String passDesc = passlist.getJSONObject(i).getString("passDescription");
                String passAmoount = passlist.getJSONObject(i).getString("amount");
               String passId = passlist.getJSONObject(i).getString("passId");
                String start_date = passlist.getJSONObject(i).getString("startDate");
                String end_date = passlist.getJSONObject(i).getString("endDate");
                String tnc_header = passlist.getJSONObject(i).getString("tncHeader");
                String tnc_description = passlist.getJSONObject(i).getString("tncDescription");
                String tnc_link = passlist.getJSONObject(i).getString("tncLink");
                String mrpprice = passlist.getJSONObject(i).getString("mrp");

                Log.d("activePassss@@@@@@@@@@@@@", passName);
                LanvaLorPassModel passmodel = new LanvaLorPassModel(id, passName, passDesc,
                      passAmoount, passId, start_date, end_date, tnc_header, tnc_description, tnc_link, mrpprice,true);
                lanvaLorPassModelList.add(passmodel);
                Collections.sort(lanvaLorPassModelList, LanvaLorPassModel.userPassModel);

            }
        }
        // Each reply builds a fresh adapter and layout manager over the whole accumulated list.
        mAdapter = new LanvaLorPassAdapter(lanvaLorPassModelList, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(mAdapter);
        }



    @Override
    public void onGetResult(List<LanvaLorPassModel> lanvaLorPassModelList) {

    }


    @Override
    public void onGetPaytmWalletAmount(Response response) {

    }

    @Override
    public void onShowError(String s) {
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startLoader() {
     showProgDialog();
  }

    @Override
    public void hideLoader() {
      // Also stops the swipe spinner, since a swipe-started load ends here as well as in
      // onGetResultObject.
      swipeRefreshLayout.setRefreshing(false);
      hideProgDialog();
   }
}
