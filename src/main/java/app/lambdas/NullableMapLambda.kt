/*
 * Maps a non-null value through o0_2.a with false and returns null unchanged.
 */
package app.lambdas

import La.o0_2

object NullableMapLambda : (o0_2?) -> o0_2? {
	override fun invoke(p0: o0_2?): o0_2? {
		return if (p0 != null) o0_2.a(p0, false) else null
	}
}
