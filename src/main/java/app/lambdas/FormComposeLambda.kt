/*
 * Wraps an account-form call as a composable lambda so it can be stored and invoked later. The
 * kind picks which screen to draw, and all eight captured arguments are passed through unchanged
 * and in the same order.
 */
package app.lambdas

import androidx.compose.runtime.Composable
import app.elements.FieldState
import app.elements.FormCallbacks
import app.elements.FormConfig
import app.elements.FormOptions
import app.elements.PhoneController
import app.state.SheetState
import app.ui.BankAccountFormUi

// changed: the recomposition flags of the original call, handled by the Compose compiler.
class FormComposeLambda(private val sheetState: SheetState, private val flag: Boolean, private val firstField: FieldState, private val secondField: FieldState, private val state: PhoneController, private val config: FormConfig, private val options: FormOptions, private val callbacks: FormCallbacks, private val changed: Int, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only kind 0 renders AccountForm; any other value, not just 1, renders AccountFormScreen.
        if (kind == 0) BankAccountFormUi.AccountForm(sheetState, flag, firstField, secondField, state, config, options, callbacks)
        else BankAccountFormUi.AccountFormScreen(sheetState, flag, firstField, secondField, state, config, options, callbacks)
    }
}
