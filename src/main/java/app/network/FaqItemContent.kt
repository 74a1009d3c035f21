/*
 * Supplies the content of one lazy-list item: a FAQ list screen with a title, the FAQ entries from
 * faqState and a text action that calls onRetry. Both labels come from string resources and are
 * resolved again on each composition.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.expandablefaq.FaqListScreen

public class FaqItemContent(
  private val faqState: FaqScreenState,
  private val onRetry: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(
      scope: LazyItemScope,
    ) {
      // Background is applied before padding, so the 20 dp vertical padding area is tinted with
      // primary04 as well.
      FaqListScreen(
      title = stringResource(SharedR.string.loc_zaijian_198),
      faqItems = faqState.faqs,
      deaCenterText = stringResource(SharedR.string.loc_retailmembership_51),
      onDeaCenterClick = onRetry,
      modifier = Modifier
      .background(DravonixColor.primary04)
      .padding(vertical = 20.dp),
      )
  }
}
