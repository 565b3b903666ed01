/*
 * Holds login-screen state. Two text LiveData feed a mediator that reports whether both fields are
 * non-blank, and fetchAccount turns them into a request for the account trigger. Each trigger is
 * switch-mapped to a repository load on the IO dispatcher, whose flow becomes accountLiveData or
 * credentialLiveData, while isLoading and toastLiveData report progress and errors. logOut clears
 * saved credentials and rebuilds every trigger and result LiveData, so views must re-observe them
 * after its callback runs.
 */
package com.ralderel.mediaplayer.ui.account

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.skydoves.sandwich.toFlow
import com.ralderel.mediaplayer.base.LiveCoroutinesViewModel
import com.ralderel.mediaplayer.extensions.getDeviceName
import com.ralderel.mediaplayer.model.Account
import com.ralderel.mediaplayer.network.NotificationClient
import com.ralderel.mediaplayer.repository.AccountRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountViewModel @Inject constructor(
    internal val accountRepository: AccountRepository,
    private val notificationClient: NotificationClient
) : LiveCoroutinesViewModel() {
    companion object {
        /**
         * toastError compares these codes with the repository's error strings; any other string is
         * shown unchanged.
         */
        val INCORRECT_PASSWORD = "incorrect_password"
        val INVALID_USERNAME = "invalid_username"
        val INVALID_EMAIL = "invalid_email"
    }

    val isLoading = ObservableBoolean(false)
    val toastLiveData = MutableLiveData<String>()

    /**
     * Set in init by setupDataObservers and replaced on each logOut, so a reference kept before
     * logOut stops receiving updates.
     */
    lateinit var accountFetchingLiveData : MutableLiveData<AccountLoginRequest>
    lateinit var credentialFetchingLiveData : MutableLiveData<Int>

    lateinit var credentialLiveData : LiveData<AccountLoginRequest?>
    lateinit var accountLiveData : LiveData<Account>

    val mLoginLiveData: MutableLiveData<String> = MutableLiveData()
    val mPasswordLiveData: MutableLiveData<String> = MutableLiveData()

    val mLoginPasswordMediator : MediatorLiveData<Boolean> = MediatorLiveData()

    init {
        // Either field changing re-runs validateForm, but only while the mediator has an active
        // observer.
        mLoginPasswordMediator.addSource(mLoginLiveData) { validateForm() }
        mLoginPasswordMediator.addSource(mPasswordLiveData) { validateForm() }

        setupDataObservers()
    }

    fun setupDataObservers()
    {
        accountFetchingLiveData = MutableLiveData()
        credentialFetchingLiveData = MutableLiveData()

        // Each new request replaces the previous source, so only the latest login's result reaches
        // accountLiveData; isLoading is set before the load begins.
        accountLiveData = accountFetchingLiveData.switchMap {
            isLoading.set(true)
            // pass a context to `liveData` that contains a `io` dispatcher
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                // The first callback only clears the loading flag; the second also hands its
                // string to toastError.
                emitSource(accountRepository.fetchAccount(it.username, it.password, {
                    isLoading.set(false)
                },{
                    isLoading.set(false)
                    toastError(it)
                }).asLiveData())
            }
        }

        credentialLiveData = credentialFetchingLiveData.switchMap {
            // pass a context to `liveData` that contains a `io` dispatcher
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                // Each value on the trigger starts a fresh read of the saved credentials.
                emitSource(accountRepository.getSavedCredentials().asLiveData())
            }
        }
    }

    /**
     * Uses postValue because the repository callbacks run on the IO dispatcher.
     */
    internal fun toastError(error: String){
        when(error){
            INCORRECT_PASSWORD -> {
                toastLiveData.postValue("Incorrect Password")
            }
            INVALID_USERNAME -> {
                toastLiveData.postValue("Username not recognised")
            }
            INVALID_EMAIL -> {
                toastLiveData.postValue("Invalid email")
            }
            else -> {
                toastLiveData.postValue(error)
            }
        }
    }

    fun registerDeviceToken(token: String){
        // Failures are only printed, never reported to the UI.
        val clientActivityException = CoroutineExceptionHandler { context, throwable ->
            println("Caught during client activity --> $throwable")
        }

        CoroutineScope(Dispatchers.IO).launch(clientActivityException) {
            notificationClient.registerDeviceToken(token, 1, getDeviceName()).toFlow()
        }
    }

    fun logOut(onCompletion : () -> Unit) {
        val dbActivityException = CoroutineExceptionHandler { context, throwable ->
            println("Caught during database activity --> $throwable")
        }

        CoroutineScope(Dispatchers.IO).launch(dbActivityException) {
            accountRepository.resetSavedCredentials()
        }.invokeOnCompletion {
            // Runs whether the reset succeeded or threw; the work below is moved to the main
            // thread, so onCompletion is called on the main thread. setupDataObservers swaps in new
            // trigger and result LiveData, so observers of the old instances receive nothing
            // further.
            CoroutineScope(Dispatchers.Main).launch {
                accountLiveData = MutableLiveData(null)
                credentialLiveData = MutableLiveData(null)

                setupDataObservers()
                onCompletion()
            }
        }
    }

    fun fetchCredentials() {
        // The value is only a signal; MutableLiveData does not skip equal values, so each call
        // reloads. Must run on the main thread.
        credentialFetchingLiveData.value = 1
    }

    fun fetchAccount(){
        // Only null is rejected here; an empty or blank field still builds a request, and
        // validateForm is what flags blank input.
        val username = mLoginLiveData.value
        if(username == null) {
            toastLiveData.postValue("invalid username")
            return
        }

        val password = mPasswordLiveData.value
        if(password == null) {
            toastLiveData.postValue("invalid password")
            return
        }

        accountFetchingLiveData.value = AccountLoginRequest(username, password)
    }

    private fun validateForm() {
        // Trimming drops spaces and control characters, so "  " gives false and null gives false
        // through the "== true" check.
        val validLogin = (mLoginLiveData.value?.trim { it <= ' ' }?.isNotEmpty() == true)
        val validPassword = (mPasswordLiveData.value?.trim { it <= ' ' }?.isNotEmpty() == true)

        // Posts true only when both fields hold visible text, e.g. "ann" and "pw".
        mLoginPasswordMediator.postValue(validLogin && validPassword)
    }

    override fun onCleared() {
        // Detaches only the two form fields; the fetch triggers and their switchMap sources are
        // left alone.
        mLoginPasswordMediator.removeSource(mLoginLiveData)
        mLoginPasswordMediator.removeSource(mPasswordLiveData)
    }
}
