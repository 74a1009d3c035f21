/*
 * Emits true into the view model's base value flags. Emit suspends, so this must be called from a
 * coroutine.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.FlagEmitter(
    viewModel: IntroViewModel,
) {
    IntroViewModel.getBaseValueFlags(viewModel).emit(value = true)
}
