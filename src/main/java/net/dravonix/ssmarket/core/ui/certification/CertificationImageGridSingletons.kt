/*
 * Supplies a composable lambda that loops four times, emitting a CertificationImageGridItem each
 * pass with a numbered description, the same reason string and two empty callbacks.
 */
package net.dravonix.ssmarket.core.ui.certification

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import net.dravonix.ssmarket.R
object CertificationImageGridSingletons {
  // Four sample grid items; only the second one carries a value.
  internal val gridItems: @Composable () -> Unit = {
    var index = 0
    while (index < 4) {
      // The label adds one to the index, so indices 0 to 3 give suffixes 1 to 4.
      val imageDescription = "첨부" + (index + 1)
      val reasonText = stringResource(R.string.corporate_registration)
      val imageUrl = if (index == 1) "12" else null
      CertificationImageGridItem(
        imageDescription,
        reasonText,
        imageUrl,
        {},
        {},
      )
      index = index + 1
    }
  }
}
