/*
 * Starts three coroutines in the given scope: two run closure blocks over the fragment, and one
 * collects the store view model's intEventFlow into a closure handler.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchApprovalCollectors(
    private val fragment: SomeApprovalFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 각 수집은 별도 코루틴에서 병렬로 실행
        scope.launch(block = SomeApprovalFragmentDClosure1x2(fragment))

        scope.launch(block = SomeApprovalFragmentDClosure1x1(fragment))

        // invoke returns as soon as the launches are made, while the collectors keep running until
        // the scope ends.
        scope.launch {
            fragment.myStoreViewModel.intEventFlow.collect(SomeApprovalFragmentDClosure1x3x5(fragment))
        }
    }
}
