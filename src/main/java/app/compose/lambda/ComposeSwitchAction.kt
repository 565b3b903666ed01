/*
 * Holds the arguments of one of several composable calls and replays that call when invoked with a
 * Composer and an Int. Each secondary constructor fixes caseIndex and packs its parameters into
 * the generic first to fifth slots plus flag. invoke casts those slots back in the order that
 * case's target expects, so a constructor's packing and its branch must always be changed
 * together.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import asyncstate.AsyncResult
import composition.ContentLambda
import config.FormConfig
import controllers.FieldController
import fields.FieldEntry
import forms.FormSpec
import gestures.InputHandler
import icons.IconAsset
import interaction.InteractionTracker
import material.IconButtonTints
import material.IconButtons
import menus.MenuContent
import runtime.RecomposeFlags
import sections.SectionLayouts
import signup.SignupCallback
import signup.SignupFields
import ui.PopupLayouts

/**
 *  @Composable函数的Composer.startRestartGroup，endRestartGroup包装类。
 */
class ComposeSwitchAction private constructor(val caseIndex: Int, val first: Any?, val flag: Boolean, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val changedFlags: Int) : Function2<Composer?, Int, Unit> {

    /**
     * Packs case 1 so that the string is first, the colors are second, the Function3 is third, the
     * callback is fourth and the Modifier is fifth, which matches the PopupItems.item branch.
     */
    constructor(t: String, z: Boolean, i: ItemColors, m: Modifier?, cb: Function3<*, *, *, *>, a: (() -> Unit)?, changed: Int): this(1, t, z, i, cb, a, m, changed)

    /**
     * This is the generic form, where the last argument picks the case; it serves cases 0 and 2,
     * which have no dedicated constructor. o, o1, n, composableTarget and n1 land in first,
     * second, third, fourth and fifth.
     */
    constructor(o: Any?, o1: Any?, n: Any?, n1: Any?, b: Boolean, composableTarget: Function<*>?, changed: Int, int: Int): this(int, o, b, o1, n, composableTarget, n1, changed)

    /**
     * caseIndex 5 has no branch of its own, so it reaches the else branch that calls
     * IconButtons.iconButton.
     */
    constructor(t0: IconAsset, t1: (() -> Unit)?, m: Modifier?, t2: Boolean, m1: InteractionTracker, t3: IconButtonTints, changed: Int): this(5, t0, t2, t1, m1, t3, m, changed)

    constructor(t0: FormSpec, t1: Boolean, t2: InputHandler, t3: FieldController, t4: FormConfig, m: Modifier?, changed: Int): this(4, t0, t1, t2, t3, t4, m, changed)

    constructor(firstParam: FormSpec, flag: Boolean, type: String, text: String, entry: FieldEntry, a: (() -> Unit)?, changed: Int): this(3, firstParam, flag, type, text, a, entry, changed)

    /**
     * composerChanged is ignored. The flags captured at construction get bit 0 set, are normalised
     * by RecomposeFlags.updateChangedFlags, and go to the target with the stored arguments, so
     * every replay sees the same inputs.
     */
    override fun invoke(composer: Composer?, composerChanged: Int) {
        val changed1 = changedFlags or 1
        when (caseIndex) {
            0 ->{
                PopupLayouts.popupArea(first as PopupState?, second as (() -> Unit)?, third as MenuContent?, fifth as Modifier?, flag, fourth as ContentLambda?, composer, RecomposeFlags.updateChangedFlags(changed1))
            }
            1 -> {
                PopupItems.item(first as String?, flag, second as ItemColors?, fifth as Modifier?, third as Function3<*, *, *, *>?, fourth as (() -> Unit)?, composer, RecomposeFlags.updateChangedFlags(changed1))
            }
            2 -> {
                com.stripe.android.financialconnections.features.networkinglinksignup.c_2.e(
                    first as String?, second as String?, third as SignupFields?, fifth as AsyncResult?, flag, fourth as SignupCallback?, composer, RecomposeFlags.updateChangedFlags(changed1))
            }
            3->{
                SectionLayouts.section(first as FormSpec?, flag, second as String?, third as String?, fifth as FieldEntry?, fourth as (() -> Unit)?, composer, RecomposeFlags.updateChangedFlags(changed1))
            }
            4-> kotlin.jvm.internal.l.k(first as FormSpec?, flag, second as InputHandler?, third as FieldController?, fourth as FormConfig?, fifth as Modifier?, composer, RecomposeFlags.updateChangedFlags(changed1))
            else ->{
                IconButtons.iconButton(first as IconAsset?, second as (() -> Unit)?, fifth as Modifier?, flag, third as InteractionTracker?, fourth as IconButtonTints?, composer, RecomposeFlags.updateChangedFlags(changed1))
            }
        }
    }
}
