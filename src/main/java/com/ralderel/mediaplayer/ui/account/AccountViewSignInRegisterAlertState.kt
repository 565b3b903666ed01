/*
 * Supplies an e0_2<Boolean> from r_2.R with false and X.C on each invoke.
 */
package com.ralderel.mediaplayer.ui.account

import e0.X
import e0.e0_2
import e0.r_2

internal object AccountViewSignInRegisterAlertState : kotlin.jvm.functions.Function0<e0_2<Boolean>> {
    override fun invoke(): e0_2<Boolean> = r_2.R(false, X.C)
}
