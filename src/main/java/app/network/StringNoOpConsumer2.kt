/*
 * A string callback that ignores every value it receives.
 */
package app.network

class StringNoOpConsumer : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
