package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

// Forwards to the compiled body of a composable lambda.
internal class ComposableSingletonsImageChipLargeKtLambda1 : Function2<Composer, Int, Unit> {
    /**
     * Bridges the compiled slot for the alternate chip content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ComposableSingletonsImageChipLarge.chipAlternateContent(composer, changed)
    }
}
