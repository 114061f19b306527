/*
 * Shows a list of dated meal menus in which each row holds its own grid of meals. Each row is
 * bound from one MealsMenuData entry: the weekday is upper-cased and joined to the date, which
 * getyyyyMMdd turns from yyyy-MM-dd into dd-MM-yyyy. Every meal in every shift of that entry is
 * then gathered into one fresh list. That list goes to a new MealsMenuItemAdapter inside a
 * 3-column grid. The mealList and mealsMenuItemAdapter fields are overwritten on each bind, so
 * they only ever refer to the most recently bound row.
 */
package app.lanvalor.com.mealsmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.mealsmenu.model.Meal;
import app.lanvalor.com.mealsmenu.model.MealsMenuData;
import app.lanvalor.com.mealsmenu.model.Shift;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
    This class is for setting mealsMenuTitle such as date and day of meal.
    This class also uses MealsMenuItemAdapter class for displaying meal list of particular date and day.
 */

public class MealsMenuTitleAdapter extends RecyclerView.Adapter<MealsMenuTitleAdapter.ViewHolder> {

    private Context context;
    private MealsMenuItemAdapter mealsMenuItemAdapter;
    /**
     * Replaced on every bind; rows that are already bound keep their own lists through their own
     * item adapters.
     */
    private ArrayList<Meal> mealList = new ArrayList<>();
    private List<MealsMenuData> mealsMenuDataList;
    private List<Shift> mealsMenuShiftList;

    /**
     * The list is stored as given, so getItemCount and onBindViewHolder read whatever that list
     * holds at the time.
     */
    public MealsMenuTitleAdapter(Context context, List<MealsMenuData> mealsMenuDataList) {
        this.context = context;
        this.mealsMenuDataList = mealsMenuDataList;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.meals_menu_title_item, null);

        return new ViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        String weekDay = mealsMenuDataList.get(position).getWeekDay().toUpperCase();

        //we get date in yyyy-MM-dd format we are converting to dd-MM-yyyy format.
        String date = getyyyyMMdd(mealsMenuDataList.get(position).getDate());//"2019-04-30" we can pass any date with format yyyy-MM-dd

        // For a weekday of "Tuesday" and a date of "2019-04-30", the header reads "TUESDAY,
        // 30-04-2019", with two spaces after the comma.
        holder.tv_date_day.setText(weekDay + ",  " + date);

        // A new list is needed for each row because the item adapter built below keeps this list;
        // clearing a shared one would empty the grids of rows bound earlier.
        mealList = new ArrayList<>();
        mealList.clear();

        // Flattens shifts in order and then meals in order, so two shifts holding 2 and 1 meals
        // give 3 items, which fill one grid row of 3.
        for (int i = 0; i < mealsMenuDataList.get(position).getShifts().size(); i++) {
            for (int j = 0; j < mealsMenuDataList.get(position).getShifts().get(i).getMeals().size(); j++) {
                // Only these four fields are copied into the new Meal; any other field keeps the
                // value a new Meal starts with.
                Meal meal = new Meal();
                meal.setVariantName(mealsMenuDataList.get(position).getShifts().get(i).getMeals().get(j).getVariantName());
                meal.setImageId(mealsMenuDataList.get(position).getShifts().get(i).getMeals().get(j).getImageId());

                meal.setShiftStartTime(mealsMenuDataList.get(position).getShifts().get(i).getMeals().get(j).getShiftStartTime());
                meal.setShiftEndTime(mealsMenuDataList.get(position).getShifts().get(i).getMeals().get(j).getShiftEndTime());
                mealList.add(meal);

            }
        }

        mealsMenuItemAdapter = new MealsMenuItemAdapter(context, mealList);
        // A new adapter and layout manager are set on each bind, so a recycled row view shows only
        // the meals of the row now bound.
        holder.rv_meals_menu_item.setLayoutManager(new GridLayoutManager(context, 3));
        holder.rv_meals_menu_item.setAdapter(mealsMenuItemAdapter);
        mealsMenuItemAdapter.notifyDataSetChanged();
        // Tells the RecyclerView that adapter changes do not change its own size, so it skips
        // re-measuring itself on updates.
        holder.rv_meals_menu_item.setHasFixedSize(true);

    }

    //method for getting date in dd-MM-yyyy format.
    public static String getyyyyMMdd(String date) {
        DateFormat inputFormat;
        // SimpleDateFormat is lenient by default, so an out-of-range day rolls over: "2019-02-30"
        // parses as 2 March and comes out as "02-03-2019".
        inputFormat = new SimpleDateFormat("yyyy-MM-dd");//as we are passing a date with yyyy-MM-dd format.
        //to change from one format to another we create two objects of dateFormat.
        DateFormat outputFormat;
        outputFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date javaDate = null;
        try {
            javaDate = inputFormat.parse(date);//passing date here
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String yyyyMMddDate = outputFormat.format(javaDate);

        return yyyyMMddDate;
    }


    @Override
    public int getItemCount() {
        // One row per date entry; the meals inside each row are counted by the nested adapter.
        return mealsMenuDataList.size();
    }

    /**
     * Looks up both views once per inflated row, so binding only sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_date_day;
        private RecyclerView rv_meals_menu_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_date_day = itemView.findViewById(R.id.tv_date_day);
            rv_meals_menu_item = itemView.findViewById(R.id.rv_meals_menu_item);
        }
    }
}
