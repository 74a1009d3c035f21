package net.dravonix.ssmarket.feature.some.cart.presentation.common.holder

import android.text.Selection
import net.dravonix.ssmarket.feature.some.cart.databinding.CartSomeItemGooditemOptionBinding
import x.bXz

/**
 * Implements a suspend function type so it can be passed where a suspend block taking bXz is
 * expected.
 */
internal class CursorToEndCoroutine(private val binding: CartSomeItemGooditemOptionBinding) : suspend (bXz) -> Unit {

    // Moves the cursor of the option input to the end of its text
    override suspend fun invoke(scope: bXz) {
        try {
            // Empty text is skipped, so the selection is only moved when there is a character to
            // move past.
            if (binding.optionInput.text != null && binding.optionInput.text.length > 0) {
                Selection.setSelection(binding.optionInput.text, binding.optionInput.text.length)
            }
        } catch (e: Exception) {
            // selection failures are ignored
        }
    }

}
