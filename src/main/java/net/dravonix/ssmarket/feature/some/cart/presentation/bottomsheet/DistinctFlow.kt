/*
 * Turns each CartOption from the upstream flow into one Boolean, true when it is not equal to what
 * SomeCartOptionBottomSheetViewModel.asInterface returns for the held view model at that moment.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.bottomsheet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.network.CartOption

class DistinctFlow(private val upstream: Flow<CartOption>, private val viewModel: SomeCartOptionBottomSheetViewModel) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect wraps the downstream collector anew, and the comparison runs per emission,
        // so later view model changes affect later results.
        upstream.collect(
            DistinctCollector(
                collector,
                viewModel
            )
        )
    }

    // Emits true for each upstream value that differs from the view model's current one
    private class DistinctCollector<T>(
        private val downstream: FlowCollector<Boolean>,
        private val viewModel: SomeCartOptionBottomSheetViewModel
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // A value that is not a CartOption makes this cast throw ClassCastException, and !=
            // compares with equals.
            downstream.emit((value as CartOption) != SomeCartOptionBottomSheetViewModel.asInterface(viewModel))
        }
    }
}
