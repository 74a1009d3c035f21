/*
 * Coroutine body that moves the bound recycler view straight to position 0. scrollToPosition jumps
 * there at once, with no smooth scroll.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.feature.some.schoice.databinding.FragmentSchoiceMainBinding

internal class ScrollToTopCoroutine(
    private val binding : FragmentSchoiceMainBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        binding.recyclerView.scrollToPosition(0)
}
