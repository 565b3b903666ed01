/*
 * Runs as composable content that calls l1_2.o with a callback and the shared lambda_8 content;
 * the callback sets showingBugReportAlert to false, and it is kept in the composer so the same
 * instance is passed across recompositions.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.Composer
import b0.l1_2
import e0.e0_2
import e0.l
import e0.q_2
import e0.r_2

class BugReportCancelContent(
  private val showingBugReportAlert: e0_2<Boolean>
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 11) == 2 && (composer as q_2).C()) {
      (composer as q_2).P()
    } else {
      if (r_2.N()) {
        r_2.c0(
          "com.ralderel.mediaplayer.ui.post.VideoPlayableView.<anonymous>.<anonymous> (PostView.kt:378)"
        )
      }

      (composer as q_2).W(1786541753)
      // Reuse the remembered dismiss callback unless the state changed
      val invalid = composer.f(showingBugReportAlert)
      var remembered = composer.L()
      // A new callback is built and stored when composer.f reports that the state object changed
      // or the stored slot equals l.a; otherwise the stored callback is reused.
      if (invalid || remembered == l.a) {
        remembered = { showingBugReportAlert.value = false }
        composer.f0(remembered)
      }

      composer.r(false)
      l1_2.o(
        remembered as Function0<Unit>,
        null,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        `ComposableSingletons$PostViewKt`.lambda_8,
        composer,
        805306368,
        510
      )
      if (r_2.N()) {
        r_2.b0()
      }
    }
  }
}
