/*
 * Parameterless suspend callback that does nothing when invoked.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

internal class NoOpAction : suspend () -> Unit {

    override suspend fun invoke() {
    }
}
