/*
 * Adapts counter values and three callbacks into the settlement header shown as a lazy list item.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class DomeCounterBarSlot(
    private val total: Long,
    private val amount: Long,
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
    private val onReset: () -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // isSelected drives the cart highlight and isEnabled the counter controls; onPrevious is
        // wired to minus and onNext to plus.
        SettlementTop(
            total = total,
            amount = amount,
            cartActivated = isSelected,
            counterActivated = isEnabled,
            onMinus = onPrevious,
            onPlus = onNext,
            onReset = onReset,
        )
    }
}
