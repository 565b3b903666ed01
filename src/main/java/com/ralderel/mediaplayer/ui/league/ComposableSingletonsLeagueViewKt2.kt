/*
 * Supplies the lazy-list item shown when there are no events: EmptyViewPlaceholder with the text
 * "No events found" and an "Event" vector icon. The icon is built once, stored in b_2.f and reused
 * on every later call, so the long path code runs only while that field is null. The same
 * early-skip check and guarded c0/b0 calls wrap the work, as in the other item lambdas.
 */
package com.ralderel.mediaplayer.ui.league

import B1.s_2
import Ec.v_2
import F0.H_2
import F0.e_2
import F0.f_2
import U.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import e0.q_2
import e0.r_2
import z0.W
import z0.t_2

// Placeholder item shown when there are no events, with a cached "Event" icon
internal object `ComposableSingletons$LeagueViewKt$2` : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$LeagueViewKt.lambda-2.<anonymous> (LeagueView.kt:204)")
        }
        // b_2.f is shared state. Whichever call first finds it null builds and stores the icon,
        // and every later call from any code that reads b_2.f gets that same f_2.
        var eventIcon: f_2? = b_2.f
        if (eventIcon == null) {
            val builder = e_2("Rounded.Event", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = H_2.a
            val fill = W(t_2.b)
            // Unlike the Cancel icon, this path starts from v_2(1) and its first command is n(16,
            // 13). The calls append in sequence, and path.y is read only after the last one.
            val path = v_2(1)
            path.n(16.0f, 13.0f)
            path.k(-3.0f)
            path.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.s(3.0f)
            path.h(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.k(3.0f)
            path.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.s(-3.0f)
            path.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.f()
            path.n(16.0f, 3.0f)
            path.s(1.0f)
            path.l(8.0f, 4.0f)
            path.l(8.0f, 3.0f)
            path.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.p(-1.0f, 0.45f, -1.0f, 1.0f)
            path.s(1.0f)
            path.l(5.0f, 4.0f)
            path.h(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.l(3.0f, 20.0f)
            path.h(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.k(14.0f)
            path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.l(21.0f, 6.0f)
            path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.k(-1.0f)
            path.l(18.0f, 3.0f)
            path.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.p(-1.0f, 0.45f, -1.0f, 1.0f)
            // s_2.w receives the path itself, so its position in the sequence of path calls
            // matters like any other command.
            s_2.w(path, 18.0f, 20.0f, 6.0f, 20.0f)
            path.h(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.l(5.0f, 9.0f)
            path.k(14.0f)
            path.s(10.0f)
            path.h(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.f()
            e_2.a(builder, path.y, fill, 1.0f, 1.0f)
            eventIcon = builder.b()
            b_2.f = eventIcon
        }
        // Runs whether the icon was cached or just built. The text is fixed and the second
        // argument is null.
        EmptyViewPlaceholder("No events found", null, eventIcon, composer, 6, 2)
        if (r_2.N()) {
            r_2.b0()
        }
    }
}
