package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetHeaderCompose

/**
 * The chat settings sheet: its header with the close button, then the rows for the room's
 * photos, the chat list and leaving the room (the compiled form SettingBottomSheetComposables.Content
 * replays this).
 */
@Composable
fun ChatSettingBottomSheetScreen(
    onPhotoClick: () -> Unit = {},
    onChatListClick: () -> Unit = {},
    onExitClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    Column {
        BottomSheetHeaderCompose("채팅 설정", onCloseClick)
        SettingItem(R.drawable.ic_image, "사진 모아보기", onPhotoClick)
        SettingItem(R.drawable.ic_talk, "대화목록으로 이동", onChatListClick)
        SettingItem(R.drawable.ic_exit_24_ver01, "채팅방 나가기", onExitClick)
        Spacer(Modifier.height(16.dp))
    }
}
