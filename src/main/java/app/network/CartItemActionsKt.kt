/*
 * Renders a cart header row with a select-all checkbox and two delete links, and builds the
 * checkbox label from a string resource, the selected count, the selected ad count and three text
 * fragments recovered at run time. decryptString and decryptInt each rebuild one fragment from an
 * embedded array and store it in slot 0 of a one-element result array. They rely on helper methods
 * found through ReflectionCache and invoked reflectively. Both read and update the file-level
 * counters stateA and stateB, decryptInt also reads intKeys, and decodeName reads dataBytes. Each
 * decoder must finish before its label append runs, because that append casts result[0] to String.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.R.string as strings
import net.dravonix.designsystem.component.CheckBox
import net.dravonix.designsystem.component.VerticalDivider
import net.dravonix.designsystem.component.textLinkMedium04
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Source bytes for decodeName, which reads them one at a time as differences subtracted from a
 * running value.
 */
private val dataBytes = byteArrayOf()

private val key = 230

/**
 * stateA and stateB are shared counters, and every assignment reduces them modulo 128, so they
 * stay in 0..127.
 */
private var stateA = 0

private var stateB = 1

private var flagA = 0

private var flagB = 1

/**
 * maskA and maskC are XORed with a 64-bit constant and cut to 16 bits to form an additive term in
 * decryptString, while maskB and maskD are passed to the reflective helper as its fourth argument.
 */
private var maskA = '\ued80'

private var maskB = '\u8191'

private var maskC = '\ue3f9'

private var maskD = '\u6a0d'

/**
 * Key table that decryptInt passes through a reflective helper before use; the cipher reads
 * roundKeys[16] and roundKeys[17], so it needs at least 18 entries.
 */
private var intKeys = intArrayOf()

/**
 * The checkbox is checked only when something is selected and everything is selected: 0 of 0 is
 * unchecked, 2 of 3 is unchecked and 3 of 3 is checked.
 */
@Composable
fun CartItemActions(
    modifier: Modifier = Modifier,
    selectedCount: Int = 0,
    listCount: Int = 0,
    selectedAdCount: Int = 0,
    onToggleAllSelect: () -> Unit = {},
    onDeleteAll: () -> Unit,
    onDeleteSelected: () -> Unit,
) {
    // The children are laid out left to right: checkbox, flexible spacer, delete-all link,
    // divider, delete-selected link.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheckBox(
            checked = selectedCount > 0 && selectedCount == listCount,
            text = buildString {
                // The label is assembled in this order: resource text, fragment, selectedCount,
                // fragment, selectedAdCount, fragment.
                append(stringResource(strings.loc_text_2436))
                val afterTitle = arrayOfNulls<Any?>(1)
                // The length argument is computed at run time from a platform value, and
                // decryptString keeps only that many decoded characters.
                decryptString(
                    charArrayOf('\u20a3', '\ub2da'),
                    1 - (ViewConfiguration.getTouchSlop() shr 8),
                    afterTitle
                )
                // The cast throws if the decoder left the slot null; intern returns the canonical
                // String instance.
                append((afterTitle[0] as String).intern())
                append(selectedCount)
                val afterSelected = arrayOfNulls<Any?>(1)
                // decryptInt turns each pair of ints into four characters; the length comes from
                // compareTo, which returns a negative number, zero or a positive number.
                decryptInt(
                    intArrayOf(
                        422690443,
                        -194104754
                    ),
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                    afterSelected
                )
                append((afterSelected[0] as String).intern())
                append(selectedAdCount)
                val afterAdCount = arrayOfNulls<Any?>(1)
                decryptInt(
                    intArrayOf(
                        -471789191,
                        -849998276
                    ),
                    1 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    afterAdCount
                )
                append((afterAdCount[0] as String).intern())
            },
            onClick = onToggleAllSelect
        )
        // A weight of 1f makes the spacer take all leftover width, which pushes the two links to
        // the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        textLinkMedium04(
            onClick = onDeleteAll,
            text = stringResource(strings.loc_cart_16),
            leadingIcon = R.drawable.ic_trash,
        )
        // A short divider separates the two delete links.
        VerticalDivider(
            color = DravonixColor.g20,
            modifier = Modifier
                .height(12.dp)
                .padding(horizontal = 8.dp)
        )
        textLinkMedium04(
            onClick = onDeleteSelected,
            text = stringResource(strings.loc_cart_15),
            leadingIcon = R.drawable.ic_trash,
        )
    }
}

// Decodes the characters pairwise in 16 rounds, using reflectively resolved helpers.
private fun decryptString(encoded: CharArray, length: Int, result: Array<Any?>) {
    // Every failure is caught and rethrown unchanged, so the caller receives the original
    // exception.
    try {
        // DecodeState carries the read position. Nothing in this function increments it; the loop
        // depends on the reflective call at the end of each pair to move it forward.
        val state = DecodeState()
        val decoded = CharArray(encoded.size)
        state.position = 0
        // Characters are processed two at a time and encoded[position + 1] is read, so an
        // odd-length array would go out of bounds on its last pair.
        val pair = CharArray(2)
        while (state.position < encoded.size) {
            // With stateB at its initial 1, this sets stateA to 106.
            val outerCounter = stateB + 105
            stateA = outerCounter % 128
            pair[0] = encoded[state.position]
            pair[1] = encoded[state.position + 1]
            // sum starts at 58224 and drops by 40503 each round, ending at 58224 - 16 * 40503 =
            // -589824 after the 16 rounds.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val innerCounter = stateB + 85
                stateA = innerCounter % 128
                val second = pair[1]
                val first = pair[0]
                // The toInt().toChar() chain keeps only the low 16 bits of the masked constant
                // before it is added to first shifted left by 4.
                val mixFirst = (first.code + sum) xor
                    ((first.code shl 4) + (maskC.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                val shiftFirst = first.code ushr 5
                // lookup is tried first, and resolve runs only when lookup returns null; the
                // resulting Method takes four ints and returns the new second character.
                val newSecond = try {
                    val obj = ReflectionCache.lookup(-962983028) ?: ReflectionCache.resolve(
                        (MotionEvent.axisFromString("") + 7541).toChar(),
                        67 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        TextUtils.getCapsMode("", 0, 0) + 5,
                        -174991003,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    )
                    (obj as Method).invoke(null, second.code, mixFirst, shiftFirst, maskD.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException, so
                    // the cause is unwrapped and thrown to keep the helper's own exception
                    // visible.
                    val err = e.cause
                    if (err != null) {
                        throw err
                    }
                    throw e
                }
                // The second character is replaced before the first is recomputed, and the first
                // character's update uses this new value, so the two steps cannot be swapped.
                pair[1] = newSecond
                val currentFirst = pair[0]
                val mixSecond = (newSecond.code + sum) xor
                    ((newSecond.code shl 4) + (maskA.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                val shiftSecond = newSecond.code ushr 5
                val newFirst = try {
                    val obj = ReflectionCache.lookup(-962983028) ?: ReflectionCache.resolve(
                        (7540 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 67,
                        4 - TextUtils.lastIndexOf("", '0', 0),
                        -174991003,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    )
                    (obj as Method).invoke(null, currentFirst.code, mixSecond, shiftSecond, maskB.code) as Char
                } catch (e: Throwable) {
                    val err = e.cause
                    if (err != null) {
                        throw err
                    }
                    throw e
                }
                pair[0] = newFirst
                sum -= 40503
                round++
            }
            // After all 16 rounds, the transformed pair is written to the same two positions it
            // was read from.
            decoded[state.position] = pair[0]
            decoded[state.position + 1] = pair[1]
            try {
                // This helper receives the state object twice and is the only thing here that can
                // advance position.
                val obj = ReflectionCache.lookup(-895938823) ?: ReflectionCache.resolve(
                    TextUtils.getOffsetAfter("", 0).toChar(),
                    244 - KeyEvent.getModifierMetaStateMask().toByte(),
                    View.MeasureSpec.getMode(0) + 5,
                    -107815920,
                    false,
                    decodeName(0, 0, 1),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
                (obj as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                val err = e.cause
                if (err != null) {
                    throw err
                }
                throw e
            }
        }
        // Only the first length characters are kept; a negative length, or one larger than
        // encoded.size, makes the String constructor throw.
        result[0] = String(decoded, 0, length)
    } catch (ex: Throwable) {
        throw ex
    }
}

// Decodes pairs of ints as 16-round Feistel blocks keyed by the decoded key table.
private fun decryptInt(keys: IntArray, length: Int, result: Array<Any?>) {
    try {
        // CipherState holds the two 32-bit halves and the read position shared with the reflective
        // helpers.
        val state = CipherState()
        val block = CharArray(4)
        // Each input int yields two 16-bit characters, so the output array is twice the input
        // size.
        val decoded = CharArray(keys.size * 2)
        var keyTable = intKeys
        val firstPass = IntArray(keyTable.size)
        // First pass: each intKeys entry is mapped through the helper, and only the size of the
        // result is used afterwards, as keyCount.
        for (i in keyTable.indices) {
            firstPass[i] = try {
                val obj = ReflectionCache.lookup(1869716954) ?: ReflectionCache.resolve(
                    (26617 - MotionEvent.axisFromString("")).toChar(),
                    260 - (android.os.Process.myTid() shr 22),
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5,
                    1551519539,
                    false,
                    decodeName(0, 0, 0x1b),
                    arrayOf<Class<*>>(Int::class.java)
                )
                (obj as Method).invoke(null, keyTable[i]) as Int
            } catch (e: Throwable) {
                val err = e.cause
                if (err != null) {
                    throw err
                }
                throw e
            }
        }
        keyTable = firstPass
        val keyCount = keyTable.size
        val roundKeys = IntArray(keyCount)
        var sourceKeys = intKeys
        val secondPass = IntArray(sourceKeys.size)
        var i = 0
        // Second pass: the same helper id is applied to each intKeys entry to produce the round
        // keys.
        while (i < sourceKeys.size) {
            val counter = stateB + 119
            stateA = counter % 128
            // The branch depends on the parity of stateB + 119; for example, stateB = 1 gives 120,
            // which is even, so the lower branch runs.
            if (counter % 2 != 0) {
                secondPass[i] = try {
                    val obj = ReflectionCache.lookup(1869716954) ?: ReflectionCache.resolve(
                        (26618 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 261,
                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 4,
                        1551519539,
                        false,
                        decodeName(0, 0, 0x1b),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                    (obj as Method).invoke(null, sourceKeys[i]) as Int
                } catch (e: Throwable) {
                    val err = e.cause
                    if (err != null) {
                        throw err
                    }
                    throw e
                }
                continue
            }
            secondPass[i] = try {
                val obj = ReflectionCache.lookup(1869716954) ?: ReflectionCache.resolve(
                    (View.MeasureSpec.getMode(0) + 26618).toChar(),
                    android.os.Process.getElapsedCpuTime().compareTo(0L) + 259,
                    Color.blue(0) + 5,
                    1551519539,
                    false,
                    decodeName(0, 0, 0x1b),
                    arrayOf<Class<*>>(Int::class.java)
                )
                (obj as Method).invoke(null, sourceKeys[i]) as Int
            } catch (e: Throwable) {
                val err = e.cause
                if (err != null) {
                    throw err
                }
                throw e
            }
            i++
        }
        sourceKeys = secondPass
        // Both arrays have keyCount entries, so this copies the whole second pass into roundKeys.
        sourceKeys.copyInto(roundKeys, 0, 0, keyCount)
        state.position = 0
        while (state.position < keys.size) {
            // Each int is split into its high and low 16 bits. Recombining them gives back the
            // original int, for example 0x00010002 becomes characters 1 and 2 and then rejoins to
            // 0x00010002.
            block[0] = (keys[state.position] shr 16).toChar()
            block[1] = keys[state.position].toChar()
            block[2] = (keys[state.position + 1] shr 16).toChar()
            block[3] = keys[state.position + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // updateKeys is called on roundKeys both before and after each block.
            CipherState.updateKeys(roundKeys)
            val blockCounter = stateB + 123
            stateA = blockCounter % 128
            var round = 0
            // In each round, left is XORed with that round's key and scrambled, the helper turns
            // the result into next, then left takes right's value and right takes next.
            while (round < 16) {
                val roundCounter = stateA + 61
                stateB = roundCounter % 128
                state.left = state.left xor roundKeys[round]
                val mixed = CipherState.scramble(state.left)
                val next = try {
                    val obj = ReflectionCache.lookup(109855307) ?: ReflectionCache.resolve(
                        (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(),
                        559 - View.MeasureSpec.getSize(0),
                        -16777211 - Color.rgb(0, 0, 0),
                        898076834,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    )
                    (obj as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    val err = e.cause
                    if (err != null) {
                        throw err
                    }
                    throw e
                }
                state.left = state.right
                state.right = next
                round++
                val endCounter = stateA + 57
                stateB = endCounter % 128
            }
            // The final swap undoes the last round's exchange, and the halves are then whitened
            // with roundKeys[16] and roundKeys[17].
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            // ushr keeps the high half free of sign bits, although toChar truncates to 16 bits in
            // any case.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.updateKeys(roundKeys)
            // If the helper below moves position on by two, the block at position p fills
            // decoded[2p..2p+3]; for example, p = 2 fills indices 4 to 7.
            decoded[state.position * 2] = block[0]
            decoded[state.position * 2 + 1] = block[1]
            decoded[state.position * 2 + 2] = block[2]
            decoded[state.position * 2 + 3] = block[3]
            try {
                val obj = ReflectionCache.lookup(-1112987834) ?: ReflectionCache.resolve(
                    (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                    280 - (ViewConfiguration.getScrollBarSize() shr 8),
                    ExpandableListView.getPackedPositionChild(0L) + 6,
                    -1901922897,
                    false,
                    decodeName(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
                (obj as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                val err = e.cause
                if (err != null) {
                    throw err
                }
                throw e
            }
        }
        // Only the first length characters of the decoded block are kept.
        val text = String(decoded, 0, length)
        val finalCounter = stateA + 17
        stateB = finalCounter % 128
        if (finalCounter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // The result slot is written last, after every step above has succeeded.
        result[0] = text
    } catch (ex: Throwable) {
        throw ex
    }
}

// Builds a class name from dataBytes, one byte per character.
private fun decodeName(count: Short, offset: Int, seed: Byte): String {
    // offset 0 starts reading dataBytes at index 4, and each unit of offset moves the start back
    // by four.
    var index = 4 - offset * 4
    // The output has count * 3 + 1 bytes, so count 0 yields a single byte.
    val lastIndex = count * 3
    val source = dataBytes
    // The first byte is 122 - 2 * seed; for example, seed 10 gives 102.
    var value = 122 - seed * 2
    val bytes = ByteArray(lastIndex + 1)
    var position = -1
    while (true) {
        // position is incremented before the write, so the first byte lands at index 0.
        position++
        bytes[position] = value.toByte()
        if (position == lastIndex) {
            // ISO-8859-1 maps each byte to exactly one character, so the string length equals the
            // byte count.
            return String(bytes, Charsets.ISO_8859_1)
        }
        // Each later byte is the previous value minus the next source byte; for example, 102
        // followed by a source byte of 5 gives 97.
        val next = source[index]
        index++
        value = -next + value
    }
}
