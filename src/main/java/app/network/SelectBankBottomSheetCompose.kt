/*
 * Shows a bank picker in a bottom sheet that fills up to 90% of the available height, with a title
 * from a string resource and no close button. Each BankItem in itemList becomes a clickable row
 * showing its image and name, plus a check mark when the name equals selectedName. A tap reports
 * the item name to onBankSelected and then calls onDismiss. Every parameter has a default, so a
 * call with no arguments shows a titled sheet with no rows.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

/**
 * 은행 선택 Bottom Sheet Composable
 *
 * @param itemList 은행 목록
 * @param selectedName 선택된 은행 이름
 * @param onBankSelected 은행 선택 람다 콜백
 * @param onDismiss Bottom sheet dismiss 람다 콜백
 */
@Composable
fun SelectBankBottomSheetCompose(
    itemList: ImmutableList<BankItem> = persistentListOf(),
    selectedName: String = "",
    onBankSelected: (String) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    BottomSheet(
        modifier = Modifier.fillMaxHeight(0.9F),
        onDismiss = onDismiss,
        title = stringResource(id = R.string.loc_text_2178),
        showCloseButton = false
    ) {

        // Remembered, so the scroll position survives recomposition of the sheet content.
        val bankListState = rememberLazyListState()

        // Rows are separated by 8dp gaps, and each row is a fixed 52dp high.
        LazyColumn(
            state = bankListState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // No key is given, so rows are identified by position; reordering itemList rebinds
            // rows by index rather than by bank.
            items(
                items = itemList
            ) { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .background(DravonixColor.primary04)
                        .clickable {
                            // Selection is reported first and the sheet is then asked to close, on
                            // every tap, including a tap on the already selected bank.
                            onBankSelected(item.name)
                            onDismiss()
                        },
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // CommonComposeImage 에 넘길 이미지 주소
                    val imageArgs = arrayOf<Any?>(item.iconUrl)
                    // Three keys are fetched in this order, but dispatch receives them as second,
                    // then a fourth key fetched inline, then third and first. Reordering these
                    // lines changes which key lands in each slot.
                    val firstKey = DispatchKey.get()
                    val secondKey = DispatchKey.get()
                    val thirdKey = DispatchKey.get()
                    // The file path is whatever dispatch returns for imageArgs, which wraps
                    // item.iconUrl; a result that is not a String throws ClassCastException.
                    CommonComposeImage(
                        filePath = CallDispatcher.dispatch(
                            secondKey,
                            405710093,
                            -405710093,
                            imageArgs,
                            DispatchKey.get(),
                            thirdKey,
                            firstKey,
                        ) as String,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .align(Alignment.CenterVertically)
                            .size(40.dp)
                            .clip(CircleShape),
                    )
                    // Matching is by name equality, so with the default empty selectedName only an
                    // item with an empty name is marked.
                    if (item.name == selectedName) {
                        DravonixText(
                            modifier = Modifier
                                .weight(1F)
                                .padding(
                                    start = 12.dp,
                                    end = 16.dp,
                                )
                                .align(Alignment.CenterVertically),
                            text = item.name,
                            style = DravonixFont.b1sb15,
                            color = DravonixColor.primary01,
                            maxLines = 1
                        )
                        // Only the selected row gets the check icon. The design-system R is
                        // written out in full because this file imports the app module's R.
                        Icon(
                            net.dravonix.designsystem.R.drawable.ic_check,
                            24.dp,
                            modifier = Modifier.padding(end = 16.dp).align(Alignment.CenterVertically),
                            tint = DravonixColor.primary01
                        )
                    } else {
                        // Unselected rows use the regular font and no icon, and weight(1F) keeps
                        // the name within the width left after the image.
                        DravonixText(

                            modifier = Modifier
                                .weight(1F)
                                .padding(
                                    start = 12.dp,
                                    end = 16.dp
                                )
                                .align(Alignment.CenterVertically),
                            text = item.name,
                            style = DravonixFont.b1r15,
                            color = DravonixColor.g100,
                            maxLines = 1
                        )
                    }
                }
            }
        }

    }
}
