/*
 * Keeps one flags value and passes it, with composer and changed, to topBarPreview11Recompose.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class TopBarLambda6(val changedFlags: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        topBarPreview11Recompose(changedFlags, composer, changed)
    }
}
