/*
 * Supplies Compose building blocks for a form: a toggle menu button, a small rounded label, and a
 * text field laid out above a square image slot, each using hand-built ConstraintLayout parts (a
 * Measurer2, a ConstraintLayoutScope, a remembered measure policy and a helpers-changed callback).
 * Some strings shown or compared by this UI are not literals; they are produced at run time by two
 * private decoders that read tables held in the object and call helper methods obtained from
 * MethodCache, passing one state object between those calls. Kotlin runs the object's init on
 * first access, so the character table and key are in place before any decoder reads them.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

import java.io.File
import java.lang.reflect.Method
import java.nio.ByteBuffer

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.theme.Blue20
import net.dravonix.ssmarket.core.ui.compose.theme.Blue70
import net.dravonix.ssmarket.core.ui.compose.theme.Gray90

object TextFieldComponents {

    /**
     * Filled once in init and only read afterwards; decode reads it at offset + index, so each
     * caller chooses its string by passing an offset into this table.
     */
    private val encodedChars: CharArray
    /**
     * Passed unchanged, with the index and the caller's key, to the per-character helper in
     * decode.
     */
    private val cipherKey: Long

    // Key table and name table used by the block decoder
    private val blockKeys = intArrayOf()
    /**
     * Read by decodeName as a run of byte differences, each one subtracted from the running value.
     */
    private val nameTable = byteArrayOf()

    init {
        val chars = CharArray(2270)
        // ISO-8859-1 turns each char into one byte, and asCharBuffer joins each pair of bytes
        // big-endian into one char, so the 2270 chars come from 4540 source bytes.
        ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 2270)
        encodedChars = chars
        cipherKey = -634860809971512679L
    }

    @Composable
    fun ToggleMenuButton(
        text: String,
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        onClick: () -> Unit = {},
        showArrow: Boolean = false,
    ) {
        // clip comes before clickable so the press ripple stays inside the rounded corners; the
        // background colour follows the selected flag.
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(4.dp))
                .clickable(onClick = onClick)
                .background(if (selected) Blue20 else DravonixColor.G10)
                .padding(ButtonDefaults.ContentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The two weight(1f) spacers share the leftover width equally, centring the text; when
            // showArrow is true the arrow keeps its own width at the end, so the text is centred
            // in the space left of the arrow rather than in the whole row.
            Spacer(Modifier.weight(1f))
            DravonixText(
                text,
                if (selected) DravonixFont.b1sb15 else DravonixFont.b1r15,
                color = if (selected) Blue70 else Gray90,
            )
            Spacer(Modifier.weight(1f))
            if (showArrow) {
                Image(painterResource(R.drawable.ic_arrow_right_16_ver01), contentDescription = null)
            }
        }
    }

    @Composable
    fun Label(modifier: Modifier, text: String, textColor: Color, backgroundColor: Color) {
        // Forwards to OutlinedLabel with its defaults: 4 dp corners, a border coloured like the
        // fill, 3 dp horizontal and 0 dp vertical padding.
        OutlinedLabel(modifier, text, textColor, backgroundColor)
    }

    @Composable
    private fun OutlinedLabel(
        modifier: Modifier = Modifier,
        text: String,
        textColor: Color,
        backgroundColor: Color,
        cornerRadius: Int = 4,
        borderColor: Color = backgroundColor,
        borderWidth: Dp = 0.dp,
        horizontalPadding: Dp = 3.dp,
        verticalPadding: Dp = 0.dp,
    ) {
        // borderColor defaults to backgroundColor, so any border drawn with the defaults matches
        // the fill; a caller must pass both a width and a different colour to get a visible
        // outline.
        val border = BorderStroke(borderWidth, borderColor)
        // The Int radius becomes a Float and then Dp, e.g. 4 becomes 4.0f and then 4.dp, and the
        // same shape is used for border and background so their edges match.
        val radius = cornerRadius.toFloat()
        Column(
            modifier = modifier
                .border(border, RoundedCornerShape(radius.dp))
                .background(backgroundColor, RoundedCornerShape(radius.dp)),
        ) {
            // The two padding calls add up, so the bottom inset is verticalPadding plus 1 dp; with
            // the defaults that is 3 dp on each side, 0 dp at the top and 1 dp at the bottom.
            DravonixText(
                text,
                DravonixFont.c1sb10,
                modifier = Modifier
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                    .padding(bottom = 1.dp),
                color = textColor,
            )
        }
    }

    /**
     * The field content is built by DgGClosure7, which receives the content tracker, the scope,
     * the helpers-changed callback and the field parameters; the ImageSlot is then composed below
     * it in the same column.
     */
    @Composable
    fun TextFieldWithImage(
        modifier: Modifier = Modifier,
        initialText: String = "",
        hint: String = "",
        imagePath: String = "",
        onImageClick: () -> Unit = {},
        onImageRemove: () -> Unit = {},
        caption: String = "",
        enabled: Boolean = true,
        isError: Boolean = false,
        onTextClick: (() -> Unit)? = null,
        onDone: (() -> Unit)? = null,
        maxLength: Int = 0,
        offset: IntOffset = IntOffset.Zero,
        focusManager: FocusManager? = null,
    ) {
        // remember has no keys, so only the initialText of the first composition is kept; a later
        // initialText passed by the caller is ignored.
        val rememberedText = remember { initialText }
        Column(modifier = modifier.fillMaxSize().padding(bottom = 20.dp)) {
            // zIndex(1f) draws this area above siblings left at the default 0, such as the image
            // slot below.
            val constraintModifier = Modifier.padding(bottom = 1.dp).fillMaxWidth().zIndex(1f)
            // Expanded ConstraintLayout
            val density = LocalDensity.current
            // These remembered objects live across recompositions and tie content, measurement and
            // placement together the same way as in ImageSlot.
            val measurer = remember { Measurer2(density) }
            val scope = remember { ConstraintLayoutScope() }
            val remembered = remember { mutableStateOf(false) }
            val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
            // neverEqualPolicy makes every write count as a change, even of Unit, so the measure
            // policy that reads this value measures again each time the content recomposes.
            val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
            // Keyed on the measurer and the fixed level 257, which is the same value the inline
            // policy in ImageSlot passes to performMeasure.
            val measurePolicy = remember<MeasurePolicy>(measurer, 257) {
                ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remembered)
            }
            // Built from the same boolean and constraint set that the inline callback in ImageSlot
            // flips and marks dirty.
            val onHelpersChanged = remember<() -> Unit> { ToggleDirtyAction(remembered, constraintSet) }
            val semanticsBlock = remember<SemanticsPropertyReceiver.() -> Unit>(measurer) {
                DesignInfoSemanticsBlock(measurer)
            }
            // MultiMeasureLayout permits measuring a child more than once during a single pass,
            // which the constraint solver may need.
            MultiMeasureLayout(
                modifier = constraintModifier.semantics(properties = semanticsBlock),
                content = rememberComposableLambda(
                    1200550679,
                    true,
                    DgGClosure7(
                        contentTracker, scope, onHelpersChanged, rememberedText, hint, onTextClick, caption,
                        isError, enabled, maxLength, offset, onDone, focusManager,
                    ),
                ) as @Composable () -> Unit,
                measurePolicy = measurePolicy,
            )
            ImageSlot(imagePath, onImageClick, onImageRemove, focusManager)
        }
    }

    @Composable
    private fun ImageSlot(
        imagePath: String = "",
        onImageClick: () -> Unit = {},
        onImageRemove: () -> Unit = {},
        focusManager: FocusManager? = null,
    ) {
        // Only the empty slot is clickable, so a slot showing an image reacts only to its remove
        // icon; clearFocus runs before onImageClick so a focused text field loses focus first.
        val slotModifier = if (imagePath.isEmpty()) {
            Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(DravonixColor.G10, RoundedCornerShape(4.dp))
                .fillMaxWidth()
                .aspectRatio(1f)
                .clickable {
                    focusManager?.clearFocus()
                    onImageClick()
                }
        } else {
            Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(DravonixColor.G10, RoundedCornerShape(4.dp))
                .fillMaxWidth()
                .aspectRatio(1f)
        }
        // Expanded ConstraintLayout
        val density = LocalDensity.current
        val measurer = remember { Measurer2(density) }
        val scope = remember { ConstraintLayoutScope() }
        val remembered = remember { mutableStateOf(false) }
        val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
        val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        val measurePolicy = remember<MeasurePolicy>(measurer, 257) {
            object : MeasurePolicy {
                /**
                 * Passed to performMeasure as the optimization level, matching the 257 used as the
                 * remember key.
                 */
                private val optimizationLevel = 257

                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints,
                ): MeasureResult {
                    // performMeasure fills this map with a placeable for each measurable, and
                    // PlacementBlock later reads it to place them; LinkedHashMap keeps them in
                    // insertion order.
                    val placeableMap: MutableMap<Measurable, Placeable> = LinkedHashMap()
                    // Read only to subscribe: the content lambda writes this on every run, so each
                    // recomposition of the content schedules a new measure.
                    contentTracker.value
                    val layoutSize = measurer.performMeasure(
                        constraints, layoutDirection, constraintSet, measurables, placeableMap, optimizationLevel,
                    )
                    // Reading the boolean after measuring subscribes to it, so a flip by
                    // onHelpersChanged forces another measure.
                    remembered.value
                    return layout(
                        layoutSize.width,
                        layoutSize.height,
                        placementBlock = PlacementBlock(measurer, measurables, placeableMap),
                    )
                }
            }
        }
        val onHelpersChanged = remember<() -> Unit> {
            {
                // Flipping the boolean invalidates the measure policy, and knownDirty tells the
                // constraint set that its constraints have changed.
                remembered.value = !remembered.value
                constraintSet.knownDirty = true
            }
        }
        val semanticsBlock = remember<SemanticsPropertyReceiver.() -> Unit>(measurer) {
            { designInfoProvider = measurer }
        }
        MultiMeasureLayout(
            modifier = slotModifier.semantics(properties = semanticsBlock),
            content = {
                contentTracker.value = Unit
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                with(scope) {
                    // With no image the slot shows a camera icon and a caption in a column centred
                    // in the parent.
                    if (imagePath.isEmpty()) {
                        Column(
                            modifier = Modifier.constrainAs(createRef()) { centerTo(parent) },
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            val painter = painterResource(R.drawable.ic_camera_filled_32_gray50_ver01)
                            val description = arrayOfNulls<Any>(1)
                            // Two ints make one 64-bit block, which decodeBlocks turns into four
                            // chars; the length argument then keeps only the first chars of those
                            // four as the icon's content description.
                            decodeBlocks(
                                intArrayOf(928875247, 1710928334),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4,
                                description,
                            )
                            // intern returns the pooled String instance equal to the decoded text.
                            Image(painter, (description[0] as String).intern())
                            DravonixText(
                                stringResource(LocaleR.string.loc_text_2943),
                                DravonixFont.b4r12,
                                color = DravonixColor.G60,
                            )
                        }
                    } else {
                        val imageModifier = Modifier.fillMaxSize().padding(8.dp)
                        // Paths for which isRemoteImage is true are passed to the painter as
                        // strings; any other path is wrapped in a File.
                        Image(
                            rememberImagePainter(if (isRemoteImage(imagePath)) imagePath else File(imagePath)) as Painter,
                            "",
                            imageModifier,
                        )
                        // Pins the remove icon to the parent's top and end corner;
                        // clip(CircleShape) before clickable keeps the ripple circular.
                        val removeModifier = Modifier
                            .constrainAs(createRef()) {
                                top.linkTo(parent.top)
                                end.linkTo(parent.end)
                            }
                            .clip(CircleShape)
                            .clickable(
                                onClick = remember<() -> Unit>(onImageRemove) { UnitCallbackAdapter(onImageRemove) },
                            )
                        Image(painterResource(R.drawable.ic_x_circle_filled_24_gray60_ver01), "", removeModifier)
                    }
                }
                if (scope.helpersHashCode != helpersHashCode) {
                    // When the set of helpers declared in the scope changed during this
                    // composition, the callback runs after composition commits, flipping the flag
                    // and marking the constraints dirty.
                    SideEffect(onHelpersChanged)
                }
            },
            measurePolicy = measurePolicy,
        )
    }

    /**
     * Decodes a marker from encodedChars and returns whether the path contains it; the key, offset
     * and length are computed from platform calls at each call.
     */
    internal fun isRemoteImage(path: String): Boolean {
        val out = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
            2265 - KeyEvent.getModifierMetaStateMask().toByte(),
            (Process.myTid() shr 22) + 4,
            out,
        )
        return path.contains((out[0] as String).intern())
    }

    // Rethrows the cause of a failed reflective call
    private inline fun <T> unwrapped(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

    // Decodes a string from the packed character table
    private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
        val state = CipherState()
        val values = LongArray(length)
        state.index = 0
        while (state.index < length) {
            val index = state.index
            val encoded = encodedChars[offset + index]
            val mixed = unwrapped {
                // MethodCache.lookup is tried by id first; only on a miss is the method resolved,
                // using arguments computed from platform calls, along with the parameter types the
                // call needs.
                val method = MethodCache.lookup(1068011353)
                    ?: MethodCache.resolve(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 6,
                        4 - TextUtils.lastIndexOf("", '0', 0),
                        212032944, false, "", arrayOf<Class<*>>(Integer.TYPE),
                    )
                (method as Method).invoke(null, encoded.code) as Long
            }
            values[index] = unwrapped {
                val method = MethodCache.lookup(-1811229657) ?: run {
                    val mirror = (AndroidCharacter.getMirror('0').code - 48).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    MethodCache.resolve(
                        mirror,
                        533 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                        5 - KeyEvent.normalizeMetaState(0),
                        -1493104946, false, "",
                        arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE),
                    )
                }
                (method as Method).invoke(null, mixed, index.toLong(), cipherKey, key.code) as Long
            }
            unwrapped {
                val method = MethodCache.lookup(1756743286)
                    ?: MethodCache.resolve(
                        (TextUtils.getCapsMode("", 0, 0) + 62663).toChar(),
                        10 - TextUtils.indexOf("", "", 0, 0),
                        4 - MotionEvent.axisFromString(""),
                        1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                (method as Method).invoke(null, state, state)
            }
        }
        val chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // toInt().toChar() keeps the low 16 bits, e.g. 0x10041L becomes 65601 and then 'A'
            // (0x0041).
            chars[state.index] = values[state.index].toInt().toChar()
            unwrapped {
                val method = MethodCache.lookup(1756743286)
                    ?: MethodCache.resolve(
                        (android.graphics.Color.argb(0, 0, 0, 0) + 62663).toChar(),
                        10 - android.graphics.Color.alpha(0),
                        5 - TextUtils.getCapsMode("", 0, 0),
                        1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                (method as Method).invoke(null, state, state)
            }
        }
        // The decoded text is returned through the one-slot array rather than as a return value.
        out[0] = String(chars)
    }

    // Decodes a string packed as pairs of 32-bit blocks
    private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
        val state = BlockCipherState()
        val block = CharArray(4)
        val result = CharArray(data.size * 2)
        var keys = blockKeys
        val firstPass = IntArray(keys.size)
        for (i in keys.indices) {
            val key = keys[i]
            firstPass[i] = unwrapped {
                val method = MethodCache.lookup(1869716954)
                    ?: MethodCache.resolve(
                        (26618 - View.getDefaultSize(0, 0)).toChar(),
                        260 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                        1551519539, false, decodeName(0, 1, 0), arrayOf<Class<*>>(Integer.TYPE),
                    )
                (method as Method).invoke(null, key) as Int
            }
        }
        keys = firstPass
        // roundKeys takes its size from the first pass; its contents come from the second pass
        // through the arraycopy below.
        val roundKeys = IntArray(keys.size)
        var source = blockKeys
        val secondPass = IntArray(source.size)
        for (i in source.indices) {
            val key = source[i]
            secondPass[i] = unwrapped {
                val method = MethodCache.lookup(1869716954) ?: run {
                    val minVolume = AudioTrack.getMinVolume()
                    MethodCache.resolve(
                        (26617 - MotionEvent.axisFromString("")).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 260,
                        5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        1551519539, false, decodeName(0, 1, 0), arrayOf<Class<*>>(Integer.TYPE),
                    )
                }
                (method as Method).invoke(null, key) as Int
            }
        }
        source = secondPass
        // Both passes map blockKeys one entry to one entry, so the arrays have the same length and
        // keys.size entries fill roundKeys exactly.
        System.arraycopy(source, 0, roundKeys, 0, keys.size)
        state.position = 0
        while (state.position < data.size) {
            // Splits two ints into four 16-bit chars and joins them back, e.g. 0x12345678 gives
            // 0x1234 and 0x5678, and (0x1234 shl 16) + 0x5678 is 0x12345678 again.
            block[0] = (data[state.position] shr 16).toChar()
            block[1] = data[state.position].toChar()
            block[2] = (data[state.position + 1] shr 16).toChar()
            block[3] = data[state.position + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // The keys are shuffled before each block and again after it, so every block sees a
            // key order that depends on all earlier blocks.
            BlockCipherState.shuffleKeys(roundKeys)
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = BlockCipherState.feistel(state.left)
                val next = unwrapped {
                    val method = MethodCache.lookup(109855307) ?: run {
                        val metaChar = KeyEvent.normalizeMetaState(0).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        MethodCache.resolve(
                            metaChar,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 559,
                            Drawable.resolveOpacity(0, 0) + 5,
                            898076834, false, "",
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                }
                // Each round moves the right half to the left and puts the new value on the right.
                state.left = state.right
                state.right = next
            }
            // This swap reverses the one made by the last round, before the two closing key XORs.
            val left = state.left
            state.left = state.right
            state.right = left
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            // ushr shifts in zeros, so a negative half still gives its top 16 bits as an unsigned
            // char.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.shuffleKeys(roundKeys)
            // position counts ints and each int yields two chars, so the block at int p fills
            // chars 2p to 2p+3; for blocks not to overlap, the helper below must move position
            // forward by two ints.
            result[state.position * 2] = block[0]
            result[state.position * 2 + 1] = block[1]
            result[state.position * 2 + 2] = block[2]
            result[state.position * 2 + 3] = block[3]
            unwrapped {
                val method = MethodCache.lookup(-1112987834) ?: run {
                    val offsetChar = TextUtils.getOffsetBefore("", 0).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    MethodCache.resolve(
                        offsetChar,
                        280 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        View.resolveSize(0, 0) + 5,
                        -1901922897, false, decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                }
                (method as Method).invoke(null, state, state)
            }
        }
        // Only the first length chars are kept, so length must not exceed twice data.size.
        out[0] = String(result, 0, length)
    }

    /**
     * Builds count * 4 + 1 bytes, e.g. count 1 gives 5; the first byte depends on start, and each
     * later byte is the previous one minus a nameTable byte, read from an index set by step.
     */
    private fun decodeName(count: Short, start: Short, step: Short): String {
        val table = nameTable
        val size = count * 4 + 1
        var value = 122 - start * 54
        var index = 4 - step * 2
        val bytes = ByteArray(size)
        var written = 0
        while (true) {
            val next = written + 1
            bytes[written] = value.toByte()
            if (next == size) {
                // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a char
                // from 0 to 255.
                return java.lang.String(bytes, 0).toString()
            }
            // The sum is computed as an Int and cut to its low 8 bits when stored, so values
            // outside the byte range wrap around.
            value = -table[index] + value
            index++
            written = next
        }
    }
}
