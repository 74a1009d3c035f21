/*
 * Provides image composables backed by Coil: CommonComposeImage loads a file path or a Uri through
 * an ImageRequest with crossfade, uses one drawable as both placeholder and error painter, and
 * swaps in a fixed image while rendering in tooling inspection mode. CommonComposeZoomImage loads
 * the image at original size and shows it plainly until loading succeeds. It then attaches a zoom
 * state sized to the image and reports load errors through a callback. isHttpImageFile decides
 * whether a path reaches Coil as a string or a File, matching it against a string rebuilt by
 * decodeString, which gets method lookup names from buildLookupName. The previews render the
 * variants in several sizes and clip shapes.
 */
package net.dravonix.ssmarket.core.ui.compose.component.image

import android.graphics.PointF
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.pointer.pointerInput
import java.io.File
import java.lang.reflect.Method
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import x.AppResources
import app.network.IndexHolder
import app.network.ReflectionCache
import app.network.ZoomStateHolderImpl
import app.network.zoomable
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.placeholder
import coil3.size.Size
import kotlinx.coroutines.launch

/**
 * Every image is drawn over the G10 background colour, so transparent or empty areas show that
 * colour. The placeholder drawable doubles as the error painter, and passing null removes both.
 */
@Composable
fun CommonComposeImage(
    filePath: String,
    contentDescription: String? = null,
    placeholder: Int? = net.dravonix.ssmarket.R.drawable.img_empty_logo_ver02,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Crop
) {
    // The fixed image is shown only in inspection mode with a non-empty path. An empty path, or
    // any path at runtime, goes to the Coil branch.
    if (LocalInspectionMode.current && filePath.isNotEmpty()) {
        InspectionModeImage(
            modifier.background(DravonixColor.G10),
            contentScale,
            contentDescription,
        )
    } else {
        // When isHttpImageFile is true the path goes to Coil as a plain string. Otherwise it is
        // wrapped in a File, so Coil loads it as a local file.
        val model = ImageRequest.Builder(LocalContext.current)
            .data(
                if (isHttpImageFile(filePath)) filePath
                else File(filePath)
            )
            .crossfade(true)
            .build()

        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier.background(DravonixColor.G10),
            placeholder = placeholder?.let { painterResource(it) },
            error = placeholder?.let { painterResource(it) },
            contentScale = contentScale,
        )
    }
}

@Composable
fun CommonComposeImage(
    uri: Uri?,
    contentDescription: String? = null,
    placeholder: Int? = net.dravonix.ssmarket.R.drawable.img_empty_logo_ver02,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Crop
) {
    // Unlike the path overload, this shows the fixed image in inspection mode only when the Uri is
    // null or its path is empty. A Uri with a path goes to Coil even in previews.
    if (LocalInspectionMode.current && uri?.path.isNullOrEmpty()) {
        InspectionModeImage(
            modifier.background(DravonixColor.G10),
            contentScale,
            contentDescription,
        )
    } else {
        // The Uri is passed to Coil unchanged, including when it is null.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(uri)
                .crossfade(true)
                .build(),
            contentDescription = contentDescription,
            modifier = modifier.background(DravonixColor.G10),
            placeholder = placeholder?.let { painterResource(it) },
            error = placeholder?.let { painterResource(it) },
            contentScale = contentScale,
        )
    }
}

/**
 * Draws a fixed AppResources drawable instead of the caller's placeholder, so previews show the
 * same image whatever placeholder is passed.
 */
@Composable
private fun InspectionModeImage(
    modifier: Modifier = Modifier,
    contentScale: ContentScale,
    contentDescription: String?,
) {
    Image(
        painter = painterResource(id = AppResources.drawable.img_store_placeholder),
        // 컴포넌트의 설명
        contentDescription = contentDescription,
        contentScale = contentScale,
        modifier = modifier.background(DravonixColor.G10),
    )
}

fun isHttpImageFile(imagePath: String): Boolean {
    // Returns whether the string rebuilt by decodeString occurs anywhere in imagePath. This is a
    // substring match, not a prefix test, and the decoded string is interned first.
    return imagePath.contains(decodeString(byteArrayOf(0, 0, 0, 0), intArrayOf(), true).intern())
}

@Composable
fun CommonComposeZoomImage(
    filePath: String,
    contentDescription: String? = null,
    defaultPainterRes: Int = net.dravonix.ssmarket.R.drawable.img_empty_logo_ver02,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.FillWidth,
    onError: () -> Unit = {}
) {
    val coroutineScope = rememberCoroutineScope()
    // Size.ORIGINAL requests the full-resolution image, so painter.intrinsicSize gives its real
    // pixel dimensions, which later size the zoom state. The path goes in as a raw string, without
    // the File wrapping used by CommonComposeImage.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(filePath)
            .placeholder(defaultPainterRes)
            .size(Size.ORIGINAL)
            .build()
    )
    // Collecting the painter state recomposes this function on each load transition, which
    // switches between the two Image branches below.
    val painterState by painter.state.collectAsState()

    // Prevent StateChange Hot Work!!!
    val currentOnError by rememberUpdatedState(onError)

    // Loading, empty and error states all use the plain Image, so no zoom handling is attached
    // until the load succeeds.
    if (painterState !is AsyncImagePainter.State.Success) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            contentScale = contentScale,
            modifier =
            modifier
                .background(DravonixColor.G10)
                .fillMaxWidth(),
        )
    } else {
        // Float intrinsic dimensions are truncated to whole pixels; for example, 1080.6 x 720.0
        // becomes 1080 x 720.
        val contentSize = IntSize(
            painter.intrinsicSize.width.toInt(),
            painter.intrinsicSize.height.toInt()
        )
        // Zoom state sized to the loaded image, created once
        val zoomState = remember(Unit) {
            // Because the key is Unit, the holder keeps the size from the first successful load. A
            // later image of another size at the same composition position reuses the old size.
            // Scale is bounded between 1x and 5x and starts unzoomed.
            ZoomStateHolderImpl(contentSize, initialScale = 1.0f, minScale = 1.0f, maxScale = 5.0f)
        }
        // The lambda given to zoomable returns true only while the scale is above 1.0.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            contentScale = contentScale,
            modifier = modifier.background(DravonixColor.G10)
                .zoomable(zoomState) { scale: Float, _: Offset, _: Float -> scale > 1.0f }
                .pointerInput(Unit) {
                    // pointerInput(Unit) never restarts its block, so the tap handler keeps the
                    // zoomState captured at first success. Each tap launches the closure block in
                    // the remembered scope, which is cancelled when this composable leaves
                    // composition.
                    detectTapGestures(
                        onTap = {
                            coroutineScope.launch(
                                block = CommonComposeImageCommonComposeZoomImageClosure3x1x1x1(zoomState)
                            )
                        }
                    )
                }
                .fillMaxWidth(),
        )
    }

    // Keyed on painterState, so the effect reruns on each state change. Reading onError through
    // rememberUpdatedState uses the caller's latest lambda, without restarting the effect when
    // that lambda changes.
    LaunchedEffect(painterState) {
        if (painterState is AsyncImagePainter.State.Error) {
            // Fires once per transition into Error, not on every recomposition.
            currentOnError()
        }
    }
}

/**
 * In inspection mode the non-empty path takes the fixed-image branch, shown at full width with
 * FillWidth scaling.
 */
@Preview(showBackground = true)
@Composable
private fun CommonComposeImagePreview7() {
    CommonComposeImage(
        filePath = "test",
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}

@Preview(showBackground = true)
@Composable
private fun CommonComposeZoomImagePreview1() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonComposeZoomImage(
            "test",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }
}

/**
 * Each preview from here on pairs a non-empty path, drawn by InspectionModeImage, with an empty
 * path that goes through the Coil branch, both under the same modifier.
 */
@Preview(showBackground = true)
@Composable
private fun CommonComposeImagePreview1() {
    Row(
        modifier = Modifier
            .background(DravonixColor.Primary05)
            .padding(30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CommonComposeImage(
            filePath = "test",
            modifier = Modifier.size(100.dp),
        )
        HorizontalSpacer(20.dp)
        CommonComposeImage(
            filePath = "",
            modifier = Modifier.size(100.dp),
        )
    }
}

/**
 * A tall 100 x 300 frame shows how the default Crop scaling fills a portrait area.
 */
@Preview(showBackground = true)
@Composable
private fun CommonComposeImagePreview2() {
    Row(
        modifier = Modifier
            .background(DravonixColor.Primary05)
            .padding(30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CommonComposeImage(
            filePath = "test",
            modifier = Modifier
                .width(100.dp)
                .height(300.dp),
        )
        HorizontalSpacer(20.dp)
        CommonComposeImage(
            filePath = "",
            modifier = Modifier
                .width(100.dp)
                .height(300.dp),
        )
    }
}

/**
 * A wide 300 x 100 frame shows Crop in a landscape area.
 */
@Preview(showBackground = true)
@Composable
private fun CommonComposeImagePreview3() {
    Row(
        modifier = Modifier
            .background(DravonixColor.Primary05)
            .padding(30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CommonComposeImage(
            filePath = "test",
            modifier = Modifier
                .width(300.dp)
                .height(100.dp),
        )
        HorizontalSpacer(20.dp)
        CommonComposeImage(
            filePath = "",
            modifier = Modifier
                .width(300.dp)
                .height(100.dp),
        )
    }
}

/**
 * The clip comes before the border, so the image is cut to the 4dp rounded shape and the border
 * traces the same outline.
 */
@Preview(showBackground = true)
@Composable
private fun CommonComposeImagePreview4() {
    Row(
        modifier = Modifier
            .background(DravonixColor.Primary05)
            .padding(30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CommonComposeImage(
            filePath = "test",
            modifier = Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(
                    2.dp,
                    DravonixColor.Primary01,
                    RoundedCornerShape(4.dp)
                ),
        )
        HorizontalSpacer(20.dp)
        CommonComposeImage(
            filePath = "",
            modifier = Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(
                    2.dp,
                    DravonixColor.Primary01,
                    RoundedCornerShape(4.dp)
                ),
        )
    }
}

/**
 * Same pairing with a circular clip and border.
 */
@Preview(showBackground = true)
@Composable
private fun CommonComposeImagePreview5() {
    Row(
        modifier = Modifier
            .background(DravonixColor.Primary05)
            .padding(30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CommonComposeImage(
            filePath = "test",
            modifier = Modifier
                .size(100.dp)
                .clip(CircleShape)
                .border(
                    2.dp,
                    DravonixColor.Primary01,
                    CircleShape
                ),
        )
        HorizontalSpacer(20.dp)
        CommonComposeImage(
            filePath = "",
            modifier = Modifier
                .size(100.dp)
                .clip(CircleShape)
                .border(
                    2.dp,
                    DravonixColor.Primary01,
                    CircleShape
                ),
        )
    }
}

/**
 * An 80dp square with 26dp corners and a 3dp border gives a heavily rounded tile.
 */
@Preview(showBackground = true)
@Composable
private fun CommonComposeImagePreview6() {
    Row(
        modifier = Modifier
            .background(DravonixColor.Primary05)
            .padding(30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CommonComposeImage(
            filePath = "test",
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(26.dp))
                .border(
                    3.dp,
                    DravonixColor.Primary01,
                    RoundedCornerShape(26.dp)
                ),
        )
        HorizontalSpacer(20.dp)
        CommonComposeImage(
            filePath = "",
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(26.dp))
                .border(
                    3.dp,
                    DravonixColor.Primary01,
                    RoundedCornerShape(26.dp)
                ),
        )
    }
}

// Byte table read by buildLookupName
private val keyBytes: ByteArray? = byteArrayOf()

// Encoded character table read by decodeString
private val encodedChars: CharArray? = charArrayOf()

// Rebuilds an encoded string: per-character mapping through cached reflective methods,
// then rotation, optional reversal and a fixed shift.
private fun decodeString(flags: ByteArray?, params: IntArray, reverse: Boolean): String {
    // holder carries the loop index so that the reflective call at the end of each step can
    // advance it.
    val holder = IndexHolder()
    // params must hold at least four entries, read in this order: offset, length, shift and
    // rotation. Fewer entries throw ArrayIndexOutOfBoundsException.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]

    // When encodedChars is non-null, every character first passes through a reflective one-int
    // method. The results form a fresh table, and the shared encodedChars array is left
    // unmodified.
    var table = encodedChars
    if (table != null) {
        val mappedTable = CharArray(table.size)
        for (i in table.indices) {
            mappedTable[i] = try {
                // A cached Method is looked up by id first. loadMethod runs only when findMethod
                // returns null, with arguments computed from platform calls.
                val method = (ReflectionCache.findMethod(468139777) ?: ReflectionCache.loadMethod(
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                    (android.os.Process.getThreadPriority(0) + 20 shr 6) + 193,
                    5 - ExpandableListView.getPackedPositionType(0L),
                    686616040,
                    false,
                    buildLookupName(0, 0, 0),
                    arrayOf<Class<*>>(Integer.TYPE)
                )) as Method
                method.invoke(null, table[i].code) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException. Rethrowing the cause surfaces the original exception
                // to the caller, and the same pattern repeats below.
                throw e.cause ?: e
            }
        }
        table = mappedTable
    }

    var result = CharArray(length)
    // Only the window from offset to offset + length is decoded. That window must lie inside the
    // table, or arraycopy throws.
    System.arraycopy(table, offset, result, 0, length)

    if (flags != null) {
        val decoded = CharArray(length)
        holder.index = 0
        var previous = '\u0000'
        while (holder.index < length) {
            val position = holder.index
            val current = result[holder.index]
            // A flag of exactly 1 selects one two-int method, and any other value selects the
            // other. flags must be at least length entries long.
            if (flags[holder.index] == 1.toByte()) {
                decoded[position] = try {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val method = (ReflectionCache.findMethod(213176364) ?: ReflectionCache.loadMethod(
                        View.MeasureSpec.getSize(0).toChar(),
                        225 - TextUtils.indexOf("", "", 0),
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4,
                        1069482693,
                        false,
                        "",
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )) as Method
                    method.invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                decoded[position] = try {
                    val method = (ReflectionCache.findMethod(-281300307) ?: ReflectionCache.loadMethod(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        77 - (KeyEvent.getMaxKeyCode() shr 16),
                        5 - View.getDefaultSize(0, 0),
                        -600809404,
                        false,
                        buildLookupName(0, 0, 1),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )) as Method
                    method.invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // previous comes from the output, not the input, so each step sees the character just
            // decoded.
            previous = decoded[holder.index]
            // Advances holder.index
            try {
                // The loop ends only when holder.index reaches length. This reflective call on
                // holder is the only step in the loop that changes it.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val zeroLength = PointF.length(0.0f, 0.0f)
                val method = (ReflectionCache.findMethod(-2065653792) ?: ReflectionCache.loadMethod(
                    TextUtils.indexOf("", "").toChar(),
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 24,
                    5 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1),
                    -1209316087,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )) as Method
                method.invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result = decoded
    }

    // This is a left rotation; for example, with length 5 and rotation 2, abcde becomes cdeab.
    // rotation must not exceed length, or arraycopy throws.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - rotation, rotation)
        System.arraycopy(copy, rotation, result, 0, length - rotation)
    }

    // Reversal runs after rotation, and the order matters: cdeab reversed is baedc, while
    // reversing before rotating gives cbaed.
    if (reverse) {
        val reversed = CharArray(length)
        for (i in 0 until length) {
            reversed[i] = result[length - i - 1]
        }
        result = reversed
    }

    // Each code is lowered by the shift; for example, a shift of 3 turns 'd' (100) into 'a' (97).
    // A negative difference wraps to the low 16 bits through toChar.
    if (shift > 0) {
        for (i in 0 until length) {
            result[i] = (result[i].code - params[2]).toChar()
        }
    }

    return String(result)
}

// Builds the name used to look up a decoding method
private fun buildLookupName(seed: Byte, count: Short, base: Short): String {
    val source = keyBytes
    // value is the next output byte. It starts from base, and each later byte adds the next
    // keyBytes entry, so the output is a running sum over keyBytes from position onwards.
    var value = 110 - base * 3
    val last = count * 2
    var position = seed * 2 + 4
    // The output holds count * 2 + 1 bytes. With count 0 it is a single byte computed from base
    // alone, and keyBytes is never indexed.
    val output = ByteArray(last + 1)
    var i = 0
    // A null keyBytes shifts the start position and value, but for any count above 0 the loop
    // still dereferences source with !!, so null input works only with count 0.
    if (source == null) {
        position++
        value += last
    }
    while (true) {
        // toByte keeps the low 8 bits, so sums wrap; for example, 300 becomes 44.
        output[i] = value.toByte()
        if (i == last) {
            // ISO_8859_1 maps each byte to one char with the same unsigned value, so the string
            // length equals the byte count.
            return String(output, Charsets.ISO_8859_1)
        }
        val step = source!![position]
        position++
        value += step
        i++
    }
}
