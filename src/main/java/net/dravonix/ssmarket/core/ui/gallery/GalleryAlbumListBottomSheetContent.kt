package net.dravonix.ssmarket.core.ui.gallery

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import common.EmptyListSource
import common.ReadOnlyList
import common.SharedResources
import net.dravonix.designsystem.component.BottomSheetHeader
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel

/**
 * 갤러리 앨범 목록 바텀시트 콘텐츠.
 *
 * - 상단 바: 제목 + 닫기 버튼
 * - 앨범 LazyColumn
 *
 * @param items 앨범 목록
 * @param modifier Column 에 적용할 Modifier
 * @param onClose 닫기 버튼 탭 콜백
 * @param onSelect 앨범 선택 콜백 — 선택된 앨범의 인덱스
 */
@Composable
fun GalleryAlbumListBottomSheetContent(
    items: ReadOnlyList<GalleryUiModel>,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {},
    onSelect: (Int) -> Unit = {},
) {
    // The caller's modifier sizes only this Column; the header and the list always fill its width.
    Column(
        modifier = modifier,
    ) {
        // ── 앨범 목록 제목 바 (제목 + 닫기 버튼) ────────────────────────────
        BottomSheetHeader(
            title = stringResource(SharedResources.Strings.loc_sinsanglens_16),
            modifier = Modifier.fillMaxWidth(),
            onClose = onClose,
            false,
        )

        // ── 앨범 목록 본문 ───────────────────────────────────────────────────
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // items must also be a List at runtime, or this cast throws ClassCastException.
            val albums = items as List<GalleryUiModel>
            // With key null, rows are keyed by position, so per-row state follows the index, not
            // the album, if the list reorders. contentType returns null for every row, so all rows
            // share one content type.
            items(
                count = albums.size,
                key = null,
                contentType = { index ->
                    albums[index]
                    null
                },
                // 각 앨범 아이템 행을 그리는 컴포저블 람다
                itemContent = composableLambdaInstance(
                    2039820996,
                    true,
                    GalleryAlbumListBottomSheetContentGalleryAlbumListBottomSheetContentLambdaInlinedItemsIndexedDefaultClosure2x0x0x3(
                        albums,
                        onSelect,
                    ),
                ) as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
    }
}

// ─── 미리보기 ─────────────────────────────────────────────────────────────────

/** 갤러리 앨범 목록 바텀시트 콘텐츠 미리보기 (5개 앨범) */
@PreviewScreenSizes
@Composable
private fun Preview() {
    // Five albums, one with an overlong name, to preview how long titles lay out.
    GalleryAlbumListBottomSheetContent(
        modifier = Modifier.fillMaxSize(),
        items = EmptyListSource.empty()
            .addAll(
                arrayOf(
                    GalleryUiModel("Camera", 3109),
                    GalleryUiModel("Pictures", 374),
                    GalleryUiModel("Downloads", 597),
                    GalleryUiModel("Travel", 104),
                    GalleryUiModel("LongLongLongLongLongLongLongLongLongLongAlbumName", 5),
                ).asList(),
            ) as ReadOnlyList<GalleryUiModel>,
    )
}
