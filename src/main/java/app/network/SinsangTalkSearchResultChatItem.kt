package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString

/**
 * One chat room row of the chat search: the opponent's thumbnail, name (with [badgeResId] for a
 * premium member) and last message, the time of that message and the unread count.
 */
@Composable
fun SinsangTalkSearchResultChatItem(
    message: String,
    userName: String,
    thumbnailUrl: String,
    dateText: Long,
    unreadCount: Long,
    isPremium: Boolean,
    badgeResId: Int,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        CommonComposeImage(filePath = thumbnailUrl, modifier = Modifier.size(48.dp).clip(CircleShape))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                DravonixText(userName, DravonixFont.b2sb14, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (isPremium) Icon(id = badgeResId, size = 16.dp)
            }
            DravonixText(message, DravonixFont.b3r13, color = DravonixColor.g70, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        Column(horizontalAlignment = Alignment.End) {
            DravonixText(dateText.toTimeString("yyyy.MM.dd"), DravonixFont.b4r12, color = DravonixColor.g50)
            if (unreadCount > 0) {
                DravonixText(
                    unreadCount.toString(), DravonixFont.c1sb10, color = DravonixColor.primary04,
                    modifier = Modifier.clip(CircleShape).background(DravonixColor.primary01).padding(horizontal = 6.dp, vertical = 2.dp),
                )
            }
        }
    }
}
