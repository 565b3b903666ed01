/*
 * Adds accessibility semantics to a node: a description from label and a click action that wraps
 * onAction in a ClickCallback. Mode 0 builds the callback with flag 0. Every other mode also sets
 * level to 1.0 and uses flag 2.
 */
package R

class SemanticsTagLambda(
    val label: String,
    val onAction: Function0<*>,
    val mode: Int
) : (semantics.PropertyReceiver) -> Unit {

    override fun invoke(receiver: semantics.PropertyReceiver) {
        when (mode) {
            0 -> {
                semantics.PropertySetters.setDescription(receiver, label)
                val handler = ClickCallback(onAction, 0)
                val actionKey = semantics.ActionKeys.click
                val action = semantics.LabeledAction(null, handler)
                (receiver as semantics.SemanticsConfig).set(actionKey, action)
            }
            else -> {
                // Level is set before the description and click action.
                semantics.PropertyKeys.level.set(receiver, 1.0f)
                semantics.PropertySetters.setDescription(receiver, label)
                val handler = ClickCallback(onAction, 2)
                val actionKey = semantics.ActionKeys.click
                val action = semantics.LabeledAction(null, handler)
                (receiver as semantics.SemanticsConfig).set(actionKey, action)
            }
        }
    }
}
