/*
 * Opens a comment dialog that keeps its comment and editing flag in the fragment arguments. The
 * send button reads the text, chooses between edit and create, calls the parent delegate and
 * closes the dialog.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ralderel.mediaplayer.databinding.FragmentCreateCommentBinding
import com.ralderel.mediaplayer.model.Comment

/**
 * The dialog that writes a comment. Given a comment it replies to it, or with editing it edits it
 * (starting from its text); given none it writes a new top-level comment. Send hands the text to
 * the parent fragment, the CreateCommentFragmentDelegate, and closes the dialog; empty text sends
 * nothing.
 */
class CreateCommentFragment : DialogFragment() {

    /**
     * Read from the arguments on each access, so they survive the dialog being recreated.
     */
    private val comment: Comment? get() = requireArguments().getParcelable(ARG_COMMENT)
    private val editing: Boolean get() = requireArguments().getBoolean(ARG_EDITING)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCreateCommentBinding.inflate(inflater, container, false)
        binding.commentContext = comment
        // Only an edit starts with the comment's text; a reply starts empty, with the comment set
        // as the layout's commentContext.
        if (editing) binding.editTextView.setText(comment?.content)
        binding.sendButton.setOnClickListener {
            val text = binding.editTextView.text.toString()
            // Blank text, such as only spaces, sends nothing and leaves the dialog open.
            if (text.isNotBlank()) {
                // The delegate is the parent fragment; when the parent is not one, nothing is
                // sent, but the dialog still closes.
                val delegate = parentFragment as? CreateCommentFragmentDelegate
                val target = comment
                // Editing without a comment falls through to creating a new top-level comment.
                if (editing && target != null) delegate?.onEditComment(target.id, text)
                else delegate?.onCreateComment(target?.id, text)
                dismiss()
            }
        }
        return binding.root
    }

    companion object {
        private const val ARG_COMMENT = "comment"
        private const val ARG_EDITING = "editing"

        fun newInstance(comment: Comment?, editing: Boolean): CreateCommentFragment =
            CreateCommentFragment().apply {
                arguments = bundleOf(ARG_COMMENT to comment, ARG_EDITING to editing)
            }
    }
}
