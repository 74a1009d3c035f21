/*
 * Draws a full-width header on a g10 background as one column of rows: a fixed label, the title in
 * a large font with a cash icon, the deposit passed through parentheses(), and a labelled cash
 * amount with a small icon. It keeps no state, and all its text comes from the three parameters
 * and two string resources.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.tu
import net.dravonix.ssmarket.core.ui.price.parentheses

/**
 * Callers must format all three strings themselves; an empty string still leaves its row and
 * spacing in place.
 */
@Composable
fun Top(title: String, deposit: String, cash: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.g10),
        contentAlignment = Alignment.TopStart,
    ) {
        // The bottom padding is 0 because the last row adds its own 30dp bottom padding, which
        // keeps the header's top and bottom margins equal.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    top = 30.dp,
                    bottom = 0.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DravonixText(stringResource(R.string.loc_jennie_79), style = DravonixFont.sh3r16, color = DravonixColor.g100,)
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The copy changes only the font size, to 30.tu, and keeps the rest of the h1sb32
                // style.
                DravonixText(
                    text = title,
                    style = DravonixFont.h1sb32.copy(fontSize = 30.tu),
                    color = DravonixColor.g100,
                )

                // This align call centres the icon vertically against the title, overriding the
                // row's Top alignment for this child only.
                Image(
                    painter = painterResource(id = R.drawable.ic_cash_24_gray90_ver01),
                    contentDescription = "", // decorative element
                    modifier = Modifier
                        .padding(start = 2.dp, top = 2.dp)
                        .align(Alignment.CenterVertically),
                )
            }

            // The 8dp top padding is the gap between the title row and the deposit line.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.padding(top = 8.dp),
            ) {
                DravonixText(
                    text = deposit.parentheses(),
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g70,
                )
            }

            // Because clip comes before padding, the 4dp rounded clip covers the padded area,
            // including the 16dp top and 30dp bottom padding.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .padding(
                        start = 0.dp,
                        top = 16.dp,
                        end = 0.dp,
                        bottom = 30.dp,
                    ),
            ) {
                // This label has no color argument, so it uses DravonixText's default color, unlike
                // the g100 value beside it.
                DravonixText(
                    text = stringResource(R.string.loc_text_1115),
                    style = DravonixFont.b2r14,
                )
                // The 4dp start padding separates the amount from the label before it.
                DravonixText(
                    text = cash,
                    modifier = Modifier
                        .padding(start = 4.dp),
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g100,
                )

                // Because size comes before padding, the 2dp start padding falls inside the 16dp
                // box, leaving the drawable a 14dp-wide area by 16dp high.
                Image(
                    painter = painterResource(id = R.drawable.ic_cash_16_gray90_ver01),
                    contentDescription = "", // decorative element
                    modifier = Modifier
                        .size(16.dp)
                        .padding(start = 2.dp)
                        .align(Alignment.CenterVertically),
                )
            }
        }
    }
}
