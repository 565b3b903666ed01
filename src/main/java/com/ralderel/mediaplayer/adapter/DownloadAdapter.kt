/*
 * Lists video downloads in rows that send taps to two listeners. A tap on the whole row goes to
 * mainListener along with the row binding. A tap on the overflow button goes to
 * popupButtonListener along with that button view. Both listeners also receive the download's url.
 * Each row's image gets a transition name built from the url, and addDownloadsList is the entry
 * point for new data.
 */
package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.adapter.common.ItemClickListener
import com.ralderel.mediaplayer.databinding.DownloadRowBinding
import com.ralderel.mediaplayer.extensions.setOnSingleClickListener
import com.ralderel.mediaplayer.model.VideoDownload

class DownloadAdapter(
    val mainListener: ItemClickListener<VideoDownload, DownloadRowBinding, String>,
    val popupButtonListener: ItemClickListener<VideoDownload, View, String>,
) : ListAdapter<VideoDownload, CustomViewHolder>(Companion) {

    companion object : DiffUtil.ItemCallback<VideoDownload>() {
        override fun areItemsTheSame(oldItem: VideoDownload, newItem: VideoDownload): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: VideoDownload, newItem: VideoDownload): Boolean =
            oldItem.url == newItem.url
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = DownloadRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val download = getItem(position)
        val binding = holder.binding as DownloadRowBinding

        // Prefixing the url with "imageView" gives each row image its own transition name, which a
        // destination screen can reuse for a shared-element transition.
        val transitionKey =
            "${"imageView"}${download.url}"
        ViewCompat.setTransitionName(binding.downloadImageView, transitionKey)

        // The binding is passed on so the listener can reach the row's views, such as the image
        // carrying the transition name.
        binding.root.setOnSingleClickListener {
            mainListener.onClickListener(download, binding, download.url)
        }
        binding.overflowButton.setOnClickListener {
            popupButtonListener.onClickListener(
                download,
                binding.overflowButton,
                download.url
            )
        }

        binding.file = download

        binding.executePendingBindings()
    }

    /**
     * Submits only when the new list is not equal to the current one, so an identical list leaves
     * the rows as they are.
     */
    fun addDownloadsList(downloads: List<VideoDownload>) {
        if (currentList != downloads) {
            submitList(downloads)
            notifyDataSetChanged()
        }
    }

}
