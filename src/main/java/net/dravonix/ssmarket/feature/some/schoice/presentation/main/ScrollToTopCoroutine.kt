package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import net.dravonix.ssmarket.feature.some.schoice.databinding.FragmentSchoiceMainBinding
import app.network.bNx

internal class ScrollToTopCoroutine(
    private val binding : FragmentSchoiceMainBinding,
) : suspend (bNx) -> Unit {
    /**
     * Jumps without animation to the first item.
     */
    override suspend fun invoke(scope: bNx): Unit =
        binding.recyclerView.scrollToPosition(0)
}
