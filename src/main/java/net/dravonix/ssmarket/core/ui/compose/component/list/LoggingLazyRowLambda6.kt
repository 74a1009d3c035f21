/*
 * Captures one Int and, when invoked, passes it to previewContent with the Composer and Int.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.runtime.Composer

internal class LoggingLazyRowLambda6(
    private val p0: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        previewContent(p0, p1, p2)
    }
}
