/*
 * Keeps one flags value and passes it, with composer and changed, to topBarrPreview5Recompose.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class TopBarLambda5(val changedFlags: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        topBarrPreview5Recompose(changedFlags, composer, changed)
    }
}
