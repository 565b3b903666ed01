package app.lambdas

import androidx.compose.runtime.Composable
import app.elements.PhoneController
import app.fields.PhoneFieldUi
import app.ui.BankAccountFormUi
import app.widgets.ActionButtonUi

// changed: the recomposition and default flags of the original call, handled by the Compose compiler.
class ComposeLambda(private val flag: Boolean, private val state: Any?, private val flags: Int, private val changed: Int, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kinds 0 and 1 expect state to be a PhoneController; any other kind expects a no-argument
        // callback.
        when (kind) {
            // The phone field gets the inverse of flag, while kind 1 passes flag unchanged.
            0 -> PhoneFieldUi.PhoneField(!flag, state as PhoneController, false, flags)
            1 -> BankAccountFormUi.PhoneSection(flag, state as PhoneController, flags)
            else -> ActionButtonUi.ActionButton(flag, state as () -> Unit)
        }
    }
}
