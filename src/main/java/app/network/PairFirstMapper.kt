/*
 * Returns the pair's first element, cast to String.
 */
package app.network

public class PairFirstMapper : Function1<Pair<Any?, Any?>, String> {
    override fun invoke(item: Pair<Any?, Any?>): String = item.first as String
}
