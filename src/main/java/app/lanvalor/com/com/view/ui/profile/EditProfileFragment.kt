/*
 * Shows and edits the signed-in user's profile. When the view is created it asks ProfileViewModel
 * for the current profile using the saved session token, then fills the name, email, phone and
 * gender fields. The update button checks the name and the email; only when both pass does it
 * build an update request and hand it to the view model. Two observers react to the fetch and
 * update results by toggling the progress bar and showing toasts, and a successful update
 * navigates to the profile screen. The system back button and the toolbar up arrow both pop back
 * to the profile destination.
 */
package app.lanvalor.com.com.view.ui.profile

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.lanvalor.com.R
import app.lanvalor.com.com.model.Request.ProfileDetailsRequest
import app.lanvalor.com.com.model.Request.RequestProfileDetails
import app.lanvalor.com.com.model.Request.RequestUpdateProfile
import app.lanvalor.com.com.model.Request.UpdateProfileRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.utils.MixpanelSingleton
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.viewmodel.ProfileViewModel
import app.lanvalor.com.databinding.FragmentEditProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

/**
 * Hilt generates Hilt_EditProfileFragment as the base class and injects dependencies through it,
 * which is what lets viewModels() below build ProfileViewModel.
 */
@AndroidEntryPoint(Fragment::class)
class EditProfileFragment : Hilt_EditProfileFragment() {

    /**
     * Set in onCreateView and used by the listeners and observers, so any access before the view
     * is inflated throws.
     */
    private lateinit var binding: FragmentEditProfileBinding
    private val viewmodel : ProfileViewModel by viewModels()
    /**
     * Used for two events: the page opening and a successful update.
     */
    val mp = MixpanelSingleton.getInstance(context)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEditProfileBinding.inflate(layoutInflater, container, false)

        // The order of this array matters: the profile observer selects index 0 for "male" and
        // index 1 for every other gender value.
        val Gender = resources.getStringArray(R.array.Gender)
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, Gender!!)
        binding.txtGender.setAdapter(adapter)

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)


    }

    /**
     * The action bar title and up arrow are set again on every resume, so they are restored after
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).supportActionBar?.setCustomView(view?.findViewById(R.id.topAppBar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.title = "Edit Profile"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mp.track("profile_updated_page_opened")


        binding.updateProfile.setOnClickListener{


            // The name is checked before the email, so an empty name is reported even if the email
            // is also invalid; a name made only of spaces still counts as non-empty.
            if (binding.entername.text?.isNotEmpty()==true) {
                if (!isValidEmail(binding.enterEmail.text.toString())) {
                    Toast.makeText(requireContext(), "Invalid Email", Toast.LENGTH_LONG).show()
                    binding.enterEmail.error = "Invalid Email"
                } else {
                    // Last name, date of birth, state and city are sent as null, and gender is the
                    // text of the selected spinner item; the `!!` on the token throws if no token
                    // is stored.
                    val profileDetails = RequestUpdateProfile(

                        mobileNo = binding.mobile.text.toString(),
                        emailId = binding.enterEmail.text.toString(),
                        lastName = null,
                        gender = binding.txtGender.selectedItem.toString(),
                        dob = null,
                        firstName = binding.entername.text.toString(),
                        state = null,
                        city = null,
                        oauthToken = SessionManager.getToken(requireContext())!!

                    )

                    // No result comes back here; it reaches the _updateProfileResponse observer.
                    viewmodel.UpdateProfileResponse(UpdateProfileRequest(profileDetails))
                }
            } else {
                Toast.makeText(requireContext(), "Name is required", Toast.LENGTH_LONG).show()
                binding.entername.error = "Enter name"
            }
        }




        // The callback is created disabled and tied to the view lifecycle, so it is removed with
        // the view; popBackStack with inclusive false keeps the profile destination on the stack.
        val callback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
            findNavController().popBackStack(R.id.profile, false)
        }

        // Unlike the update path, a missing token is passed on as null here rather than throwing.
        viewmodel.fetchUserProfile(
            ProfileDetailsRequest(

                request = RequestProfileDetails(
                    oauthToken = SessionManager.getToken(requireContext())
                )
            )
        )

        observeViewModel()
        handleToolbarButton()

        // Back handling is switched on only after the fetch, the observers and the menu provider
        // are set up.
        callback.isEnabled = true
    }



    /**
     * Registered with the view lifecycle and RESUMED, so it handles items only while the fragment
     * is resumed; it adds no menu items and consumes only the up arrow, so other items fall
     * through to other providers.
     */
    private fun handleToolbarButton() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

            }

            override fun onMenuItemSelected(item: MenuItem): Boolean {
                return when (item.itemId) {
                    android.R.id.home -> {
                        Log.d("ProfileFragment", "onMenuItemSelected: ")
                        findNavController().popBackStack(R.id.profile, false)
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun observeViewModel() {
        // On Success it records the event, shows the server's status message and navigates to the
        // profile screen; states other than Loading, Error and Success only hide the progress bar.
        viewmodel._updateProfileResponse.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> {
                    showLoading()
                }
                is BaseResponse.Error -> {
                    stopLoading()
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                }
                is BaseResponse.Success -> {
                    mp.track("profile_updated")
                    stopLoading()
                    Toast.makeText(
                        requireContext(),
                        it.data?.statusMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    findNavController().navigate(R.id.action_editProfileFragment_to_profile)
                }
                else -> {
                    stopLoading()
                }
            }
        }

            // Only the fetch result is shown here; the update result is handled by the observer
            // above.
            viewmodel._profileResponse.observe(viewLifecycleOwner) {


                when (it) {
                    is BaseResponse.Loading -> {
                        showLoading()

                    }
                    is BaseResponse.Error -> {
                        stopLoading()
                        Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                    }
                    is BaseResponse.Success -> {

                        binding.entername.setText(it.data?.response?.name)
                        binding.enterEmail.setText(it.data?.response?.emailId)
                        binding.enterPhone.setText(it.data?.response?.mobileNo)
                        binding.name.text = it.data?.response?.name
                        // The match is exact and case-sensitive, so "Male" or a null gender gives
                        // the woman image and spinner index 1.
                        if (it.data?.response?.gender == "male") {
                            binding.profileImage.setImageResource(R.drawable.man)
                        } else {
                            binding.profileImage.setImageResource(R.drawable.woman)
                        }

                        if (it.data?.response?.gender == "male") {
                            binding.txtGender.setSelection(0)
                        } else {
                            binding.txtGender.setSelection(1)
                        }
                        stopLoading()


                    }
                    else -> {
                        stopLoading()
                    }
                }
            }




    }

    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun stopLoading() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the fields do not
        // shift.
        binding.progressBar.visibility = View.INVISIBLE
    }
    private fun isValidEmail(email: String): Boolean {
        val emailPattern = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}\$"
        val pattern = Pattern.compile(emailPattern)
        val matcher = pattern.matcher(email)
        return matcher.matches()
    }

}
