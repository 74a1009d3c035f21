/*
 * Keeps only the changed flags and, on invoke, calls TagSmallPreview with them, ignoring changed1.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class TagSmallLambda1(val changed: Int) :
    Function2<Composer?, Int, Unit> {


    /**
     * changed or 1 sets bit 0: 0 becomes 1, 2 becomes 3.
     */
    override fun invoke(composer: Composer?, changed1: Int) {
        TagSmallPreview(
            composer,
            changed or 1
        )
    }
}
