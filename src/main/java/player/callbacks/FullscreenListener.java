package player.callbacks;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Callback pair for fullscreen changes. onEnterFullscreen receives the fullscreen view and a
 * Function0 the receiver can invoke to leave fullscreen.
 */
public interface FullscreenListener {
    void onEnterFullscreen(View fullscreenView, Function0 exitFullscreen);

    void onExitFullscreen();
}
