/*
 * Implements a composable no-argument function type, so the thumbnail settings screen can be
 * passed wherever a content lambda is expected. It lays out a full-size, horizontally centred
 * column: a thumbnail preview, then option choices, separated by fixed spacers. The state feeds
 * both the preview and the options, and the selection callback goes to the options unchanged.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 썸네일 설정 화면 컨텐츠
 *
 * @param state 썸네일 설정 상태
 * @param onSelect 썸네일 옵션 선택 콜백
 */
class VideoThumbnailSettingLambda(
    private val state: VideoThumbnailState,
    private val onSelect: (Any?) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            // 현재 썸네일 미리보기
            ThumbnailPreview(state)

            Spacer(modifier = Modifier.height(24.dp))

            // hasSelectedImage is true only when selectedImageUrl is non-null.
            ThumbnailOptions(
                hasVideo = state.title,
                hasImage = state.description,
                hasSelectedImage = state.selectedImageUrl != null,
                onSelect = onSelect,
            )
        }
    }
}
