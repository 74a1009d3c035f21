/*
 * Keeps a single Int, `$changed`, and passes it on each call, with the received Composer and Int,
 * to `PreviewBottomSheetOption40$lambda$1`.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class BottomSheetLambda63(
    val `$changed`: Int
): Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int): Unit {
        `PreviewBottomSheetOption40$lambda$1`(`$changed`, p1, p2)
        return Unit
    }
}
