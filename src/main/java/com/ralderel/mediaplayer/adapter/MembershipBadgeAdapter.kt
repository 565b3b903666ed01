/*
 * Shows each Membership as a badge by binding it into the badge layout. Lists arrive through
 * ListAdapter's submitList. Its diff treats two memberships as the same item only when they are
 * the same object, and as the same content when their planID values match.
 */
package com.ralderel.mediaplayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ralderel.mediaplayer.adapter.common.CustomViewHolder
import com.ralderel.mediaplayer.databinding.MembershipBadgeBinding
import com.ralderel.mediaplayer.model.Membership

class MembershipBadgeAdapter : ListAdapter<Membership, CustomViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = MembershipBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder (binding)
    }

    /**
     * getItem reads the list the differ last applied, and executePendingBindings applies the
     * layout expressions at once so a recycled view shows the new badge.
     */
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val membership = getItem(position)
        val binding = holder.binding as MembershipBadgeBinding
        binding.membership = membership
        binding.executePendingBindings()
    }

    companion object: DiffUtil.ItemCallback<Membership>() {
        override fun areItemsTheSame(oldMembership: Membership, newMembership: Membership): Boolean =
                oldMembership === newMembership

        override fun areContentsTheSame(oldMembership: Membership, newMembership: Membership): Boolean =
                oldMembership.planID == newMembership.planID
    }
}
