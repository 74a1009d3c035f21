/*
 * Keeps a single Int, `$changed`, and passes it on each call, together with the received Composer
 * and Int, to `PreviewBottomSheetOneButton$lambda$2`.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class BottomSheetLambda52(
    val `$changed`: Int
): Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int): Unit {
        `PreviewBottomSheetOneButton$lambda$2`(`$changed`, p1, p2)
        return Unit
    }
}
