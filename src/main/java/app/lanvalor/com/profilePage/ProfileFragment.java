/*
 * Fragment that inflates the profile layout through view binding and wires both cancel views to
 * onCancelClick, which removes the fragment from its parent FragmentManager. Among the
 * ProfileContract callbacks, error and success messages show as short toasts and onContinueClick
 * also closes the page. The loader and profile-data callbacks do nothing.
 */
package app.lanvalor.com.profilePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.lanvalor.com.beans.Response;
import app.lanvalor.com.beans.UserProfile;
import app.lanvalor.com.databinding.ProfilePageBinding;

/**
 * The drawer's profile page (profile_page), added over CreateOrderActivity's content; the cancel
 * icon and the back key (through onCancelClick) close it.
 */
public class ProfileFragment extends Fragment implements ProfileContract.View {

    private ProfilePageBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned root to the
        // container itself.
        binding = ProfilePageBinding.inflate(inflater, container, false);
        binding.imgCancel.setOnClickListener(v -> onCancelClick());
        binding.rlCancel.setOnClickListener(v -> onCancelClick());
        return binding.getRoot();
    }

    @Override
    public void errorMsg(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void successMsg(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoader() {
    }

    @Override
    public void startLoader() {
    }

    @Override
    public void onContinueClick(Response response) {
        onCancelClick();
    }

    @Override
    public void onCancelClick() {
        // Skips the removal when the fragment is no longer added, for example after a second tap,
        // because getParentFragmentManager throws once the fragment is detached.
        if (isAdded()) {
            // commitAllowingStateLoss lets the removal go through even after the host has saved
            // its state. If that state is later restored, the removal may be lost.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void setProfileData(UserProfile profileData) {
    }
}
