package net.dravonix.ssmarket.feature.some.domepick.presentation.sub

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.feature.some.domepick.databinding.FragmentSomeDomepickSubContainerBinding

/** 수직 스크롤바 비활성화 */
internal class ScrollBarDisableAction(
    private val binding: FragmentSomeDomepickSubContainerBinding,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is never read; calling this only turns off the vertical scrollbar of the
     * binding's list (recyclerView).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        binding.recyclerView.isVerticalScrollBarEnabled = false
    }
}
