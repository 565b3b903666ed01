/*
 * Each call passes false and X.C to r_2.R, returning its result.
 */
package com.ralderel.mediaplayer.ui.shop

import e0.X
import e0.e0_2
import e0.r_2

object LoadedOnceState : Function0<e0_2> {
    override fun invoke(): e0_2 {
        return r_2.R(false, X.C)
    }
}
