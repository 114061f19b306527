/*
 * Defines three onboarding slides as enum constants, each pairing a title string, a description
 * string and a logo drawable by resource ID, so callers resolve the text and image through Android
 * resources.
 */
package app.lanvalor.com.com.view.ui.onboarding.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.lanvalor.com.R

enum class OnBoardingPage(
    @StringRes val titleResource: Int,
    @StringRes val descriptionResource: Int,
    @DrawableRes val logoResource: Int
) {
    /**
     * All three constants use the same logo drawable, so the slides differ only in title and
     * description.
     */
    ONE(
        titleResource = R.string.onboarding_slide1_title,
        descriptionResource = R.string.onboarding_slide1_desc,
        logoResource = R.drawable.ic_onboarding
    ),
    TWO(
        titleResource = R.string.onboarding_slide2_title,
        descriptionResource = R.string.onboarding_slide2_desc,
        logoResource = R.drawable.ic_onboarding
    ),
    THREE(
        titleResource = R.string.onboarding_slide3_title,
        descriptionResource = R.string.onboarding_slide3_desc,
        logoResource = R.drawable.ic_onboarding
    ),
}
