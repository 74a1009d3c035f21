/*
 * Lets a no-argument action be used as a () -> Unit function.
 */
package app.network

internal class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
