/*
 * Builds the request and logging strings for the StoreCategory filter tab and defines the option
 * model for that tab. Both extension properties find the tab with getOrNull and keep its selected
 * options in their original order. They join those options with a separator that decodeString
 * writes into a one-slot array, then pass the text through takeIfNotEmpty. decodeString rebuilds
 * text from encodedChars by calling helper methods that MethodResolver supplies, and
 * buildMethodName assembles the names it asks for. Every function here changes the file-level
 * counters branchCounter/branchSeed or decodeCounter/decodeSeed, so the parity checks depend on
 * every earlier call in the process.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.takeIfNotEmpty
import net.dravonix.ssmarket.core.utils.essential.common.getStringKR
import x.CategoryRecord
import x.IntRef
import x.MethodResolver

// Byte deltas used to build the names of reflectively resolved helpers.
private val nameDeltas = byteArrayOf()
private val nameSeed = 243

// Counters stepped by the decoder's branch guards.
private var decodeCounter = 0
private var decodeSeed = 1

// Counters stepped by the branch guards of the public functions.
private var branchCounter = 0
private var branchSeed = 1

/**
 * Source text for decodeString; while it is non-null, every char is first passed through a
 * resolved helper before any slicing happens.
 */
private var encodedChars: CharArray? = charArrayOf('\u7335')

/**
 * Joins the ids of the selected StoreCategory options. It returns null when the tab is absent or
 * its options are not a List; the cast is unchecked, so only the container type is tested, not the
 * elements.
 */
val List<TabGroup>.storeCategoryApiParam: String?
    get() {
        val options = getOrNull(TabGroup.Type.StoreCategory)?.options as? List<StoreCategoryOption>
            ?: return null
        val selectedOptions = ArrayList<StoreCategoryOption>()
        for (option in options) {
            // Each step stores its sum modulo 128 and uses the sum's parity to choose a branch;
            // with the initial branchSeed of 1 the sum is 124, which is even, so the else-if
            // branch decides whether to skip the option.
            val step = branchSeed + 123
            branchCounter = step % 128
            if (step % 2 != 0) {
                val selected = option.isSelected
                15 / 0
                if (!selected) {
                    continue
                }
            } else if (!option.isSelected) {
                continue
            }
            // Continuing the trace, a branchCounter of 124 gives 147, which is odd, so the option
            // is added at the plain add below.
            val next = branchCounter + 23
            branchSeed = next % 128
            if (next % 2 == 0) {
                selectedOptions.add(option)
                throw NullPointerException()
            }
            selectedOptions.add(option)
        }
        // decodeString delivers its result only through decoded[0], and the cast below relies on
        // that slot holding a String.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), byteArrayOf(0), true, decoded)
        // The decoded separator is interned before the join, and each selected option contributes
        // its id as decimal text.
        val stringBuilder = selectedOptions.joinToString(
            separator = (decoded[0] as String).intern(),
            transform = { option ->
                val before = branchSeed + 95
                branchCounter = before % 128
                val bodyStep = branchCounter + 63
                branchSeed = bodyStep % 128
                if (bodyStep % 2 == 0) {
                    option.id.toString()
                    throw NullPointerException()
                }
                val id = option.id.toString()
                val after = branchCounter + 5
                branchSeed = after % 128
                id
            })
        // An empty join, which happens when no option is selected, is handed to takeIfNotEmpty
        // rather than returned directly.
        return stringBuilder.takeIfNotEmpty()
    }

/**
 * Uses the same selection as the API parameter but joins display names resolved by getStringKR
 * from each option's nameRes instead of ids.
 */
val List<TabGroup>.storeCategoryLogParam: String?
    get() {
        val start = branchCounter + 33
        branchSeed = start % 128
        val tabOptions = getOrNull(TabGroup.Type.StoreCategory)?.options
        // The is List<*> check tests only the container; any other value leads to null, and the
        // elvis then returns null from the getter.
        val options = if (tabOptions is List<*>) {
            tabOptions as List<StoreCategoryOption>
        } else {
            val step = branchSeed + 109
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            null
        } ?: return null
        val selectedOptions = ArrayList<StoreCategoryOption>()
        // Selected options keep the order they have in the tab.
        for (option in options) {
            if (option.isSelected) {
                selectedOptions.add(option)
                val step = branchCounter + 83
                branchSeed = step % 128
            }
        }
        // Decodes the separator the same way as the API parameter, with identical arguments.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), byteArrayOf(0), true, decoded)
        val stringBuilder = selectedOptions.joinToString(
            separator = (decoded[0] as String).intern(),
            transform = { option ->
                val before = branchSeed + 37
                branchCounter = before % 128
                val bodyStep = branchSeed + 23
                branchCounter = bodyStep % 128
                val name: CharSequence = getStringKR(option.nameRes)
                val bodyEnd = branchCounter + 11
                branchSeed = bodyEnd % 128
                if (bodyEnd % 2 == 0) {
                    25 / 0
                }
                val after = branchCounter + 53
                branchSeed = after % 128
                name
            })
        val end = branchCounter + 75
        branchSeed = end % 128
        return stringBuilder.takeIfNotEmpty()
    }

/**
 * Copies id and nameRes from the record; the resulting option is never selected, because false is
 * passed for isSelected.
 */
fun CategoryRecord.toCategoryUiModel(): StoreCategoryOption {
    val option = StoreCategoryOption(id, nameRes, false)
    val step = branchSeed + 71
    branchCounter = step % 128
    return option
}

// Restores a string from encodedChars into out[0]: maps each char through reflectively
// resolved helpers, optionally rotates and reverses it, then shifts every char down.
private fun decodeString(
    params: IntArray,
    mask: ByteArray?,
    reverse: Boolean,
    out: Array<Any?>
) {
    // The index is shared with the helper invoked at the end of each mask pass, which receives it
    // twice; nothing else inside that loop advances index.value.
    val index = IntRef()
    // params holds, in positions 0 to 3, the offset into the source, the output length, the
    // downward char shift and the rotation count.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var source = encodedChars
    if (source != null) {
        val step = decodeCounter + 125
        decodeSeed = step % 128
        val sourceLength = source.size
        val mapped = CharArray(sourceLength)
        for (position in 0 until sourceLength) {
            val c = source[position]
            mapped[position] = try {
                // The helper is taken from MethodResolver by its numeric key, or loaded on a miss
                // with arguments computed from platform calls; it is then invoked statically with
                // the char code and its Char result is stored.
                var method = MethodResolver.cachedMethod(-395253593)
                if (method == null) {
                    val first = 0.toByte()
                    val second = (first + 1).toByte()
                    method = MethodResolver.loadMethod(
                        (Process.myPid() shr 22) + 5,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 201,
                        TextUtils.getTrimmedLength("").toChar(),
                        -537813603,
                        false,
                        buildMethodName(first.toInt(), second.toInt(), (second - 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps whatever the helper throws, so the cause is rethrown to surface
                // the helper's own exception.
                throw e.cause ?: e
            }
        }
        source = mapped
    }
    var chars = CharArray(length)
    // Copies length chars starting at offset; if offset plus length runs past the source,
    // arraycopy throws.
    System.arraycopy(source, offset, chars, 0, length)
    // A mask value of 1 selects one helper and any other value selects a second one; both receive
    // the current char and the previous output char.
    if (mask != null) {
        val masked = CharArray(length)
        index.value = 0
        var previous = '\u0000'
        while (index.value < length) {
            val step = decodeSeed + 47
            decodeCounter = step % 128
            if (mask[index.value].toInt() == 1) {
                val maskedStep = decodeCounter + 11
                decodeSeed = maskedStep % 128
                val position = index.value
                val current = chars[index.value]
                masked[position] = try {
                    var method = MethodResolver.cachedMethod(1591664607)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val first = 0.toByte()
                        val second = first
                        method = MethodResolver.loadMethod(
                            5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            221 - (Process.myTid() shr 22),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                            1767877349,
                            false,
                            buildMethodName(first.toInt(), second.toInt(), second.toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val afterStep = decodeSeed + 29
                decodeCounter = afterStep % 128
            } else {
                val position = index.value
                val current = chars[index.value]
                masked[position] = try {
                    var method = MethodResolver.cachedMethod(-1633629033)
                    if (method == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val first = 0.toByte()
                        val second = (first + 3).toByte()
                        method = MethodResolver.loadMethod(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                            (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 170,
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4126).toChar(),
                            -1457407571,
                            false,
                            buildMethodName(first.toInt(), second.toInt(), (second - 3).toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Each output char feeds the next position, so every char depends on the one decoded
            // before it.
            previous = masked[index.value]
            // Runs once per position with the shared IntRef, so the loop's progress depends on
            // this call.
            try {
                var method = MethodResolver.cachedMethod(-1514571241)
                if (method == null) {
                    val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val deltaCount = nameDeltas.size.toByte()
                    method = MethodResolver.loadMethod(
                        5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 130,
                        (2932 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        -1841819859,
                        false,
                        buildMethodName(0, deltaCount.toInt(), (deltaCount - 4).toByte().toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, index, index)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        chars = masked
    }
    // Moves the first rotation chars to the end; with length 5 and rotation 2, "abcde" becomes
    // "cdeab" (split is 3, copy[0..2) goes to index 3 and copy[2..5) goes to index 0).
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
    }
    // Reverses the whole output; for example, "cdeab" becomes "baedc".
    if (reverse) {
        val reversed = CharArray(length)
        index.value = 0
        while (index.value < length) {
            reversed[index.value] = chars[length - index.value - 1]
            index.value = index.value + 1
        }
        chars = reversed
    }
    // Subtracts params[2], the same value as shift, from every char code; a shift of 3 turns 'd'
    // into 'a'.
    if (shift > 0) {
        index.value = 0
        while (index.value < length) {
            chars[index.value] = chars[index.value] - params[2]
            index.value = index.value + 1
        }
    }
    out[0] = String(chars)
}

/**
 * Produces a string of 1 - third * 4 bytes, so third 0 gives one byte and third -1 gives five. The
 * first byte is second + 117, and each later byte adds nameDeltas[deltaIndex] to the previous one,
 * starting at index 4 - first * 3.
 */
private fun buildMethodName(
    first: Int,
    second: Int,
    third: Int
): String {
    val size = 1 - third * 4
    var value = second + 117
    val deltas = nameDeltas
    var deltaIndex = 4 - first * 3
    val bytes = ByteArray(size)
    var position = 0
    if (deltas == null) {
        value += size
        deltaIndex++
    }
    while (true) {
        val next = position + 1
        bytes[position] = value.toByte()
        if (next == size) {
            // The hibyte constructor with a high byte of 0 turns each byte into one char between 0
            // and 255.
            return java.lang.String(bytes, 0).toString()
        }
        value += deltas[deltaIndex]
        deltaIndex++
        position = next
    }
}

/**
 * A store category choice of the StoreCategory tab, built from the store category tags; no
 * default entry.
 */
@kotlinx.parcelize.Parcelize
data class StoreCategoryOption(
    override val id: Long,
    @androidx.annotation.StringRes val nameRes: Int,
    override val isSelected: Boolean,
) : Option() {
    /**
     * Resolved from nameRes on every access, so it follows the current resources rather than a
     * stored value.
     */
    override val name: String
        get() = net.dravonix.ssmarket.core.utils.essential.common.getString(nameRes)

    override val isDefault: Boolean
        get() = false

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.StoreCategory

    /**
     * copy leaves the receiver unchanged and returns a new option that differs only in isSelected;
     * deselect works the same way.
     */
    override fun select(): Option = copy(isSelected = true)

    override fun deselect(): Option = copy(isSelected = false)
}
