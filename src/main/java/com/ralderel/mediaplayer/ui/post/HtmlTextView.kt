/*
 * Builds a TextView for the given context.
 */
package com.ralderel.mediaplayer.ui.post

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView

internal val HtmlTextView: (Context) -> TextView = {
    TextView(it).apply {
        // Lets taps on link spans in the text open their targets.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
