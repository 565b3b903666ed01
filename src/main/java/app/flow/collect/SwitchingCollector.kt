/*
 * Routes each value emitted into one collector to one of many separate handlers, chosen by the
 * integer kind fixed at construction. Each branch casts state, owner and the incoming value to the
 * types it expects, so pairing a kind with the wrong state or owner fails with a
 * ClassCastException on the first emit. Many branches treat state as a downstream FlowCollector
 * and forward a filtered, transformed or derived value to it. Others change state or owner
 * directly, such as a list of events, a Ref counter or a view model field. Values held in Ref
 * objects or caches persist across emits, so reusing one instance carries them into later values.
 */
package app.flow.collect

import D.d_2
import D.e_2
import D.h_2
import D.i_2
import D.j_2
import D.n_2
import D.o_2
import D.p_2
import D.q_2
import M.j0_2
import O4.H_2
import O9.u_2
import a0.A_2
import a0.t_2
import a0.w_2
import ab.s_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.G_2
import c0.F_2
import com.airbnb.mvrx.MavericksState
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.S
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import db.I_2
import db.L2
import db.R0_2
import db.i2
import e0.e0_2
import jc.s0_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.screens.F0_2
import app.screens.J0_2
import app.screens.O0
import app.screens.O_2
import app.screens.P0_2
import app.screens.V
import app.screens.b1_2
import app.screens.n0
import app.screens.r0_2
import v.z_2

/**
 * A [FlowCollector] whose behaviour is chosen by [kind]; [state] and [owner]
 * hold the values each variant works on.
 */
class SwitchingCollector(
    @JvmField val state: Any?,
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
) : FlowCollector<Any?> {

    /**
     * Combines the identifier read from owner's b property with the incoming field value through
     * Hb.l and S.y, then sends the result to the collector in state; kind 25 uses it, and the
     * kind-26 helper below differs only in calling a() on an O0 for the identifier.
     */
    private suspend fun emitWithDeclaredIdentifier(value: Any?) {
        val fieldValue = value as ob.a_2
        val identifier = (owner as F0_2).b
        (state as FlowCollector<Any?>).emit(S.y(Hb.l(identifier, fieldValue)))
    }

    private suspend fun emitWithComputedIdentifier(value: Any?) {
        val fieldValue = value as ob.a_2
        val identifier = (owner as O0).a()
        (state as FlowCollector<Any?>).emit(S.y(Hb.l(identifier, fieldValue)))
    }

    /** Emits [SharingCommand.START] once, on the first positive subscription count. */
    suspend fun emitStartOnFirstSubscriber(subscriptionCount: Int) {
        // Zero or negative counts are ignored. The BooleanRef in state lives across calls, so
        // START goes out at most once per instance, even if the count later drops to zero and
        // rises again.
        if (subscriptionCount > 0) {
            val started = state as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (owner as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Kinds 0 to 27 have their own branches; every other kind value reaches the final else branch,
     * which rebuilds the address form.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0: a d_2 event is added to the list in state and an e_2 removes the event
                // it carries in a; owner then gets whether any entries remain. Removing an event
                // that was never added leaves the list unchanged.
                val activeInteractions = state as ArrayList<Any?>
                when (val event = value as j_2) {
                    is d_2 -> activeInteractions.add(event)
                    is e_2 -> activeInteractions.remove(event.a)
                }
                // For example, adding A, adding B and removing A leaves one entry, so owner stays
                // true until B is also removed.
                val hasActiveInteraction = !activeInteractions.isEmpty()
                (owner as e0_2).setValue(hasActiveInteraction)
            }
            1 -> {
                val viewModel = owner as USBankAccountFormViewModel
                // Kind 1: values go downstream only while the view model's current screen state is
                // not an Fa.q_2; otherwise they are dropped, not buffered.
                val currentScreenState = viewModel.currentScreenState.value

                if (currentScreenState !is Fa.q_2) {
                    (state as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                // Kind 2: h_2, d_2 and o_2 events are added to z_2 through a, while i_2, e_2, p_2
                // and n_2 remove the event they carry; any other event changes nothing but still
                // triggers the mask update below.
                val collectedEvents = state as z_2
                val v = value as j_2

                if (v is h_2 || v is d_2 || v is o_2) {
                    collectedEvents.a(v)
                } else when (v) {
                    is i_2 -> collectedEvents.d(v.a)
                    is e_2 -> collectedEvents.d(v.a)
                    is p_2 -> collectedEvents.d(v.a)
                    is n_2 -> collectedEvents.d(v.a)
                }

                val viewModel = owner as j0_2
                // One bit per kind of interaction still in progress.
                val mask = collectedEvents.b.let { size ->
                    var m2 = 0
                    // Walks the first b entries of the array a: h_2 sets 2, d_2 sets 1 and o_2
                    // sets 4, so one h_2 plus one o_2 gives 6, and several entries of the same
                    // type set their bit only once.
                    for (i in 0 until size) {
                        m2 = if (collectedEvents.a[i] is h_2) {
                            m2 or 2
                        } else if (collectedEvents.a[i] is d_2) {
                            m2 or 1
                        } else if (collectedEvents.a[i] is o_2) {
                            m2 or 4
                        } else {
                            m2
                        }
                    }
                    m2
                }
                // The mask is rebuilt from scratch and passed on after every event, even one that
                // left the entries unchanged.
                viewModel.a.h(mask)
            }
            3 -> {
                val paymentSelection = value as Ca.k_2?
                val viewModel = owner as BaseSheetViewModel

                // Kind 3: selections equal to the view model's current one are suppressed, so only
                // changes go downstream; null passes through whenever the current selection is not
                // null.
                if (paymentSelection != viewModel.selection.value) {
                    (state as FlowCollector<Any?>).emit(paymentSelection)
                }
            }
            4 -> {
                val invoke = owner as cc.h_2
                // Kind 4: owner's get is applied to each Mavericks state and its result is wrapped
                // in H_2 before emission.
                val invoke1 = invoke.get(value as MavericksState)
                (state as FlowCollector<Any?>).emit(H_2(invoke1))
            }
            5 -> {
                val url = (value as J9.a_2).a()

                // Kind 5: an empty URL is ignored; otherwise it is passed to the controller's q
                // along with a u_2 built from the activity, the controller and 1.
                if (url.isNotEmpty()) {
                    with(owner as FinancialConnectionsSheetNativeActivity) {
                        val navController = state as G_2
                        navController.q(url, u_2(this, navController, 1))
                    }
                }
            }
            6 -> {
                // Kind 6: the mapping function is read from owner on every emit, so replacing it
                // changes how later states are mapped without recreating the collector.
                val function1 = (owner as e0_2).getValue() as Function1<Any?, Any?>
                (state as FlowCollector<Any?>).emit(function1.invoke(value as MavericksState))
            }
            7 -> {
                val animatable = state as y.d_2
                val target = (value as y0.c_2).a

                // Kind 7: when both the current and target values pass m4.z_2.j0 and y0.c_2.f
                // differs between them, the change runs in a coroutine launched in owner's scope
                // and emit returns at once; otherwise emit suspends until animatable.f resumes the
                // continuation.
                if (m4.z_2.j0((animatable.e() as y0.c_2).a)
                    && m4.z_2.j0(target)
                    && y0.c_2.f((animatable.e() as y0.c_2).a) != y0.c_2.f(target)
                ) {
                    val scope = owner as CoroutineScope
                    scope.launch(block = Q.C_2(animatable, target, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        animatable.f(continuation, y0.c_2(target))
                    }
                }
            }
            8 -> {
                val viewModel = state as a0.a_2
                if (value is o_2) {
                    // Kind 8: the A_2 builder is created from E on the first o_2 and cached in F,
                    // so later o_2 events reuse it.
                    val builder = viewModel.F ?: A_2.a(viewModel.E).also { viewModel.F = it }
                    val filter = builder.b(viewModel)
                    filter.b(
                        value,
                        viewModel.A,
                        viewModel.I,
                        viewModel.J,
                        (viewModel.C.getValue() as z0.t_2).a,
                        (viewModel.D.getValue() as a0.h_2).d,
                        viewModel.K,
                    )
                    // Storing the filter in G lets later p_2 or n_2 events call d on that same
                    // filter; while G holds null, those events do nothing.
                    viewModel.G.setValue(filter)
                } else if (value is p_2) {
                    (viewModel.G.getValue() as t_2?)?.d()
                } else if (value is n_2) {
                    (viewModel.G.getValue() as t_2?)?.d()
                } else {
                    // Every other event goes to z together with owner's scope.
                    viewModel.z.c(value as j_2, owner as CoroutineScope)
                }
            }
            9 -> {
                val viewModel = state as w_2
                if (value is q_2) {
                    // Kind 9: q_2 events take one of two paths, chosen by the static flag
                    // app.screens.T; every other event goes to a layer that is built on first use.
                    if (app.screens.T) {
                        viewModel.M0(value)
                    } else {
                        viewModel.U.a(value)
                    }
                } else {
                    // The layer is built once from M and P, R0.g_2.g is run on the view model, and
                    // the result is cached in Q so later events reuse it.
                    val stateLayer = viewModel.Q ?: F.y_2(
                        viewModel.M,
                        viewModel.P as Vb.a_2,
                    ).also {
                        R0.g_2.g(viewModel)
                        viewModel.Q = it
                    }
                    stateLayer.c(value as j_2, owner as CoroutineScope)
                }
            }
            10 -> {
                val viewModel = owner as F_2
                val emittedValue = when (value) {
                    is o_2 -> {
                        // Kind 10: each o_2 is rebuilt from y0.c_2.h(value.a, viewModel.a), and b
                        // maps the original to the rebuilt one so matching n_2 and p_2 events can
                        // be rewritten to refer to the rebuilt o_2.
                        val selectionObjectToReturn = o_2(y0.c_2.h(value.a, viewModel.a))
                        viewModel.b[value] = selectionObjectToReturn
                        selectionObjectToReturn
                    }
                    is n_2 -> {
                        // Removing the entry keeps b from growing; an n_2 or p_2 whose o_2 was
                        // never recorded is forwarded unchanged.
                        val updatedSelection = viewModel.b.remove(value.a) as o_2?
                        if (updatedSelection != null) {
                            n_2(updatedSelection)
                        } else value
                    }
                    is p_2 -> {
                        val updatedSelection = viewModel.b.remove(value.a) as o_2?
                        if (updatedSelection != null) {
                            p_2(updatedSelection)
                        } else value
                    }
                    else -> value as j_2?
                }
                (state as FlowCollector<Any?>).emit(emittedValue)
            }
            11 -> {
                val query = value as String
                // Kind 11: keeps the owner's items for which ec.r_2.g1 returns true given the
                // query, the item's y and false, then emits their z values after passing the list
                // through Ib.n_2.z0.
                val matching = ((owner as db.y_2).b as Iterable<*>).filter {
                    ec.r_2.g1(query, (it as sb.w_2).y, false)
                }
                val finalList = matching.map { (it as sb.w_2).z }
                (state as FlowCollector<Any?>).emit(Ib.n_2.z0(finalList))
            }
            12 -> {
                val configuration = owner as I_2
                val countryCode = value as String?
                var allowedAddressFields: Set<*> = emptySet<Any?>()
                // Kind 12: the ordinal of configuration.o picks the field set. 0 excludes Name,
                // and also PostalCode for US, GB and CA; 1 allows every kb.o_2 value; 2 keeps the
                // empty set; any other ordinal throws. A null country code takes the branch that
                // excludes only Name.
                when (configuration.o.ordinal) {
                    0 -> {
                        allowedAddressFields = if (countryCode == "US" || countryCode == "GB" || countryCode == "CA") {
                            Ib.n_2.b1(
                                kb.o_2.values().filter { it != kb.o_2.PostalCode && it != kb.o_2.Name }.map { it.y }
                            )
                        } else {
                            Ib.n_2.b1(kb.o_2.values().filter { it != kb.o_2.Name }.map { it.y })
                        }
                    }
                    1 -> allowedAddressFields = Ib.n_2.b1(kb.o_2.values().map { it.y })
                    2 -> {}
                    else -> throw Hb.f_2(0)
                }

                (state as FlowCollector<Any?>).emit(allowedAddressFields)
            }
            13 -> {
                val displayName = value as String
                val unusedField = (owner as R0_2).y
                (state as FlowCollector<Any?>).emit(displayName)
            }
            14 -> {
                val fieldValue = value as ob.a_2
                val identifier = (owner as i2).a
                (state as FlowCollector<Any?>).emit(S.y(Hb.l(identifier, fieldValue)))
            }
            15 -> {
                val fieldValue = value as ob.a_2
                val identifier = (owner as L2).c
                (state as FlowCollector<Any?>).emit(S.y(Hb.l(identifier, fieldValue)))
            }
            16 -> {
                // Drops the first value, forwards the rest.
                val skippedCount = state as Ref.IntRef
                // The counter in state is shared across emits. Starting from 0, the first value
                // only raises it to 1; every later value is forwarded, and the counter then stops
                // changing.
                val count = skippedCount.element
                if (count >= 1) {
                    (owner as FlowCollector<Any?>).emit(value)
                } else {
                    skippedCount.element = count + 1
                }
            }
            17 -> {
                val collector = state as FlowCollector<Any?>
                val transform = owner as Aa.e_2
                // Kinds 17 and 18 call the suspending transform directly with this continuation,
                // so a transform that suspends also suspends this emit until it resumes with the
                // mapped value, which is then forwarded.
                val transformed = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    transform.invoke(value, continuation)
                }
                collector.emit(transformed)
            }
            18 -> {
                val collector = state as FlowCollector<Any?>
                val transform = owner as V9.k_2
                val transformed = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    transform.invoke(value, continuation)
                }
                collector.emit(transformed)
            }
            19 -> {
                val predicate = state as Za.j_2
                // Kind 19: the predicate may suspend; a false result lets collection go on without
                // emitting anything.
                val matches = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    predicate.invoke(value, continuation)
                }
                // Stores the first matching value and aborts the collection.
                if (matches as Boolean) {
                    (owner as Ref.ObjectRef<Any?>).element = value
                    throw kc.a_2(this)
                }
            }
            20 -> emitStartOnFirstSubscriber((value as Number).toInt())

            21 -> {
                val viewModel = owner as lb.h_2
                val input = value as String?
                if (input != null) {
                    // Kind 21: a non-null input is first passed to j.c.F.p. The repository's c
                    // context then runs kb.b_2 to load the fields, and a null result becomes an
                    // empty list, so the loop and the final emission still happen.
                    viewModel.j.c.F.p(input)
                }

                val repository = viewModel.b
                val loaded = withContext(
                    repository.c,
                    kb.b_2(input, repository, null) as suspend CoroutineScope.() -> Any?
                ) as List<*>?
                val fields: List<*> = loaded ?: emptyList<Any?>()

                for (element in fields) {
                    val field = element as J0_2
                    val fieldOwner = owner as lb.h_2
                    val validator = fieldOwner.d

                    // Only a field whose a() is O_2.I and whose P0_2 c.y is an lb.R0_2 gets an
                    // icon update. It gets a checkmark b1_2 when the validator is a kb.d_2 whose c
                    // returns true for the input and e, and null otherwise, including when c
                    // returns null.
                    if (field.a() == O_2.I) {
                        val textField = (field as? P0_2)?.c?.y as? lb.R0_2

                        if (textField != null) {
                            val isValid = (validator as? kb.d_2)?.c(input, fieldOwner.e) == true
                            val trailingIcon: b1_2? = if (isValid) {
                                b1_2(
                                    com.stripe.android.R.drawable.stripe_ic_checkmark,
                                    2132017720,
                                    true,
                                    T9.a_2(21, validator)
                                )
                            } else {
                                null
                            }

                            (textField.d as s0_2).emit(trailingIcon)
                        }
                    }

                    // Every loaded field, whether it matched above or not, receives owner's c
                    // before the list is emitted.
                    field.e((owner as lb.h_2).c)
                }

                (state as FlowCollector<Any?>).emit(fields)
            }
            22 -> {
                val selectedIndex = (value as Number).toInt()
                // Kind 22: the int value indexes owner.y.i() directly, so an index out of range
                // throws instead of being skipped.
                val item = (owner as lb.F_2).y.i().get(selectedIndex)
                (state as FlowCollector<Any?>).emit(item)
            }
            23 -> {
                val text = value as String
                val spec = owner as V
                val identifier = spec.a
                // Kind 23: completeness needs an exact length match; with spec.b.y of 4, "1234" is
                // complete while "123" and "12345" are not.
                val isComplete = text.length == spec.b.y
                (state as FlowCollector<Any?>).emit(
                    S.y(
                        Hb.l(
                            identifier,
                            ob.a_2(text, isComplete)
                        )
                    )
                )
            }
            24 -> {
                val selectedCountry = (value as Number).toInt()
                val unusedField = r0_2.a

                // Kind 24: the selected index picks an entry from E.D, and that entry's y.y code
                // is uppercased before the lookup in r0_2.b.
                val countryCode =
                    ((owner as lb.e0_2).E.D.get(selectedCountry) as b9.c_2).y.y

                // An unknown code or a missing pattern gives null, so null is emitted in place of
                // a count; a pattern such as "#### ####" gives 8.
                val cardItem = (r0_2.b as Map<*, *>)[countryCode.uppercase()] as n0?

                // Number of digit placeholders in the pattern.
                val filter = cardItem?.c?.count { it == '#' }

                (state as FlowCollector<Any?>).emit(filter)
            }
            25 -> emitWithDeclaredIdentifier(value)

            26 -> emitWithComputedIdentifier(value)

            27 -> {
                // Kind 27: nothing goes downstream; state's a receives owner's request and the
                // error.
                val error = value as q4.c_2
                val request = owner as u4.p_2
                (state as q4.h_2).a(request, error)
            }
            else -> {
                // Any other kind builds a new form state from an optional address; with no
                // address, the form starts from an empty map instead of the values from va.l.i.
                val address = value as va.a_2?
                val initialMap = if (address != null)
                    va.l.i(address, null)
                else
                    emptyMap<Any?, Any?>()

                val viewModel = state as InputAddressViewModel
                val formController = viewModel._formController

                val builder = (owner as Gb.a_2).get() as Ba.i_2
                // d, e and f are each passed to G1_2.i with their class further down, so they are
                // set here before that point; b and c come later, after the form spec is built.
                builder.d = emptySet<Any?>()
                builder.e = viewModel.viewModelScope
                builder.f = ""

                val fieldValue = address?.z?.A
                // buildFormSpec gets true when the address or its z.A is missing.
                val formSpec = viewModel.buildFormSpec(fieldValue == null)

                builder.b = formSpec
                builder.c = initialMap

                G1_2.i(Set::class.java, builder.d)
                G1_2.i(CoroutineScope::class.java, builder.e)
                G1_2.i(String::class.java, builder.f)

                val spec = builder.b
                val initialValues = builder.c
                val viewOnlyFields = builder.d
                val merchantName = builder.f

                val component = builder.a
                val addressRepository = component.o.get() as kb.c_2
                val context = component.b

                // The controller takes the address repository and context from the builder's
                // component, plus the values gathered above. The resulting s_2 pairs it with the
                // spec and is handed to the form controller's k with null.
                val controller = H3.b0_2(
                    addressRepository, initialValues, null, null, false, merchantName, context, viewOnlyFields
                )
                val newState = s_2(spec, controller)

                (formController as s0_2).k(null, newState)
            }
        }
    }
}
