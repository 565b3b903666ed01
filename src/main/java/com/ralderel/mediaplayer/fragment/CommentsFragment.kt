/*
 * Shows a paged list of comments for an entry, optionally headed by a header adapter, and passes
 * comment creation and edits to the view model. newInstance puts the account in the argument
 * bundle but sets the header adapter as a plain field. onCreateView joins the two adapters, starts
 * a coroutine that feeds paging data into the comment adapter, and observes the view model's
 * results. Creating, editing or deleting a comment and changing the sort order each call
 * refreshList, which replaces that coroutine.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.CommentAdapter
import com.ralderel.mediaplayer.adapter.EntryHeaderAdapter
import com.ralderel.mediaplayer.databinding.FragmentCommentsBinding
import com.ralderel.mediaplayer.model.Account
import com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CommentsFragment : CommentFragment(), CreateCommentFragmentDelegate {

    companion object {
        /**
         * A null account leaves the key out of the bundle, so onCreateView later reads a null
         * account ID.
         */
        fun newInstance(
            currentAccount: Account?,
            headerAdapter: EntryHeaderAdapter?
        ): CommentsFragment {
            val args = Bundle()
            if (currentAccount != null) {
                args.putParcelable("currentAccount", currentAccount)
            }
            val fragment =
                CommentsFragment().apply {
                    // The header adapter is kept only in this field, not in the bundle. Retaining
                    // the instance keeps it across configuration changes, but a fragment rebuilt
                    // from saved state has no header.
                    retainInstance = true
                    this.headerAdapter = headerAdapter
                    arguments = args
                }
            return fragment
        }
    }

    lateinit var commentAdapter: CommentAdapter
    var headerAdapter: EntryHeaderAdapter? = null
    private var listJob: Job? = null
    /**
     * Scoped to the parent fragment so that it shares the parent's entry data;
     * requireParentFragment throws if this fragment is not nested in one.
     */
    private val entryViewModel: EntryDetailViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            DataBindingUtil.inflate<FragmentCommentsBinding>(
                inflater,
                R.layout.fragment_comments, container, false,
            )
        commentAdapter = commentAdapterSetup()
        // When a header is present it comes first, so it holds adapter position 0, which the entry
        // observer relies on.
        val adapters = if (headerAdapter !== null) {
            ConcatAdapter(headerAdapter!!, commentAdapter)
        } else {
            ConcatAdapter(commentAdapter)
        }
        val vm = viewModel
        vm.currentAccountID = requireArguments().getParcelable<Account>("currentAccount")?.id
        binding.vm = vm
        binding.adapter = adapters

        // Stored in listJob so that refreshList can cancel this first collector before it starts
        // its own.
        listJob = lifecycleScope.launch {
            viewModel.listData.collect { commentAdapter.submitData(it) }
        }
        // Only the header row at position 0 is redrawn when the entry changes; the comment rows
        // are not touched.
        entryViewModel.entryLiveData.observe(viewLifecycleOwner) { entry ->
            headerAdapter?.notifyItemChanged(0)
        }
        viewModel.commentCreationResponseLiveData.observe(viewLifecycleOwner) { newComment ->
            refreshList()
            Toast.makeText(requireContext(), "Comment Added", Toast.LENGTH_SHORT).show()
        }
        viewModel.toastLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        viewModel.commentVoteResponseLiveData.observe(viewLifecycleOwner) {
        }
        viewModel.commentDeleteResponseLiveData.observe(viewLifecycleOwner) {
            refreshList()
            val message = if (it) { "Deleted comment" } else { "Error deleting comment" }
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        viewModel.commentEditResponseLiveData.observe(viewLifecycleOwner) {
            refreshList()
            val message = if (it) { "Edited comment" } else { "Error editing comment" }
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        viewModel.sortType.observe(viewLifecycleOwner) {
            refreshList()
        }

        return binding.root
    }

    /**
     * The source is invalidated before collecting, so this collector receives the regenerated
     * paging data; it takes the place of the one before it.
     */
    private fun refreshList() {
        listJob?.cancel()
        listJob = lifecycleScope.launch {
            viewModel.invalidate()
            viewModel.listData.collectLatest {
                commentAdapter.submitData(it)
            }
        }
    }

    /**
     * The result comes back through commentEditResponseLiveData, whose observer refreshes the list
     * and shows a toast.
     */
    override fun onEditComment(commentID: Int, editText: String) {
        viewModel.editComment(commentID, editText)
    }

    override fun onCreateComment(parentCommentID: Int?, editText: String) {
        viewModel.createComment(editText, parentCommentID)
    }
}
