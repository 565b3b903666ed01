/*
 * Shows the premium membership screen. Its upgrade button sends an ACTION_VIEW intent for the
 * membership levels URL taken from string resources, so any app that handles that URL, usually a
 * browser, opens it.
 */
package com.ralderel.mediaplayer.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.databinding.FragmentPremiumMembershipBinding

class PremiumMembershipFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPremiumMembershipBinding.inflate(inflater, container, false)
        binding.upgradeButton.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        getString(R.string.membership_levels_url)
                    )
                )
            )
        }
        return binding.root
    }
}
