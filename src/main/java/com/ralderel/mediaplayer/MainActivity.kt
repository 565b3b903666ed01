/*
 * Hosts the app's Compose UI, supplies activity-scoped view models and window size to it through
 * composition locals, and wires in push notifications and picture-in-picture. Notification data
 * arriving in the launch intent is handled in two places, the first composition and onResume,
 * whichever has a nav controller available. The extras are cleared once handed over, so a tap is
 * acted on once. Notification permission and notification settings both lead to setupFCM, which
 * fetches the messaging token and passes it to the account view model. When the user leaves while
 * the player is active, the activity enters picture-in-picture.
 */
package com.ralderel.mediaplayer

import android.Manifest
import android.app.PictureInPictureParams
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Rational
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.ralderel.mediaplayer.download.notifications.TTNotificationAction
import com.ralderel.mediaplayer.download.notifications.getNotificationData
import com.ralderel.mediaplayer.extensions.NetworkStatusMonitor
import com.ralderel.mediaplayer.persistence.AppSettings
import com.ralderel.mediaplayer.persistence.AppSettingsSerializer
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.ui.WindowSizeClass
import com.ralderel.mediaplayer.ui.destinations.PostViewDestination
import com.ralderel.mediaplayer.ui.home.HomeView
import com.ralderel.mediaplayer.ui.onboarding.AccountViewModel
import com.ralderel.mediaplayer.ui.player.ExoPlayerViewModel
import com.ralderel.mediaplayer.ui.player.YoutubePlayerViewModel
import com.ralderel.mediaplayer.ui.rememberWindowSizeClass
import com.ralderel.mediaplayer.ui.shop.LocalShopViewModel
import com.ralderel.mediaplayer.ui.shop.viewmodels.CheckoutViewModel
import com.ralderel.mediaplayer.ui.shop.viewmodels.ShopViewModel
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The androidx dataStore delegate keeps one DataStore per process for this file name, so every
 * Context reading this property shares the same AppSettings store, encoded by
 * AppSettingsSerializer.
 */
val Context.dataStore: DataStore<AppSettings> by dataStore(
    fileName = "app_settings.json",
    serializer = AppSettingsSerializer
)

/**
 * Reading any of these locals where no enclosing provider supplies a value throws
 * IllegalStateException through error, so composables that read them must sit under a
 * CompositionLocalProvider such as the one in onCreate.
 */
val LocalWindowSizeClass = compositionLocalOf<WindowSizeClass> {
    error("No WindowSizeClass Found!")
}

val LocalExoPlayerViewModel = compositionLocalOf<ExoPlayerViewModel> {
    error("No ExoPlayerViewModel Found!")
}

val LocalYoutubePlayerViewModel = compositionLocalOf<YoutubePlayerViewModel> {
    error("No YoutubePlayerViewModel Found!")
}

val LocalNetworkStatusMonitor = compositionLocalOf<NetworkStatusMonitor> {
    error("No NetworkStatusMonitor Found!")
}

val LocalAccountViewModel = compositionLocalOf<AccountViewModel> {
    error("No AccountViewModel Found!")
}

val LocalCheckoutViewModel = compositionLocalOf<CheckoutViewModel> {
    error("No CheckoutViewModel Found!")
}

@OptIn(ExperimentalComposeUiApi::class, ExperimentalAnimationApi::class, ExperimentalMaterialNavigationApi::class)
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Stays null until setContent's first composition runs, which is why onResume guards it with a
     * safe call while the composition code uses !!.
     */
    var navHostController: NavHostController? = null

    /**
     * These view models are scoped to the activity through Hilt, so composables reading them from
     * the locals share these instances and keep them across configuration changes.
     */
    val accountViewModel: AccountViewModel by viewModels()
    val checkoutViewModel: CheckoutViewModel by viewModels()
    val shopViewModel: ShopViewModel by viewModels()
    val exoPlayerViewModel: ExoPlayerViewModel by viewModels()
    val networkStatusMonitor: NetworkStatusMonitor by viewModels()

    /**
     * Registered in a property initializer so it exists before the activity starts, as the result
     * API requires. A denied permission simply leaves the token unfetched.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // We can post notifications
                setupFCM()
            }
        }

    /**
     * Evaluated once, on the first onUserLeaveHint that reaches it.
     */
    private val isPipSupported: Boolean by lazy { packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) }

    private var notificationActionJob: Job? = null
    /**
     * Navigates to the post named by a notification after a 500 ms pause. A second call inside
     * that window cancels the first, so only the latest tap is acted on. The job runs in
     * lifecycleScope and dies with the activity.
     */
    fun handleNotificationAction(navController: NavController, notificationType: TTNotificationAction) {

        // Cancel any pending action, so only the latest call to the function can complete.
        notificationActionJob?.cancel()
        notificationActionJob = lifecycleScope.launch {
            delay(500)

            when (notificationType.type) {
                TTNotificationAction.Type.NewPost -> {

                    // On Demand posts are only opened for users with an active Backstage membership.
                    if (notificationType.isOnDemand()) {
                        // A null user or a null membership flag counts as no membership, so On
                        // Demand posts are dropped until the account is loaded and active.
                        if (accountViewModel.user?.hasActiveBackstageMembership != true) {
                            return@launch
                        }
                    }

                    // When the current screen already has the post view route, nothing is pushed,
                    // so post views are not stacked on one another.
                    if (navController.currentBackStackEntry?.destination?.route != PostViewDestination.route) {
                        Log.d("Notification Nav", navController.currentBackStackEntry?.destination?.route ?: "None")
                        navController.navigate(PostViewDestination(notificationType.id).route)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Below API 33 notifications need no runtime permission, so the token is fetched straight
     * away. On 33 and above it is fetched at once if already granted, or after the user grants it
     * through the launcher.
     */
    fun askNotificationPermission() {
        // This is only necessary for API Level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                setupFCM()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            setupFCM()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any UI, so a device whose notifications are already enabled registers its
        // token on every launch.
        sendDeviceTokenIfGranted()

        accountViewModel.error

        // Both the light and dark styles use transparent scrims, so content draws behind the
        // status and navigation bars.
        enableEdgeToEdge(SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT), SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT))

        setContent {
            // Default enter/exit animations for the root nav graph.
            val engine = rememberAnimatedNavHostEngine(
                navHostContentAlignment = Alignment.Center,
                rootDefaultAnimations = RootNavGraphDefaultAnimations(
                    enterTransition = {
                        fadeIn(animationSpec = tween(400))
                    },
                    exitTransition = {
                        fadeOut(animationSpec = tween(400))
                    }
                )
            )

            // Reassigned on every recomposition, but rememberNavController hands back the same
            // controller each time, so the field keeps one instance.
            navHostController = engine.rememberNavController()

            val windowSize = rememberWindowSizeClass()

            TTAndroidRefreshTheme(
                darkTheme = isSystemInDarkTheme()
            ) {

                // The constant key makes monitoring start once while this content stays in the
                // composition.
                LaunchedEffect(true) {
                    networkStatusMonitor.beginMonitoring()
                }

                CompositionLocalProvider(
                    LocalAccountViewModel provides accountViewModel,
                    LocalShopViewModel provides shopViewModel,
                    LocalCheckoutViewModel provides checkoutViewModel,
                    LocalExoPlayerViewModel provides exoPlayerViewModel,
                    LocalNetworkStatusMonitor provides networkStatusMonitor,
                    LocalWindowSizeClass provides windowSize
                ) {
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
                        color = MaterialTheme.colorScheme.background
                    ) {
                        // The field was assigned just above in the same composition, so it is
                        // non-null here.
                        HomeView(navHostController!!, engine)
                    }

                    /**
                     * If we have a stored notification object, let's do something with that.
                     */
                    val notificationObject = intent.extras?.getNotificationData()
                    // Handles a notification that launched the activity. On a cold start onResume
                    // runs before the first composition while the nav controller is still null, so
                    // this is the path that acts on it.
                    if (notificationObject != null) {
                        Log.d(".MainActivity", "Intent has notification data")

                        handleNotificationAction(navHostController!!, notificationObject)

                        // Clear the extras. We're done with them.
                        intent.replaceExtras(null as Bundle?)
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without replacing the stored intent, onResume would keep reading the original launch
        // intent and miss the new notification extras.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        val account_view_model = accountViewModel
        // Checked on every resume, including returns from the background.
        account_view_model.loginIfExpired(this)

        /**
         * If we have a stored notification object, let's do something with that.
         */
        val notificationObject = intent.extras?.getNotificationData()
        if (notificationObject != null) {
            Log.d(".MainActivity", "ON_RESUME Intent has notification data")

            // When the nav controller does not exist yet, the extras are left in place so the
            // composition block can handle them instead.
            this.navHostController?.let {
                handleNotificationAction(it, notificationObject)

                // Clear the extras. We're done with them.
                intent.replaceExtras(null as Bundle?)
            }
        }
    }

    /**
     * Called when the user leaves the activity by choice, for example with Home.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        // Picture-in-picture needs support from the device.
        if (!isPipSupported) {
            return
        }

        // Only enter picture-in-picture while the player is active.
        val exo_player_view = exoPlayerViewModel
        val exo_view_state = exo_player_view.playerView.value

        val player = exo_view_state?.player

        // Picture-in-picture goes ahead when either isPlaying or playWhenReady is true. A player
        // that is buffering with playWhenReady true still qualifies; a missing player view or a
        // paused player returns.
        if (player?.isPlaying != true) {
            if (player?.playWhenReady != true) {
                return
            }
        }

        val decorView = window.decorView
        val windowInsetsControllerCompat =
            WindowCompat.getInsetsController(window, decorView)

        // Only when system bars are shown transiently by swiping.
        if (windowInsetsControllerCompat.systemBarsBehavior == WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) {
            // Begin PiP Mode with a 16:9 aspect ratio.
            val params = PictureInPictureParams.Builder()
                .apply {
                    val aspectRatio = Rational(16, 9)
                    setAspectRatio(aspectRatio)
                }
                .build()

            this.enterPictureInPictureMode(params)
        }
    }

    /**
     * If permission has already been granted, fetch the token needed to register our device for notifications.
     */
    fun sendDeviceTokenIfGranted() {
        // Checks the app-level notification switch, which on API 33 and above also reflects the
        // POST_NOTIFICATIONS grant.
        val permission = NotificationManagerCompat.from(this)
        if (permission.areNotificationsEnabled()) {
            setupFCM()
        }
    }

    fun setupFCM() {
        FirebaseApp.initializeApp(this)
        // The token arrives asynchronously. A failed fetch is logged and not retried, and a null
        // result is ignored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            token?.let {
                Log.d("Main Activity", "FCM registration token received")

                // setupFCM can run more than once in one launch, from onCreate and again through
                // askNotificationPermission, so this may receive the same token more than once.
                accountViewModel.registerDeviceToken(it)
            }
        }
    }
}
