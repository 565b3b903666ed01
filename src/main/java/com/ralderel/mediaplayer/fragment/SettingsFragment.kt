/*
 * Shows the settings screen bound to a shared view model and opens the video setting selection
 * screen when the video card is tapped.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.databinding.FragmentSettingsBinding
import com.ralderel.mediaplayer.ui.settings.SettingsViewModel

class SettingsFragment : Fragment() {
    /**
     * Scoped to the activity, so its state is shared with other fragments in that activity and
     * outlives this fragment's view.
     */
    private val viewModel: SettingsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentSettingsBinding>(
            inflater, R.layout.fragment_settings, container, false
        ).apply {
            lifecycleOwner = this@SettingsFragment
            settingsVM = viewModel
        }

        binding.videoSettingsCard.setOnClickListener {
            findNavController().navigate(R.id.videoSettingSelectionFragment)
        }
        return binding.root
    }
}
