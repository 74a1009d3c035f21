/*
 * Captures the arguments of a TagFilledLarge02 call so it can be repeated later with a fresh
 * Composer and trailing int from the caller.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TagLargeLambda8(
    val text: String,
    val modifier: Modifier,
    val startIconRes: Int?,
    val endIconRes: Int?,
    val color: Long,
    val changedBits: Int,
    val defaultBits: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The stored ints come before composer, and force is passed last as given by the caller.
     */
    override operator fun invoke(composer: Composer, force: Int) {
        TagFilledLarge02(
            text,
            modifier,
            startIconRes,
            endIconRes,
            color,
            changedBits,
            defaultBits,
            composer,
            force
        )
    }
}
