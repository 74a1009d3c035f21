/*
 * Holds composable slot lambdas for the pay main screen. They are created once as object fields,
 * so every caller passes the same instance into its layout.
 */
package app.network

import app.network.ResourceIds21.Drawable2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

object SinsangPayMainComposables {

    val topBar: @Composable () -> Unit = {
        DravonixTopBar(
            title = "신상캐시/신상페이",
        )
    }

    /**
     * Runs in a lazy list item scope. Each dot is 8dp with only 2dp of start padding, so
     * neighbouring dots sit 2dp apart; its content description is empty.
     */
    val pageDot: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(Drawable2.ic_spay_card_page_dot_gray),
            contentDescription = "",
            modifier = Modifier.padding(start = 2.dp).size(8.dp),
        )
    }

    /**
     * Runs in a row scope, so it is meant to be placed inside a Row.
     */
    val editDelete: @Composable RowScope.() -> Unit = {
        DravonixText(
            text = "결제수단 수정/삭제",
            style = DravonixFont.b2sb14,
            color = DravonixColor.g100,
        )
    }
}
