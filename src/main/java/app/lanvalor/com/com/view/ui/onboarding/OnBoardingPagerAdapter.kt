/*
 * Supplies onboarding pages to a RecyclerView pager, one OnBoardingPage per position, inflating
 * each page from the holder's layout and filling it through the holder's bind.
 */
package app.lanvalor.com.com.view.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.com.view.ui.onboarding.entity.OnBoardingPage

/**
 * Defaults to all OnBoardingPage enum constants in declaration order.
 */
class OnBoardingPagerAdapter(
    private val onBoardingPageList: Array<OnBoardingPage> = OnBoardingPage.values()
) : RecyclerView.Adapter<PagerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(PagerViewHolder.LAYOUT, parent, false)
        return PagerViewHolder(view)
    }

    override fun getItemCount(): Int = onBoardingPageList.size

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        holder.bind(onBoardingPageList[position])
    }
}
