/*
 * Restart body that re-invokes c_2.h with the nine captured values in declaration order, taking
 * the Composer from p1. changedFlags is passed with bit 0 set, through
 * MutableStateFactory.updateChangedFlags, so the callee receives the saved mask plus that bit.
 */
package app.dordevik.functionrefs

import androidx.compose.runtime.Composer
import com.stripe.android.financialconnections.features.networkinglinksignup.c_2
import content.ContentItem
import foundation.ContentLayoutState
import runtime.MutableStateFactory
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class NetworkingLinkSignupLambda(
    val scope: ContentLayoutState,
    val enabled: Boolean,
    val sheetState: LinkSignupContent,
    val primaryColors: ContentItem,
    val secondaryColors: ContentItem,
    val showBanner: Boolean,
    val content: ViewModelActionRef,
    val header: ScreenActionRef,
    val footer: SignupActionRef,
    val changedFlags: Int,
) : Function2<Any?, Any?, Any?>, Lambda<Any?>(2)  {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Composer and p2 a Number; any other type fails its cast before c_2.h runs.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        c_2.h(
            scope,
            enabled,
            sheetState,
            primaryColors,
            secondaryColors,
            showBanner,
            content,
            header,
            footer,
            composer,
            MutableStateFactory.updateChangedFlags(changedFlags or 1)
        )
        return Unit;
    }
}
