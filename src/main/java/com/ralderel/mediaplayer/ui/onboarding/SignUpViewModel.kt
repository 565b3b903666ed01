package com.ralderel.mediaplayer.ui.onboarding

import Jd.o_2
import androidx.lifecycle.Q_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.repository.AccountRepository
import e0.X
import e0.e0_2
import e0.r_2
import gc.N_2
import kotlinx.coroutines.launch

class SignUpViewModel(
    var accountRepository: AccountRepository
) : ViewModel() {
    var error = Q_2<Exception>()
    var isRefreshing = Q_2<Boolean>(false)
    val emailValid: e0_2<Boolean?> = r_2.R(null, X.C)
    val signUpState: e0_2<SignUpState> = r_2.R(SignUpState.Email, X.C)

    fun nextSignUpState(): Unit {
        signUpState.value = signUpState.value.next
    }

    fun previousSignUpState(): Unit {
        signUpState.value = signUpState.value.previous
    }

    fun validate(email: String): Unit {
        viewModelScope.launch(context = N_2.b) {
            isRefreshing.k(true)
            try {
                // Sends the trimmed address and keeps the result even when false or null, so
                // observers can see it.
                emailValid.value = accountRepository.validateEmail(email = email.trim())

                // Only an explicit true advances the step; false or null leaves the current step
                // unchanged.
                if (emailValid.value == true) {
                    nextSignUpState()
                }
            } catch (e: o_2) {
                // Prefer the parsed Laravel validation error when the response carries one
                val jsonException = e.toLaravelValidationException()
                error.k(jsonException ?: e)
            } catch (e: Exception) {
                error.k(e)
            }
            // Reached after success or after either handled failure, so the flag is cleared in
            // both cases.
            isRefreshing.k(false)
        }
    }

}
