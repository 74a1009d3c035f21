/*
 * Renders a brand-group ad row inside a RecyclerView item by putting Compose content into the
 * holder's ComposeView and turning swipes and clicks into onViewClick events. setDataOnView hands
 * control to setDataOnViewContent, which unpacks the item into a Status and its BrandGroup, draws
 * optional dividers around CommonBrandAdItemCompose and passes it callbacks that point back at the
 * holder. The selected store index is kept on the BrandGroup and the log flags on the Status, so
 * both outlast a rebind. The companion also holds key fields set once at class init and a
 * character-mixing routine whose steps come from ReflectionCache; two callbacks use it to register
 * strings with LifecycleFlowRegistry.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat

import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicReference

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad.CommonBrandAdItemCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

import app.network.ChunkList
import app.network.DecodeState7
import app.network.LifecycleFlowRegistry
import app.network.Logger3
import app.network.ReflectionCache
import app.network.ResultBrandGroups
import app.network.StoreList2
import app.network.TextWindow
import app.network.TypedValue2

/**
 * Expects its binding to be a ViewholderComposeContainerBinding, because setDataOnView casts it to
 * reach cvItem.
 */
class CommonBrandAdItemViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    companion object {
        /**
         * Event codes sent through onViewClick. uploadLog uses the separate literal code 500.
         */
        const val EVENT_GO_TO_STORE = 1
        const val EVENT_IMAGE1 = 2
        const val EVENT_IMAGE2 = 3

        /**
         * Read by decodeName only after its first output byte. With extra 0, as every caller
         * passes, the method returns before any read.
         */
        private val nameBytes = byteArrayOf()

        /**
         * XORed with each of keyLong, keyInt and keyChar when decodeString builds each output
         * character.
         */
        private val keyMask = 0x85912742d13fc933uL.toLong()

        private var keyLong: Long = 0L

        private var keyInt: Int = 0

        private var keyChar: Char = '\u0000'

        /**
         * Runs once, when the companion is first loaded, so the keys are set before any callback
         * can reach decodeString.
         */
        init {
            initKeys()
        }

        @Composable
        private fun setDataOnViewContent(
            itemForRecycler: TypedValue2,
            holder: CommonBrandAdItemViewHolder,
            position: Int,
        ) {
            // Both casts throw ClassCastException unless the recycler item wraps a Status whose
            // obj is a BrandGroup.
            val status = itemForRecycler.obj as Status
            val brandGroup = status.obj as ResultBrandGroups.BrandGroup
            val indexerMap = TextWindow(brandGroup.stores().size)
            // Set to false after the first swipe callback, so the initial selection is not logged twice
            val isUiDataUpdate = AtomicReference<Boolean?>(true)

            Column {
                // Rows at positions 0 to 3 get no top spacer or dividers. Position 4 and later get
                // a spacer and divider above and a divider below.
                if (position > 3) {
                    VerticalSpacer(20.dp)
                    HorizontalDivider(DravonixColor.g20)
                }
                val index = status.hashCode()
                val preIndex = brandGroup.selectedIndex
                val isShowTitle = holder.isShowTitle
                // Not wrapped in remember, so it is rebuilt on each recomposition and always
                // captures the current isUiDataUpdate and brandGroup.
                val onSwipe = { selectedIndex: Int, store: StoreList2.Store ->
                    onItemSelected(isUiDataUpdate, holder, brandGroup, selectedIndex, store)
                }
                // remember with no keys keeps the first lambda, and the holder it captured, for as
                // long as this composition lasts.
                val onItemClick = remember {
                    { store: StoreList2.Store -> onItemClickEvent(holder, store) }
                }
                val onImageClick = remember {
                    { imageIndex: Int, store: StoreList2.Store -> onItemSecondaryClick(holder, imageIndex, store) }
                }
                val save = remember {
                    { registerFirstString() }
                }
                val save1 = remember {
                    { registerSecondString() }
                }
                CommonBrandAdItemCompose(
                    index,
                    preIndex,
                    indexerMap,
                    brandGroup,
                    isShowTitle,
                    onSwipe,
                    onItemClick,
                    onImageClick,
                    save,
                    save1,
                )
                if (position > 3) {
                    HorizontalDivider(DravonixColor.g20)
                }
            }
            // Runs during composition, after the Column's content. It logs the selected store only
            // when a bind has already finished and isUploadLog has been set again. On a Status
            // whose isViewHolderSuccessDone starts false, the first pass therefore logs nothing,
            // and the next two lines mark it done and clear the request.
            if (brandGroup.stores().isNotEmpty() && status.isUploadLog && status.isViewHolderSuccessDone) {
                holder.uploadLog(brandGroup.stores()[brandGroup.selectedIndex])
            }
            status.isUploadLog = false
            status.isViewHolderSuccessDone = true
        }

        /**
         * preIndex here is the newly selected index from the swipe. The first call after
         * composition only records it, and later calls also log the store. For example, swipes to
         * 2 and then 3 log only the store at 3, and selectedIndex ends at 3.
         */
        private fun onItemSelected(
            isUiDataUpdate: AtomicReference<Boolean?>,
            holder: CommonBrandAdItemViewHolder,
            brandGroup: ResultBrandGroups.BrandGroup,
            preIndex: Int,
            store: StoreList2.Store
        ) {
            if (isUiDataUpdate.get() != true) {
                holder.uploadLog(store)
            }
            isUiDataUpdate.set(false)
            brandGroup.selectedIndex = preIndex
        }

        private fun onItemClickEvent(
            holder: CommonBrandAdItemViewHolder,
            store: StoreList2.Store
        ) {
            holder.onViewClick(eventType = EVENT_GO_TO_STORE, extraObject = store)
        }

        /**
         * position 0 maps to EVENT_IMAGE1 and any other value maps to EVENT_IMAGE2. The raw
         * position is still passed on as the second argument.
         */
        private fun onItemSecondaryClick(
            holder: CommonBrandAdItemViewHolder,
            position: Int,
            store: StoreList2.Store
        ) {
            Unit.let {
                val eventType = when (position) {
                    0 -> EVENT_IMAGE1
                    else -> EVENT_IMAGE2
                }
                holder.onViewClick(eventType, position, store)
            }
        }

        private fun registerFirstString() {
            // Color.rgb(0, 0, 0) packs an alpha of 255, giving -16777216, so the seed comes out 0.
            // getMode(0) is 0, so the mask is the character 7799.
            val decoded = decodeString(
                Color.rgb(0, 0, 0) + 16777216,
                charArrayOf(),
                charArrayOf(),
                (7799 - View.MeasureSpec.getMode(0)).toChar(),
                charArrayOf(),
            )
            LifecycleFlowRegistry.register(decoded.intern())
        }

        private fun registerSecondString() {
            // Both library calls get zero input and return zero. The sign tests then give a seed
            // of 0 and a mask character of 28037.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val seed = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
            val complexToFloat = TypedValue.complexToFloat(0)
            val mask = ((if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 28037).toChar()
            val decoded = decodeString(seed, charArrayOf(), charArrayOf(), mask, charArrayOf())
            LifecycleFlowRegistry.register(decoded.intern())
        }

        /**
         * Called only from the companion init. The values are used only after being XORed with
         * keyMask in decodeString.
         */
        private fun initKeys() {
            keyLong = -8822227027110147789L
            keyInt = -784348877
            keyChar = '\ud0ac'
        }

        // Decrypts an encoded string; the per-character steps are resolved reflectively through ReflectionCache
        private fun decodeString(seed: Int, key: CharArray, table: CharArray, mask: Char, data: CharArray): String {
            val state = DecodeState7()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = tableCopy[2] + seed.toChar().code
            val length = data.size
            val result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val first = try {
                    // Each step looks up a cached Method by its integer id. On a miss, it loads
                    // one from a char, two ints, an id, a flag, a name and parameter types, then
                    // invokes it statically with a null receiver.
                    var method = ReflectionCache.lookup(1954374505)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = ReflectionCache.load(
                            (Gravity.getAbsoluteGravity(0, 0) + 41584).toChar(),
                            AndroidCharacter.getMirror('0').code - 8,
                            5 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause, so a failure inside the invoked method surfaces as its
                    // own exception rather than as the reflective wrapper.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.lookup(852409275)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = ReflectionCache.load(
                            Color.blue(0).toChar(),
                            83 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            6 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            29714770,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key slot cycles with the position: for example, position 6 reads keyCopy[2].
                val product = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.lookup(-1895476707)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val pointLength = PointF.length(0f, 0f)
                        method = ReflectionCache.load(
                            (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1).toChar(),
                            (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 93,
                            5 - (if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1),
                            -1139900172,
                            false,
                            decodeName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val mixed = try {
                    var method = ReflectionCache.lookup(-2005756997)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (ExpandableListView.getPackedPositionChild(0L) + 38523).toChar(),
                            198 - Color.argb(0, 0, 0, 0),
                            5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            -1149681326,
                            false,
                            decodeName(0, 3, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // These writes at index second are read back on later iterations, so each output
                // character depends on every earlier step.
                tableCopy[second] = mixed
                keyCopy[second] = state.outChar
                // keyInt's masked value is cut to its low 32 bits and keyChar's to its low 16 bits
                // before the XOR. The final toInt().toChar() keeps only the low 16 bits of the
                // result.
                result[state.position] = (data[state.position].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (keyLong xor keyMask)
                        xor (keyInt.toLong() xor keyMask).toInt().toLong()
                        xor (keyChar.code.toLong() xor keyMask).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            return String(result)
        }

        // Builds the short method name passed to ReflectionCache.load
        private fun decodeName(offset: Int, base: Int, extra: Int): String {
            // Each later byte is the previous value minus source[index], with index starting at 4
            // - offset * 3. With extra 0, out holds one byte, last is 0 and the loop returns on
            // its first pass. So the result is a single character with code 106 - base.
            var index = 4 - offset * 3
            val doubled = extra * 2
            var value = 106 - base
            val source = nameBytes
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var count = 0
            while (true) {
                out[count] = value.toByte()
                if (count == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string's length
                    // equals the byte count.
                    return String(out, Charsets.ISO_8859_1)
                }
                val next = source[index]
                count++
                value += -next
                index++
            }
        }
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int,
    ) {
        val cvItem: ComposeView = (binding as ViewholderComposeContainerBinding).cvItem

        // The content is disposed when the view detaches or returns to the pool, so a recycled
        // holder gets a new composition with fresh remembered callbacks.
        cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            setDataOnViewContent(itemForRecycler, this, position)
        }
    }

    /**
     * Read when the content composes, so it must be set before setDataOnView to take effect on
     * that bind.
     */
    var isShowTitle = false

    /**
     * Skips views not attached to a window, so a bind for an off-screen row sends nothing.
     * Otherwise it logs the store's index and sends event 500 carrying a ChunkList holding only
     * that store.
     */
    private fun uploadLog(
        item: StoreList2.Store,
    ) {
        if (ViewCompat.isAttachedToWindow(itemView).not()) return
        Logger3.log(TAG, "${item.index}")
        onViewClick(eventType = 500, extraObject = ChunkList(arrayListOf(item)))
    }

}
