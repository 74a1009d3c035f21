/*
 * An order callback whose invoke ignores its item and returns Unit.
 */
package app.network

internal class DefaultSelectAction : (InternalConnectionItem) -> Unit {
    override fun invoke(item: InternalConnectionItem) = Unit
}
