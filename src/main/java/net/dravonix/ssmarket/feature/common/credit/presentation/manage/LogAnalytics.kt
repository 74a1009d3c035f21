/*
 * Passes the view model, in a one-element argument array, to SomeCreditManageViewModel.dispatch
 * with four onTransact tokens and two fixed numbers.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.manage

import com.beust.klaxon.KlaxonException

internal class LogAnalytics(
    private val model: SomeCreditManageViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Indirect call into the view model, selected by the numeric keys below.
        val args = arrayOf<Any?>(model)
        val firstToken = KlaxonException.onTransact()
        val secondToken = KlaxonException.onTransact()
        val thirdToken = KlaxonException.onTransact()
        // The inline onTransact runs fourth, since Kotlin evaluates arguments left to right, so
        // the tokens go in as fourth, first, third, second.
        SomeCreditManageViewModel.dispatch(
            KlaxonException.onTransact(),
            firstToken,
            thirdToken,
            args,
            1897112203,
            secondToken,
            -1897112200
        )
    }
}
