/*
 * Wraps a receiver as a no-argument function whose call casts it to DomeHomeTaxViewModel and runs
 * its onTransact.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.hometax.DomeHomeTaxViewModel

internal class HomeTaxTransactReference(
    private val receiver: Any?
) : () -> Unit {
    override fun invoke() {
        onTransact()
    }

    fun onTransact() {
        (receiver as DomeHomeTaxViewModel).onTransact()
    }
}
