package net.dravonix.ssmarket.feature.some.storehome.presentation.holder

import androidx.compose.runtime.Composable
import x.PremiumTop

// Content of the premium top section, forwarding the holder's notice click handler.
internal class PremiumTopContent(
    private val text: String,
    private val holder: SomeStoreHomePremiumTopViewHolder,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The handler is read from the holder at composition time, so a handler swapped later is
        // picked up only on recomposition.
        PremiumTop(text, holder.onNoticeClick)
    }
}
