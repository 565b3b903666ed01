/*
 * Runs one of twenty-nine numbered cases, or a fallback for any other number, chosen by caseId.
 * Each case casts the captured receiver and argument to the types it expects and acts on them:
 * closing sheets or keyboards, building payment-sheet state objects, updating text-selection and
 * anchored-drag state, walking layout-node chains, removing listeners and views, or sending an
 * HTTP request. The primary constructor takes the case number directly, while the three secondary
 * ones fix it at 1, 9 or 25 and store the captured values in the order those cases read them.
 * invoke reads only these three fields, so a case number paired with values of other types fails
 * at its first cast.
 */
package app.lambdas

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.ui.core.cardscan.CardScanActivity
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback whose behaviour is selected by [caseId], working on the
 * captured [receiver] and [argument].
 */
class ActionLambda : Lambda<Any?>, () -> Any? {
	/**
	 * Selects the branch in invoke; values outside 0 to 28 fall through to the HTTP request
	 * branch.
	 */
	@JvmField
	val caseId: Int

	@JvmField
	val receiver: Any?

	@JvmField
	val argument: Any?

	constructor(receiver: Any?, caseId: Int, argument: Any?) : super(0) {
		this.caseId = caseId
		this.receiver = receiver
		this.argument = argument
	}

	/**
	 * Fixes case 1, which sets state's value to false and then runs callback.
	 */
	constructor(callback: () -> Unit, state: e0.e0_2) : super(0) {
		this.caseId = 1
		this.receiver = state
		this.argument = callback
	}

	/**
	 * Fixes case 9; the controller may be null, and then only the callback runs.
	 */
	constructor(controller: SoftwareKeyboardController?, callback: () -> Unit) : super(0) {
		this.caseId = 9
		this.receiver = controller
		this.argument = callback
	}

	/**
	 * Fixes case 25; flag is not stored, so case 25 behaves the same whatever it is.
	 */
	constructor(navController: androidx.navigation.n_2, run: androidx.navigation.l, flag: Boolean) : super(0) {
		this.caseId = 25
		this.receiver = navController
		this.argument = run
	}

	/**
	 * Branches that only act return Unit, cases 12 and 17 return true, and the rest return the
	 * value they compute, which for case 6 may be null.
	 */
	override operator fun invoke(): Any? {
		when (caseId) {
			0 -> {
				(receiver as A9.f_2).invoke(argument as Fa.u_2)
				return Unit
			}
			// The flag is cleared before the callback runs, so the callback already sees false.
			1 -> {
				(receiver as e0.e0_2).value = false
				(argument as () -> Unit).invoke()
				return Unit
			}
			2 -> {
				// Only a PaymentSheetViewModel supplies the mode value; any other
				// BaseSheetViewModel leaves modeValue null, while the intent, selection and config
				// are still read.
				val viewModel = receiver as BaseSheetViewModel
				val paymentSheetViewModel: PaymentSheetViewModel? = if (viewModel is PaymentSheetViewModel) viewModel else null
				val mode = paymentSheetViewModel?.`getArgs$paymentsheet_release`()?.y
				val modeConfig = (mode as? ua.j0_2)?.y
				val modeValue: String? = modeConfig?.A
				val stripeIntent = viewModel.`getStripeIntent$paymentsheet_release`().value as ga.g2_2?
				val isPaymentSheet = viewModel is PaymentSheetViewModel
				// The setup flag comes from the runtime type of the current intent; a null intent
				// gives false, with a null id and secret.
				val isSetupIntent = stripeIntent is ga.v0_2
				val intentId = stripeIntent?.id
				val clientSecret = stripeIntent?.clientSecret
				// A selection of any other type becomes null rather than failing the cast.
				val newSelection = viewModel.newPaymentSelection as? Ca.h_2
				val configValue = viewModel.`getConfig$paymentsheet_release`()?.D

				return Fa.x_2(
					argument as Ea.a_2,
					isPaymentSheet,
					isSetupIntent,
					intentId,
					clientSecret,
					modeValue,
					newSelection,
					configValue,
				)
			}

			3 -> {
				// Builds the result from the state, the current value and a value derived from the
				// state's range and that current value.
				val current = (receiver as e0.H_2).value as G.j_2
				val state = argument as G.G_2
				val range = (state.b.e as H.V).value as bc.g_2
				return G.k_2(state, current, D1.d_2(range, current))
			}

			// Same steps as case 3, applied to the I-package state and value types.
			4 -> {
				val current = (receiver as e0.H_2).value as I.w_2
				val state = argument as I.I_2
				val range = (state.c.D as H.V).value as bc.g_2
				return I.y_2(state, current, D1.d_2(range, current))
			}

			5 -> {
				(receiver as I3.o_2).e(argument as androidx.navigation.l, false)
				return Unit
			}

			// A non-null captured bounds wins; otherwise the node yields one only when V0().K is
			// set, and null when it is not.
			6 -> {
				val bounds = receiver as y0.d_2?
				if (bounds != null) {
					return bounds
				}

				val node = argument as R0.h0_2
				return if (node.V0().K) {
					u4.g_2.c(0L, com.google.android.gms.internal.play_billing.H_2.Z(node.A))
				} else {
					null
				}
			}

			7 -> {
				(receiver as A9.f_2).invoke((argument as ua.V).b)
				return Unit
			}
			8 -> {
				(receiver as A9.f_2).invoke(ha.c_2.d0(argument as ua.V))
				return Unit
			}
			9 -> {
				val controller = receiver as SoftwareKeyboardController?
				if (controller != null) {
					(controller as S0.v0_2).a()
				}

				(argument as () -> Unit).invoke()
				return Unit
			}

			// Writes only when the new value differs in b, as compared by a1.J_2.a, or in c; an
			// equal value leaves the state untouched.
			10 -> {
				val newValue = receiver as g1.z_2
				val state = argument as e0.e0_2
				val currentB = (state.value as g1.z_2).b

				if (a1.J_2.a(newValue.b, currentB)) {
					val currentC = (state.value as g1.z_2).c
					if (newValue.c == currentC) {
						return Unit
					}
				}

				state.value = newValue
				return Unit
			}

			// Uses the cached c when there are no transformers; otherwise it rebuilds from a,
			// applies each transformer in list order to a scope over the builder, and caches the
			// result back into c. A null state, or a null result, falls back to argument.
			11 -> {
				val annotatedState = receiver as M.R0_2?
				if (annotatedState != null) {
					val transformers = annotatedState.d
					val result: a1.f_2?
					if (transformers.isEmpty()) {
						result = annotatedState.c
					} else {
						val builder = a1.c_2()
						builder.c(annotatedState.a)
						val scope = M.s0_2(builder)
						val size = transformers.size
						// Every transformer works on the same builder, so their order shapes the
						// result.
						for (index in 0 until size) {
							(transformers[index] as (Any?) -> Any?).invoke(scope)
						}
						result = builder.i()
					}
					annotatedState.c = result
					if (result != null) {
						return result
					}
				}

				return argument as a1.f_2
			}

			// Forwards argument's action e to the state's handler u and returns true
			// unconditionally.
			12 -> {
				val state = receiver as M.i0_2
				val action = (argument as g1.m).e
				state.u.invoke(g1.l(action))
				return true
			}

			// isPaymentOptions is true only for a PaymentOptionsViewModel; the callback is built
			// from the view model, the number 22 and the application.
			13 -> {
				val viewModel = receiver as BaseSheetViewModel
				val paymentMethods = viewModel.`getPaymentMethods$paymentsheet_release`()
				val selection = viewModel.`getSelection$paymentsheet_release`()
				val googlePayState = viewModel.`getGooglePayState$paymentsheet_release`()
				val linkState = viewModel.linkHandler.g
				val isPaymentOptions = viewModel is PaymentOptionsViewModel
				val application = argument as Application
				val callback = B.b_2(viewModel, 22, application)
				return Ma.o_2(paymentMethods, googlePayState, linkState, selection, callback, isPaymentOptions)
			}

			14 -> {
				(receiver as BaseSheetViewModel)
					.payWithLinkInline(argument as da.A_2)
				return Unit
			}

			// Computes a point for a text selection handle. x is the position's x clamped between
			// the line's left and right edges, and y is the vertical middle of that line. The
			// default stays when there is no position, empty text, no handle or no layout, or when
			// clamping moved x more than half the container's upper 32-bit half, unless the
			// container size is zero.
			15 -> {
				val containerSize = ((argument as e0.e0_2).value as m1.j_2).a
				val manager = receiver as Q.M_2
				val position = manager.g()
				// Both coordinates NaN.
				var result = 9205357640488583168L

				if (position != null) {
					val text = manager.d?.let { it.a.e as a1.f_2? }
					if (text != null && text.y.length != 0) {
						val handle = manager.p.value as M.T?
						val mapped = if (handle == null) -1 else Q.P_2.`$SwitchMap$M$T`[handle.ordinal]

						if (mapped != -1) {
							// Mappings 1 and 2 take the high 32 bits of j().b and mapping 3 the
							// low 32 bits; any other mapping throws. For example,
							// 0x0000000500000009 gives 5 or 9 respectively.
							val offset: Long = if (mapped != 1 && mapped != 2) {
								if (mapped != 3) {
									throw Hb.f_2(0)
								}
								manager.j().b and 0xffffffffL
							} else {
								manager.j().b shr 32
							}
							val offsetInt = offset.toInt()

							val layoutResult = manager.d?.d()
							if (layoutResult != null) {
								val currentText = manager.d?.let { it.a.e as a1.f_2? }
								if (currentText != null) {
									// The mapped offset is clamped into 0 to the text length so
									// the line lookup stays in range; with text of length 4, an
									// offset of 7 becomes 4.
									val transformed = ec.l.r(manager.b.q(offsetInt), 0, currentText.y.length)
									val x = y0.c_2.e(layoutResult.d(position.a))
									val layout = layoutResult.a
									val line = layout.f(transformed)
									val left = layout.g(line)
									val right = layout.h(line)
									val clampedX = ec.l.q(x, Math.min(left, right), Math.max(left, right))

									// With an upper half of 200 the threshold is 100, so a raw x
									// of 350 clamped to 240 (a distance of 110) keeps the default;
									// a zero container size skips the check.
									if (m1.j_2.a(containerSize, 0L) ||
										!(Math.abs(x - clampedX) > ((containerSize shr 32).toInt() / 2).toFloat())
									) {
										val paragraph = layout.b
										val top = paragraph.d(line)
										// y is halfway between the line's top and bottom: top 20
										// and bottom 40 give 30.
										result = m4.z_2.M(clampedX, (paragraph.b(line) - top) / 2 + top)
									}
								}
							}
						}
					}
				}

				return y0.c_2(result)
			}

			// If the position for argument is a number, it moves target's offset there, zeroes g
			// and clears k. argument is then recorded through j in both cases, so a NaN position
			// only records it.
			16 -> {
				val anchoredState = receiver as R.B_2
				val target = anchoredState.o as R.y_2
				val offset = anchoredState.f().c(argument)

				if (!offset.isNaN()) {
					val state = target.a
					state.f.h(offset)
					state.g.h(0.0f)
					anchoredState.k(null)
				}

				anchoredState.j(argument)
				return Unit
			}

			// Passes R.F0_2 and argument to gc.E_2.v only when the sheet's check for Closed
			// passes, and returns true either way.
			17 -> {
				val sheetState = receiver as R.O0

				if (sheetState.a.b.invoke(R.P0_2.Closed) as Boolean) {
					gc.E_2.v(
						argument as lc.e_2,
						null,
						null,
						R.F0_2(sheetState, null),
						3
					)
				}

				return true
			}

			// Walks the chain from nodes.e through C, but only when f's aggregate B_3 has bit 8
			// set, and visits only nodes whose A has that bit. Each visited node gets a
			// depth-first search over delegating nodes, using a stack of capacity 16 that is
			// created only when needed. Each R0.u0_2 found may start a fresh shared config when
			// e0() is true, marks z when i0() is true, and then receives the config through O.
			18 -> {
				val nodes = (receiver as R0.G_2).U

				if (((nodes.f as s0.r_2).B_3 and 8) != 0) {
					var node: s0.r_2? = nodes.e as R0.v0_2

					while (node != null) {
						if ((node.A and 8) != 0) {
							var current: s0.r_2? = node
							var stack: g0.d_2? = null

							while (current != null) {
								if (current is R0.u0_2) {
									val resetConfig = current.e0()
									val configRef = argument as kotlin.jvm.internal.z_2

									if (resetConfig) {
										val config = Y0.j_2()
										configRef.y = config
										config.A = true
									}

									if (current.i0()) {
										(configRef.y as Y0.j_2).z = true
									}

									current.O(configRef.y as Y0.j_2)
								} else if ((current.A and 8) != 0 && current is R0.o_2) {
									var child: s0.r_2? = current.M
									var count = 0

									// The first matching child replaces current; any later match
									// pushes current once, then nulls it, and pushes the child
									// itself.
									while (child != null) {
										if ((child.A and 8) != 0) {
											count += 1

											if (count == 1) {
												current = child
											} else {
												if (stack == null) {
													stack = g0.d_2(arrayOfNulls<s0.r_2>(16))
												}

												if (current != null) {
													stack.c(current)
													current = null
												}

												stack.c(child)
											}
										}

										child = child.D
									}

									// Exactly one match means current has already advanced, so the
									// loop goes on without taking from the stack.
									if (count == 1) {
										continue
									}
								}

								// Takes the next node from the stack; the inner loop ends when c
								// yields null.
								current = R0.g_2.c(stack)
							}
						}

						node = node.C
					}
				}

				return Unit
			}

			// Runs the optional callback from y.o() with argument wrapped in R0.U_2; nothing
			// happens when the callback is null.
			19 -> {
				val callback = (receiver as R0.r0_2).y.o() as ((Any?) -> Any?)?

				if (callback != null) {
					callback.invoke(R0.U_2(argument as R0.V))
				}

				return Unit
			}

			20 -> {
				return S0.z_2.c(receiver as S0.z_2, argument as KeyEvent)
			}

			// Removes the view from the handler's layout and drops both directions of the mapping
			// between holders and layout nodes, then resets accessibility importance to auto.
			21 -> {
				val owner = receiver as S0.z_2
				val handler = owner.`getAndroidViewsHandler$ui_release`()
				val view: View = argument as p1.p_2
				handler.removeViewInLayout(view)
				val layoutNodeToHolder = owner.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
				// This removal has to come first because the layout node it returns is the key for
				// the reverse map; if view was absent, a null key is removed instead.
				val layoutNode = owner.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(view)
				(layoutNodeToHolder as MutableMap<Any?, Any?>).remove(layoutNode)
				view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO

				return Unit
			}

			// Compares each current scroll value with the last recorded one, for example old 10
			// and current 25 give a delta of 15. A missing scroll or a missing recorded value
			// counts as no change. On any change it refreshes the focused node, invalidates d and,
			// when the scrolled node has a layout node, stores the scroll objects under its
			// virtual id and calls A.
			22 -> {
				val observation = receiver as S0.V0_2
				val horizontalScroll = observation.C
				val verticalScroll = observation.D

				val oldHorizontal: Float? = observation.A
				val oldVertical: Float? = observation.B

				val horizontalDelta: Float = if (horizontalScroll != null && oldHorizontal != null) {
					((horizontalScroll.a as () -> Any?).invoke() as Number).toFloat() - oldHorizontal
				} else {
					0.0f
				}

				val verticalDelta: Float = if (verticalScroll != null && oldVertical != null) {
					((verticalScroll.a as () -> Any?).invoke() as Number).toFloat() - oldVertical
				} else {
					0.0f
				}

				if (horizontalDelta != 0.0f || verticalDelta != 0.0f) {
					val delegate = argument as S0.L_2
					val virtualId = delegate.E(observation.y)

					val focusedNode = delegate.t().f(delegate.n) as S0.X0_2?
					if (focusedNode != null) {
						try {
							val nodeProvider = delegate.o
							if (nodeProvider != null) {
								nodeProvider.s(delegate.k(focusedNode))
							}
						} catch (e: IllegalStateException) {
						}
					}

					delegate.d.invalidate()

					val scrolledNode = delegate.t().f(virtualId) as S0.X0_2?
					if (scrolledNode != null) {
						val semanticsNode = scrolledNode.a
						if (semanticsNode != null) {
							val layoutNode = semanticsNode.c
							if (layoutNode != null) {
								if (horizontalScroll != null) {
									delegate.q.i(virtualId, horizontalScroll)
								}

								if (verticalScroll != null) {
									delegate.r.i(virtualId, verticalScroll)
								}

								delegate.A(layoutNode)
							}
						}
					}
				}

				// The recorded values are updated after the comparison, so a first call with
				// nothing recorded only stores them.
				if (horizontalScroll != null) {
					observation.A = (horizontalScroll.a as () -> Any?).invoke() as Float?
				}

				if (verticalScroll != null) {
					observation.B = (verticalScroll.a as () -> Any?).invoke() as Float?
				}

				return Unit
			}

			23 -> {
				(receiver as S0.a_2).removeOnAttachStateChangeListener(argument as S0.e1_2)
				return Unit
			}
			24 -> {
				(receiver as androidx.lifecycle.t_2).c(argument as S0.h1_2)
				return Unit
			}
			25 -> {
				(receiver as androidx.navigation.n_2).d(argument as androidx.navigation.l)
				return Unit
			}
			// Unregisters the listener and, if present, its touch-exploration listener; the
			// services listener is unregistered only on API 33 or higher.
			26 -> {
				val listener = receiver as c0.C_2
				val accessibilityManager = argument as AccessibilityManager

				accessibilityManager.removeAccessibilityStateChangeListener(listener)
				val touchListener = listener.z
				if (touchListener != null) {
					accessibilityManager.removeTouchExplorationStateChangeListener(touchListener)
				}

				if (Build.VERSION.SDK_INT >= 33) {
					val servicesListener = listener.A
					if (servicesListener != null) {
						c0.z_2.b(accessibilityManager, E2.b_2.b(servicesListener))
					}
				}

				return Unit
			}

			// Same steps as case 16, but reads positions from g() and targets a c0.p_2.
			27 -> {
				val anchoredState = receiver as R.B_2
				val target = anchoredState.o as c0.p_2
				val offset = anchoredState.g().c(argument)

				if (!offset.isNaN()) {
					val state = target.a
					state.f.h(offset)
					state.g.h(0.0f)
					anchoredState.k(null)
				}

				anchoredState.j(argument)
				return Unit
			}

			// Passes f.h_2.a an intent for the card-scan activity, built from argument as its
			// context.
			28 -> {
				(receiver as f.h_2).a(Intent(argument as Context, CardScanActivity::class.java))
				return Unit
			}
			else -> {
				// Opens a connection to request.j() and sets timeouts, cache use, method and
				// headers, writing a body only for method code 2. It then reads the response. On
				// success the response is logged and returned; a failure is logged, an IOException
				// is wrapped together with the URL, and the error is rethrown.
				val executor = receiver as e9.p_2
				val request = argument as e9.z_2
				val url: String = request.j()
				val connection: URLConnection = URL(url).openConnection()
				val httpURLConnection: HttpURLConnection = connection as HttpURLConnection

				httpURLConnection.connectTimeout = e9.k_2.a
				httpURLConnection.readTimeout = e9.k_2.b
				httpURLConnection.useCaches = request.i()
				httpURLConnection.requestMethod = com.google.android.gms.internal.measurement.E2_2.a(request.f())

				for ((key, value) in request.e() as Map<*, *>) {
					httpURLConnection.setRequestProperty(key as String?, value as String?)
				}

				// Headers from g() are set after the common ones, so setRequestProperty keeps the
				// later value for a duplicate key.
				if (2 == request.f()) {
					httpURLConnection.doOutput = true

					val postHeaders = request.g() as Map<*, *>?
					if (postHeaders != null) {
						for ((key, value) in postHeaders) {
							httpURLConnection.setRequestProperty(key as String?, value as String?)
						}
					}

					// use closes the stream after request.l writes the body, even if writing
					// throws.
					httpURLConnection.outputStream.use { output ->
						request.l(output)
					}
				}

				val responseReader = e9.A_2(httpURLConnection)
				val requestUrl: String = request.j()
				val logger = executor.e

				// Only the read and its log line are inside runCatching, so failures while
				// connecting or writing the body propagate without this logging.
				val outcome = runCatching {
					val response = responseReader.a()
					logger.c(response.toString())
					response
				}

				// Returns the response at once when the read did not fail.
				var error: Throwable = outcome.exceptionOrNull() ?: return outcome.getOrNull()

				logger.b("Exception while making Stripe API request", error)
				if (error is IOException) {
					error = U.a_2.k(error, requestUrl)
				}

				throw error
			}
		}
	}
}
