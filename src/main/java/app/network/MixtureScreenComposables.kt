/*
 * Holds three reusable composable lambdas as values of a singleton object: a gray divider, a
 * mixture grid item, and an empty-state message. Because each is a `val`, every caller gets the
 * same lambda instance and does not create a new one per use.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.tu

object MixtureScreenComposables {
    val DividerLambda: @Composable () -> Unit = {
        Divider(color = DravonixColor.G30)
    }

    val MixtureItemLambda: @Composable LazyGridItemScope.() -> Unit = {
        DomeUploadMixtureItem()
    }

    /**
     * The empty-state message is joined from three lines with newlines. It is centered across the
     * full width, placed 40 dp below the top, and uses a 20 line height on the b2r14 style.
     */
    val emptyTextLambda: @Composable LazyGridItemScope.() -> Unit = {
        DravonixText(
            text = "현재 등록된 관심 소재가 없어요." + "\n" + "소재에 하트(♡)를 클릭하면" + "\n" + "관심 소재만 모아볼 수 있어요.",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp),
            style = DravonixFont.b2r14.copy(
                lineHeight = 20.tu
            ),
            color = DravonixColor.G60,
            textAlign = TextAlign.Center
        )
    }
}
