/*
 * Checks an email through AccountRepository in a background coroutine and steps signUpState
 * through SignUpState values. validate raises isRefreshing, stores the result in emailValid,
 * advances only on true, and posts caught failures to error.
 */
package com.ralderel.mediaplayer.ui.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.repository.AccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SignUpViewModel(
    var accountRepository: AccountRepository
) : ViewModel() {
    var error = MutableLiveData<Exception>()
    var isRefreshing = MutableLiveData<Boolean>(false)
    /**
     * Null until the first validateEmail result arrives, so it tells "not checked yet" apart from
     * false.
     */
    val emailValid: MutableState<Boolean?> = mutableStateOf(null, structuralEqualityPolicy())
    val signUpState: MutableState<SignUpState> = mutableStateOf(SignUpState.Email, structuralEqualityPolicy())

    fun nextSignUpState(): Unit {
        signUpState.value = signUpState.value.next
    }

    fun previousSignUpState(): Unit {
        signUpState.value = signUpState.value.previous
    }

    fun validate(email: String): Unit {
        viewModelScope.launch(context = Dispatchers.IO) {
            // postValue, not setValue, because this coroutine runs on the IO dispatcher.
            isRefreshing.postValue(true)
            try {
                emailValid.value = accountRepository.validateEmail(email = email.trim())

                if (emailValid.value == true) {
                    nextSignUpState()
                }
            } catch (e: HttpException) {
                // Prefer the parsed Laravel validation error when the response carries one
                val jsonException = e.toLaravelValidationException()
                error.postValue(jsonException ?: e)
            } catch (e: Exception) {
                error.postValue(e)
            }
            // Reached after success or after either catch, so the flag clears once any caught
            // failure is posted.
            isRefreshing.postValue(false)
        }
    }

}
