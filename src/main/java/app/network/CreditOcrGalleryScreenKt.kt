/*
 * Builds a photo-picking gallery screen. galleryScreen creates one coroutine scope and one modal
 * bottom sheet state and passes both to the album sheet and to a four-column photo grid, so the
 * title button opens the sheet and closing it or choosing an album hides it. Which grid rows
 * appear depends on GalleryState's permission status, album list and selected album index.
 * decodeChars and decodeName rebuild strings at runtime through methods fetched from MethodCache
 * and called by reflection, and the title row's grid key comes from decodeChars.
 */
package app.network

import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.btnOutlineBgLarge06
import net.dravonix.designsystem.component.btnTextSmall04
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.layout.CommonScaffoldCompose
import net.dravonix.ssmarket.core.ui.gallery.GalleryAlbumListBottomSheetContent
import net.dravonix.ssmarket.core.ui.gallery.GalleryPermissionGuideCompose
import net.dravonix.ssmarket.core.ui.gallery.GalleryTitleCompose
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel

/**
 * Source bytes for decodeName. After the first output byte, each further byte is derived by
 * subtracting the next entry from a running value.
 */
private val encodedBytes = byteArrayOf()
/**
 * Passed as the second int argument to the per-character reflected call in decodeChars.
 */
private const val CHAR_KEY = 30751646

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun galleryScreen(
    uiState: GalleryState,
    isCameraProcessing: Boolean = false,
    onCloseClick: () -> Unit = {},
    onCameraClick: () -> Unit = {},
    onPermissionRetryClick: () -> Unit = {},
    onAlbumSelected: (Int) -> Unit = { _ -> },
    onPhotoClick: (Uri) -> Unit = { _ -> },
) {
    // This scope belongs to the composition, so launched sheet animations are cancelled when the
    // screen leaves composition. Click lambdas can use it to run suspend sheet calls.
    val coroutineScope = rememberCoroutineScope()
    // The state is remembered, so uiState.sheetValue is read only when the state is first created.
    // Later changes to that field do not move the sheet. Half-expanded is skipped, so the sheet is
    // only hidden or fully open.
    val bottomSheetState: ModalBottomSheetState =
        rememberModalBottomSheetState(initialValue = uiState.sheetValue, skipHalfExpanded = true)

    CommonScaffoldCompose(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        title = GalleryScreenSingletons.title,
        isLoading = isCameraProcessing,
        useSystemBar = false,
        bottomSheetState = bottomSheetState,
        sheetContent = {
            albumSheet(
                uiState = uiState,
                coroutineScope = coroutineScope,
                state = bottomSheetState,
                onAlbumSelected = onAlbumSelected
            )
        },
        containerContent = {
            galleryGrid(
                onRetry = onPermissionRetryClick,
                uiState = uiState,
                onCameraClick = onCameraClick,
                coroutineScope = coroutineScope,
                state = bottomSheetState,
                onImageClick = onPhotoClick
            )
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun albumSheet(
    uiState: GalleryState,
    coroutineScope: CoroutineScope,
    state: ModalBottomSheetState,
    onAlbumSelected: (Int) -> Unit,
) {
    // A close click hides the sheet. An album click launches a coroutine built from the callback,
    // the index and the sheet state, so onAlbumSelected is not called directly from the click.
    GalleryAlbumListBottomSheetContent(
        albums = uiState.albums,
        onCloseClick = { hideSheetEffect(coroutineScope, state) },
        onAlbumClick = { index ->
            coroutineScope.launch(block = SheetHideNotifySuspend(onAlbumSelected, index, state))
        }
    )
}

@Composable
private fun ColumnScope.galleryGrid(
    onRetry: () -> Unit,
    uiState: GalleryState,
    onCameraClick: () -> Unit,
    coroutineScope: CoroutineScope,
    state: ModalBottomSheetState,
    onImageClick: (Uri) -> Unit,
) {
    // weight(1f) makes the grid take the height the Column has left. The fixed count of 4 must
    // stay equal to gridItemSpan's 4 so that full-width rows cover every column.
    LazyVerticalGrid(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        columns = GridCells.Fixed(4),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        gridItems(
            uiState = uiState,
            onCameraClick = onCameraClick,
            onRetry = onRetry,
            coroutineScope = coroutineScope,
            state = state,
            onImageClick = onImageClick
        )
    }
}

private fun LazyGridScope.gridItems(
    uiState: GalleryState,
    onCameraClick: () -> Unit,
    onRetry: () -> Unit,
    coroutineScope: CoroutineScope,
    state: ModalBottomSheetState,
    onImageClick: (Uri) -> Unit,
) {
    // 1) 카메라 버튼
    item("camera", span = { gridItemSpan() }) {
        cameraButtonItem(onCameraClick)
    }

    // REQUESTING holds back the error row, so a pending permission prompt with no albums yet shows
    // only the camera button. Example: REQUESTING gives camera only; DENIED gives camera and
    // error; PARTIALLY_GRANTED with albums gives camera, title, guide and images. Any other status
    // with albums also gives camera only.
    val isRequesting = uiState.permissionStatus == GalleryState.PermissionStatus.REQUESTING

    // 2) 에러 케이스 (데이터 없음 or 권한 없음) – 그리드로 처리
    if (!isRequesting && (uiState.albums.isEmpty() || uiState.permissionStatus == GalleryState.PermissionStatus.DENIED)) {
        item("error", span = { gridItemSpan() }) {
            errorCase(
                onRetry = onRetry
            )
        }
    } else if (uiState.permissionStatus == GalleryState.PermissionStatus.FULLY_GRANTED
        || uiState.permissionStatus == GalleryState.PermissionStatus.PARTIALLY_GRANTED
    ) {
        // getOrNull gives null when selectedAlbumIndex is out of range. The title row is still
        // added, but it shows no album button and no image cells follow.
        val currentImages = uiState.albums.getOrNull(uiState.selectedAlbumIndex)
        // 3) 앨범 타이틀
        val titleKey = arrayOfNulls<Any>(1)
        // decodeChars writes its output into titleKey[0], and that string becomes the title row's
        // grid key.
        decodeChars(
            -TextUtils.indexOf("", '0', 0, 0),
            TextUtils.lastIndexOf("", '0', 0, 0) + 114,
            true,
            (Process.myTid() shr 22) + 5,
            charArrayOf(),
            titleKey
        )
        // Lazy grid keys must be unique among all items. This key sits beside the fixed keys
        // "camera", "error" and "permission".
        item((titleKey[0] as String).intern(), span = { gridItemSpan() }) {
            galleryTitleItem(currentImages, coroutineScope, state)
        }
        // 4) 부분 접근 가이드
        if (uiState.permissionStatus == GalleryState.PermissionStatus.PARTIALLY_GRANTED) {
            item("permission", span = { gridItemSpan() }) {
                permissionGuide(
                    onRetry = onRetry
                )
            }
        }
        // 5) 이미지 셀들
        if (currentImages != null) {
            val images = currentImages.imageUris
            // Each image takes the default one-cell span, because span is null. Its key comes from
            // thumbnailKey and its content type is null for every uri. The wrapper objects receive
            // the per-uri lambda together with the list.
            items(
                count = images.size,
                key = IndexedItemMapperCopy({ uri: Uri -> thumbnailKey(currentImages, uri) }, images),
                span = null,
                contentType = IndexedItemMapper({ _: Uri -> null }, images),
                itemContent = GalleryGridItemContent(images, onImageClick)
            )
        }
    }
}

// --- 분리된 아이템 컴포넌트들 ---

@Composable
private fun cameraButton(onCameraClick: () -> Unit) {
    btnOutlineBgLarge06(
        "카메라로 촬영하기",
        onCameraClick,
        Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 22.dp)
            .fillMaxWidth(),
        R.drawable.ic_camera
    )
}

@Composable
private fun errorCase(onRetry: () -> Unit) {
    // offset moves the error content down by 72dp when drawn but does not change the space it
    // takes in the grid.
    ErrorCase(
        stringResource(FeatureR.string.loc_sinsanglens_9),
        stringResource(FeatureR.string.loc_sinsanglens_10),
        stringResource(FeatureR.string.loc_sinsanglens_11),
        ErrorCaseState.NOTICE,
        onRetry,
        Modifier
            .fillMaxWidth()
            .offset(y = 72.dp)
    )
}

@Composable
private fun permissionGuide(onRetry: () -> Unit) {
    // Padding comes before clip and background, so the rounded grey box is inset by the padding.
    // Clipping before background gives the fill rounded corners.
    GalleryPermissionGuideCompose(
        onRetry,
        Modifier
            .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 22.dp)
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(DravonixColor.g10)
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun galleryTitleItem(
    currentImages: GalleryUiModel?,
    coroutineScope: CoroutineScope,
    state: ModalBottomSheetState,
) {
    // The title text comes from a string resource, and galleryTitleContent fills the trailing
    // slot.
    GalleryTitleCompose(stringResource(FeatureR.string.loc_sinsanglens_14)) {
        galleryTitleContent(currentImages, coroutineScope, state)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun galleryTitleContent(
    currentImages: GalleryUiModel?,
    coroutineScope: CoroutineScope,
    state: ModalBottomSheetState,
) {
    // With no selected album, the title slot stays empty, so there is no way to open the album
    // sheet from here.
    if (currentImages != null) {
        btnTextSmall04(
            currentImages.displayName,
            { showSheetEffect(coroutineScope, state) },
            trailingIcon = R.drawable.ic_arrow_open,
        )
    }
}

/**
 * Keys join the album name and the uri path, for example "Recent" and "/media/12" give
 * "Recent//media/12". The same photo in two albums therefore gets two distinct keys. Within one
 * album, paths must differ because grid keys must be unique.
 */
private fun thumbnailKey(currentImages: GalleryUiModel, uri: Uri): Any =
    "${currentImages.displayName}/${uri.path}"

@Composable
private fun cameraButtonItem(onCameraClick: () -> Unit) {
    cameraButton(onCameraClick)
}

private fun gridItemSpan(): GridItemSpan {
    // 4 equals the column count of GridCells.Fixed(4), so rows using this span fill the whole
    // width.
    return GridItemSpan(4)
}

/**
 * Click callbacks are not suspend functions, so showing and hiding the sheet run as coroutines
 * launched in the screen's scope.
 */
private fun showSheetEffect(coroutineScope: CoroutineScope, state: ModalBottomSheetState) {
    coroutineScope.launch(block = SheetShowSuspend(state))
}

private fun hideSheetEffect(coroutineScope: CoroutineScope, state: ModalBottomSheetState) {
    coroutineScope.launch(block = SheetHideSuspend(state))
}

// Rebuilds an encoded string: shifts each char by offset, maps it through a reflected
// lookup method, then optionally rotates and reverses the result. The result goes to out[0].
private fun decodeChars(
    rotation: Int,
    offset: Int,
    reverse: Boolean,
    length: Int,
    chars: CharArray,
    out: Array<Any?>,
) {
    // cipherState carries the loop index, the current char and the rotation amount, and it is
    // handed to the reflected calls.
    val cipherState = CipherState()
    var result = CharArray(length)
    cipherState.index = 0
    // The loop body never increments index itself. It moves forward only because the second
    // reflected call receives cipherState and updates it.
    while (cipherState.index < length) {
        cipherState.current = chars[cipherState.index]
        result[cipherState.index] = (offset + cipherState.current.code).toChar()
        val index = cipherState.index
        val c = result[index]
        result[index] = try {
            // The method is looked up once by id and resolved only on a cache miss. It is called
            // statically with the shifted char code and CHAR_KEY, and its return value replaces
            // that char.
            var method = MethodCache.get(1004919567)
            if (method == null) {
                method = MethodCache.resolve(
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                    TextUtils.getTrimmedLength("") + 5,
                    6 - SystemClock.elapsedRealtimeNanos().sign,
                    149817830,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, c.code, CHAR_KEY) as Char
        } catch (e: Throwable) {
            // Reflection wraps thrown errors in InvocationTargetException, so the cause is
            // rethrown to surface the original exception.
            throw e.cause ?: e
        }
        try {
            // The same cached id is used again in the reverse loop, so one method steps the index
            // in both loops.
            var method = MethodCache.get(-890660369)
            if (method == null) {
                method = MethodCache.resolve(
                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                    158 - TextUtils.getTrimmedLength(""),
                    5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    -102610170,
                    false,
                    decodeName(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, cipherState, cipherState)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Rotates left by rotation places, and rotation must not exceed length or arraycopy throws.
    // Example: "abcde" with rotation 2 copies "ab" to the end and "cde" to the front, giving
    // "cdeab". Zero or negative values skip this step.
    if (rotation > 0) {
        cipherState.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        // The full copy is needed because result is overwritten while the original order is still
        // being read.
        System.arraycopy(copy, 0, result, length - cipherState.rotation, cipherState.rotation)
        System.arraycopy(copy, cipherState.rotation, result, 0, length - cipherState.rotation)
    }
    // Reverses after rotation, so "cdeab" becomes "baedc". Index again advances only through the
    // reflected call.
    if (reverse) {
        val reversed = CharArray(length)
        cipherState.index = 0
        while (cipherState.index < length) {
            reversed[cipherState.index] = result[length - cipherState.index - 1]
            try {
                var method = MethodCache.get(-890660369)
                if (method == null) {
                    method = MethodCache.resolve(
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        159 - SystemClock.elapsedRealtimeNanos().sign,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                        -102610170,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, cipherState, cipherState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result = reversed
    }
    out[0] = String(result)
}

private fun decodeName(first: Byte, second: Byte, seed: Short): String {
    // first sets the output length and second sets the start position in encodedBytes. With a
    // length of 1 the loop returns after writing the seed-derived byte, before any source byte is
    // read.
    val length = 1 - first * 4
    val source = encodedBytes
    var value = seed * 4 + 99
    var sourceIndex = 3 - second * 4
    val bytes = ByteArray(length)
    var i = 0
    while (true) {
        // sourceIndex is advanced before it is used, so the first byte read is at start plus one.
        sourceIndex++
        bytes[i] = value.toByte()
        if (++i == length) {
            // each byte becomes one char with a zero high byte
            return String(bytes, Charsets.ISO_8859_1)
        }
        value = -source[sourceIndex] + value
    }
}
