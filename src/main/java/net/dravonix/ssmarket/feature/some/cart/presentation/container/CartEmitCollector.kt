/*
 * Optionally sets one of the model's two flags to true, picked by index, then emits index on
 * indexFlow; the flag is written before the emit call.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.container

import kotlinx.coroutines.CoroutineScope

class CartEmitCollector(
    private val shouldMark: Boolean,
    private val index: Int,
    private val model: SomeCartContainerViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (shouldMark) {
            // Only indices 0 and 1 mark a flag; any other index, such as 2, skips marking but is
            // still emitted below.
            when (index) {
                0 -> {
                    val flag = model.firstFlag
                    // Retry until the compare-and-set succeeds
                    do {
                        val current = flag.asInterface()
                    } while (!flag.onTransact(current, true))
                }
                1 -> {
                    val flag = model.secondFlag
                    // Retry until the compare-and-set succeeds
                    do {
                        val current = flag.asInterface()
                    } while (!flag.onTransact(current, true))
                }
            }
        }
        // Runs whether shouldMark is true or false.
        model.indexFlow.emit(index)
    }
}
