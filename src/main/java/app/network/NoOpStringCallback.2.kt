/*
 * A (String) -> Unit handler whose invocation has no effect.
 */
package app.network

class NoOpStringCallback : (String) -> Unit {

    override fun invoke(value: String) = Unit
}
