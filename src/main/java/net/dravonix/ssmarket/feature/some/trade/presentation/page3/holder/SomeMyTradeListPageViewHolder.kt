/*
 * Binds one trade list entry to a list row: it loads a thumbnail, fills the title, description and
 * two formatted counts, and routes taps to onViewClick with codes 0 to 3. The heart's visibility
 * depends on comparing the entry's status with a string that the companion's decodeString builds
 * at runtime. decodeString walks its input one position at a time and gets per-step indices and
 * key mixes from static methods resolved by reflection and cached in ClassLookup.methodCache. The
 * companion's key fields are set by initKeys in its init block before any decoding. A heart that
 * is already selected reports code 0 at once; otherwise code 0 is reported only after its
 * grow-then-shrink animation ends.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page3.holder

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.trade.databinding.SomeMyTradeListPageItemBinding

import app.network.ReflectionCache as ClassLookup
import net.dravonix.ssmarket.R
import x.DecodeCursor
import x.ListItem
import x.TradeListResponse

class SomeMyTradeListPageViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeMyTradeListPageItemBinding>(itemView) {
    /**
     * Built once per holder and reused for every heart tap, so onHeartClick replaces its listener
     * each time; passing true makes the set share one interpolator across both scale animations.
     */
    private val animationSet = AnimationSet(true)
    /**
     * Read at bind time in setDataOnView: true gives the action button its first label and click
     * code 2, false gives the other label and code 3, so changing it only affects rows bound
     * afterwards.
     */
    var isMyTradeTab: Boolean = false

    init {
        animationSet.addAnimation(getBiggerAnim())
        animationSet.addAnimation(getOriginAnim())
    }

    override fun initBinding() {
        binding.ivThumbnail.clip(4)
    }

    private fun getBiggerAnim(): Animation {
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5f, 0.5f scales around the view's
        // centre, here from 0.3x to 1.3x over 150 ms; fillAfter keeps the end size.
        val anim = ScaleAnimation(0.3f, 1.3f, 0.3f, 1.3f, 1, 0.5f, 1, 0.5f)
        anim.duration = 150L
        anim.fillAfter = true
        return anim
    }

    private fun getOriginAnim(): Animation {
        // Starts at 1.3x, the bigger animation's end scale, and returns to 1.0x over 100 ms around
        // the same centre pivot.
        val backAnim = ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, 1, 0.5f, 1, 0.5f)
        backAnim.duration = 100L
        backAnim.fillAfter = true
        return backAnim
    }

    override fun setDataOnView(items: ArrayList<ListItem>, itemForRecycler: ListItem, position: Int) {
        // Unchecked cast: a row whose obj is any other type throws ClassCastException here.
        val tradeListEntry = itemForRecycler.obj as TradeListResponse.TradeListEntry
        val binding = this.binding
        glideManager.load(tradeListEntry.imageUrl.toResizedImageUrl200x200())
            .apply(GlideOption.logoCenterCrop).into(binding.ivThumbnail)
        // isSelected drives the heart's look and is read again by onHeartClick to choose between
        // reporting at once and animating first.
        binding.ivHeart.isSelected = tradeListEntry.isLiked
        val status = tradeListEntry.status
        // The value to compare against is kept encoded and decoded at runtime
        val decodedStatus = arrayOfNulls<Any>(1)
        // decodeString writes its String result into the one-slot array, which is read and cast
        // right after.
        decodeString(
            charArrayOf(),
            -1226468067 + TextUtils.indexOf("", "", 0, 0),
            charArrayOf(),
            charArrayOf(),
            View.MeasureSpec.getMode(0).toChar(),
            decodedStatus
        )
        // Kotlin's == compares string content, so a matching status hides the heart completely and
        // any other status shows it.
        if (status == (decodedStatus[0] as String).intern()) {
            binding.ivHeart.visibility = View.GONE
        } else {
            binding.ivHeart.visibility = View.VISIBLE
        }
        binding.tvTitle.text = tradeListEntry.title
        binding.tvDescription.text = tradeListEntry.description
        // Each count is comma-grouped before being placed into a string resource that
        // setTextForHTML renders as HTML.
        CommonUtil.setTextForHTML(binding.tvFirstCount, getString(R.string.loc_text_327, tradeListEntry.firstCount.getCommaNumber()))
        CommonUtil.setTextForHTML(binding.tvSecondCount, getString(R.string.loc_text_1418, tradeListEntry.secondCount.getCommaNumber()))
        if (isMyTradeTab) {
            binding.tvAction.text = getString(R.string.loc_text_314)
            // Listeners are set again on every bind, so a recycled holder never keeps a handler
            // for an earlier entry.
            binding.btnAction.setOnClickListener {
                onViewClick(2)
            }
        } else {
            binding.tvAction.text = getString(R.string.loc_text_651)
            binding.btnAction.setOnClickListener {
                onViewClick(3)
            }
        }
        binding.layoutContent.setOnClickListener {
            onViewClick(1)
        }
        // Passes this holder's binding so the handler and the posted animation act on the views
        // bound now.
        binding.ivHeart.setOnClickListener { heartView ->
            onHeartClick(heartView, binding)
        }
        // Both views are set in both branches so a recycled row never keeps the previous entry's
        // divider or spacing.
        if (tradeListEntry.isLastItem) {
            binding.viewDivider.visibility = View.GONE
            binding.viewBottomSpace.visibility = View.VISIBLE
        } else {
            binding.viewDivider.visibility = View.VISIBLE
            binding.viewBottomSpace.visibility = View.GONE
        }
    }

    private fun onHeartClick(heartView: View, binding: SomeMyTradeListPageItemBinding) {
        // An already selected heart reports code 0 with no animation; its selected state is only
        // reset when the row is bound again.
        if (heartView.isSelected) {
            onViewClick(0)
            return
        }
        // Selected before animating, so a second tap during the animation takes the early return
        // above.
        heartView.isSelected = true
        // Replaces any earlier listener on the shared set; code 0 is reported only from
        // onAnimationEnd.
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                onViewClick(0)
            }
        })
        // The animation start is posted through postWithLifeCycleOnViewHolder with the binding's
        // lifecycle owner instead of running inline.
        postWithLifeCycleOnViewHolder(binding.lifecycleOwner) {
            startHeartAnimation(binding)
        }
    }

    private fun startHeartAnimation(binding: SomeMyTradeListPageItemBinding) {
        binding.ivHeart.startAnimation(animationSet)
    }

    companion object {
        /**
         * These start at zero and are filled by initKeys from the companion init; decodeString
         * XORs each with the same 64-bit constant, so they must be set before any call.
         */
        private var keyInt = 0
        private var keyChar = '\u0000'
        private var keyLong = 0L
        private val nameData = byteArrayOf()
        private const val nameSeed = 143

        init {
            initKeys()
        }

        // Decodes an encoded string and stores it in result[0]
        private fun decodeString(
            seed: CharArray,
            shift: Int,
            encoded: CharArray,
            table: CharArray,
            mask: Char,
            result: Array<Any?>
        ) {
            // The cursor is passed to the reflected helpers, and its position and current value
            // are read back after they run.
            val cursor = DecodeCursor()
            val state = CharArray(seed.size)
            val keys = CharArray(table.size)
            // Works on copies, so the caller's seed and table arrays stay unchanged while state
            // and keys are mixed.
            System.arraycopy(seed, 0, state, 0, seed.size)
            System.arraycopy(table, 0, keys, 0, table.size)
            state[0] = (state[0].code xor mask.code).toChar()
            // toChar keeps only the low 16 bits of shift before it is added to keys[2].
            keys[2] = (keys[2].code + shift.toChar().code).toChar()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            // Produces exactly one output char per encoded char, so the result has the same length
            // as encoded.
            while (cursor.position < encoded.size) {
                val firstIndex: Int = try {
                    val args = arrayOf<Any?>(cursor)
                    // Each helper Method is resolved once per process under its integer key and
                    // then reused from the cache.
                    var method: Any? = ClassLookup.methodCache.get(-983591973)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ClassLookup.resolveClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                            (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 245
                        ) as Class<*>).getMethod("", Any::class.java)
                        ClassLookup.methodCache.put(-983591973, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own error, while lookup failures
                    // without a cause are rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val secondIndex: Int = try {
                    val args = arrayOf<Any?>(cursor)
                    var method: Any? = ClassLookup.methodCache.get(-931140472)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val lookupClass = ClassLookup.resolveClass(
                            5 - (KeyEvent.getMaxKeyCode() shr 16),
                            (TextUtils.indexOf("", "", 0) + 20436).toChar(),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 159
                        ) as Class<*>
                        val nameStart = nameData.size.toByte()
                        val nameLength = (nameStart - 4).toByte()
                        method = lookupClass.getMethod(methodName(nameStart.toInt(), nameLength.toShort(), nameLength), Any::class.java)
                        ClassLookup.methodCache.put(-931140472, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // position % 4 means only the first four state chars feed this value; the product
                // is computed in Int.
                val scaledState = state[cursor.position % 4].code * 32718
                val firstKey = keys[firstIndex]
                try {
                    // This helper is called only for its effect; its return value is not used.
                    val args = arrayOf<Any?>(cursor, scaledState, firstKey.code)
                    var method: Any? = ClassLookup.methodCache.get(-323124949)
                    if (method == null) {
                        val lookupClass = ClassLookup.resolveClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 5,
                            (MotionEvent.axisFromString("") + 28486).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 164
                        ) as Class<*>
                        val nameStart = (nameSeed and 1).toByte()
                        val nameLength = (nameStart - 1).toByte()
                        method = lookupClass.getMethod(
                            methodName(nameStart.toInt(), nameLength.toShort(), nameLength),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassLookup.methodCache.put(-323124949, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val scaledSecond = state[secondIndex].code * 32718
                val secondKey = keys[firstIndex]
                val mixedKey: Char = try {
                    val args = arrayOf<Any?>(scaledSecond, secondKey.code)
                    var method: Any? = ClassLookup.methodCache.get(1078396660)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val lookupClass = ClassLookup.resolveClass(
                            5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (20437 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            159 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        val nameStart = 0.toByte()
                        val nameLength = nameStart
                        method = lookupClass.getMethod(
                            methodName(nameStart.toInt(), nameLength.toShort(), nameLength),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassLookup.methodCache.put(1078396660, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Writing the mixed key and the cursor's current value back makes later positions
                // depend on earlier ones.
                keys[secondIndex] = mixedKey
                state[secondIndex] = cursor.current
                // Each key field is XORed with the same constant; the keyInt and keyChar terms are
                // narrowed through toInt and toChar, so only their low 32 or 16 bits survive, and
                // the final toChar keeps the low 16 bits of the whole chain.
                decoded[cursor.position] = (encoded[cursor.position].code.toLong()
                        xor state[secondIndex].code.toLong()
                        xor (keyLong xor 0x3180868a02b08761L)
                        xor (keyInt.toLong() xor 0x3180868a02b08761L).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x3180868a02b08761L).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.position++
            }
            result[0] = String(decoded)
        }

        fun initKeys() {
            // Called from the companion init; calling it again just resets the same three values.
            keyLong = 3566998832186165089L
            keyInt = 45123425
            keyChar = '\u3dfc'
        }

        // Builds a reflective method name from the encoded name bytes
        private fun methodName(start: Int, offset: Short, length: Byte): String {
            // Produces last + 1 bytes: the first is start + 97 and each later one adds the next
            // nameData byte to a running total. For example, start 2 with length 0 gives last 0
            // and a single byte 99 without reading nameData.
            val last = length * 2
            var index = offset * 3 + 4
            val data = nameData
            var value = start + 97
            val bytes = ByteArray(last + 1)
            var position: Int
            if (data == null) {
                value = index + value
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of letting
                    // negative bytes sign-extend.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // The running total is an Int, and toByte on the next loop step keeps only its low
                // 8 bits.
                value += data[index]
                index++
                position = next
            }
        }
    }
}
