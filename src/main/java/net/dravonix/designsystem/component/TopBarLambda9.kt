/*
 * Keeps one flags value and passes it, with composer and changed, to topBarPreview1Recompose.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class TopBarLambda9(val changedFlags: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        topBarPreview1Recompose(changedFlags, composer, changed)
    }
}
