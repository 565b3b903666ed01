/*
 * Compose calls this restartable content block to rerun ContentLayout.render with the captured
 * arguments. On each call it sets bit 1 in the stored changedFlags before runtime.Flags.update
 * turns them into the flags passed on.
 */
package R

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposableContentLambda(
    val startValue: Long,
    val endValue: Long,
    val amount: Float,
    val paddings: layout.Paddings,
    val spec: layout.PlacementSpec,
    val modifier: Modifier,
    val content: composition.ComposableBlock,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val flags = runtime.Flags.update(changedFlags or 1)
        ContentLayout.render(startValue, endValue, amount, paddings, spec, modifier, content, composer, flags)
    }
}
