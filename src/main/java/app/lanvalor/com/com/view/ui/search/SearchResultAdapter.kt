/*
 * Shows global search results with a name, a type label and an image. A tap first records a
 * Mixpanel event, then routes by type: a "Machine" result opens VmHomeActivity, and any other type
 * opens OutletInventory. Machine results pass a RecentVMResponse with id, name and image path, and
 * record a second event. Other types pass the id and type as extras and finish the current
 * activity.
 */
package app.lanvalor.com.com.view.ui.search

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.model.Response.SearchResultItem
import app.lanvalor.com.com.utils.loadImage
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.view.ui.VmHome.VmHomeActivity

import com.mixpanel.android.mpmetrics.MixpanelAPI

import org.json.JSONObject

class SearchResultAdapter(
    private val activity: Activity,
    private val searchResults: List<SearchResultItem>
) : RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {

    /**
     * One Mixpanel instance is fetched when the adapter is built and shared by every row's click
     * handler.
     */
    private val mixpanel: MixpanelAPI = MixpanelSingleton.getInstance(activity)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.global_search_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemResult = searchResults[position]

        // Set Title
        holder.titleTextView.text = itemResult.name

        // Set Description
        holder.descriptionTextView.text =
            itemResult.type

        // Load Image
        holder.itemImageView.loadImage(itemResult.image_path)

        // The listener is set on each bind, so a recycled row reports and opens the item bound to
        // it now.
        holder.rootLayout.setOnClickListener {
            // Mixpanel event for result item tap
            val eventProps = JSONObject()
            eventProps.put("resultType", itemResult.type)
            eventProps.put("resultID", itemResult.id)
            // This is the adapter index when the row was bound, captured in the listener.
            eventProps.put("position", position)
            mixpanel.track("global_search_result_clicked", eventProps)

            // The match is exact and case-sensitive, so a type of "machine" takes the else branch.
            if (itemResult.type.equals("Machine")) {
                // Only the id, the name and image_path (seventh argument) are set; all other
                // fields are null.
                val recentVmResponse = RecentVMResponse(
                    itemResult.id,
                    itemResult.name,
                    null,
                    null,
                    null,
                    null,
                    itemResult.image_path,
                    null
                )

                // A machine tap therefore records two events: global_search_result_clicked and
                // then vm_clicked tagged with this adapter as its source.
                val vmProps = JSONObject()
                vmProps.put("vmID", itemResult.id)
                vmProps.put("Source", "SearchResultAdapter")
                mixpanel.track("vm_clicked", vmProps)

                val intent = Intent(activity, VmHomeActivity::class.java)
                intent.putExtra("object", recentVmResponse)
                activity.startActivity(intent)
            } else {
                // Every type other than "Machine" opens OutletInventory, which receives both the
                // id and the type so it can tell what the id refers to.
                val intent =
                    Intent(activity, OutletInventory::class.java)
                intent.putExtra("id", itemResult.id)
                intent.putExtra("idType", itemResult.type)
                activity.startActivity(intent)
                // Finishing here takes the search screen off the back stack for this branch only;
                // after a machine tap, Back still returns to the results.
                activity.finish()
            }
        }
    }

    override fun getItemCount(): Int {
        return searchResults.size
    }

    /**
     * Views are looked up once per inflated row, and all four ids must exist in
     * global_search_item.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemImageView: ImageView = itemView.findViewById(R.id.itemImageView)
        var titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        var descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)
        var rootLayout: LinearLayout = itemView.findViewById(R.id.root_layout)

    }

}
