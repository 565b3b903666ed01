/*
 * Binding adapters that set a RecyclerView's adapter and hand lists to it. The list adapters act
 * only when the view already holds an adapter of the matching type. A list given while the view
 * holds another adapter, or none, is dropped without error.
 */
package com.ralderel.mediaplayer.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.mediaplayer.adapter.DownloadAdapter
import com.ralderel.mediaplayer.adapter.MembershipAdapter
import com.ralderel.mediaplayer.model.Membership
import com.ralderel.mediaplayer.model.VideoDownload

/** Binding adapters of the Fragment screens' lists. */
@BindingAdapter("adapter")
fun bindAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    // A null adapter removes the list's current adapter.
    view.adapter = adapter
}

/** Hands the account's memberships to the list's MembershipAdapter; null leaves the list as it is. */
@BindingAdapter("adapterMembershipList")
fun bindAdapterMembershipList(view: RecyclerView, memberships: List<Membership>?) {
    memberships ?: return
    (view.adapter as? MembershipAdapter)?.submitList(memberships)
}

/** Hands the downloaded files to the list's DownloadAdapter; null leaves the list as it is. */
@BindingAdapter("adapterFilesList")
fun bindAdapterFilesList(view: RecyclerView, files: List<VideoDownload>?) {
    files ?: return
    (view.adapter as? DownloadAdapter)?.addDownloadsList(files)
}
