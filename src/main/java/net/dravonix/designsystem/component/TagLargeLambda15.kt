/*
 * Keeps one int and passes it, with the caller's Composer and int, to TagLargePreview.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class TagLargeLambda15(val changedBits: Int) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, force: Int) {
        TagLargePreview(changedBits, composer, force)
    }
}
