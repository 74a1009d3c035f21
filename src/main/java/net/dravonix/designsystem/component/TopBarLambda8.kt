/*
 * Keeps one flags value and passes it, with composer and changed, to topBarPreview4Recompose.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class TopBarLambda8(val changedFlags: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        topBarPreview4Recompose(changedFlags, composer, changed)
    }
}
