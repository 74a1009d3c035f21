/*
 * An action that does nothing when invoked, for places that need a suspend callback.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus

class NoOpAction : suspend () -> Unit {
    override suspend fun invoke() { }
}
