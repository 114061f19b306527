/*
 * Displays saved notifications in a vertical list, with an empty-state view when there are none.
 * The view model's notification_data LiveData feeds the adapter. getNotification asks the view
 * model to load the data, and each new list it emits replaces the one shown.
 */
package app.lanvalor.com.com.view.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanvalor.com.databinding.FragmentNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the notifications stored in Room, newest first (the Dao orders them).
 */
@AndroidEntryPoint(Fragment::class)
class NotificationFragment : Hilt_NotificationFragment() {

    private lateinit var binding: FragmentNotificationBinding
    private val notificationViewModel: NotificationViewModel by viewModels()
    private lateinit var adapter: NotificationAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter and layout manager are created each time the view is created, because the
        // old RecyclerView goes with the old view.
        adapter = NotificationAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not get a second, duplicate observer.
        notificationViewModel.notification_data.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // A null or empty list shows the empty view; any item hides it.
            binding.empty.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        // The load is requested after the observer is attached, on every view creation, so
        // returning to the screen fetches the list again.
        notificationViewModel.getNotification()
    }
}
