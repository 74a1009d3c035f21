/*
 * Holds shared composable lambdas for search result rows: three circular icon badges, a secondary
 * text line and a list divider. Because they are properties of an object, each lambda is created
 * once and the same instance is handed to every caller.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

object SearchResultListSingletons {
  /**
   * Badge layout: a 24dp box clipped to a circle with a g10 fill, centring a 16dp icon, which
   * leaves (24 - 16) / 2 = 4dp around the icon on each side.
   */
  val storeIcon: @Composable () -> Unit =
    {
      Box(
        modifier =
          Modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(DravonixColor.g10)
            ,
        contentAlignment = Alignment.Center,
      ) {
        Icon(
          id = R.drawable.ic_store_1,
          size = 16.dp,
          tint = DravonixColor.g80,
        )
      }
    }

  /**
   * The text comes from ResourceIds2 rather than the design-system R used for the icons, and
   * stringResource resolves it at composition time for the current configuration.
   */
  val infoText: @Composable () -> Unit =
    {
      DravonixText(
        text = stringResource(ResourceIds2.string.loc_search_9),
        style = DravonixFont.b2r14,
        color = DravonixColor.g70,
      )
    }

  /**
   * Same badge as storeIcon with only the drawable changed, so a change to the badge style must be
   * made in all three badges.
   */
  val timeIcon: @Composable () -> Unit =
    {
      Box(
        modifier =
          Modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(DravonixColor.g10)
            ,
        contentAlignment = Alignment.Center,
      ) {
        Icon(
          id = R.drawable.ic_time,
          size = 16.dp,
          tint = DravonixColor.g80,
        )
      }
    }

  val searchIcon: @Composable () -> Unit =
    {
      Box(
        modifier =
          Modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(DravonixColor.g10)
            ,
        contentAlignment = Alignment.Center,
      ) {
        Icon(
          id = R.drawable.ic_search,
          size = 16.dp,
          tint = DravonixColor.g80,
        )
      }
    }

  /**
   * The receiver is LazyItemScope, so this can be passed directly as the content of
   * LazyListScope.item; the 8dp vertical padding around the 1dp line gives a total height of 17dp.
   */
  val dividerItem: @Composable LazyItemScope.() -> Unit =
    {
      HorizontalDivider(
        color = DravonixColor.g20,
        modifier =
          Modifier.padding(
            horizontal = 0.dp,
            vertical = 8.dp,
          )
        ,
        thickness = 1.dp,
      )
    }
}
