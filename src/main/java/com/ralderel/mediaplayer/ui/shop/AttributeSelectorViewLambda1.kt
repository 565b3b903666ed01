package com.ralderel.mediaplayer.ui.shop

/**
 * Text-change handler that discards every string it receives; nothing is stored.
 */
private object AttributeSelectorViewLambda1 : (String) -> Unit {
    override operator fun invoke(input: String) {
        // The entered value is ignored.
    }
}
