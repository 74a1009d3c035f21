/*
 * Draws one row of a selection list: a 40dp thumbnail with an optional badge, a one-line label,
 * and a remove icon. The thumbnail address is not imageId itself but the result of passing imageId
 * to CallDispatcher.dispatch. The caller supplies only the label, the id, the badge flag and the
 * removal callback.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.common.choice.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.network.CallDispatcher
import app.network.DispatchKey
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * 썸네일, [text], 삭제 아이콘을 한 줄로 보여주는 선택 아이템입니다.
 * 썸네일 url은 [imageId]로부터 얻습니다.
 * [showMbsBadge]가 true이면 썸네일 좌측 하단에 img_mbs_filled 아이콘이 추가됩니다.
 */
@Composable
fun SelectionItemCompose(
    text: String = "",
    imageId: String = "",
    showMbsBadge: Boolean = false,
    onRemoveClick: (() -> Unit) = {},
) {
    // The fixed 60dp height with vertical centering keeps every row the same size, and spacedBy
    // puts 12dp between each of the three children.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(start = 16.dp, end = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Box is the same 40dp as the image, so the badge's BottomStart alignment lands on the
        // thumbnail's own corner.
        Box(
            modifier = Modifier
                .size(40.dp)
            ,
            contentAlignment = Alignment.TopStart
        ) {
            // 썸네일 url은 간접 호출로 얻습니다.
            val key = DispatchKey.next()
            // The keys are created as key, key1, key2, but dispatch receives key1 first, an inline
            // fourth key, then key2 and key. Reordering these lines changes which key fills which
            // slot. They are not remembered, so they are created again on every recomposition.
            val key1 = DispatchKey.next()
            val key2 = DispatchKey.next()
            // The result is cast with as String, so a null or non-String return throws during
            // composition.
            DravonixPlaceholderImage(
                imageUrl = CallDispatcher.dispatch(
                    key1, 405710093, -405710093, arrayOf<Any?>(imageId),
                    DispatchKey.next(), key2, key,
                ) as String,
                shape = RoundedCornerShape(6.dp),
                placeholderState = PlaceholderState.GOODS,
                placeholderColorState = PlaceholderColorState.WHITE,
                modifier = Modifier.size(40.dp),
            )
            if (showMbsBadge)
                Icon(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(4.dp),
                    id = R.drawable.img_mbs_filled,
                    size = 12.dp
                )
        }
        // weight(1f) gives the label all width left after the thumbnail and icon, so a long label
        // is cut to one line with an ellipsis and cannot push the remove icon out of the row.
        DravonixText(
            modifier = Modifier.weight(1f),
            text = text,
            style = DravonixFont.B1r15,
            color = DravonixColor.G100,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // With the default empty onRemoveClick, the icon still takes taps but does nothing.
        Icon(
            id = R.drawable.ic_x,
            onClick = onRemoveClick,
            size = 16.dp,
            tint = DravonixColor.G60
        )
    }
}
