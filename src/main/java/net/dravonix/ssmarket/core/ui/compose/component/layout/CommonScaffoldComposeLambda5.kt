/*
 * Stores two nullable ColumnScope composables and hands both, with the composer and flags, to
 * scaffoldLambda, which must handle nulls.
 */
package net.dravonix.ssmarket.core.ui.compose.component.layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class CommonScaffoldComposeLambda5(private val first: Function3<ColumnScope, Composer, Int, Unit>?, private val second: Function3<ColumnScope, Composer, Int, Unit>?): Function2<Composer, Int, Unit>{
    override operator fun invoke(composer: Composer, flags: Int) {
        scaffoldLambda(first, second, composer, flags)
    }
}
