/*
 * Draws the top bar, whose title joins a string resource with a page counter shown only for more
 * than one page, along with a back action and a cart icon showing cartCount.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import net.dravonix.designsystem.util.icon.CartIcon24
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

@Composable
fun TopBar(
   cartCount: Int,
   page: Int,
   pageCount: Int,
   onBackClick: () -> Unit,
   onCartClick: () -> Unit,
) {
   // The page indicator is only shown when there is more than one page
   val pageIndicator = if (pageCount > 1) {
      "($page/$pageCount)"
   } else {
      ""
   }
   val appName = stringResource(ResourceIds.string.loc_jennie_37)
   // For page 2 of 3 the title is the resource text followed by "(2/3)"; with one page it ends in
   // a trailing space.
   DravonixTopBar(
      title = "$appName $pageIndicator",
      onBackClick = onBackClick,
      rightContent = {
         CartIcon24(count = cartCount, onClick = onCartClick)
      },
   )
}
