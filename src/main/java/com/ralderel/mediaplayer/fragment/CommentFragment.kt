/*
 * Connects comment-list actions to dialogs and a shared view model: reply and edit open a
 * CreateCommentFragment through the child fragment manager, delete asks for confirmation first,
 * and votes go straight to the view model. commentAdapterSetup calls requireArguments, which
 * throws if no arguments were set.
 */
package com.ralderel.mediaplayer.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.ralderel.mediaplayer.adapter.CommentAdapter
import com.ralderel.mediaplayer.adapter.common.CommentClickListener
import com.ralderel.mediaplayer.model.Account
import com.ralderel.mediaplayer.model.Comment
import com.ralderel.mediaplayer.ui.comment.CommentViewModel

open class CommentFragment : Fragment() {

	/**
	 * Because this is scoped to the parent fragment, requireParentFragment throws if this fragment
	 * isn't nested, and fragments under the same parent share one view model.
	 */
	val viewModel: CommentViewModel by viewModels(ownerProducer = { requireParentFragment() })

	fun commentAdapterSetup() = CommentAdapter(object : CommentClickListener<Comment> {
		override fun onReplyClick(comment: Comment) {
			presentCommentDialog(comment)
		}

		override fun onEditClick(comment: Comment) {
			presentCommentDialog(comment, true)
		}

		override fun onDeleteClick(comment: Comment) {
			presentDeleteCommentDialog(comment)
		}

		override fun onVoteClick(comment: Comment, up: Boolean, position: Int) {
			viewModel.voteComment(comment.id, up, position)
		}
	}, requireArguments().getParcelable<Account>("currentAccount"))

	/**
	 * The edit click passes editing as true, while the reply click relies on the false default.
	 */
	fun presentCommentDialog(comment: Comment?, editing: Boolean = false) {
		val fm: FragmentManager = childFragmentManager
		val createDialog = CreateCommentFragment.newInstance(comment, editing)
		fm.beginTransaction()
		createDialog.show(fm, "Comment Create Tag")
		createDialog.onStart()
	}

	private fun presentDeleteCommentDialog(comment: Comment) {
		// When the fragment is detached, context is null and no dialog is shown.
		context?.apply {
			val clickListener = DialogInterface.OnClickListener { _, which ->
				// Only the "Delete" button removes the comment
				if(which == AlertDialog.BUTTON_POSITIVE)
					viewModel.deleteComment(comment.id)
			}
			val builder = AlertDialog.Builder(requireContext())
			builder.setTitle("Delete your comment")
			builder.setMessage("Are you sure?")
					.setPositiveButton("Delete", clickListener)
					.setNegativeButton("Cancel", clickListener)
					.show()
		}
	}
}
