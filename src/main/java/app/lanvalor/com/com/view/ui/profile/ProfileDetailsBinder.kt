/*
 * Fills the profile screen's header from a profile reply: name, email and an avatar chosen by
 * gender. It also stores the active session count in SessionManager and on the fragment. bind
 * expects a Success reply, since its log line casts to one.
 */
package app.lanvalor.com.com.view.ui.profile

import android.util.Log
import android.view.View
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.ProfileDetailsResponse
import app.lanvalor.com.com.utils.SessionManager

internal class ProfileDetailsBinder(private val profileResponse: BaseResponse<ProfileDetailsResponse>,private val fragment: ProfileFragment){
     fun bind() {
        Log.d("ProfileName","ProfileName = ${((profileResponse as BaseResponse.Success<ProfileDetailsResponse>).data)?.response?.name}")
        fragment.binding.profileName.text = profileResponse.data?.response?.name
        fragment.binding.profileName.visibility = View.VISIBLE
        fragment.binding.profileEmailId.text = profileResponse.data?.response?.emailId

        // A missing count is saved as the text "null", because toString runs on the null.
        fragment.context?.let { it1 -> SessionManager.saveActiveSession(it1, profileResponse.data?.response?.activeSessionCount.toString()) }
        // A count of 3 becomes "(3)".
        fragment.activeSessionCount = "(${profileResponse.data?.response?.activeSessionCount})"
        val gender = profileResponse.data?.response?.gender
        // Any other gender, null included, gets the woman image.
        if (gender == "male"){
            fragment.binding.profileImage.setImageResource(R.drawable.man)
        }else {
            fragment.binding.profileImage.setImageResource(R.drawable.woman)
        }
    }
}
