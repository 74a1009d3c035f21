package net.dravonix.ssmarket.feature.some.cart.presentation.common.viewholder

import android.text.Selection
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.feature.some.cart.databinding.CartSomeItemGooditemOptionBinding

internal class OptionInputCoroutine(
    private val binding: CartSomeItemGooditemOptionBinding,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // check if optionInput has no text
        try {
            // Reading the text may throw; either a throw or null text ends the task without
            // touching the selection.
            if (binding.optionInput.text == null) {
                return
            }
        } catch (e: Exception) {
            return
        }
        // move cursor to end of optionInput.
        try {
            if (binding.optionInput.text.isNotEmpty()) {
                // Places the cursor after the last character, e.g. text of length 4 gets selection
                // at 4; empty text is skipped.
                Selection.setSelection(binding.optionInput.text, binding.optionInput.text.length)
            }
        } catch (e: Exception) {
            // failures while moving the cursor are ignored
        }
    }
}
