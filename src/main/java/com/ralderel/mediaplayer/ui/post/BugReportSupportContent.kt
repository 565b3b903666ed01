/*
 * Runs as composable content that calls l1_2.d with a callback and the shared lambda_7 content;
 * invoking the callback asks playerLogController to contact support with logs for context, then
 * hides the bug report alert.
 */
package com.ralderel.mediaplayer.ui.post

import android.content.Context
import androidx.compose.runtime.Composer
import b0.l1_2
import com.ralderel.mediaplayer.ui.player.PlayerLogController
import e0.e0_2
import e0.q_2
import e0.r_2

class BugReportSupportContent(
  private val playerLogController: PlayerLogController,
  private val context: Context,
  private val showingBugReportAlert: e0_2<Boolean>
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 11) == 2 && (composer as q_2).C()) {
      (composer as q_2).P()
    } else {
      if (r_2.N()) {
        r_2.c0(
          "com.ralderel.mediaplayer.ui.post.VideoPlayableView.<anonymous>.<anonymous> (PostView.kt:384)"
        )
      }

      l1_2.d(
        {
          playerLogController.contactSupportWithLogs(context)
          // The flag is cleared only after contactSupportWithLogs returns, so if that call throws
          // the alert stays shown.
          showingBugReportAlert.value = false
        },
        null,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        `ComposableSingletons$PostViewKt`.lambda_7,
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
