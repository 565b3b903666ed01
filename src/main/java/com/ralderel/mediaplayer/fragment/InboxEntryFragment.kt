/*
 * Shows one inbox entry with its comment in a single-item comment list, and reloads that comment
 * after each create, edit or delete. onCreateView reads the entry from the arguments that
 * newInstance fills in. It points the shared viewModel at the entry's post and asks for the
 * comment by id. The result comes back through singleCommentResponseLiveData, which replaces the
 * adapter contents.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.CommentAdapter
import com.ralderel.mediaplayer.databinding.FragmentInboxEntryBinding
import com.ralderel.mediaplayer.model.InboxEntry
import com.ralderel.mediaplayer.ui.account.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InboxEntryFragment : CommentFragment() {
    lateinit var commentAdapter: CommentAdapter
    private lateinit var inboxEntry: InboxEntry
    val accountVM: AccountViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // enable menu
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items already added to the menu before super runs, so this
        // screen starts from an empty menu.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        val binding: FragmentInboxEntryBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_inbox_entry,
            container,
            false,
        )

        // The current account is copied into this fragment's arguments under "currentAccount" only
        // when the activity-scoped LiveData already holds one; if it is null, nothing is stored.
        accountVM.accountLiveData.value?.apply {
            arguments?.putParcelable("currentAccount", this)
        }

        // The "InboxEntry" key is always set by newInstance; a fragment built another way throws
        // here because of the !! operator.
        inboxEntry = requireArguments().getParcelable("InboxEntry")!!

        // The post id must be set before the first refreshMainComment call, since later calls on
        // viewModel run against this post.
        viewModel.postID = inboxEntry.entry.id

        commentAdapter = commentAdapterSetup()

        binding.inboxEntry = inboxEntry
        binding.lifecycleOwner = this
        binding.adapter = ConcatAdapter(commentAdapter)
        binding.vm = viewModel

        // Starts the first load; the list stays empty until the singleComment response reaches the
        // observer below.
        refreshMainComment()

        viewModel.commentCreationResponseLiveData.observe(viewLifecycleOwner) {
            refreshMainComment()
            Toast.makeText(requireContext(), "Comment Added", Toast.LENGTH_SHORT).show()
        }

        viewModel.toastLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        viewModel.commentVoteResponseLiveData.observe(viewLifecycleOwner) {
        }

        viewModel.commentDeleteResponseLiveData.observe(viewLifecycleOwner) {
            refreshMainComment()
            val text = if (it) "Deleted comment" else "Error deleting comment"
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        }

        viewModel.commentEditResponseLiveData.observe(viewLifecycleOwner) {
            refreshMainComment()
            val text = if (it) "Edited comment" else "Error editing comment"
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        }

        viewModel.singleCommentResponseLiveData.observe(viewLifecycleOwner) {
            // submitData suspends, so it runs in a coroutine; each response replaces the whole
            // list with a one-element PagingData.
            lifecycleScope.launch {
                commentAdapter.submitData(PagingData.from(listOf(it)))
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs when the fragment itself is destroyed, after the view-lifecycle observers
        // above have already been removed.
        viewModel.resetLiveData()
    }

    private fun refreshMainComment() {
        viewModel.singleComment(inboxEntry.comment.id)
    }

    companion object {
        /**
         * Create fragment to display an inbox entry's comment
         * @param inboxEntry the InboxEntry to display
         * @return InboxEntryFragment for displaying a comment
         */
        fun newInstance(inboxEntry: InboxEntry): InboxEntryFragment {
            // newInstance is the factory that guarantees the "InboxEntry" argument that
            // onCreateView requires.
            val args = Bundle()
            args.putParcelable("InboxEntry", inboxEntry)
            val fragment = InboxEntryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
