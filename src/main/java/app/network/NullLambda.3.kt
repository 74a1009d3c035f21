/*
 * A position-to-value function that yields null for every index.
 */
package app.network

object NullLambda : (Int) -> Nothing? { override fun invoke(index: Int): Nothing? = null }
