/*
 * Builds the common action bar layout for the Dome home preview and switches it straight to its
 * transparent look: a clear background, a visible white title, a white back arrow and a hidden
 * cart. The opaque branch of changeTransparent gets its title colour from decode. decode rebuilds
 * a string one char at a time, calling static methods looked up by reflection and cached in
 * ReflectionCache.methodCache. Their names come from decodeName. The companion's key fields are
 * assigned by initKeys when the class is initialised, before decode can read them.
 */
package net.dravonix.ssmarket.core.appbase.actionbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import net.dravonix.ssmarket.core.appbase.databinding.ActionbarCommonBinding
import shared.BaseActivity
import shared.CharCursor2
import app.network.ReflectionCache
import shared.ResourceIds
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Dome 홈 미리보기용 ActionBar Helper.
 */
class ActionBarHelperDomeHomePreview : AbstractActionBarHelper() {

    lateinit var binding: ActionbarCommonBinding

    override fun create(
        activity: BaseActivity,
        actionBar: ActionBar?,
        title: String?,
        showCart: Boolean,
    ) {
        binding = ActionbarCommonBinding.inflate(LayoutInflater.from(activity as Context))

        init(
            activity,
            actionBar,
            title,
            showCart,
            binding,
            binding.actionbarContent,
            binding.tvTitle,
            binding.ivBack,
            binding.btnCombineCart,
            binding.viewDim,
            binding.btnCart,
        )
        // Runs only after binding is inflated and init has received the action bar, since
        // changeTransparent writes to both.
        changeTransparent(true)
    }

    /**
     * In both branches the title stays visible; only colours, the back icon and the cart's
     * visibility differ.
     */
    private fun changeTransparent(needActionBarTransParent: Boolean) {
        if (needActionBarTransParent) {
            actionBar.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.setTextColor(Color.WHITE)
            binding.ivBack.setImageResource(ResourceIds.drawable.ic_arrow_left_24_white100_ver01)

            binding.btnCart.visibility = View.GONE
        } else {
            actionBar.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            binding.tvTitle.visibility = View.VISIBLE
            val titleView: TextView = binding.tvTitle
            // The seed and shift come from platform constants, and decode folds them into its
            // copied state and table.
            val seed = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
            val shift = 730380355 - KeyEvent.getModifierMetaStateMask().toByte()
            val out = arrayOfNulls<Any>(1)
            decode(seed, shift, charArrayOf(), charArrayOf(), charArrayOf(), out)
            // The decoded text is parsed as a colour, and Color.parseColor throws
            // IllegalArgumentException if it is not a colour string it recognises.
            titleView.setTextColor(Color.parseColor((out[0] as String).intern()))
            binding.ivBack.setImageResource(ResourceIds.drawable.ic_arrow_left_bold_24_ver01)

            binding.btnCart.visibility = View.VISIBLE
        }

        // The selected flag mirrors the transparent mode, so anything that depends on the layout's
        // selected state follows it.
        binding.layoutActionbar.isSelected = needActionBarTransParent
    }

    companion object {
        private var keyChar = '\u0000'
        private var keyInt = 0
        private var keyLong = 0L
        private val lookupBytes = byteArrayOf()

        /**
         * Runs once when the companion is initialised, so the key fields hold their values before
         * any decode call.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            keyChar = '\u6c4b'
            keyInt = 1753377867
            keyLong = -4152305610713662503L
        }

        // 인코딩된 문자열을 복원해 out[0]에 담는다.
        private fun decode(
            seed: Char,
            shift: Int,
            keyTable: CharArray,
            keyBase: CharArray,
            encoded: CharArray,
            out: Array<Any?>,
        ) {
            // The cursor carries index and result between this loop and the reflectively invoked
            // methods, which all receive it.
            val cursor = CharCursor2()
            val stateLength = keyBase.size
            val state = CharArray(stateLength)
            val tableLength = keyTable.size
            val table = CharArray(tableLength)
            // Works on copies, so the caller's keyBase and keyTable arrays stay unchanged while
            // state and table are mutated below.
            System.arraycopy(keyBase, 0, state, 0, stateLength)
            System.arraycopy(keyTable, 0, table, 0, tableLength)
            state[0] = (state[0].code xor seed.code).toChar()
            table[2] = (table[2].code + shift).toChar()
            val encodedLength = encoded.size
            val decoded = CharArray(encodedLength)
            cursor.index = 0
            // One encoded char is turned into one decoded char per pass, so the output has the
            // same length as encoded.
            while (cursor.index < encodedLength) {
                try {
                    // Each of the four methods is resolved once under its own int key and reused
                    // from methodCache on later passes and calls.
                    var first = ReflectionCache.methodCache[-448214155]
                    if (first == null) {
                        val seedChar = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val nameLength = Color.alpha(0) + 5
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.loadClass(seedChar, nameLength, 328 - zoomTimeout.sign) as Class<*>
                        val low: Byte = 0
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), high.toShort(), (high - 1).toShort(), name)
                        first = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-448214155] = first
                    }
                    val firstIndex = (first as Method).invoke(null, cursor) as Int

                    var second = ReflectionCache.methodCache[-360280017]
                    if (second == null) {
                        val seedChar = (Gravity.getAbsoluteGravity(0, 0) + 22632).toChar()
                        val elapsed = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            seedChar,
                            6 - elapsed.sign,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 285,
                        ) as Class<*>
                        val low: Byte = 0
                        val high = low
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), high.toShort(), high.toShort(), name)
                        second = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-360280017] = second
                    }
                    val secondIndex = (second as Method).invoke(null, cursor) as Int

                    // Only state slots 0 to 3 are cycled here. For example, cursor.index 6 reads
                    // state[2].
                    val mixed = state[cursor.index % 4].code * 32718
                    val tableChar = table[firstIndex]
                    var third = ReflectionCache.methodCache[-1074703339]
                    if (third == null) {
                        third = (ReflectionCache.loadClass(
                            (ExpandableListView.getPackedPositionType(0L) + 3005).toChar(),
                            5 - TextUtils.indexOf("", ""),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 25,
                        ) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[-1074703339] = third
                    }
                    (third as Method).invoke(null, cursor, mixed, tableChar.code)

                    // tableCharSecond reads table[firstIndex] again, the same slot used for
                    // tableChar.
                    val mixedSecond = state[secondIndex].code * 32718
                    val tableCharSecond = table[firstIndex]
                    var fourth = ReflectionCache.methodCache[-1771785984]
                    if (fourth == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.loadClass(
                            (actionKeyTimeout.sign - 1).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 387,
                        ) as Class<*>
                        val low: Byte = 0
                        val high = (-lookupBytes[2]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), high.toShort(), low.toShort(), name)
                        fourth = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache[-1771785984] = fourth
                    }
                    val nextChar = (fourth as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char

                    // Writing back into table and state makes every later char depend on the ones
                    // already decoded.
                    table[secondIndex] = nextChar
                    // cursor.result is not set in this method; it only changes through the cursor
                    // passed to the reflective calls.
                    state[secondIndex] = cursor.result
                    val position = cursor.index
                    val encodedChar = encoded[cursor.index]
                    // Each key field is XORed with the same 64-bit constant. keyInt is cut to Int
                    // width and keyChar to Char width before joining the XOR.
                    val mixedKey = (state[secondIndex].code xor encodedChar.code).toLong() xor
                        (keyLong xor 0x2acfd4e768826c4bL) xor
                        (keyInt.toLong() xor 0x2acfd4e768826c4bL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x2acfd4e768826c4bL).toInt().toChar().code.toLong()
                    // Only the low 16 bits of mixedKey survive the conversion to Char.
                    decoded[position] = mixedKey.toInt().toChar()
                    cursor.index++
                } catch (e: Throwable) {
                    // Unwraps the cause, so a failure inside an invoked method surfaces as its own
                    // exception rather than InvocationTargetException.
                    throw (e.cause ?: e)
                }
            }
            // The result is passed back through out[0] instead of a return value.
            out[0] = String(decoded)
        }

        // 조회할 메서드 이름을 복원해 out[0]에 담는다.
        private fun decodeName(offset: Int, start: Short, position: Short, out: Array<Any?>) {
            // The name is built byte by byte: it starts from 119 - start and adds successive
            // lookupBytes entries, and length is 1 - offset * 4.
            val bytes: ByteArray? = lookupBytes
            var value = 119 - start
            val length = 1 - offset * 4
            var index = 3 - position * 4
            val nameBytes = ByteArray(length)
            var count = 0
            if (bytes == null) {
                value = length + index
            }
            while (true) {
                index++
                val next = count + 1
                nameBytes[count] = value.toByte()
                // With offset 0 the length is 1, so one byte (119 - start) is stored and the
                // method returns before reading lookupBytes.
                if (next == length) {
                    // The hibyte 0 constructor maps each byte to a char whose high byte is zero.
                    out[0] = java.lang.String(nameBytes, 0).toString()
                    return
                }
                value += bytes!![index]
                count = next
            }
        }
    }
}
