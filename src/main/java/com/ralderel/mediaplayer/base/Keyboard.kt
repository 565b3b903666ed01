/*
 * Hides the soft keyboard through InputMethodManager, using the window token of the fragment's
 * view. A fragment that has no view is left alone.
 */
package com.ralderel.mediaplayer.base

import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Closes the soft keyboard shown for the fragment's window; does nothing once its view is gone.
 */
fun hideKeyboard(fragment: Fragment) {
    val view = fragment.view ?: return
    view.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
}
