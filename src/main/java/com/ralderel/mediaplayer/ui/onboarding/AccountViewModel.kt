/*
 * Manages the signed-in account for the onboarding and settings screens. It handles sign-up,
 * login, re-login once a one-hour session mark has lapsed, logout and account deletion, as well as
 * support email, review prompts and subscription links. Login and sign-up responses pass through
 * processLoginResponse into SecurityService, and fetchExistingCredentials, refreshTTLogin and
 * deleteAccount later read them back from there. The user state drives the RevenueCat login, whose
 * CustomerInfo sets the subscription flag and fills in the support diagnostics. Failures from
 * every path are reported through the error LiveData, and isRefreshing is set around network work.
 */
package com.ralderel.mediaplayer.ui.onboarding

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.annotation.Keep
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logInWith
import com.ralderel.mediaplayer.MainActivity
import com.ralderel.mediaplayer.encryption.SecurityService
import com.ralderel.mediaplayer.encryption.SharedPreferenceBuilder
import com.ralderel.mediaplayer.encryption.UserCredentials
import com.ralderel.mediaplayer.extensions.getDeviceName
import com.ralderel.mediaplayer.extensions.presentChromeActivity
import com.ralderel.mediaplayer.extensions.presentPrivacyPolicy
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.AppEvent
import com.ralderel.mediaplayer.model.EventBus
import com.ralderel.mediaplayer.model.login.LoginResponse
import com.ralderel.mediaplayer.model.login.User
import com.ralderel.mediaplayer.repository.AccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.Date
import java.util.concurrent.TimeUnit

@Keep
class AccountViewModel(
    var accountRepository: AccountRepository,
    var securityService: SecurityService,
    var eventBus: EventBus,
    val context: Context
) : ViewModel() {
    /**
     * Shared preference key written by saveLoginTimestamp and read or removed by sessionValid and
     * loginIfExpired.
     */
    internal val LOGIN_TIMESTAMP = "login_timestamp"
    /**
     * Background coroutines use postValue, while showManagementUri and the RevenueCat error
     * callback assign value directly.
     */
    var error = MutableLiveData<Throwable?>()
    var isRefreshing = MutableLiveData(false)
    var customerInfo = mutableStateOf<CustomerInfo?>(null)

    var user by mutableStateOf<User?>(null)

    var userHasRevcatSub by mutableStateOf(false)

    /**
     * Stored credentials are loaded first, so user is set before the collectors start; the first
     * collector clears the session whenever a LOGOUT event arrives on the bus.
     */
    init {
        fetchExistingCredentials()
        viewModelScope.launch {
            eventBus.events
                .filter { it == AppEvent.LOGOUT }
                .collectLatest { logout() }
        }

        viewModelScope.launch {
            // snapshotFlow emits again whenever the Compose state in customerInfo changes, such as
            // after refreshRevenueCatLogin succeeds.
            snapshotFlow { customerInfo.value }
                .collect {
                    // Only ever sets the flag; a later CustomerInfo with no active subscriptions
                    // leaves it as it was.
                    if (it?.activeSubscriptions?.isNotEmpty() == true) {
                        userHasRevcatSub = true
                    }
                }
        }
    }

    /**
     * Stores the user, the token and the password as passed in, then publishes the user to Compose
     * state; both sign-up and sign-in go through here.
     */
    private fun processLoginResponse(loginResponse: LoginResponse, password: String) {
        securityService.saveUserCredentials(
            UserCredentials(
                loginResponse.user,
                loginResponse.token,
                password
            )
        )
        this.user = loginResponse.user
    }

    /**
     *  Requests an in-app review at most once every two weeks,
     *  unless [force] is set.
     */
    fun requestReview(context: Context, force: Boolean = false) {
        // check date of last request
        val sharedPreferences = SharedPreferenceBuilder(context).build()
        // A missing key reads as 0, which counts as never asked.
        val lastReviewRequestDate = sharedPreferences.getLong("TT_REVIEW_REQUEST_DATE", 0)
        val timePassed = Date().time - lastReviewRequestDate

        // Fourteen days in milliseconds: 14 × 24 × 3,600,000 = 1,209,600,000. If the last request
        // was ten days ago, timePassed is 864,000,000, so no review is requested unless force is
        // true.
        val twoWeeks: Long = 1_209_600_000
        // if there is no date or the two weeks have passed
        val shouldRequestReview = lastReviewRequestDate == 0L || timePassed > twoWeeks || force

        if (shouldRequestReview) {
            val manager = ReviewManagerFactory.create(context)
            manager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    // We got the ReviewInfo object
                    val reviewInfo = request.result
                    // The review flow needs an Activity; with any other Context the launch is
                    // skipped, but the date below is still recorded.
                    if (context is Activity) {
                        // launch review
                        manager.launchReviewFlow(context, reviewInfo)
                    }
                }
                // Runs on completion whether or not the request succeeded, so a failed request
                // also starts a new two-week wait.
                val editor = sharedPreferences.edit()
                editor.putLong("TT_REVIEW_REQUEST_DATE", Date().time)
                editor.apply()
            } // not handling error
        }
    }

    private fun saveLoginTimestamp() {
        val sharedPreferences = SharedPreferenceBuilder(context).build()
        val editor = sharedPreferences.edit()
        editor.putLong(LOGIN_TIMESTAMP, System.currentTimeMillis())
        editor.apply()
    }

    /**
     * Contact support
     */
    fun contactSupport(context: Context) {
        val VERSION = Build.VERSION.RELEASE
        val subjectLine = "App Help [Android $VERSION] [App: 2.3.010 (242)]"
        val email = "support@helpdesk.example"
        // Subject and body are URI-encoded so that spaces and line breaks survive inside the
        // mailto query string.
        val emailSubject = Uri.encode(subjectLine)
        val emailBody = Uri.encode(getUserAccountSupportMessage())
        val uriString = "mailto:$email?subject=$emailSubject&body=$emailBody"
        val uri = Uri.parse(uriString)

        val intentEvent = Intent(Intent.ACTION_SENDTO).apply {
            data = uri
        }
        try {
            // The chooser lets the user pick among installed apps that handle ACTION_SENDTO with a
            // mailto URI.
            context.startActivity(Intent.createChooser(intentEvent, "Contact us using..."))
        } catch (e: ActivityNotFoundException) {
            error.postValue(Exception("Missing email: Please install an email client or contact support@helpdesk.example"))
        } catch (e: Exception) {
            error.postValue(e)
        }
    }

    /**
     * Builds the support email body with diagnostic details for subscribed users
     */
    private fun getUserAccountSupportMessage(): String {
        // Diagnostics are added only when CustomerInfo is loaded, has at least one active
        // subscription and a user is set; otherwise the body is left blank.
        customerInfo.value?.let { customerInfo ->
            val activeSubscriptions = customerInfo.activeSubscriptions
            if (activeSubscriptions.isNotEmpty()) {
                user?.let { user ->
                    return """
                        [Describe your issue]     
                        
                        
                        **Diagnostic information for admin use**
                        Revenuecat Id: ${user.revenuecatId}
                        Active IAP Subs: ${activeSubscriptions.joinToString(",")}
                        **
                        """.trimIndent()
                }
            }
        }
        return ""
    }

    fun presentChromeActivity(context: Context, url: String) {
        try {
            context.presentChromeActivity(url)
        } catch (e: Exception) {
            error.postValue(e)
        }
    }

    /**
     * Opens the subscription management page, falling back to the Play Store subscriptions page
     */
    fun showManagementUri(context: Context) {
        // Uses the RevenueCat management URL when CustomerInfo provides one; otherwise the Play
        // Store subscriptions page is opened.
        val uriString = customerInfo.value?.managementURL ?: "https://play.google.com/store/account/subscriptions".toUri()
        val intent = Intent(Intent.ACTION_VIEW, uriString)
        try {
            context.startActivity(intent, null)
        } catch (e: ActivityNotFoundException) {
            // Assigned directly with value, so this method must be called on the main thread.
            error.value = Exception("Error, cannot open browser for Subscription Management")
            e.printStackTrace()
        }
    }

    fun presentPrivacyPolicy(context: Context) {
        try {
            context.presentPrivacyPolicy()
        } catch (e: Exception) {
            error.postValue(e)
        }
    }

    fun requestNotificationPermission(activity: MainActivity) {
        activity.askNotificationPermission()
    }

    fun signUp(email: String, password: String, displayName: String) {
        val emailTrimmed = email.trim()
        val passwordTrimmed = password.trim()
        val phoneName = Build.MANUFACTURER + Build.MODEL
        // Runs on Dispatchers.IO; isRefreshing is posted true before the request and false after
        // it, whether the request succeeded or failed.
        viewModelScope.launch(Dispatchers.IO) {
            isRefreshing.postValue(true)
            try {
                val loginResponse = accountRepository.signUp(emailTrimmed, passwordTrimmed, phoneName, displayName)
                processLoginResponse(loginResponse, password)
            } catch (e: HttpException) {
                // A validation exception is reported when the HTTP error can be turned into one;
                // otherwise the raw HttpException is reported.
                val validationException = e.toLaravelValidationException()
                error.postValue(validationException ?: e)
            } catch (e: Exception) {
                error.postValue(e)
            }
            isRefreshing.postValue(false)
        }
    }

    fun login(email: String, password: String, activity: MainActivity) {
        viewModelScope.launch(Dispatchers.IO) {
            isRefreshing.postValue(true)
            // The Boolean result of signIn is not used here; success shows up through user and
            // failure through error.
            signIn(email, password, activity)
            isRefreshing.postValue(false)
        }
    }

    /** Signs in and stores the credentials; a refusal or failure goes to error and gives false. */
    private suspend fun signIn(email: String, password: String, activity: MainActivity): Boolean {
        val emailTrimmed = email.trim()
        val passwordTrimmed = password.trim()
        val phoneName = Build.MANUFACTURER + Build.MODEL
        try {
            val loginResponse = accountRepository.login(emailTrimmed, passwordTrimmed, phoneName)
            Log.d("Account View Model", "✅ logged in to ${loginResponse.user.email}")
            processLoginResponse(loginResponse, password)
            // Notification permission is requested only after a successful login.
            activity.askNotificationPermission()
            return true
        } catch (e: HttpException) {
            val validationException = e.toLaravelValidationException()
            error.postValue(validationException ?: e)
        } catch (e: Exception) {
            error.postValue(e)
        }
        return false
    }

    fun loginIfExpired(activity: MainActivity) {
        if (sessionValid()) {
            print("Session still valid")
        } else {
            // delete remembered session
            print("Session invalid")
            // The old timestamp is removed before re-login, so sessionValid stays false unless
            // refreshTTLogin succeeds and writes a new one.
            val sharedPreferences = SharedPreferenceBuilder(context).build()
            val editor = sharedPreferences.edit()
            editor.remove(LOGIN_TIMESTAMP)
            editor.apply()

            // re-login
            refreshTTLogin(activity)
        }
    }

    fun logout() {
        // Clears the in-memory user and the stored credentials; customerInfo and userHasRevcatSub
        // are left as they are.
        user = null
        securityService.deleteUserCredentials()
    }

    fun fetchExistingCredentials() {
        // retrieve saved login credentials if any
        val credentials = securityService.getUserCredentials()
        if (credentials != null) {
            // When stored credentials hold a user, that user is restored and RevenueCat is logged
            // in with its id, which in turn refreshes customerInfo.
            credentials.user?.let {
                this.user = it
                refreshRevenueCatLogin()
            }
        }
    }

    fun deleteAccount() {
        val userCredentials = securityService.getUserCredentials()
        // Without stored credentials nothing happens and no error is posted.
        if (userCredentials != null) {
            viewModelScope.launch (Dispatchers.IO) {
                isRefreshing.postValue(true)
                try {
                    val success = accountRepository.deleteUser(userCredentials.user.email, userCredentials.password)
                    // A false result from the repository leaves the session in place and posts no
                    // error.
                    if (success) {
                        logout()
                    }
                } catch (e: HttpException) {
                    val validationException = e.toLaravelValidationException()
                    error.postValue(validationException ?: e)
                } catch (e: Exception) {
                    error.postValue(e)
                }
                isRefreshing.postValue(false)
            }
        }
    }

    fun sessionValid(): Boolean {
        val sharedPreferences = SharedPreferenceBuilder(context).build()
        val lastLoginTimestamp = sharedPreferences.getLong(LOGIN_TIMESTAMP, 0L)
        if (lastLoginTimestamp == 0L) {
            return false // No timestamp found
        }
        val currentTime = System.currentTimeMillis()
        val sessionDuration = TimeUnit.HOURS.toMillis(1)
        // The session counts as valid while the login mark is less than one hour old. A mark from
        // 30 minutes ago is above now minus 3,600,000 ms, so the result is true; a mark from 90
        // minutes ago is below it, so the result is false.
        return lastLoginTimestamp > currentTime - sessionDuration
    }

    fun registerDeviceToken(token: String) {
        // Runs on the scope's default main dispatcher; failures go only to Crashlytics, not to
        // error, so the UI is not told.
        viewModelScope.launch {
            try {
                val deviceName = getDeviceName()
                accountRepository.registerDeviceToken(token, 1, deviceName)
            } catch (e: Exception) {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.recordException(e)
            }
        }
    }

    fun refreshRevenueCatLogin() {
        user?.let {
            // Logs into RevenueCat with the user's revenuecatId. On success it stores
            // CustomerInfo, which the init collector watches; on failure it reports the message
            // through error. Does nothing while user is null.
            Purchases.sharedInstance.logInWith(it.revenuecatId, onSuccess = { customerInfo, created ->

                this.customerInfo.value = customerInfo
                Log.d("✅ Revenuecat Logged in", customerInfo.rawData.toString())

            }, onError = { purchasesError ->
                error.value = Exception(purchasesError.message)

                Log.d("❌ Revenuecat Failed Login", purchasesError.message)
            })
        }
    }

    fun refreshTTLogin(activity: MainActivity) {
        // Returns before touching isRefreshing when no credentials are stored.
        val userCredentials = securityService.getUserCredentials() ?: return
        // Set with value before the coroutine starts, so the caller must be on the main thread.
        isRefreshing.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // The session timestamp is saved only after a successful sign-in, which is what lets
            // sessionValid return true afterwards.
            if (signIn(userCredentials.user.email, userCredentials.password, activity)) {
                saveLoginTimestamp()
            }
            // Switches back to the main dispatcher because value may only be set on the main
            // thread.
            viewModelScope.launch(Dispatchers.Main) {
                isRefreshing.value = false
            }
        }
    }
}
