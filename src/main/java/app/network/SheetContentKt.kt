/*
 * Builds the body of a confirmation bottom sheet in Compose: a check icon, a title row with a cash
 * icon, a subtitle, a constraint-laid-out block of a label and three values, a seconds message and
 * a full-width button. Every text comes from the fields of the given TrackedItem, and the seconds
 * figure is printed as passed in. The composable holds no state of its own, so the caller must
 * recompose it with a new seconds value for the message to change. The only output is onConfirm,
 * which goes to the button.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getTu

@Composable
fun SheetContent(
    seconds: Int,
    trackedItem: TrackedItem,
    onConfirm: () -> Unit
) {
    // The column aligns children to the start, so each child that should be centered sets
    // align(CenterHorizontally) itself, while the constraint block spans the full width instead.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before size in the chain, so the 32dp adds space above a full 40dp icon
        // rather than being taken out of it.
        Image(
            modifier = Modifier
                .padding(top = 32.dp)
                .size(40.dp)
                .align(Alignment.CenterHorizontally),
            painter = painterResource(R.drawable.ic_check_circle_40_ver01),
            contentDescription = ""
        )
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The title string is looked up through AppUtils.getTitle from titleKey. The shared
            // h2sb24 style is copied with its font size set to 22 through getTu.
            DravonixText(
                text = AppUtils.getTitle(trackedItem.titleKey),
                style = DravonixFont.h2sb24.copy(fontSize = 22.getTu()),
                color = DravonixColor.G100,
                textAlign = TextAlign.Center,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            // The 3dp start padding keeps the cash icon off the title text. Both are centered
            // vertically, so they line up even though the row itself aligns to the top.
            Icon(
                modifier = Modifier
                    .padding(start = 3.dp)
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                id = net.dravonix.designsystem.R.drawable.ic_cash,
                size = 24.dp,
                tint = DravonixColor.G100
            )
        }
        DravonixText(
            text = trackedItem.subtitle,
            style = DravonixFont.h2sb24.copy(fontSize = 22.getTu()),
            color = DravonixColor.G100,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 42.dp, bottom = 4.dp)
        ) {
            // createRefs yields five references, and each one is bound by exactly one constrainAs
            // below. The label and firstValue references are also used as anchors in the
            // constraint builders of the other items.
            val (label, firstValue, secondValue, thirdValue, thirdIcon) = createRefs()
            // The label is centered vertically in the parent and pinned to its start. Its 16dp top
            // padding matches that of secondValue, so the two start at the same height.
            DravonixText(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .constrainAs(label) {
                        centerVerticallyTo(parent)
                        start.linkTo(parent.start)
                    },
                text = trackedItem.label,
                style = DravonixFont.b2r14,
                color = DravonixColor.G80,
                textAlign = TextAlign.Start,
            )
            DravonixText(
                modifier = Modifier
                    .constrainAs(firstValue, BottomConstraints(label)),
                text = trackedItem.firstValue,
                style = DravonixFont.b2r14,
                color = DravonixColor.G80,
            )
            // The value is limited to one line with an ellipsis, so a long value is cut off rather
            // than wrapping and pushing the layout down.
            DravonixText(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .constrainAs(secondValue, StartEndConstraints(label)),
                text = trackedItem.secondValue,
                style = DravonixFont.b2sb14,
                color = DravonixColor.G80,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The third value is positioned with respect to both thirdIcon and firstValue, and the
            // icon is in turn anchored to firstValue.
            DravonixText(
                modifier = Modifier
                    .constrainAs(thirdValue, ChainConstraints(thirdIcon, firstValue)),
                text = trackedItem.thirdValue,
                style = DravonixFont.b2sb14,
                color = DravonixColor.G80,
            )
            // The size is applied after constrainAs, and ColorFilter.tint recolors the drawable to
            // G80 so it matches the neighboring text.
            Image(
                modifier = Modifier
                    .constrainAs(thirdIcon, TopConstraints(firstValue))
                    .size(14.dp),
                colorFilter = ColorFilter.tint(DravonixColor.G80),
                painter = painterResource(R.drawable.ic_cash_16_gray90_ver01),
                contentDescription = ""
            )
        }
        // The seconds parameter is inserted into the message exactly as given. No timer runs here.
        DravonixText(
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally),
            text = "${seconds}초 후 자동으로 닫힙니다.",
            style = DravonixFont.b2r14,
            color = DravonixColor.G70,
        )
        // onConfirm is passed to onClick unchanged and is the only callback in this layout.
        btnFilledLarge01(
            text = trackedItem.buttonText,
            onClick = onConfirm,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth()
        )
    }
}
