/*
 * Builds the onboarding pages for a ViewPager. The constructor resolves the label strings once.
 * For each position the pager asks for, instantiateItem inflates a page, fills it with the
 * matching image and label, and adds it to the pager, while destroyItem removes that same view.
 * The inflated view is the key object the pager tracks, which is why isViewFromObject compares by
 * identity.
 */
package app.lanvalor.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.lanvalor.com.R;

/**
 * Supplies the onboarding pages shown in the view pager
 */

public class ViewPagerAdapter extends PagerAdapter{

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The page count comes from this array, so positions run from 0 to 2 and each one indexes both
     * this array and texts.
     */
    private Integer[] images = {R.drawable.onboarding, R.drawable.onboarding2, R.drawable.onboarding3};
    private String[] texts;

    public ViewPagerAdapter(Context context){
        this.context = context;
        texts = new String[]{context.getResources().getString(R.string.on_board_label1),
                context.getResources().getString(R.string.on_board_label2),
                context.getResources().getString(R.string.on_board_label3),
                ""};
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the page is not attached until the addView call below.
        View view = layoutInflater.inflate(R.layout.custom_layout_for_adapter, null);
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView textView = (TextView) view.findViewById(R.id.text);
        textView.setText(texts[position]);
        imageView.setImageResource(images[position]);
        ViewPager viewPager = (ViewPager) container;
        viewPager.addView(view,0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager viewPager = (ViewPager) container;
        View view = (View) object;
        viewPager.removeView(view);
    }
}
