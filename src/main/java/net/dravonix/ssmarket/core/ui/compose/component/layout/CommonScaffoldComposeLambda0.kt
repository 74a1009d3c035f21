/*
 * Holds an Int and, when invoked, passes it with the composer and flags to preview2.
 */
package net.dravonix.ssmarket.core.ui.compose.component.layout

import androidx.compose.runtime.Composer

class CommonScaffoldComposeLambda0(private val value: Int): Function2<Composer, Int, Unit>{
    override operator fun invoke(composer: Composer, flags: Int) {
        preview2(value, composer, flags)
    }
}
