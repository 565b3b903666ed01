/*
 * Shows the signed-in account screen. The layout is data-bound to an AccountViewModel scoped to
 * the activity, which the login screen also uses. Saved credentials are copied once into the
 * ViewModel's login fields, and each non-null account loads the avatar. A LOGIN_SUCCESSFUL flag in
 * this destination's saved state, written by the login screen, decides whether navigation resets
 * to the start destination. Signing out goes through a confirmation dialog and then switches to
 * the home tab.
 */
package com.ralderel.mediaplayer.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.adapter.MembershipAdapter
import com.ralderel.mediaplayer.databinding.FragmentAccountBinding
import com.ralderel.mediaplayer.model.Account
import com.ralderel.mediaplayer.ui.account.AccountViewModel
import com.ralderel.mediaplayer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {

    lateinit var navController: NavController

    private val binding: FragmentAccountBinding
        get() = _binding!!

    private var _binding: FragmentAccountBinding? = null
    /**
     * Scoped to the activity, so this fragment and AccountLoginFragment share one instance and its
     * LiveData.
     */
    private val viewModel: AccountViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onPrepareOptionsMenu to be called, where the menu is cleared.
        setHasOptionsMenu(true)

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)

        // App version
        binding.versionLabel.text = "1.0.50 (50)"

        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.adapter = MembershipAdapter()

        binding.logOutButton.setOnClickListener {
            presentLogOutDialog()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = findNavController()
        val currentBackStackEntry = navController.currentBackStackEntry!!
        // The login screen writes this key into this entry's saved state. It writes false as soon
        // as it opens and true on success. A false value seen here means the user came back
        // without signing in.
        currentBackStackEntry.savedStateHandle.getLiveData<Boolean>(AccountLoginFragment.LOGIN_SUCCESSFUL)
            .observe(currentBackStackEntry) {
                if (it == false) {
                    // Clear back stack and go to the start destination
                    val args =
                        NavOptions.Builder().setPopUpTo(navController.graph.startDestinationId, true)
                            .build()
                    // Popping up to and including the start destination and then navigating to it
                    // leaves one fresh copy of it on the stack.
                    navController.navigate(navController.graph.startDestinationId, null, args)
                }
            }

        viewModel.fetchCredentials()
        // Only the first emission is used. After the username and password are copied, every
        // observer this view owner has on credentialLiveData is removed, so later emissions cannot
        // overwrite what the user types.
        viewModel.credentialLiveData.observe(viewLifecycleOwner) { request ->
            println(request?.username)
            viewModel.mLoginLiveData.value = request?.username
            viewModel.mPasswordLiveData.value = request?.password
            viewModel.credentialLiveData.removeObservers(viewLifecycleOwner)
        }

        viewModel.accountLiveData.observe(viewLifecycleOwner) {
            // Update UI with account details
            it?.let { account -> setupUI(account) }
        }
    }

    private fun presentLogOutDialog() {
        // Both buttons share this listener, but only the positive one acts. The dialog dismisses
        // itself either way.
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                // logOut runs this callback to switch to the home tab. It assumes the host
                // activity is MainActivity.
                DialogInterface.BUTTON_POSITIVE -> viewModel.logOut {
                    (requireActivity() as MainActivity).selectTab(R.id.home)
                }
            }
        }

        AlertDialog.Builder(context)
            .setMessage("Sign out?")
            .setPositiveButton("Yes", dialogClickListener)
            .setNegativeButton("Cancel", dialogClickListener)
            .show()
    }

    /**
     * Crops the avatar to a circle and shows the poster placeholder until the image loads.
     */
    private fun setupUI(account: Account) {
        Glide.with(requireContext())
            .load(account.userAvatar)
            .circleCrop()
            .placeholder(R.drawable.poster_placeholder)
            .into(binding.avatarImageView)
    }

    /**
     * Removes every menu item, so this screen shows none.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }
}
