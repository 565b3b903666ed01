/*
 * Shows the bug report alert by setting the shared state to true; HideBugReportAlertAction sets it
 * back to false.
 */
package com.ralderel.mediaplayer.ui.post

import e0.e0_2

class ShowBugReportAlertAction(
  private val showingBugReportAlert: e0_2<Boolean>
) : Function0<Unit> {
  override fun invoke() {
    showingBugReportAlert.value = true
  }
}
