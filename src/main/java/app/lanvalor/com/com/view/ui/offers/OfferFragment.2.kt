package app.lanvalor.com.com.view.ui.offers

import app.lanvalor.com.databinding.FragmentOfferBinding
import ru.nikartm.support.ImageBadgeView

private var _binding: FragmentOfferBinding? = null
/**
 * Throws NullPointerException whenever _binding is null, so read it only while _binding is set.
 */
private val binding get() = _binding!!
private var cartImage: ImageBadgeView? = null
