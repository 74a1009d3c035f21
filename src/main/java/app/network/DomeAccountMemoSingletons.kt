/*
 * Holds three fixed pieces of lazy-list content for the account memo screen: an info notice row, a
 * thick section divider, and a two-line section heading. Each is a composable lambda on
 * LazyItemScope, so it can only be called as the content of a lazy list item. Because they are
 * vals on an object, every read returns the same lambda instance. They share no state and need no
 * call order.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

// Fixed list items of the account memo screen.
internal object DomeAccountMemoSingletons {
    val infoNoteRowLambda: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)
        ) {
            // The icon is sized both by modifier and by its own size argument, both 20.dp.
            net.dravonix.designsystem.component.Icon(
                id = net.dravonix.designsystem.R.drawable.ic_info,
                modifier = androidx.compose.ui.Modifier.size(20.dp),
                size = 20.dp
            )
            // The notice explains where a registered account memo is shown to the customer.
            DravonixText(
                text = "계좌에 메모를 등록하면, 소매가 매장주문 시 계좌이체 결제를 선택할 경우 해당 내용이 노출됩니다.",
                color = DravonixColor.g100,
                style = DravonixFont.b2r14
            )
        }
    }

    /**
     * The 8.dp thickness makes this a section gap, not a hairline.
     */
    val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(color = DravonixColor.g10, thickness = 8.dp)
    }

    val columnTitleLambda: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(2.dp)
        ) {
            // The heading uses a darker colour and a larger style than the hint line below it,
            // with only 2.dp between them.
            DravonixText(
                text = "계좌 메모 개별 설정",
                color = DravonixColor.g100,
                style = DravonixFont.sh3sb16
            )
            DravonixText(
                text = "계좌를 선택하면 메모를 등록/수정할 수 있어요.",
                color = DravonixColor.g70,
                style = DravonixFont.b3r13
            )
        }
    }
}
