/*
 * RecyclerView adapter that shows one row per Meal with its variant name, its shift start and end
 * hours, and a picture Picasso loads from a path built from the meal's image id. The list passed
 * in is stored as given, not copied, so getItemCount follows its current size.
 */
package app.lanvalor.com.mealsmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.mealsmenu.model.Meal;

import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import timber.log.Timber;

public class MealsMenuItemAdapter extends RecyclerView.Adapter<MealsMenuItemAdapter.ViewHolder> {
    private Context context;
    private List<Meal> mealList;
    private Picasso picasso;

    public MealsMenuItemAdapter(Context context, List<Meal> mealList) {
        this.context = context;
        this.mealList = mealList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(context).inflate(R.layout.meals_menu_items, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind reads the meal at this position again for every field it fills.
        holder.tv_item_name.setText("" + mealList.get(position).getVariantName());
        holder.tv_start_time.setText("" +getTimeF(mealList.get(position).getShiftStartTime()));
        holder.tv_end_time.setText("" + getTimeF(mealList.get(position).getShiftEndTime()));
        // Picasso.get() returns the shared Picasso instance.
        picasso = Picasso.get();
        try{
            // The placeholder shows while the image loads and the error drawable shows if the
            // download fails; loading into the holder's ImageView cancels any earlier request for
            // that view when a row is recycled.
            picasso.load("https://s3.ap-south-1.amazonaws.com/snackbox/prod/" + mealList.get(position).getImageId())
                    .placeholder(R.drawable.ic_loading)
                    .error(R.drawable.ic_no_image)
                    .into(holder.item_image);
        }catch (Exception e){
            // This catch handles exceptions thrown while building the request; download failures
            // are handled by error() above.
            Timber.e(e);
            picasso.load(R.drawable.ic_no_image)
                    .fit()
                    .into(holder.item_image);
        }

    }

    /**
     * Turns a 24-hour time into the hour plus AM or PM and drops minutes and seconds, e.g.
     * "09:30:00" becomes "09 AM"; text that fails to parse is shown as it came.
     */
    public static String getTimeF(String timeString) {
        // The times are 24-hour (e.g. "15:00:00"); "hh" read "12:00:00" as midnight.
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat fmtOut = new SimpleDateFormat("hh a");
        try {
            return fmtOut.format(fmt.parse(timeString));
        } catch (ParseException e) {
            e.printStackTrace();
            return timeString;
        }
    }


    @Override
    public int getItemCount() {
        return mealList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_name, tv_start_time, tv_end_time;
        private ImageView item_image;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_item_name = (TextView) itemView.findViewById(R.id.tv_item_name);
            tv_start_time = (TextView) itemView.findViewById(R.id.tv_start_time);
            tv_end_time = (TextView) itemView.findViewById(R.id.tv_end_time);
            item_image = (ImageView) itemView.findViewById(R.id.item_image);
        }
    }
}
