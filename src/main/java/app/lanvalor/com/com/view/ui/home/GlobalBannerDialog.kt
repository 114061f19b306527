/*
 * Shows one banner image in a dialog and closes it when tapped.
 */
package app.lanvalor.com.com.view.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide

/** The banner HomeFragment opens through action_home_to_globalBannerDialog: shows the banner's "imageUrl". */
class GlobalBannerDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val image = ImageView(requireContext())
        image.adjustViewBounds = true
        // Glide ties the load to this fragment's lifecycle, so a pending load stops when the
        // dialog is dismissed.
        Glide.with(this).load(arguments?.getString("imageUrl")).into(image)
        // The image fills the whole dialog, so a tap anywhere on it dismisses the dialog.
        image.setOnClickListener { dismiss() }
        return image
    }
}
