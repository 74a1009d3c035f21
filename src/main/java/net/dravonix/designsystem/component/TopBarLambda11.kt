/*
 * Captures dirty flags, a click handler, two Long colors and a title as a RowScope slot; invoke
 * forwards them all, plus scope, composer and changed, to titleTopBarContent.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class TopBarLambda11(
    val dirty: Int,
    val onClick: () -> Unit,
    val backgroundColor: Long,
    val title: String,
    val contentColor: Long
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        titleTopBarContent(dirty, onClick, backgroundColor, title, contentColor, rowScope, composer, changed)
    }
}
