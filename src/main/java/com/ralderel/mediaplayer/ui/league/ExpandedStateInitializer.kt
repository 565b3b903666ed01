/*
 * Factory that calls r_2.R with true and X.C each time it is invoked.
 */
package com.ralderel.mediaplayer.ui.league

import e0.X
import e0.e0_2
import e0.r_2

internal object ExpandedStateInitializer : () -> e0_2 {
    override fun invoke(): e0_2 = r_2.R(true, X.C)
}
