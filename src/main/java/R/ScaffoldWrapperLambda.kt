/*
 * Passes every captured argument, the supplied composer and an adjusted change mask to Q_2.c, then
 * returns Unit; the second invoke argument is ignored.
 */
package R

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class ScaffoldWrapperLambda(
    @JvmField val `$containerColor`: m0.a_2,
    @JvmField val `$scaffoldState`: E.N_2,
    @JvmField val `$modifier`: Modifier,
    @JvmField val `$topBar`: Function2<*, *, *>?,
    @JvmField val `$bottomBar`: Function3<*, *, *, *>?,
    @JvmField val `$backgroundColor`: Long,
    @JvmField val `$contentColor`: Long,
    @JvmField val `$elevation`: Float,
    @JvmField val `$$changed`: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Bit 0 is set on the captured mask before d0 receives it. For example, a captured 6
        // reaches d0 as 7.
        val updatedChanged = e0.r_2.d0(this.`$$changed` or 1)
        Q_2.c(
            this.`$containerColor`,
            this.`$scaffoldState`,
            this.`$modifier`,
            this.`$topBar`,
            this.`$bottomBar`,
            this.`$backgroundColor`,
            this.`$contentColor`,
            this.`$elevation`,
            composer,
            updatedChanged
        )
        return Unit
    }
}
