/*
 * Backs a text input through the Y0_2 contract, with two constructors that fill the same fields in
 * different ways. The no-argument form fills content, the two ints, cache and state with its own
 * values. The other form stores an owner, a list of states and an empty array sized to that list.
 * Most getters return these fields or fixed values. k checks the input against content's value and
 * a 30-character limit.
 */
package app.compose

import H.p0_2
import app.screens.Y0_2
import app.screens.d1_2
import app.screens.e1_2
import app.screens.f1_2
import app.screens.i1_2

class TextFieldController : Y0_2 {
    val content: Any?
    var yearMonthText: Int = 0
    var errorMessageResId: Int = 0
    val cache: Any?
    val state: Any?

    constructor() {
        content = com.google.android.gms.internal.measurement.S.x(db.E_2.K)
        yearMonthText = 2132017969
        errorMessageResId = 6
        cache = jc.f0_2.c(null)
        state = jc.f0_2.c(false)
    }

    /**
     * Every field is assigned before the empty-list check, and an empty list throws
     * IllegalArgumentException.
     */
    constructor(owner: p0_2, states: List<*>) {
        state = owner
        content = states
        // There is one slot per state, and all slots start as null.
        cache = arrayOfNulls<List<*>>(states.size)
        if (states.isEmpty()) {
            throw IllegalArgumentException("NestedPrefetchController shouldn't be created with no states")
        }
    }

    override fun a(): Int? {
        return yearMonthText
    }

    override fun b(): jc.s0_2 {
        return state as jc.s0_2
    }

    override fun c(rawValue: String): String {
        return rawValue
    }

    override fun d(): g1.J_2? {
        return null
    }

    override fun f(): Int {
        return 0
    }

    override fun g(): jc.q0_2 {
        return cache as jc.s0_2
    }

    override fun h(displayName: String): String {
        return displayName
    }

    override fun i(): Int {
        return errorMessageResId
    }

    override fun j(userTyped: String): String {
        return ec.j_2.T1(userTyped).toString()
    }

    override fun k(input: String): d1_2 {
        // Both conditions must hold, so a 31-character input that passes b still fails. An empty
        // input is reported as e1_2.c before valid is consulted.
        val valid = ((content as Hb.q_2).value as ec.g_2).b(input) && input.length <= 30
        return if (input.length == 0) {
            e1_2.c
        } else if (valid) {
            i1_2.c
        } else {
            f1_2(2132017833)
        }
    }
}
