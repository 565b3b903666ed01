/*
 * Lists Membership rows, binding each one into the row layout. New lists come in through
 * addMembershipList, which hands them to ListAdapter's diff and then asks for every row to be
 * redrawn. Two memberships count as the same item only when they are the same object, and as the
 * same content when their planID values match.
 */
package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.databinding.MembershipRowBinding
import com.ralderel.mediaplayer.model.Membership

class MembershipAdapter : ListAdapter<Membership, CustomViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = MembershipRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder (binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val membership = getItem(position)
        val binding = holder.binding as MembershipRowBinding
        binding.membership = membership
        binding.executePendingBindings()
    }

    /**
     * submitList diffs against the old list in the background, while notifyDataSetChanged right
     * after rebinds every visible row whatever the diff finds.
     */
    fun addMembershipList(membershipList: List<Membership>) {
        submitList(membershipList)
        notifyDataSetChanged()
    }

    companion object: DiffUtil.ItemCallback<Membership>() {
        override fun areItemsTheSame(oldMembership: Membership, newMembership: Membership): Boolean =
                oldMembership === newMembership

        override fun areContentsTheSame(oldMembership: Membership, newMembership: Membership): Boolean =
                oldMembership.planID == newMembership.planID
    }
}
