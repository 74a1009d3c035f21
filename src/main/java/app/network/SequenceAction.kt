/*
 * Combines two actions into one callable that runs them in order; an exception from first() skips
 * second().
 */
package app.network

internal class SequenceAction(
    private val first: () -> Unit,
    private val second: () -> Unit
) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
