/*
 * Gives true only when both lists are non-null; empty lists still pass, so two empty lists give
 * true.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

internal class NonNullListPredicate : suspend (List<Any>?, List<Any>?) -> Boolean {
    override suspend fun invoke(
        first: List<Any>?,
        second: List<Any>?,
    ): Boolean {
        return first != null && second != null
    }
}
