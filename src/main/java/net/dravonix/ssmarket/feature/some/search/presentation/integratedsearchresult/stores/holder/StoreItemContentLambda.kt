/*
 * Renders one store search result as a vertical column inside a composer: an optional top spacer,
 * a clickable StoreCard filled from the item, then a spacer and a padded divider. The class is
 * itself a (Composer, Int) function, so invoke hands the composer and change flags to content.
 * content opens a column node, sets its policy, composition locals, key hash and modifier, emits
 * the children and closes the node. Card taps call holder.onStoreClick, and the companion routes
 * add clicks through a chain of calls that ends in holder.onAddClick. decodeString builds the two
 * strings that decide whether the distance is shown.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.holder

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.widget.ExpandableListView
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import x.Alignments
import x.ApplierNode
import x.Arrangements
import x.ClickableModifier
import x.ColumnLayouts
import x.ComposeNode
import x.ComposeUtil
import x.Composer
import x.ComposerSetter
import x.ComposerUtils
import app.network.DecodeState
import x.Dimension
import x.Modifier
import x.ModifierMaterializer
import x.PaddingModifiers
import app.network.ReflectionCache
import x.SearchResultModel
import x.StoreAddClickCallback
import x.StoreCard
import java.lang.reflect.Method

/**
 * Compose content lambda for StoreItemViewHolder
 */
internal class StoreItemContentLambda(
    private val position: Int,
    private val item: SearchResultModel.StoreSearchItem,
    private val searchKeyword: String,
    private val holder: StoreItemViewHolder
) : (Composer, Int) -> Unit {

    /**
     * Runs each time the composer calls this lambda; changed carries the caller's change flags,
     * which content reads.
     */
    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    private fun content(
        composer: Composer,
        changed: Int
    ) {
        // When the masked change bits equal 2 and the composer reports it can skip, skipToGroupEnd
        // keeps the previous output for this group and nothing below runs.
        if ((changed and 0xb) == 2 && composer.skipping()) {
            composer.skipToGroupEnd()
            return
        }

        val modifier: Modifier = ComposeUtil.modifierOf(Modifier)

        // Column layout node
        val arrangement = Arrangements.top()
        // The column policy stacks children from the top with start alignment; it is computed
        // before the node starts so the updater can apply it below.
        val policy = ColumnLayouts.columnPolicy(arrangement, Alignments.start(), composer, 0)
        val keyHash = ComposerUtils.currentKeyHash(composer)
        val compositionLocals = composer.compositionLocals()
        val materializedModifier = ModifierMaterializer.materialize(composer, modifier)

        val factory: () -> ComposeNode = ComposeNode.factory()

        // The current applier node must be an ApplierNode; otherwise invalidApplier is called
        // before the node is started.
        if (composer.node() !is ApplierNode) {
            ComposerUtils.invalidApplier()
        }
        // startNode opens the column node and must be paired with the endNode at the end of
        // content, after every child is emitted.
        composer.startNode()

        // Emit/reuse node
        if (composer.inserting()) {
            // On the first composition a new node is built from the factory; on recomposition the
            // existing node is reused instead.
            composer.createNode(factory)
        } else {
            composer.useNode()
        }

        // Setters applied through this updater push the policy, composition locals, key hash and
        // modifier onto the node created or reused above.
        val updater = ComposerSetter.apply(composer)

        ComposerSetter.set(updater, policy, ComposeNode.setPolicy())

        ComposerSetter.set(updater, compositionLocals, ComposeNode.setCompositionLocals())

        val setKeyHash = ComposeNode.setKeyHash()
        // The key hash is written when inserting, but on recomposition only when it differs from
        // the stored key, so an unchanged hash causes no update.
        if (!updater.inserting()) {
            if (updater.currentKey() != keyHash) {
                updater.updateKey(keyHash)
                updater.updateKeyValue(keyHash, setKeyHash)
            }
        } else {
            updater.updateKey(keyHash)
            updater.updateKeyValue(keyHash, setKeyHash)
        }

        ComposerSetter.set(updater, materializedModifier, ComposeNode.setModifier())

        // Top spacer only after the first item
        composer.startReplaceGroup(-1728125481)
        // The replace group around this check keeps composition aligned whether or not the spacer
        // is emitted. The spacer appears only for position 2 and above, so positions 0 and 1 start
        // without it.
        if (position > 1) {
            VerticalSpacer(Dimension.dp(8.0f), null, composer, 6, 2)
        }
        composer.endReplaceGroup()

        // Store card
        val cardModifier = PaddingModifiers.padding(
            ClickableModifier.clickable(
                ComposeUtil.modifierOf(Modifier),
                false,
                null,
                null,
                { holder.onStoreClick(item) },
                7
            ),
            Dimension.dp(16.0f),
            Dimension.dp(8.0f)
        )
        // Card fields are read straight from the item; only the address gets a fallback.
        val storeName = item.name()
        val category = item.subtitle()
        val rating = item.rating()
        val reviewCount = item.reviewCount()
        val rawAddress = item.address()
        // A null address reaches StoreCard as an empty string.
        val address = rawAddress ?: ""
        val distance = item.distance()
        // The distance is read twice: distance is passed to StoreCard, and currentDistance is used
        // only in the first comparison below.
        val currentDistance = item.distance()

        // The distance is shown only when it differs from both decoded values
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so the sign term is 0 and firstOffset is 127.
        val firstOffset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 127
        val firstEncoded = byteArrayOf()
        val firstResult = arrayOfNulls<Any>(1)
        // decodeString writes its output into firstResult[0]; the String cast below relies on that
        // slot having been filled.
        decodeString(null, null, firstOffset, firstEncoded, firstResult)
        var showDistance = false
        // The second decode runs only when this first comparison already differs, so showDistance
        // needs both comparisons to differ.
        if (currentDistance != (firstResult[0] as String).intern()) {
            val otherDistance = item.distance()
            val uptimeMillis = SystemClock.uptimeMillis()
            // With a positive uptime the sign term is 1, which gives a secondOffset of 127 as
            // well.
            val secondOffset = 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            val secondEncoded = byteArrayOf()
            val secondResult = arrayOfNulls<Any>(1)
            decodeString(null, null, secondOffset, secondEncoded, secondResult)
            if (otherDistance != (secondResult[0] as String).intern()) {
                showDistance = true
            }
        }

        // The add callback captures holder and item, so the card can report an add for this exact
        // store.
        StoreCard(
            storeName,
            category,
            rating,
            reviewCount,
            address,
            distance,
            showDistance,
            searchKeyword,
            cardModifier,
            StoreAddClickCallback(holder, item),
            composer,
            0,
            0
        )
        // After the card come an 8 dp spacer and a G20 divider padded by 16 dp.
        VerticalSpacer(Dimension.dp(8.0f), null, composer, 6, 2)
        val dividerModifier = PaddingModifiers.paddingDefault(
            ComposeUtil.modifierOf(Modifier),
            Dimension.dp(16.0f),
            0.0f,
            2,
        )
        HorizontalDivider(
            DravonixColor.G20,
            dividerModifier,
            0.0f,
            0,
            composer,
            48,
            12,
        )
        // Closes the column node opened by startNode; every child above was emitted inside it.
        composer.endNode()
    }

    companion object {
        /**
         * encodedBytes supplies the byte steps that decodeLookupName reads; nothing reassigns it.
         */
        private val encodedBytes: ByteArray? = ByteArray(0)
        /**
         * lookupTable is the character table that decodeString indexes. When it is non-null, each
         * entry is converted through a reflected call before use, but the field itself is never
         * replaced.
         */
        private var lookupTable: CharArray? = CharArray(0)
        /**
         * keySeed is passed to a reflected call whose int result is subtracted from every decoded
         * character.
         */
        private var keySeed = 684987003
        /**
         * These flags choose the decodeString branch: byte input wins when useByteInput is set,
         * then char input, and otherwise the int array is used.
         */
        private var useCharInput = true
        private var useByteInput = true

        /**
         * Packs holder and item into an array in that order, because runAddClick reads them back
         * by index and casts them.
         */
        @JvmStatic
        fun performAddClick(holder: StoreItemViewHolder, item: SearchResultModel.StoreSearchItem): Unit {
            return dispatchAddClick(
                arrayOf<Any?>(holder, item),
                800741253,
                -800741253,
                System.currentTimeMillis().toInt()
            ) as Unit
        }

        /**
         * The three int arguments are never read; only args affects the outcome.
         */
        @JvmStatic
        fun dispatchAddClick(args: Array<Any?>, first: Int, second: Int, stamp: Int): Any {
            return runAddClick(args)
        }

        private fun runAddClick(args: Array<Any?>): Any {
            // A wrong order or type in args fails here with a ClassCastException.
            val holder = args[0] as StoreItemViewHolder
            val item = args[1] as SearchResultModel.StoreSearchItem
            return addClick(holder, item)
        }

        private fun addClick(holder: StoreItemViewHolder, item: SearchResultModel.StoreSearchItem): Unit {
            holder.onAddClick(item)
            return Unit
        }

        /**
         * Decodes an obfuscated string into results[0].
         */
        private fun decodeString(
            inputs: IntArray?,
            chars: CharArray?,
            offset: Int,
            encoded: ByteArray,
            results: Array<Any?>
        ) {
            // state holds the length and index that are shared with the reflected step calls
            // below.
            val state = DecodeState()
            var table = lookupTable
            // Each table entry is converted by a reflected method that is looked up by id in
            // ReflectionCache and loaded when absent. The converted copy is used only for this
            // call.
            if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                for (index in 0 until size) {
                    val source = table[index]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.lookup(-1911114916)
                        if (method == null) {
                            val nameKey: Byte = 0
                            val nameOffset: Byte = nameKey
                            method = ReflectionCache.load(
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                TextUtils.indexOf("", "", 0) + 156,
                                5 - (Process.myPid() shr 22),
                                1372021873,
                                false,
                                decodeLookupName(nameKey.toShort(), nameOffset, (nameOffset + 1).toByte()),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        charValue = (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps errors thrown by the target, so the underlying
                        // cause is rethrown when present and the throwable itself otherwise; each
                        // block below repeats this pattern.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[index] = charValue
                }
                table = converted
            }

            val key: Int
            try {
                var method = ReflectionCache.lookup(1954355533)
                if (method == null) {
                    val nameKey: Byte = 0
                    val nameOffset: Byte = nameKey
                    method = ReflectionCache.load(
                        Color.argb(0, 0, 0, 0).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 82,
                        4 - Process.getGidForName(""),
                        -1414738336,
                        false,
                        decodeLookupName(nameKey.toShort(), nameOffset, nameOffset),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                // The key is recomputed on every call from keySeed through another cached
                // reflected method.
                key = (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // Walks encoded from its last element to its first, so the output is reversed relative
            // to the input. Each character is the table entry at the byte plus offset, minus key.
            if (useByteInput) {
                state.length = encoded.size
                val out = CharArray(state.length)
                state.index = 0
                // The loop body never increments state.index; progress depends on the reflected
                // call that receives state after each character.
                while (state.index < state.length) {
                    out[state.index] =
                        (table!![encoded[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.lookup(380460601)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 60,
                                (Process.myTid() shr 22) + 5,
                                -914585324,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The result is handed back through results[0] rather than as a return value.
                results[0] = String(out)
                return
            }

            if (useCharInput) {
                // chars must be non-null when this branch runs; the table index is the char code
                // minus offset.
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.lookup(380460601)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = ReflectionCache.load(
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                                (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1) + 59,
                                4 - TextUtils.lastIndexOf("", '0'),
                                -914585324,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                results[0] = String(out)
                return
            }

            // Unlike the other branches, this loop advances the index itself through next, reading
            // inputs backwards and subtracting offset.
            var next = 0
            state.length = inputs!!.size
            val out = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                out[state.index] = (table!![inputs[state.length - 1 - state.index] - offset].code - key).toChar()
                next = state.index + 1
            }
            results[0] = String(out)
        }

        /**
         * Builds a reflection lookup name from the encoded byte array.
         */
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeLookupName(keyA: Short, keyB: Byte, keyC: Byte): String {
            val data = encodedBytes
            // With keyA 0 the length is 1, so the loop writes only the starting value and returns
            // before reading any data. Both callers pass a zero keyA.
            val length = 1 - keyA * 4
            // A keyC of 0 starts value at 66, and a keyC of 1 starts it at 68.
            var value = keyC * 2 + 66
            var position = 3 - keyB * 2
            val outBytes = ByteArray(length)
            var index = 0
            // A null array shifts the starting value by length; any step past the first byte would
            // then throw at data!!.
            if (data == null) {
                value += length
            }
            while (true) {
                outBytes[index] = value.toByte()
                if (++index == length) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into one
                    // character.
                    return java.lang.String(outBytes, 0).toString()
                }
                // Each later byte adds the next encodedBytes entry to the running value; when keyB
                // is 0 the first entry read is at index 4.
                position++
                value += data!![position]
            }
        }
    }
}
