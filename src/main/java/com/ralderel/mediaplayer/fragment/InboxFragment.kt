/*
 * Builds the inbox screen. A binding gets the fragment-scoped InboxViewModel and an InboxAdapter,
 * and a coroutine tied to the view lifecycle feeds each value of listData into the adapter.
 * Tapping an entry navigates to inboxEntryFragment with that entry as its argument.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.InboxAdapter
import com.ralderel.mediaplayer.adapter.common.InboxEntryClickListener
import com.ralderel.mediaplayer.databinding.FragmentInboxBinding
import com.ralderel.mediaplayer.model.InboxEntry
import com.ralderel.mediaplayer.ui.inbox.InboxViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The account's inbox tab: the replies to the user's comments, page by page. Tapping one opens it
 * with its comment thread.
 */
@AndroidEntryPoint
class InboxFragment : Hilt_InboxFragment() {
    /**
     * viewModels() scopes this instance to the fragment, so it survives a configuration change but
     * is not shared with other screens.
     */
    private val viewModel: InboxViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentInboxBinding.inflate(inflater, container, false)
        val adapter = InboxAdapter(object : InboxEntryClickListener<InboxEntry> {
            override fun onInboxEntryClick(inboxEntry: InboxEntry) {
                findNavController().navigate(R.id.inboxEntryFragment, bundleOf("InboxEntry" to inboxEntry))
            }
        })
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.adapter = adapter
        // Launched in the view's lifecycle scope, so collection stops when the view is destroyed;
        // collectLatest cancels an unfinished submitData when newer data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listData.collectLatest { adapter.submitData(it) }
        }
        return binding.root
    }
}
