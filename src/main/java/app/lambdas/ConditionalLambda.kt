/*
 * Runs one of four actions chosen by caseId, using captured, other and flag. Case 0 may mark the
 * primary button, runs an ActionLambda, then maps the custom button state through
 * NullableMapLambda. Case 1 returns true after calling b on other when state.b() is false, or
 * hiding the keyboard when state.b() is true and flag is false. Case 2 acts on the sheet only when
 * flag is set. Any other number stores a new value and passes the inverted flag to other. The two
 * constructors differ only in argument order.
 */
package app.lambdas

import La.m0_2
import M.i0_2
import R.C0_2
import R.O0
import R.P0_2
import S0.v0_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import b0.f1_2
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import e0.e0_2
import kotlin.jvm.internal.Lambda

class ConditionalLambda : Lambda<Any?>, () -> Any? {
	@JvmField
	val caseId: Int

	@JvmField
	val captured: Any?

	@JvmField
	val other: Any?

	@JvmField
	val flag: Boolean

	constructor(captured: Any?, other: Any?, flag: Boolean, caseId: Int) : super(0) {
		this.caseId = caseId
		this.captured = captured
		this.other = other
		this.flag = flag
	}

	constructor(flag: Boolean, captured: Any?, other: Any?, caseId: Int) : super(0) {
		this.caseId = caseId
		this.flag = flag
		this.captured = captured
		this.other = other
	}

	override operator fun invoke(): Any? {
		when (caseId) {
			0 -> {
				val viewModel = captured as BaseSheetViewModel
				if (flag) {
					viewModel.updatePrimaryButtonState(m0_2.b)
				}
				(other as ActionLambda).invoke()
				viewModel.updateCustomPrimaryButtonUiState(NullableMapLambda)
				return Unit
			}
			1 -> {
				val state = captured as i0_2

				if (!state.b()) {
					(other as x0.s_2).b()
				} else if (!flag) {
					val keyboardController: SoftwareKeyboardController? = state.c
					if (keyboardController != null) {
						(keyboardController as v0_2).b()
					}
				}

				return true
			}

			2 -> {
				if (flag) {
					val sheetState = captured as O0
					if (sheetState.a.b.invoke(P0_2.Closed) as Boolean) {
						gc.E_2.v(
							other as lc.e_2,
							null,
							null,
							C0_2(sheetState, null),
							3
						)
					}
				}

				return Unit
			}
			else -> {
				(captured as e0_2).value = f1_2()
				(other as (Any?) -> Any?).invoke(!flag)
				return Unit
			}
		}
	}
}
