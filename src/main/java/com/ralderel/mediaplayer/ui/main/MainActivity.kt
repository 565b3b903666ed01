/*
 * Hosts the app's bottom-navigation shell: four navigation graphs are bound to the bottom bar, and
 * the action bar follows whichever tab's NavController is current. Fragments call its helpers to
 * switch tabs, hide or show the bar, ask for a store review, register a push token or show a
 * membership dialog. Cast playback is tracked by storing the entry in monitorCastProgress and
 * attaching one listener that passes positions to the entry view model until
 * stopMonitoringCastProgress detaches it. Bar setup runs in onCreate on a fresh start and in
 * onRestoreInstanceState after a restore.
 */
package com.ralderel.mediaplayer.ui.main

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.fragment.CheckoutFragment
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.network.download.DownloadService
import com.ralderel.mediaplayer.ui.setupWithNavController
import com.ralderel.mediaplayer.ui.account.AccountViewModel
import com.ralderel.mediaplayer.ui.entry.EntryDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned in setupBottomNavigationBar; until then it is null and every safe call that selects
     * a tab does nothing.
     */
    var bottomNavigationView: BottomNavigationView? = null
    /**
     * The entry whose Cast progress is reported; set by monitorCastProgress and not cleared by
     * stopMonitoringCastProgress.
     */
    private var currentCastingEntry: Entry? = null
    /**
     * LiveData from setupWithNavController that holds the selected tab's NavController;
     * onSupportNavigateUp reads its current value.
     */
    private var currentNavController: LiveData<NavController>? = null

    private val accountViewModel: AccountViewModel by viewModels()
    private val entryViewModel: EntryDetailViewModel by viewModels()

    /**
     * The last state requested through setBottomNavVisible, so a repeated request for the same
     * state starts no animation.
     */
    private var bottomNavVisible = true

    /**
     * The Cast client passes progress in milliseconds; a position of 0 or a missing entry is
     * ignored, so nothing is saved before playback has advanced.
     */
    private var castProgressListener: RemoteMediaClient.ProgressListener? = RemoteMediaClient.ProgressListener { progress, _ ->

        if (currentCastingEntry != null && progress > 0) {
            // Integer division truncates to whole seconds before the conversion, so 65432 ms
            // becomes 65f, not 65.432f.
            val position = (progress / 1000).toFloat()
            currentCastingEntry?.let { entry ->
                entryViewModel.updateProgress(position, entry)
                println("*** Updating progress of ${entry.name} at $progress")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_layout)

        //Only on a fresh start; restored state sets up the bar in onRestoreInstanceState
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }

        (findViewById<View>(R.id.appToolbar) as MaterialToolbar).apply {
            // The toolbar must be the action bar before setupActionBarWithNavController can drive
            // its title and up arrow.
            setSupportActionBar(this)
        }

        //Warm up Chromecast
        try {
            // Any exception here is caught and only printed, so the activity still starts when
            // Cast cannot be set up.
            CastContext.getSharedInstance(this)
        } catch (e: Exception) {
            print("Could not instantiate cast context")
        }

        //Check Intents
        checkIntents()
    }

    private fun checkIntents() {
        // Only the download-complete action is handled, and it opens the downloads tab; any other
        // action keeps the default tab.
        when (intent.action) {
            DownloadService.DOWNLOAD_COMPLETE_INTENT -> {
                bottomNavigationView?.selectedItemId = R.id.downloads
            }
        }
    }

    public fun selectTab(tabID: Int) {
        // Posting to the UI thread lets callers on other threads switch tabs; setting
        // selectedItemId navigates just as a tap would.
        this.runOnUiThread(Runnable {
            bottomNavigationView?.selectedItemId = tabID
        })
    }

    fun requestReview() {
        val sharedPrefs = getSharedPreferences(getString(R.string.shared_prefs_key), Context.MODE_PRIVATE)
        // A stored 0 means no review has been requested yet.
        val lastQuery = sharedPrefs.getLong("TT_REVIEW_REQUEST_DATE", 0)
        // Fourteen days is 1209600000 ms, which still fits in an Int. For example, a last request
        // 15 days ago gives 1296000000 ms, which passes the check.
        val shouldRequest = (Date().time - lastQuery) > (14 * 24 * 60 * 60 * 1000)

        if (lastQuery == 0L || shouldRequest) {
            val manager = ReviewManagerFactory.create(this)
            val requestReviewFlow = manager.requestReviewFlow()
            // The timestamp is written whether or not the request succeeded, so a failed attempt
            // also waits another 14 days.
            requestReviewFlow.addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    // We can get the ReviewInfo object
                    val reviewInfo = request.result
                    manager.launchReviewFlow(this, reviewInfo)
                }

                //Update sharedPrefs
                val sharedPrefs = getSharedPreferences(getString(R.string.shared_prefs_key), Context.MODE_PRIVATE)
                with (sharedPrefs.edit()) {
                    putLong("TT_REVIEW_REQUEST_DATE", Date().time)
                    apply()
                }
            }
        }
    }

    fun setupFCM() {
        FirebaseApp.initializeApp(this)
        // The token is registered only when the lookup succeeds and returns a non-null token.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { result ->
            if (!result.isSuccessful) return@addOnCompleteListener
            result.result?.token?.let {
                accountViewModel.registerDeviceToken(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //Forward to CheckoutFragments
        supportFragmentManager.fragments
            .first { it is NavHostFragment }.childFragmentManager.fragments.forEach {
                if (it is CheckoutFragment) {
                    it.onActivityResult(requestCode, resultCode, data)
                }
            }
    }

    fun setBottomNavVisible(visible: Boolean) {
        if (visible == bottomNavVisible) return

        val bottomNav = findViewById<BottomNavigationView>(R.id.appBottomNavigation)
        // Clearing the animation first stops an earlier slide from fighting the new one.
        bottomNav.clearAnimation()
        bottomNav.animate().setDuration(400)

        if (visible) {
            // The bar is made visible before it slides up, because a gone view would not be drawn
            // during the slide.
            bottomNav.isVisible = true
            bottomNav.animate().translationY(0f)
        } else {
            // The bar slides down by its own height and becomes gone only when the animation ends,
            // so the layout then reclaims its space.
            bottomNav.animate().translationY(bottomNav.height.toFloat()).withEndAction { bottomNav.isGone = true }
        }
        // The state is recorded at once, before the animation finishes.
        bottomNavVisible = visible
    }

    fun presentNoODMembershipDialog() {
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // The positive button sends the user to the account tab; the negative button
                    // only closes the dialog.
                    bottomNavigationView?.selectedItemId = R.id.account
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    //No Action
                }
            }
        }

        val builder: AlertDialog.Builder? = this.let {
            AlertDialog.Builder(it).apply {
                setTitle("On Demand Backstage Access")
                setMessage("This content requires an On Demand Backstage Membership.\nVisit the Account tab for more info.")
                setPositiveButton("Account", dialogClickListener)
                setNegativeButton("Cancel", dialogClickListener)
            }
        }
        builder?.show()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        //Set up bottom nav items again
        setupBottomNavigationBar()
    }

    private fun setupBottomNavigationBar() {
        bottomNavigationView = findViewById<BottomNavigationView>(R.id.appBottomNavigation)

        //Accept every item selection
        bottomNavigationView!!.setOnNavigationItemSelectedListener { true }

        val navGraphIds = listOf(
            R.xml.home,
            R.xml.downloads,
            R.xml.store,
            R.xml.account
        )

        // Setup the bottom navigation view with a list of navigation graphs
        val controller = bottomNavigationView!!.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        )

        //Hiding Back Button in rootFragments
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.homeFragment,
                R.id.splashFragment,
                R.id.downloads_nav_item,
                R.id.storeFragment,
                R.id.webStoreFragment,
                R.id.accountHomeFragment
            )
        ).setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()

        // Whenever the selected controller changes, setup the action bar.
        controller.observe(
            this@MainActivity,
            Observer { navController ->
                setupActionBarWithNavController(navController, appBarConfiguration)

                // Update title for custom toolbar
                navController.addOnDestinationChangedListener { _, destination, _ ->
                    if (destination.id == R.layout.fragment_shows) this.title = "Shows"
                }
            }
        )
        currentNavController = controller
    }

    override fun onSupportNavigateUp(): Boolean {
        // Without a controller this returns false and the up action is not handled.
        return currentNavController?.value?.navigateUp() ?: false
    }

    fun monitorCastProgress(entry: Entry) {
        currentCastingEntry = entry
        // This is null when no Cast session is active, and the listener calls below then do
        // nothing.
        val remoteMediaClient = CastContext.getSharedInstance(this).sessionManager.currentCastSession?.remoteMediaClient
        // The listener is removed before it is added, so repeated calls still leave a single
        // registration with 5000 ms between updates.
        castProgressListener?.let { remoteMediaClient?.removeProgressListener(it) }
        castProgressListener?.let { remoteMediaClient?.addProgressListener(it, 5000) }
    }

    fun stopMonitoringCastProgress() {
        // Only the listener is detached; currentCastingEntry keeps its value.
        val remoteMediaClient = CastContext.getSharedInstance(this).sessionManager.currentCastSession?.remoteMediaClient
        castProgressListener?.let {
            remoteMediaClient?.removeProgressListener(it)
        }
    }

}
