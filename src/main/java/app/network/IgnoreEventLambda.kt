/*
 * A function object that accepts any SoPlusEvent and ignores it.
 */
package app.network

class IgnoreEventLambda : (SoPlusEvent) -> Unit {
    override fun invoke(event: SoPlusEvent) = Unit
}
