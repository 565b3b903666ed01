/*
 * Supplies default values by kind: kind 1 builds an enum serializer for PhoneNumberState with the
 * names hidden, optional and required, and every other kind builds a mutable state holding false
 * under structural equality. The companion keeps one instance per kind, each with arity 0, and
 * invoke calls the factory again on every call instead of caching its result.
 */
package app.screens

import app.runtime.MutableStateFactory
import app.runtime.StructuralEqualityPolicy
import app.crash.encoding.EnumEntriesFactory

import kotlin.jvm.internal.Lambda

class DefaultValueSupplier(arity: Int, val kind: Int) : Lambda<Any>(arity), Function0<Any> {

	override fun invoke(): Any =
		when (kind) {
			0 -> MutableStateFactory.mutableStateOf(false, StructuralEqualityPolicy.INSTANCE)
			1 -> EnumEntriesFactory.createEnumSerializer(
				"com.stripe.android.uicore.elements.PhoneNumberState",
				PhoneNumberState.values(),
				arrayOf(
					"hidden",
					"optional",
					"required",
				),
				arrayOf<Array<Annotation>?>(null, null, null),
			)
			else -> MutableStateFactory.mutableStateOf(false, StructuralEqualityPolicy.INSTANCE)
		}

	companion object {
		@JvmField
		val falseDefault = DefaultValueSupplier(0, 0)

		@JvmField
		val phoneNumberStates = DefaultValueSupplier(0, 1)

		@JvmField
		val falseDefaultAlt = DefaultValueSupplier(0, 2)
	}
}
