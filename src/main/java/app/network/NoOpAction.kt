/*
 * A single shared callback that does nothing when invoked.
 */
package app.network

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
