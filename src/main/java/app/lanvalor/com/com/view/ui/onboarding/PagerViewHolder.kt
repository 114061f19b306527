/*
 * Shows one onboarding page and offers a language picker. bind fills the title, description and
 * image from the page's resource ids, and makes the spnType view open a dialog listing five
 * languages. The single-choice list stores the tapped index in a local variable, which the OK
 * button reads to show a toast; cancel only closes the dialog.
 */
package app.lanvalor.com.com.view.ui.onboarding

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.lanvalor.com.R
import app.lanvalor.com.com.view.ui.onboarding.entity.OnBoardingPage
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class PagerViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {


    /**
     * Looked up once per holder, then reused for every page bound to it.
     */
    private val titleTv: TextView = root.findViewById(R.id.titleTv)
    private val descTV: TextView = root.findViewById(R.id.descTV)
    private val img: ImageView = root.findViewById(R.id.img)
    private val spnType: TextView = root.findViewById(R.id.spnType)

    fun bind(onBoardingPage: OnBoardingPage) {
        root.context.resources.also {
            titleTv.text = it.getString(onBoardingPage.titleResource)
            descTV.text = it.getString(onBoardingPage.descriptionResource)
        }
        img.setImageResource(onBoardingPage.logoResource)

        // Set on every bind; a view keeps one click listener, so this replaces the previous one.
        spnType.setOnClickListener {
            openLanguageChooser(root.context)


        }
    }

    companion object {
        val LAYOUT = R.layout.onboarding_page_item
    }

    private fun openLanguageChooser(context: Context) {

        val ss = arrayOf("English", "हिन्दी", "ਪੰਜਾਬੀ", "ગુજરાતી", "मराठी")
        // Starts at 0 to match the initially checked item, so pressing OK without tapping reports
        // the first entry, English.
        var selected = 0
        MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog__Center)
            .setTitle(context.resources.getString(R.string.language_title))
            .setNeutralButton(context.resources.getString(R.string.cancel)) { dialog, which ->
            }
            .setPositiveButton(context.resources.getString(R.string.ok)) { dialog, which ->
                Toast.makeText(
                    context,
                    "positive button press" + ss[selected],
                    Toast.LENGTH_LONG
                ).show()
            }
            // Single-choice items (initialized with checked item)
            .setSingleChoiceItems(ss, 0) { dialog, which ->
                selected = which
            }
            .show()
    }

}
