/*
 * Adapts a stored content lambda into a RowScope slot whose invoke forwards it, with scope,
 * composer and changed, to topBarActionsContent.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class TopBarLambda3(val content: (Composer, Int) -> Unit) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        topBarActionsContent(content, rowScope, composer, changed)
    }
}
