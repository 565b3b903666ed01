/*
 * Forwards a composable call to TextFieldUi.animatedIcons with the stored items, the enabled flag,
 * the given composer and changedFlags with bit 1 set, passed through
 * MutableStateFactory.updateChangedFlags; p2 is not used.
 */
package app.screens

import androidx.compose.runtime.Composer

import app.runtime.MutableStateFactory

import java.util.ArrayList

import kotlin.jvm.internal.Lambda

class ComposableLambda2(
    val items: ArrayList<*>,
    val enabled: Boolean,
    val changedFlags: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Both branches make the same call, so kind changes nothing.
        when (kind) {
            0 -> {
                TextFieldUi.animatedIcons(
                    items,
                    enabled,
                    p1,
                    MutableStateFactory.updateChangedFlags(changedFlags or 1),
                )
            }
            else -> {
                TextFieldUi.animatedIcons(
                    items,
                    enabled,
                    p1,
                    MutableStateFactory.updateChangedFlags(changedFlags or 1),
                )
            }
        }
    }
}
