/*
 * Login screen that shares the activity-scoped AccountViewModel with the account screen and
 * reports the outcome to the screen below it. When its view is created, it writes false under
 * LOGIN_SUCCESSFUL into the previous back stack entry's saved state. When the ViewModel later
 * emits a non-null account, it overwrites that with true, pops the stack through the splash
 * destination and sets up FCM on the activity. The log-in button is enabled only while the
 * login/password mediator emits true.
 */
package com.ralderel.mediaplayer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.base.hideKeyboard
import com.ralderel.mediaplayer.databinding.FragmentAccountLoginBinding
import com.ralderel.mediaplayer.ui.account.AccountViewModel
import com.ralderel.mediaplayer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountLoginFragment : Hilt_AccountLoginFragment() {

    private val binding: FragmentAccountLoginBinding
        get() = _binding!!

    private var _binding: FragmentAccountLoginBinding? = null
    private val viewModel: AccountViewModel by activityViewModels()
    /**
     * Set in onViewCreated. The account observer can only fire once the view lifecycle has
     * started, which comes after that assignment.
     */
    private lateinit var savedStateHandle: SavedStateHandle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Paired with scheduleStartPostponedTransition, so the Z-axis transition starts only when
        // the layout is about to draw.
        postponeEnterTransition()
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (requireActivity() as MainActivity).setBottomNavVisible(false)
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_login, container, false)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        viewModel.accountLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // User logged in
                savedStateHandle[LOGIN_SUCCESSFUL] = true
                // Pops every entry down to and including splashFragment.
                findNavController().popBackStack(R.id.splashFragment, true)
                (requireActivity() as MainActivity).setupFCM()
                println("Account logged in")
            }
        }

        // Any non-null message from the ViewModel is shown as a long toast.
        viewModel.toastLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                println(it)
                Toast.makeText(requireActivity(), it, Toast.LENGTH_LONG).show()
            }
        }

        viewModel.mLoginPasswordMediator
            .observe(viewLifecycleOwner) {
                binding.logInButton.isEnabled = it
            }

        val view = binding.root
        scheduleStartPostponedTransition(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.logInButton.setOnClickListener {
            // Hides the keyboard, then starts the fetch. The result comes back through
            // accountLiveData.
            hideKeyboard(this)
            viewModel.fetchAccount()
        }

        // Assumes a destination sits below this one. The !! throws if login is the root
        // destination.
        savedStateHandle = findNavController().previousBackStackEntry!!.savedStateHandle
        // Starts as false, so leaving without logging in reports failure to the screen below.
        savedStateHandle[LOGIN_SUCCESSFUL] = false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    private fun scheduleStartPostponedTransition(sharedElement: View) {
        sharedElement.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener is removed on its first call, so the transition starts only
                    // once. Returning true lets that frame draw.
                    sharedElement.viewTreeObserver.removeOnPreDrawListener(this)
                    startPostponedEnterTransition()
                    return true
                }
            }
        )
    }

    companion object {
        /**
         * Key shared with AccountFragment, which watches it in its own saved state.
         */
        const val LOGIN_SUCCESSFUL = "LOGIN_SUCCESSFUL"
    }
}
