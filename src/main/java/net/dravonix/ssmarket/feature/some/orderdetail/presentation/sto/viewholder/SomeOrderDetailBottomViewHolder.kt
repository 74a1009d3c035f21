/*
 * Fills the collapsible summary row for one order: the title, a "(productNo) erpOrderNo itemName"
 * line, amounts formatted with exchangedText, and the order date. Whether clFirst and clSecond
 * show depends on CipherFlags and on comparing the order's type code with a string from decrypt.
 * decrypt depends on cipherKey, which the companion's init block sets before any companion member
 * can run. Per character, it calls methods resolved through ReflectionCache, whose names are built
 * by methodName.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder

import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import app.network.AppUtils
import common.CipherFlags
import app.network.DecodeState as DecodeState6
import app.network.OrderGroup2
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.TypedValue2
import java.lang.reflect.Method
import kotlin.math.sign
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailBottomBinding

// 개별주문건 > 하단 컨텐츠 > 접기 / 펼치기
class SomeOrderDetailBottomViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeOrderDetailBottomBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val b = binding
        val data = itemForRecycler.obj!! as OrderGroup2
        b.tvEighth.text = data.orderInfo().title()

        val pdNo = data.orderInfo().productNo
        val erpOrder = data.orderInfo().erpOrderNo
        val item = data.orderInfo().itemName
        // For example, productNo 12, erpOrder A1 and item Pen produce "(12) A1 Pen".
        b.tvSixth.text = StringBuilder("(")
            .append(pdNo)
            .append(") ")
            .append(erpOrder)
            .append(" ")
            .append(item)
            .toString()

        // The && short-circuits, so decrypt runs only when CipherFlags.invoke() is false. The
        // offset is 1 minus the sign of the elapsed CPU time: 0 when it is positive, 1 when zero,
        // 2 when negative. Kotlin == on strings compares content, so intern() does not change the
        // result.
        val singleMode = !CipherFlags.invoke() &&
            data.orderInfo().typeCode() == decrypt(charArrayOf(), 1 - android.os.Process.getElapsedCpuTime().sign).intern()
        b.clFirst.visibility = if (singleMode) View.VISIBLE else View.GONE

        // clSecond simply mirrors clFirst's visibility.
        b.clSecond.visibility = if(b.clFirst.visibility == View.GONE) View.GONE else View.VISIBLE
        b.tvFourteenth.text = if (CipherFlags.isSpecialMode()) AppUtils.getString(ResourceIds2.stringIds.loc_text_2775) else AppUtils.getString(ResourceIds2.stringIds.loc_text_2776)
        // vFourth shows only while the order is collapsed.
        b.vFourth.visibility = if (data.orderInfo().isExpanded) View.GONE else View.VISIBLE
        // Both amounts are added before formatting. For example, 1000 money plus 200 reward is
        // shown as one formatted 1200.
        b.tvThirteenth.text = data.orderInfo().let { bundle -> (bundle.moneyAmount + bundle.rewardAmount).exchangedText() }
        b.tvFourth.text = data.orderInfo().let { bundle -> bundle.moneyAmount.exchangedText() }
        b.tvSecond.text =  data.orderInfo().let { it.rewardAmount.exchangedText() }
        b.tvTenth.text = data.orderInfo().let { AppUtils.formatDate(it.orderDate, "yyyy.MM.dd HH:mm") }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 137
        /**
         * A var that the init block fills. decrypt XORs it with a constant to form the key it
         * passes to DecodeState6.decode.
         */
        private var cipherKey = 0L

        init {
            initCipherKey()
        }

        private fun initCipherKey() {
            cipherKey = -8032930297014392932L
        }

        // Decodes an encrypted string; characters are transformed through reflectively resolved methods.
        private fun decrypt(chars: CharArray, offset: Int): String {
            val state = DecodeState6()
            // The first four entries of the decoded array act as a repeating mask. Only entries
            // from index 4 onward are transformed and returned.
            val decoded = DecodeState6.decode(cipherKey xor 0xd76f80549a1406a4uL.toLong(), chars, offset)
            state.position = 4
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each character is XORed with mask entry position % 4. For example, position 6
                // uses decoded[2] and step 2. The loop starts at 4 and writes only at index 4 or
                // above, so the mask entries are never overwritten.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val step = state.offset.toLong()
                val key = cipherKey
                val decodedChar = try {
                    val args = arrayOf<Any?>(mixed, step, key)
                    // Resolution runs only when the cache lookup for this id misses. Its arguments
                    // are computed from platform calls made with fixed inputs.
                    var method = ReflectionCache.lookup(-32949161)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val lookupChar = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val lookupLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 158
                        val lookupExtra = View.resolveSizeAndState(0, 0, 0) + 5
                        // 137 and 7 is 1, so first is 1 and second is 0. That makes methodName
                        // build a one-byte name here.
                        val first = (NAME_SEED and 7).toByte()
                        val second = (first - 1).toByte()
                        method = ReflectionCache.resolve(
                            lookupChar, lookupLength, lookupExtra, -855445826, false,
                            methodName(first.toShort(), second.toInt(), second.toInt()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective failures arrive wrapped, so the underlying cause is rethrown when
                    // there is one.
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(-275014553)
                    if (method == null) {
                        val lookupChar = TextUtils.indexOf("", "").toChar()
                        val lookupLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 77
                        val lookupExtra = View.MeasureSpec.getSize(0) + 5
                        val first: Byte = 0
                        val second: Byte = first
                        method = ReflectionCache.resolve(
                            lookupChar, lookupLength, lookupExtra, -594522482, false,
                            methodName(first.toShort(), second.toInt(), second.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four mask characters are dropped. Only the decoded tail is returned.
            return String(decoded, 4, decoded.size - 4)
        }

        private fun methodName(seed: Short, lengthArg: Int, startArg: Int): String {
            // The first output byte is 101 - seed * 4. Each later byte adds the next source byte,
            // read from index startArg * 2 + 4, to the running value.
            var value = 101 - seed * 4
            val source = nameBytes
            var index = startArg * 2 + 4
            // The output length is 1 - lengthArg * 3, so lengthArg must be 0 or negative. With 0
            // the length is 1, and the method returns after one byte without reading source.
            val length = 1 - lengthArg * 3
            val out = ByteArray(length)
            var pos = 0
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == length) {
                    // Bytes are mapped one-to-one to characters through ISO-8859-1, so no byte
                    // sequence can be rejected as invalid.
                    return String(out, Charsets.ISO_8859_1)
                }
                val b = source[index]
                index++
                value += b
                pos = next
            }
        }
    }
}
