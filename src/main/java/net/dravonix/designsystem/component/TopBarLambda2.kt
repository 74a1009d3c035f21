/*
 * Adapts a stored content lambda into a RowScope slot whose invoke forwards it, with scope,
 * composer and changed, to topBarNavigationContent.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class TopBarLambda2(val content: (Composer, Int) -> Unit) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        topBarNavigationContent(content, rowScope, composer, changed)
    }
}
