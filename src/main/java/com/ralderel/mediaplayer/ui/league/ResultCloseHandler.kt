/*
 * When invoked, passes true to b on resultNavigator cast to i_2.
 */
package com.ralderel.mediaplayer.ui.league

import O8.d_2
import O8.i_2

class ResultCloseHandler(private val resultNavigator: d_2<Boolean>) : () -> Unit {
    override fun invoke() {
        (resultNavigator as i_2<Boolean>).b(true)
    }

}
