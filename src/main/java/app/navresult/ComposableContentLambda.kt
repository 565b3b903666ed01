/*
 * Wraps a call to ResultNavigator.handleCanceled so that Compose can run it again later with the
 * captured arguments.
 */
package app.navresult

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes [ResultNavigator.handleCanceled] with the same [content] and [changed] flags.
 */
class ComposableContentLambda(
    private val owner: ResultNavigator,
    private val content: (ResultState) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored; bit 1 is ORed into the captured changed value.
     */
    override fun invoke(composer: Composer, flags: Int) =
        owner.handleCanceled(content, composer, updateChangedFlags(changed or 1))
}
