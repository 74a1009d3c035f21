/*
 * Renders a medium product tile for a goods list: a rounded, clickable 3:4 image area with
 * optional store name, goods name and price text underneath, plus a debug overlay. Several Compose
 * previews feed it sample CommonGoodsItemUiModel values. The multi-image preview builds its image
 * URLs at run time through decodeString. decodeString walks the encoded chars with a DecodeState7
 * cursor, calling methods it gets from ReflectionCache to evolve two key arrays. decodeKeyString
 * builds the name strings those lookups take, and the file-level key fields shape every output
 * char.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemImageUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModelPreviewFactory
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebug
import kotlinx.collections.immutable.persistentListOf
import app.network.DecodeState7
import app.network.ReflectionCache

/**
 * Byte table that decodeKeyString reads after each written byte to get the next byte; with a zero
 * seed it is never indexed.
 */
private val stringKeyBytes: ByteArray = byteArrayOf()
private val stringKeyLength: Int = 20
private var decodeIndexA: Int = 0
private var decodeIndexB: Int = 1
/**
 * decodeKey, decodeSeed and decodeSeedChar are each XORed with the same 64-bit constant inside
 * decodeString, and the results are folded into every output char.
 */
private var decodeKey: Long = -8822227027110147789L
private var decodeSeed: Int = -784348877
private var decodeSeedChar: Char = '\u8432'

/**
 * Every text row is gated by its own visibility flag on the model, so a model with all flags off
 * shows only the image area.
 */
@Composable
fun CommonGoodsItemMediumSimpleCompose(
    model: CommonGoodsItemUiModel,
    onClick: () -> Unit = {},
) {
    // 공유 Shape 정의
    val itemShape = RoundedCornerShape(4.dp)

    // clip comes before clickable so the click indication is confined to the 4dp rounded shape.
    // Children added later in this Box, such as the debug overlay, draw above the Column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(itemShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart // 상위 컨테이너에서 기본 정렬은 TopStart로
    ) {
        // Column을 사용하여 이미지와 텍스트 컨테이너를 수직으로 배열
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start // 자식들을 가로축의 시작 방향으로 정렬
        ) {
            // 이미지 영역: Box의 ContentAlignment는 명시적으로 TopStart로 설정
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(3f / 4f)
                    .clip(itemShape), // 이미지 영역에도 공유 Shape 적용
                contentAlignment = Alignment.TopStart
            ) {
                // The enclosing Box gets its height from aspectRatio(3f / 4f) on the full width,
                // so a 180dp-wide tile gives a 240dp-tall image area that fillMaxSize then hands
                // to MultiImageCompose.
                MultiImageCompose(
                    imageList = model.imageUrls,
                    fallbackUrl = model.commonGoodsItemImageUiModel.imageUrl,
                    disable = model.isActive,
                    isSoldOut = model.isSoldOut,
                    isMultiImageEnabled = model.isMultiImageEnabled,
                    showCountBadge = model.commonGoodsItemImageUiModel.isMbsShootExist,
                    showVideoBadge = model.commonGoodsItemImageUiModel.hasVideo,
                    clipShape = itemShape,
                    showFreeShippingBadge = model.commonGoodsItemImageUiModel.isVideoEnabled,
                    modifier = Modifier.fillMaxSize() // 이미지가 부모의 전체 크기를 차지하도록
                )
            }

            // 이미지 아래에 텍스트 컨테이너 (Column)
            // 텍스트 컨테이너는 부모의 가용한 너비를 모두 채우도록 설정하고,
            // 내부의 자식들은 시작점(왼쪽)에 정렬되도록 함.
            Column(
                modifier = Modifier
                    .fillMaxWidth() // 이 Column이 너비를 모두 차지하도록 합니다.
                    .padding(start = 2.dp, top = 8.dp, end = 2.dp), // 좌우 패딩은 이 Column에 적용
                verticalArrangement = Arrangement.Top, // 텍스트 요소들을 이 컬럼 내에서 위쪽부터 쌓음
                horizontalAlignment = Alignment.Start // 텍스트 요소들을 이 컬럼 내에서 시작점(왼쪽)으로 정렬
            ) {
                // 스토어 이름
                if (model.isStoreNameVisible) {
                    // The whole model goes in as storeItem, and spanCount is passed as the type.
                    StoreNameCompose(
                        storeItem = model,
                        type = model.spanCount,
                        modifier = Modifier
                            .fillMaxWidth() // 이 Column의 너비를 모두 차지
                            .padding(end = 4.dp)
                    )
                }

                // 상품명
                if (model.isGoodsNameVisible) {
                    GoodsNameCompose(
                        text = model.goodsName,
                        type = model.spanCount,
                        isActive = model.isActive,
                        modifier = Modifier
                            .fillMaxWidth() // 이 Column의 너비를 모두 차지
                            .padding(top = 2.dp)
                    )
                }

                // 가격
                if (model.isPriceVisible) {
                    // Unlike the rows above, the price gets a fixed type of 2 instead of
                    // spanCount, plus null as its trailing positional argument.
                    PriceCompose(
                        price = model.price,
                        active = model.isActive,
                        type = 2,
                        modifier = Modifier
                            .fillMaxWidth() // 이 Column의 너비를 모두 차지
                            .padding(top = 4.dp),
                        null
                    )
                }
            }
        }
        // 디버그 정보는 바깥 Box 기준으로 가운데에 표시
        if (model.isDebugInfoVisible()) {
            // Only the divider is given align(Alignment.Center).
            HorizontalDivider(
                color = DravonixColor.primary01,
                modifier = Modifier
                    .align(alignment = Alignment.Center),
            )
            // This has no align modifier, so it takes the outer Box's TopStart contentAlignment
            // and sits over the image's top-left corner.
            TextGoodsItemDebug(text = model.debugInfo)
        }
    }
}

/**
 * Renders one preview for each model that GoodsItemUiModelMediumSimplePreviewProvider supplies.
 */
@Preview(name = "Goods Item - Medium Simple")
@Composable
private fun Preview(
    @PreviewParameter(GoodsItemUiModelMediumSimplePreviewProvider::class) model: CommonGoodsItemUiModel,
) {
    CommonGoodsItemMediumSimpleCompose(model = model)
}

@Preview(name = "MediumSimple - 스토어명 없음")
@Composable
private fun PreviewWithoutStoreName() {
    // Empty goodsName and storeName show how the tile looks when the text rows have nothing to
    // print.
    val model =
        CommonGoodsItemUiModel(
            commonGoodsItemImageUiModel = CommonGoodsItemImageUiModel(
            ),
            goodsName = "",
            price = 15_000,
            isMultiImageEnabled = true,
            storeName = "",
        )
    CommonGoodsItemMediumSimpleCompose(model = model)
}

@Preview(name = "MediumSimple - 멀티 이미지")
@Composable
private fun PreviewMultiImage() {
    // decodeString writes its output into slot 0 of a one-element array. The cast to String relies
    // on that slot being filled before decodeString returns normally.
    val first = arrayOfNulls<Any>(1)
    decodeString(
        KeyEvent.keyCodeFromString(""),
        charArrayOf(),
        charArrayOf(),
        (TextUtils.indexOf("", '0', 0, 0) + 55679).toChar(),
        charArrayOf(),
        first
    )
    val firstUrl = (first[0] as String).intern()
    val second = arrayOfNulls<Any>(1)
    decodeString(
        ViewConfiguration.getScrollBarSize() shr 8,
        charArrayOf(),
        charArrayOf(),
        (56282 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
        charArrayOf(),
        second
    )
    val secondUrl = (second[0] as String).intern()
    // The if-chain reduces the packed position to its sign (-1, 0 or 1) before that sign is used
    // as the seed.
    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
    val third = arrayOfNulls<Any>(1)
    decodeString(
        if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1,
        charArrayOf(),
        charArrayOf(),
        (Drawable.resolveOpacity(0, 0) + 48841).toChar(),
        charArrayOf(),
        third
    )
    val thirdUrl = (third[0] as String).intern()
    // persistentListOf().addAll returns a new immutable list holding the three URLs in order,
    // which matches the ImmutableList type the model takes.
    val model =
        CommonGoodsItemUiModel(
            goodsName = "멀티 이미지 상품",
            price = 25_000,
            isMultiImageEnabled = true,
            imageUrls = persistentListOf<String>().addAll(arrayOf(firstUrl, secondUrl, thirdUrl).asList()),
            storeName = "",
        )
    CommonGoodsItemMediumSimpleCompose(model = model)
}

@Preview(name = "MediumSimple - 디버그 정보")
@Composable
private fun PreviewDebugInfo() {
    // Same base as PreviewWithoutStoreName, plus the factory's debug text so the overlay branch
    // draws.
    val model =
        CommonGoodsItemUiModel(
            commonGoodsItemImageUiModel = CommonGoodsItemImageUiModel(
            ),
            goodsName = "",
            price = 15_000,
            isMultiImageEnabled = true,
            debugInfo = CommonGoodsItemUiModelPreviewFactory.debugInfo,
            storeName = "",
        )
    CommonGoodsItemMediumSimpleCompose(model = model)
}

// 키 배열과 리플렉션으로 찾은 메서드를 이용해 문자 배열을 복호화하고 결과를 result[0]에 담는다
private fun decodeString(
    seed: Int,
    keyA: CharArray,
    keyB: CharArray,
    mask: Char,
    encoded: CharArray,
    result: Array<Any?>
) {
    // The state object carries the loop index and a value that the reflected methods read and
    // update. Its value field is read back after each step.
    val state = DecodeState7()
    // keyA and keyB are copied so the caller's arrays are never mutated. The loop reads keyA at
    // index % 4 and keyB at index 2, so keyA needs at least four chars and keyB at least three.
    val localCharArray1 = CharArray(keyA.size)
    val localCharArray2 = CharArray(keyB.size)
    keyA.copyInto(localCharArray1, 0, 0, keyA.size)
    keyB.copyInto(localCharArray2, 0, 0, keyB.size)
    // The first keyA char is XORed with mask, and seed is added to the third keyB char. Different
    // seed/mask pairs therefore give different key streams from the same arrays.
    localCharArray1[0] = (localCharArray1[0].toInt() xor mask.toInt()).toChar()
    localCharArray2[2] = (localCharArray2[2] + seed)
    val length = encoded.size
    val localCharArray3 = CharArray(length)
    state.index = 0
    while (state.index < length) {
        // With decodeIndexA at its initial 0, this sets decodeIndexB to 117 on every pass.
        decodeIndexB = (decodeIndexA + 117) % 128
        // Each of the four lookups first asks ReflectionCache.cached for a method under a fixed id
        // and calls ReflectionCache.load only when that returns null. The if-chains on platform
        // values reduce them to a sign of -1, 0 or 1 before an offset is added.
        val firstIndex = try {
            var method = ReflectionCache.cached(1954374505)
            if (method == null) {
                val nameChar = (41584 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val maxVolume = AudioTrack.getMaxVolume()
                method = ReflectionCache.load(
                    nameChar,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 39,
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4,
                    1198961024,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java)
                )
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown
            // to surface the called method's own exception.
            throw e.cause ?: e
        }
        val secondIndex = try {
            var method = ReflectionCache.cached(852409275)
            if (method == null) {
                val nameChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                val start = 81 - TextUtils.indexOf("", '0', 0, 0)
                val count = TextUtils.getCapsMode("", 0, 0) + 5
                val zero: Byte = 0
                method = ReflectionCache.load(
                    nameChar,
                    start,
                    count,
                    29714770,
                    false,
                    decodeKeyString(zero, zero.toInt(), (zero + 3).toByte().toShort()),
                    arrayOf<Class<*>>(Any::class.java)
                )
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The keyA char at index % 4 cycles through the first four slots. Its code is scaled by
        // 32718 and passed, with keyB[firstIndex], to the third method, which returns nothing and
        // works only through state.
        val product = localCharArray1[state.index % 4].code * 32718
        val keyChar = localCharArray2[firstIndex]
        try {
            var method = ReflectionCache.cached(-1895476707)
            if (method == null) {
                val nameChar = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val start = 95 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val maxVolume = AudioTrack.getMaxVolume()
                val count = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                val zero: Byte = 0
                method = ReflectionCache.load(
                    nameChar,
                    start,
                    count,
                    -1139900172,
                    false,
                    decodeKeyString(zero, zero.toInt(), (zero + 2).toByte().toShort()),
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, state, product, keyChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val secondProduct = localCharArray1[secondIndex].code * 32718
        // keyB[firstIndex] is read again here, after the third call has run, and goes to the
        // fourth method together with keyA[secondIndex] * 32718.
        val secondKeyChar = localCharArray2[firstIndex]
        val nextChar = try {
            var method = ReflectionCache.cached(-2005756997)
            if (method == null) {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val nameChar =
                    ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 38523).toChar()
                val start = 198 - KeyEvent.normalizeMetaState(0)
                val count = 5 - ((Process.getThreadPriority(0) + 20) shr 6)
                val zero: Byte = 0
                method = ReflectionCache.load(
                    nameChar,
                    start,
                    count,
                    -1149681326,
                    false,
                    decodeKeyString(zero, zero.toInt(), zero.toShort()),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, secondProduct, secondKeyChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Both key copies are rewritten at secondIndex, so every later char depends on every char
        // before it. Skipping or reordering a step changes all of the following output.
        localCharArray2[secondIndex] = nextChar
        localCharArray1[secondIndex] = state.value.toChar()
        // The encoded char is XORed with the updated keyA char and with three masks from the
        // file-level fields. The final toInt().toChar() keeps only the low 16 bits, so only the
        // low bits of each mask affect the result.
        localCharArray3[state.index] =
            ((localCharArray1[secondIndex].code xor encoded[state.index].code).toLong() xor
                    (decodeKey xor 0x85912742d13fc933uL.toLong()) xor
                    (decodeSeed.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong() xor
                    (decodeSeedChar.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong())
                .toInt().toChar()
        state.index++
    }
    val decodedString = localCharArray3.joinToString("")
    // With decodeIndexA at 0, check is 59, which is odd, so the NullPointerException branch is
    // skipped and the string reaches result[0].
    val check = decodeIndexA + 59
    decodeIndexB = check % 128
    if (check % 2 == 0) {
        throw NullPointerException()
    }
    result[0] = decodedString
}

// 리플렉션 조회에 쓰는 짧은 키 문자열을 만든다
private fun decodeKeyString(seed: Byte, offset: Int, start: Short): String {
    // length is seed * 3, so the output holds 1 - length bytes and seed must be 0 or negative. For
    // example, seed 0 gives one byte and seed -1 gives four.
    val length: Int = seed * 3
    var keyIndex: Int = 4 - offset * 3
    val keyBytes = stringKeyBytes
    // The first byte is start + 103. A non-null table skips the adjustment below.
    var value: Int = start + 103
    val bytes = ByteArray(1 - length)
    val lastIndex: Int = 0 - length
    var outIndex: Int = -1
    if (keyBytes == null) {
        value += -lastIndex
        keyIndex++
    }
    while (true) {
        outIndex++
        bytes[outIndex] = value.toByte()
        // The loop returns after writing index lastIndex. With seed 0 that happens on the first
        // byte, so stringKeyBytes is never read. ISO-8859-1 maps each byte straight to one char.
        if (outIndex == lastIndex) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        // Each later byte is the previous value minus the next table byte, starting at index 4 -
        // offset * 3.
        value += -keyBytes[keyIndex]
        keyIndex++
    }
}
