/*
 * A no-op order callback that ignores the item it is given.
 */
package app.network

internal class DefaultFilterAction : (InternalConnectionItem) -> Unit {
    override fun invoke(item: InternalConnectionItem) = Unit
}
