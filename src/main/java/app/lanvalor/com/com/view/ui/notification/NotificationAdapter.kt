/*
 * Shows stored notifications as rows in a RecyclerView. ListAdapter diffs each submitted list
 * against the previous one using the companion comparator, then binds changed rows by copying
 * time, title and description into the row's views and picking an icon by type.
 */
package app.lanvalor.com.com.view.ui.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.R
import app.lanvalor.com.com.db.NotificationModel
import app.lanvalor.com.databinding.NotificationLayoutBinding

class NotificationAdapter() :ListAdapter<NotificationModel, NotificationAdapter.ViewHolder>(comparator) {

    inner class ViewHolder(var binding: NotificationLayoutBinding) :RecyclerView.ViewHolder(binding.root) {

    }

    companion object{

        /**
         * Both checks use NotificationModel's equals, so an item with any changed field counts as
         * a different item and is removed and inserted rather than updated in place.
         */
        private  val comparator=object : DiffUtil.ItemCallback<NotificationModel>(){
            override fun areItemsTheSame(
                oldItem: NotificationModel,
                newItem: NotificationModel
            ): Boolean {
                return oldItem==newItem
            }

            override fun areContentsTheSame(
                oldItem: NotificationModel,
                newItem: NotificationModel
            ): Boolean {
                return oldItem==newItem
            }

        }


    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(NotificationLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data=getItem(position)

        holder.binding.time.text=data.time
        holder.binding.title.text=data.title
        holder.binding.message.text=data.description


        // The match is exact and case-sensitive: only "Transactional" gets the transactional icon,
        // and every other value gets the promotional image.
        if (data.type=="Transactional"){
            holder.binding.type.setImageResource(R.drawable.transactional)
        }
        else{
            holder.binding.type.setImageResource(R.drawable.prmotional_image)
        }
    }
}
