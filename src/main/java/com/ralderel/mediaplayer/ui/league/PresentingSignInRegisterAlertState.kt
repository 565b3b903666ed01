package com.ralderel.mediaplayer.ui.league

import e0.X
import e0.e0_2
import e0.r_2

/**
 * Creates a new stateful variable used to determine if the alert asking the user to sign in or register should
 * be displayed or hidden.
 */
internal class PresentingSignInRegisterAlertState : () -> e0_2<Boolean> {
    /**
     * Starts false, so the alert stays hidden until something sets it true.
     */
    override fun invoke(): e0_2<Boolean> = r_2.R(false, X.C)
}
