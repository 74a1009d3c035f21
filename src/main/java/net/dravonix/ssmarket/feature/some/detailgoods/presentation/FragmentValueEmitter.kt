/*
 * A suspending block that, when run in a coroutine, emits the stored Int into the fragment's
 * status flow. The scope argument is not used.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import kotlinx.coroutines.CoroutineScope

internal class FragmentValueEmitter(
    private var fragment: SomeHomePageDetailsFragment,
    private var value: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SomeHomePageDetailsFragment.statusFlow(fragment).emit(value)
    }
}
