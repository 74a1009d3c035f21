/*
 * Renders a titled ad section as a padded, tinted column, with a title row above caller-supplied
 * content. The row uses ConstraintLayout with the shared start- and end-link constraint objects.
 * These place the bold title at the start and, only when isSponsored is true, a smaller label at
 * the end.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.tu

@Composable
fun SomeGoodsDetailADContainer(
    modifier: Modifier = Modifier,
    title: String,
    isSponsored: Boolean = false,
    body: @Composable () -> Unit,
) {
    // Padding is applied before background, so the 20dp vertical padding stays outside the tinted
    // area.
    Column(
        modifier = modifier.padding(vertical = 20.dp).background(DravonixColor.primary04),
    ) {
        // Title row: title on the start side, optional "sponsored" label on the end side
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
        ) {
            Text(
                text = title,
                modifier = Modifier.constrainAs(createRef(), StartLinkConstraints),
                color = DravonixColor.g100,
                fontSize = 16.tu,
                fontWeight = FontWeight.Bold,
            )
            if (isSponsored) {
                Text(
                    text = "sponsored",
                    modifier = Modifier.constrainAs(createRef(), EndLinkConstraints),
                    color = DravonixColor.g50,
                    fontSize = 13.tu,
                )
            }
        }
        // The body is placed below the title row in the same column, so it shares the tinted
        // background.
        body()
    }
}
