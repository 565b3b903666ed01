package com.ralderel.mediaplayer.ui.league

import e0.X
import e0.e0_2
import e0.r_2

/**
 * Creates a new stateful variable used to determine if the modal sheet to change the current match pin should be
 * displayed or hidden.
 */
internal class PresentingChangeMatchPinSheetState : () -> e0_2<Boolean> {
    /**
     * Starts false, so the sheet stays hidden until something sets it true.
     */
    override fun invoke(): e0_2<Boolean> = r_2.R(false, X.C)
}
