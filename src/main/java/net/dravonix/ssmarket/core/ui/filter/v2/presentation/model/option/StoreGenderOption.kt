/*
 * Defines the option model for the StoreGender filter tab and turns the tab's selected options
 * into strings for the API and the log. Both properties find the tab with getOrNull, keep the
 * selected options in order, and join their ids with a separator written by decodeStringInto. The
 * joined text is passed through takeIfNotEmpty, and a missing tab yields null. decodeStringInto
 * decodes through DecodeState3.decodeChars and helpers resolved by MethodResolver, with helper
 * names built by decodeText. The file-level counters counterA/counterB and loopStateA/loopStateB
 * are rewritten on each call, so branch choices depend on earlier calls.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.common.getString
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.takeIfNotEmpty
import app.network.DecodeState as DecodeState3
import x.MethodResolver
import x.CategoryRecord as OptionRecord

/**
 * isDefault is always false here, and select and deselect return copies in which only isSelected
 * differs.
 */
@Parcelize
data class StoreGenderOption(
    override val id: Long,
    val nameRes: Int,
    override val isSelected: Boolean,
): Option() {
    override val name: String
        get() = getString(nameRes)
    override val isDefault: Boolean
        get() = false
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.StoreGender

    override fun select(): net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option {
        return copy(isSelected = true)
    }

    override fun deselect(): net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option {
        return copy(isSelected = false)
    }
}

private val decodeBytes = byteArrayOf()
private val seedValue = 148
private var loopStateA = 0
private var loopStateB = 1
private var counterA = 0
private var counterB = 1
private var decodeKey = 4342488883718087662L

val List<TabGroup>.storeGenderApiParam: String?
    get() {
        // With the initial counterB of 1 the sum is 120, which is even, so control reaches the
        // normal lookup below.
        val i2 = counterB + 119
        counterA = i2 % 128
        if (i2 % 2 != 0) {
            getOrNull(TabGroup.Type.StoreGender)
            throw NullPointerException()
        }
        // The unchecked cast tests only that the options form a List; anything else returns null.
        val options = getOrNull(TabGroup.Type.StoreGender)?.options as? List<StoreGenderOption>
            ?: return null
        val loopStep = counterA + 27
        counterB = loopStep % 128
        val selected = options.filter { option ->
            val isSelected = option.isSelected
            if (isSelected) {
                val step = counterA + 95
                counterB = step % 128
            }
            isSelected
        }
        // The separator is decoded at runtime
        val separatorOut = arrayOfNulls<Any>(1)
        // The second argument to decodeStringInto is the sign (-1, 0 or 1) of this packed position
        // compared with zero.
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        decodeStringInto(CharArray(0), packedPosition.compareTo(0L), separatorOut)
        val joinToString = selected.joinToString((separatorOut[0] as String).intern()) { option ->
            val outer = counterB + 61
            counterA = outer % 128
            val inner = counterB + 37
            counterA = inner % 128
            // Each selected option contributes its id as decimal text.
            val text: CharSequence = option.id.toString()
            val exit = counterA + 79
            counterB = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
            if (outer % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            text
        }
        return joinToString.takeIfNotEmpty()
    }

/**
 * Unlike its category counterpart, this log parameter joins ids, not names, so it mirrors
 * storeGenderApiParam.
 */
val List<TabGroup>.storeGenderLogParam: String?
    get() {
        val options = getOrNull(TabGroup.Type.StoreGender)?.options as? List<StoreGenderOption>
        if (options != null) {
            val selected = options.filter { option ->
                if (option.isSelected) {
                    val step = counterB + 63
                    counterA = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    true
                } else {
                    false
                }
            }
            // The separator is decoded at runtime
            val separatorOut = arrayOfNulls<Any>(1)
            // Passes Process.myPid() shifted right by 22 as the second argument, where the API
            // parameter passes a sign value.
            decodeStringInto(CharArray(0), android.os.Process.myPid() shr 22, separatorOut)
            val joinToString = selected.joinToString((separatorOut[0] as String).intern()) { option ->
                val outer = counterB + 109
                counterA = outer % 128
                val inner = counterB + 61
                counterA = inner % 128
                val text: CharSequence = option.id.toString()
                val exit = counterB + 25
                counterA = exit % 128
                if (exit % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                val after = counterB + 71
                counterA = after % 128
                text
            }
            val i7 = counterB + 89
            counterA = i7 % 128
            if (i7 % 2 != 0) {
                joinToString.takeIfNotEmpty()
                throw NullPointerException()
            }
            return joinToString.takeIfNotEmpty()
        }
        // Reached only when the tab is missing or its options are not a List.
        val i8 = counterA + 93
        counterB = i8 % 128
        if (i8 % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

/**
 * Decodes cs through DecodeState3.decodeChars with decodeKey xor a constant, then rewrites each
 * char from position 4 onward. The first four chars act as xor companions and are dropped from the
 * output. Nothing in the loop itself advances ds.position; the second helper receives ds on every
 * pass.
 */
private fun decodeStringInto(cs: CharArray, i: Int, os: Array<Any?>) {
    val ds = DecodeState3()
    val cs1 = DecodeState3.decodeChars(decodeKey xor 0x32f908118cdfdfd6L, cs, i)
    ds.position = 4
    loopStateB = (loopStateA + 39) % 128
    while (ds.position < cs1.size) {
        ds.offset = ds.position - 4
        val i5 = ds.position
        // Each char is xored with the companion at position % 4; for example, position 5 pairs
        // with position 1.
        val mixed = (cs1[ds.position].code xor cs1[ds.position % 4].code).toLong()
        val offset = ds.offset.toLong()
        val key = decodeKey
        val decoded: Char
        try {
            var method: Any? = MethodResolver.cachedMethod(-1033693951)
            if (method == null) {
                method = MethodResolver.resolveMethod(
                    TextUtils.lastIndexOf("", '0', 0) + 6,
                    TextUtils.lastIndexOf("", '0') + 122,
                    KeyEvent.normalizeMetaState(0).toChar(),
                    -169713605,
                    false,
                    decodeText(0, 0, 1),
                    arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                )
            }
            // The helper receives the mixed value, the offset from the start of the output and the
            // current decodeKey.
            decoded = (method as Method).invoke(null, mixed, offset, key) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        cs1[i5] = decoded
        try {
            var method: Any? = MethodResolver.cachedMethod(1612777345)
            if (method == null) {
                method = MethodResolver.resolveMethod(
                    android.os.Process.getGidForName("") + 6,
                    android.os.Process.getElapsedCpuTime().compareTo(0L) + 110,
                    (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 12463).toChar(),
                    1470132923,
                    false,
                    decodeText(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, ds, ds)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        loopStateA = (loopStateB + 19) % 128
    }
    // The result skips the four companion chars.
    os[0] = String(cs1, 4, cs1.size - 4)
}

/**
 * Copies id and nameRes from the record into an option that is never selected.
 */
fun OptionRecord.toGenderUiModel(): StoreGenderOption {
    val option = StoreGenderOption(id, nameRes, false)
    val i2 = counterA + 15
    counterB = i2 % 128
    return option
}

/**
 * Builds an ISO-8859-1 string of 1 - s * 4 bytes, so s 0 gives one byte. The first byte is i * 4 +
 * 112, and each later byte adds decodeBytes[b3] to the previous one, with b3 starting at 4 - b *
 * 3.
 */
private fun decodeText(s: Short, b: Byte, i: Int): String {
    var b3 = 4 - b * 3
    var i2 = i * 4 + 112
    val bArr = decodeBytes
    val shift = s * 4
    val bArr2 = ByteArray(1 - shift)
    val i3 = 0 - shift
    val i4 = 0
    var position = i4
    if (bArr == null) {
        val i5 = b3 + 1
        i2 = b3 + i2
        b3 = i5
    }
    while (true) {
        bArr2[position] = i2.toByte()
        if (position == i3) {
            // ISO-8859-1 maps each byte to the char with the same value, from 0 to 255.
            return String(bArr2, Charsets.ISO_8859_1)
        }
        position++
        i2 = bArr[b3] + i2
        b3++
    }
}
