/*
 * Wraps a delivered result value; toString prints it as Value(value=...).
 */
package app.navresult

data class ValueHolder(val value: Any?) : ResultState {
    override fun toString() = "Value(value=$value)"
}
