/*
 * Singleton action that does nothing, usable wherever a () -> Unit is required.
 */
package app.network

internal object EmptyUnitAction : () -> Unit {
    override fun invoke() { /* no-op */ }
}
