/*
 * Replays a popup composable with the owner, content, modifier and MenuContent captured at
 * construction, as the callback a recompose scope runs.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import menus.MenuContent
import runtime.RecomposeFlags
import ui.PopupLayouts

/**
 *  Recompose scope的recompose方法的回调包装类
 */
class RecomposeAction(val owner: PopupState, val content: (() -> Unit)?, val modifier: Modifier?, val params: MenuContent?, val changedFlags: Int, val caseIndex: Int): Function2<Composer?, Int, Unit> {
    /**
     * The Composer comes from the caller, but the flags are the stored ones with bit 0 set, passed
     * through RecomposeFlags.updateChangedFlags; composerChanged is not read.
     */
    override fun invoke(composer: Composer?, composerChanged: Int) {
        when (caseIndex) {
            0 ->{
                val changed = changedFlags or 1
                PopupLayouts.popup(owner, content, modifier, params, composer, RecomposeFlags.updateChangedFlags(changed))
            }
            else -> {
                val changed = changedFlags or 1
                PopupLayouts.popup(owner, content, modifier, params, composer, RecomposeFlags.updateChangedFlags(changed))
            }
        }
    }
}
