/*
 * Shows the saved downloads in a list built from DownloadViewModel, which it shares with the
 * activity. The adapter gets two listeners: a row tap navigates to the entry screen, and the
 * overflow button opens a delete menu. The binding receives the view model, the adapter and the
 * view's lifecycle, and getDownloads runs each time the view is created.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.DownloadAdapter
import com.ralderel.mediaplayer.adapter.common.ItemClickListener
import com.ralderel.mediaplayer.databinding.DownloadRowBinding
import com.ralderel.mediaplayer.databinding.FragmentDownloadsBinding
import com.ralderel.mediaplayer.model.VideoDownload
import com.ralderel.mediaplayer.network.download.DownloadViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The downloads tab: the videos saved on the device. Tapping one opens its entry, which plays the
 * saved file; its overflow button offers to delete it.
 */
@AndroidEntryPoint
class DownloadsFragment : Hilt_DownloadsFragment() {
    /**
     * The view model is scoped to the activity, so this list and the activity's other screens
     * share one download state.
     */
    private val viewModel: DownloadViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDownloadsBinding.inflate(inflater, container, false)
        val adapter = DownloadAdapter(
            object : ItemClickListener<VideoDownload, DownloadRowBinding, String> {
                override fun onClickListener(item: VideoDownload, binding: DownloadRowBinding, sectionID: String) {
                    findNavController().navigate(R.id.entryFragment, bundleOf("entry" to item.entry))
                }
            },
            object : ItemClickListener<VideoDownload, View, String> {
                override fun onClickListener(item: VideoDownload, binding: View, sectionID: String) {
                    // The menu is anchored to the tapped overflow view.
                    PopupMenu(requireContext(), binding).apply {
                        menu.add("Delete").setOnMenuItemClickListener {
                            viewModel.delete(item)
                            // Returning true marks the click as handled.
                            true
                        }
                    }.show()
                }
            }
        )
        // Lets observable data in the layout update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.adapter = adapter
        // Reloads the list on every view creation, so downloads added or removed while the view
        // was away show up.
        viewModel.getDownloads()
        return binding.root
    }
}
