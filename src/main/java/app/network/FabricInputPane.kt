/*
 * Renders the fabric and laundry section of an upload form as a titled pane whose body lists only
 * the attributes that have been set. FabricInputPane hands its state and callbacks to
 * UploadInputPanes and nests DomeUploadFabricInputGrid as the pane content. The grid turns each
 * positive fabric level into a tappable label row and each true laundry flag into a chip. Every
 * row goes through FabricInputLayout for the shared title column. No state is held here: each
 * click is forwarded to the caller, which must pass new FabricInfo and LaundryInfo values for the
 * rows to change.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The AI button appears only while both fabricInfo.hasAnyInfo and laundryInfo.hasAnyLaundry are
 * false, so once any value is set the grid's rows take its place; isComplete is passed as false in
 * every case.
 */
@Composable
fun FabricInputPane(
    fabricInfo: FabricInfo,
    laundryInfo: LaundryInfo,
    keyedRequest: KeyedRequest?,
    onInfoClick: () -> Unit,
    onThickClick: () -> Unit,
    onSheerClick: () -> Unit,
    onStretchClick: () -> Unit,
    onLiningClick: () -> Unit,
    onLaundryMethodSelected: (Long) -> Unit,
) {
    UploadInputPanes(
        title = stringResource(StringIds.fabricInfoAndLaundryInfo),
        isComplete = false,
        showAiButton = !fabricInfo.hasAnyInfo && !laundryInfo.hasAnyLaundry,
        aiButtonText = "소재정보 및 세탁법 선택",
        aiButtonClick = { onInfoClick() },
        onInfoClick = onInfoClick,
        field = GoodsInputField.FABRIC,
        keyedRequest = keyedRequest,
    ) {
        DomeUploadFabricInputGrid(
            fabricInfo = fabricInfo,
            laundryInfo = laundryInfo,
            onThickClick = onThickClick,
            onSheerClick = onSheerClick,
            onStretchClick = onStretchClick,
            onLiningClick = onLiningClick,
            onLaundryMethodSelected = onLaundryMethodSelected,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DomeUploadFabricInputGrid(
    fabricInfo: FabricInfo,
    laundryInfo: LaundryInfo,
    onThickClick: () -> Unit,
    onSheerClick: () -> Unit,
    onStretchClick: () -> Unit,
    onLiningClick: () -> Unit,
    onLaundryMethodSelected: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Levels 1 to 3 map to labels, but any other positive level still shows the row with the
        // StringIds.empty text, so thick = 5 gives a titled row carrying that text.
        if (fabricInfo.thick > 0L) {
            FabricInputItem(
                title = stringResource(LocTextIds.loc_text_775),
                value = stringResource(
                    when (fabricInfo.thick) {
                        1L -> LocTextIds.loc_text_774
                        2L -> LocTextIds.loc_text_1118
                        3L -> LocTextIds.loc_text_1931
                        else -> StringIds.empty
                    },
                ),
                onClick = onThickClick,
            )
        }

        if (fabricInfo.sheer > 0L) {
            FabricInputItem(
                title = stringResource(LocTextIds.loc_text_1184),
                value = stringResource(
                    when (fabricInfo.sheer) {
                        1L -> LocTextIds.loc_text_2358
                        2L -> LocTextIds.loc_text_1118
                        3L -> LocTextIds.loc_text_1946
                        else -> StringIds.empty
                    },
                ),
                onClick = onSheerClick,
            )
        }

        if (fabricInfo.stretch > 0L) {
            FabricInputItem(
                title = stringResource(LocTextIds.loc_text_1840),
                value = stringResource(
                    when (fabricInfo.stretch) {
                        1L -> LocTextIds.loc_text_2523
                        2L -> LocTextIds.loc_text_1118
                        3L -> LocTextIds.loc_text_1946
                        else -> StringIds.empty
                    },
                ),
                onClick = onStretchClick,
            )
        }

        // Lining keys on 1, 2 and 4 rather than 1 to 3, so lining = 3 reaches the else branch and
        // shows StringIds.empty.
        if (fabricInfo.lining > 0L) {
            FabricInputItem(
                title = stringResource(LocTextIds.loc_text_1887),
                value = stringResource(
                    when (fabricInfo.lining) {
                        1L -> LocTextIds.loc_text_2358
                        2L -> LocTextIds.loc_text_1946
                        4L -> LocTextIds.loc_text_518
                        else -> StringIds.empty
                    },
                ),
                onClick = onLiningClick,
            )
        }

        if (laundryInfo.hasAnyLaundry) {
            // Every label is resolved, selected or not, so the composable calls stay the same.
            val array = mutableListOf<ColorItem>()

            val waterWashText = stringResource(LocTextIds.loc_text_1593)
            if (laundryInfo.waterWash) {
                array.add(ColorItem(waterWashText, "1"))
            }

            val bleachText = stringResource(LocTextIds.loc_text_968)
            if (laundryInfo.bleach) {
                array.add(ColorItem(bleachText, "3"))
            }

            val naturalDryText = stringResource(LocTextIds.loc_text_640)
            if (laundryInfo.naturalDry) {
                array.add(ColorItem(naturalDryText, "4"))
            }

            val prohibitedText = stringResource(LocTextIds.loc_text_2145)
            if (laundryInfo.strictlyProhibited) {
                array.add(ColorItem(prohibitedText, "5"))
            }

            val dryCleaningText = stringResource(LocTextIds.loc_text_777)
            if (laundryInfo.dryCleaning) {
                array.add(ColorItem(dryCleaningText, "2"))
            }

            val indoorDryText = stringResource(LocTextIds.loc_text_2983)
            if (laundryInfo.indoorDry) {
                array.add(ColorItem(indoorDryText, "6"))
            }

            val shadeDryText = stringResource(LocTextIds.loc_text_628)
            if (laundryInfo.shadeDry) {
                array.add(ColorItem(shadeDryText, "7"))
            }

            val flatDryText = stringResource(LocTextIds.loc_text_1563)
            if (laundryInfo.flatDry) {
                array.add(ColorItem(flatDryText, "8"))
            }

            FabricInputLayout(
                title = stringResource(StringIds.dome_upload_laundry_method),
            ) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Each ColorItem is destructured by position into its label and code string.
                    // The code is parsed with toLong only when the chip is clicked, so the
                    // waterWash chip reports 1L to onLaundryMethodSelected.
                    array.forEach { (text, value) ->
                        DravonixChip(
                            title = text,
                            onClick = { onLaundryMethodSelected(value.toLong()) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * One fabric attribute row; only the value text is clickable, not the title or the rest of the
 * row.
 */
@Composable
private fun FabricInputItem(
    title: String,
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FabricInputLayout(
        title = title,
        modifier = modifier,
    ) {
        DravonixText(
            text = value,
            style = DravonixFont.b2r14,
            modifier = Modifier
                .clickable(onClick = onClick),
            color = DravonixColor.g80,
        )
    }
}

/**
 * The title sits in a fixed 72 by 40 dp box, left-aligned and vertically centred, followed by a 4
 * dp gap, so the content of every row starts at the same horizontal offset whatever the title
 * length.
 */
@Composable
private fun FabricInputLayout(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        Box(
            modifier = Modifier
                .size(width = 72.dp, height = 40.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            DravonixText(
                text = title,
                style = DravonixFont.b2r14,
                color = DravonixColor.g80,
            )
        }

        Spacer(
            modifier = Modifier
                .width(4.dp),
        )

        // The content is placed after the spacer without a weight and takes whatever width the Row
        // leaves after the title box and gap.
        content()
    }
}
