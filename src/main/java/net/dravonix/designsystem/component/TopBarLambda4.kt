/*
 * Holds a top bar's modifier, background color, navigation and action lambdas, plus dirty and
 * defaultBits, so a (Composer, Int) function can pass them to topBarRecompose.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TopBarLambda4(
    val modifier: Modifier,
    val backgroundColor: Long,
    val navigationIcon: (Composer, Int) -> Unit,
    val actions: (Composer, Int) -> Unit,
    val dirty: Int,
    val defaultBits: Int
) : (Composer, Int) -> Unit {

    /**
     * Captured flags are reused as stored; the caller supplies only composer and changed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        topBarRecompose(modifier, backgroundColor, navigationIcon, actions, dirty, defaultBits, composer, changed)
    }
}
