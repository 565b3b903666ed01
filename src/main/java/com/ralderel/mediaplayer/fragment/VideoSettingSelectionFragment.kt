/*
 * Lists the three video quality choices as radio buttons built at runtime. A tap stores the choice
 * in the SettingsViewModel shared with the hosting activity and then returns to the previous
 * screen.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ralderel.mediaplayer.databinding.FragmentSettingSelectionBinding
import com.ralderel.mediaplayer.model.VidQualitySetting
import com.ralderel.mediaplayer.ui.settings.SettingsViewModel

class VideoSettingSelectionFragment : Fragment() {

    /**
     * Scoped to the activity, so the quality chosen here is seen by any other fragment of that
     * activity that reads the same SettingsViewModel.
     */
    private val viewModel: SettingsViewModel by activityViewModels()

    //region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentSettingSelectionBinding = FragmentSettingSelectionBinding.inflate(inflater, container, false)
        setupRadioButtons(binding.radioGroup)
        return binding.root
    }

    //endregion

    //region Helpers

    private fun setupRadioButtons(group: RadioGroup) {
        val options = listOf(VidQualitySetting.hls, VidQualitySetting.hd, VidQualitySetting.sd)
        for (option in options) {
            val radioButton = RadioButton(group.context)
            // A unique generated id lets the RadioGroup track which of its dynamically added
            // buttons is checked.
            radioButton.id = View.generateViewId()
            radioButton.text = option.toUserFriendlyName()
            radioButton.setOnClickListener {
                viewModel.updateQualitySetting(option)
                // Popping right after the update closes this screen, so a single tap both picks
                // the quality and leaves.
                findNavController().popBackStack()
            }
            group.addView(radioButton)
        }
    }

    //endregion

}
