/*
 * Adapts one fixed composable body into a plain Function2 object that callers can invoke.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class ComposableSingletonsImageChipLargeKtLambda3 : Function2<Composer, Int, Any?> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Any? {
        // Passes composer and change flags through untouched and returns the target's result as
        // is.
        return ComposableSingletons.ImageChipLargeKt.lambda_742227368_lambda_0(composer, changed)
    }
}
