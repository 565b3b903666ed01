/*
 * Shows the entry screen with the bottom navigation hidden, offering three actions: open the
 * privacy page in a browser, compose a help email through an app chooser, or move on to the
 * account login destination. onCreate sets the Z-axis transitions and takes part in the options
 * menu only to empty it. onCreateView inflates the data-bound layout and wires each button through
 * setOnSingleClickListener. Both external launches fall back to showAlert when no installed app
 * can handle the intent.
 */
package com.ralderel.mediaplayer.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.databinding.FragmentSplashBinding
import com.ralderel.mediaplayer.extensions.setOnSingleClickListener
import com.ralderel.mediaplayer.ui.main.MainActivity

class SplashFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu runs, where the menu is cleared and this screen shows no
        // toolbar items left over from other fragments.
        setHasOptionsMenu(true)
        // Z-axis motion runs forward when this screen enters and backward when it is popped.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as MainActivity).setBottomNavVisible(false)

        val binding = DataBindingUtil.inflate<FragmentSplashBinding>(
            inflater,
            R.layout.fragment_splash, container, false
        )

        binding.privacyButton.setOnSingleClickListener {
            // The URL comes from a string resource. startActivity throws ActivityNotFoundException
            // when nothing resolves ACTION_VIEW, which the catch turns into a dialog.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url)))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showAlert("No Browser found", "Please install a browser to view the Example Media website")
            }
        }

        binding.helpButton.setOnSingleClickListener {
            // The version label is a fixed literal placed into the email subject, so it does not
            // follow the installed build.
            val appVersionString = "1.0.50 (50)"
            val intent = Intent(Intent.ACTION_SEND)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The MIME type limits which apps match ACTION_SEND, and createChooser below makes the
            // user pick one each time.
            intent.type = "vnd.android.cursor.item/email"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("help@examplemedia.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Help - Android $appVersionString")
            try {
                startActivity(Intent.createChooser(intent, "Contact us using..."))
            } catch (e: ActivityNotFoundException) {
                showAlert("Missing email", "Please install an email client or contact help@examplemedia.example")
            }
        }

        binding.signInButton.setOnSingleClickListener {
            findNavController().navigate(R.id.action_splashFragment_to_accountLoginFragment)
        }

        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    private fun showAlert(title: String, message: String) {
        // When the fragment is detached, activity is null and no dialog is built.
        activity?.let {
            // A BadTokenException from show() on a window that is no longer valid is caught, so
            // the dialog just does not appear.
            try {
                MaterialAlertDialogBuilder(it)
                    .setTitle(title)
                    .setMessage(message)
                    .setNeutralButton("Dismiss", null)
                    .show()
            } catch (e: WindowManager.BadTokenException) {
            }
        }
    }
}
