/*
 * Holds every argument of a titled top-bar call, including its content lambda, so a plain
 * (Composer, Int) function can pass them to titleTopBarRecompose.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TopBarLambda12(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val title: String,
    val backgroundColor: Long,
    val contentColor: Long,
    val elevation: Int,
    val iconColor: Long,
    val content: (Composer, Int) -> Unit,
    val changedFlags: Int,
    val defaultBits: Int
) : (Composer, Int) -> Unit {

    /**
     * The stored changedFlags and defaultBits go through unchanged; only composer and changed come
     * from each call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        titleTopBarRecompose(onClick, modifier, title, backgroundColor, contentColor, elevation, iconColor, content, changedFlags, defaultBits, composer, changed)
    }
}
