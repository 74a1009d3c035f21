/*
 * Stores one set of ErrorCase arguments so that ErrorCase can be drawn again from a Composer and
 * flags.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ErrorCaseLambda7(private val text1: String, private val text2: String, private val text3: String, private val resId: Int, private val onClick: () -> Unit, private val modifier: Modifier, private val changed: Int, private val defaultsFlags: Int) : Function2<Composer, Int, Unit> {
  // Recomposes ErrorCase with the captured arguments on the given composer.
  override fun invoke(composer: Composer, flags: Int) {
    val content: @Composable () -> Unit = { ErrorCase(text1, text2, text3, resId, onClick, modifier) }
    // A parameterless composable lambda is called with a Composer and a flags Int, and this cast
    // relies on that.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, flags)
  }
}
