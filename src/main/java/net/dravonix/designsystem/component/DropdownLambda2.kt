/*
 * Calls preview with the stored changed value plus the composer and flags it is invoked with.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

internal class DropdownLambda2(private val changed: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        preview(changed, composer, flags)
    }
}
