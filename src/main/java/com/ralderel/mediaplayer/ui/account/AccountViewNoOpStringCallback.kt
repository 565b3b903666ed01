package com.ralderel.mediaplayer.ui.account

/**
 * Stateless object, so one shared instance works as the change callback.
 */
internal object AccountViewNoOpStringCallback : kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    override fun invoke(value: String) {
        // The field is read-only; edits are ignored.
    }
}
