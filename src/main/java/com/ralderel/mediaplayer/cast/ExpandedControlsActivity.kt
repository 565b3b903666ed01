package com.ralderel.mediaplayer.cast

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

/**
 * The full-screen remote control for the video playing on a cast receiver. ExoPlayerViewModel
 * opens it once a cast starts, and CastOptionsProvider names it as the target of the cast
 * notification; the cast framework's activity draws the controls.
 */
class ExpandedControlsActivity : ExpandedControllerActivity()
