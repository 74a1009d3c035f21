/*
 * Builds alert and navigation actions for store screens: a delayed jump to the store home,
 * single-button alerts that are shown only when invoked, and a cart entry that checks policy and
 * login first. The text and color factories return either a lambda that shows a dialog or null, so
 * callers attach an action only when the condition holds. navigate compares the cart URL against a
 * string that decodeString rebuilds at runtime from masked key fields and byte or short tables,
 * resolving helper methods reflectively through MethodCache. decodeName supplies names for those
 * resolves, and the shown code only reads the object's key fields and tables.
 */
package app.network

import net.dravonix.ssmarket.R

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.ComponentActivity
import java.lang.reflect.Method
import net.dravonix.designsystem.component.AlertDialog

object AlertHelper {
    fun launchDelayed(c: CoreBaseActivity<*>, isHome: Boolean, itemId: Long) {
        // Nothing is scheduled when isHome is false; otherwise the store home opens after a 300
        // delay passed to postDelay.
        if (isHome) {
            c.postDelay(300) {
                StoreHomeNavigator.openStoreHome(c, itemId, null, 0L, null, 0x1C)
            }
        }
    }

    fun textAlertAction(c: Context, isTextCondition: Boolean): (() -> Unit)? {
        // A null result lets the caller skip the action entirely. The dialog is built only when
        // the returned lambda runs.
        return if (isTextCondition) ({ showTextAlert(c) }) else null
    }

    private fun showTextAlert(c: Context) {
        // The cast requires c to be a ComponentActivity, otherwise it throws ClassCastException
        // when the lambda runs.
        AlertDialog.SingleButtonAlertBuilder(c as ComponentActivity)
            .setTitle(AppUtils.getString(R.string.loc_text_566))
            .setMessage(AppUtils.getString(R.string.loc_text_2930))
            .setButtonText(AppUtils.getString(R.string.loc_text_3085))
            .setAlertListener(TextDialogDismissListener())
            .build()
            .show()
    }

    fun colorAlertAction(c: Context, isColorCondition: Boolean): (() -> Unit)? {
        // Same contract as textAlertAction: the dialog is built only when the lambda runs, and
        // null means no action.
        return if (isColorCondition) ({ showColorAlert(c) }) else null
    }

    private fun showColorAlert(c: Context) {
        AlertDialog.SingleButtonAlertBuilder(c as ComponentActivity)
            .setTitle(AppUtils.getString(R.string.loc_color_1))
            .setMessage(AppUtils.getString(R.string.loc_color_2))
            .setButtonText(AppUtils.getString(R.string.loc_text_3085))
            .setAlertListener(ColorDialogDismissListener())
            .build()
            .show()
    }

    fun navigate(
        c: CoreBaseActivity<*>,
        isTarget: Boolean?,
    ) {
        // The policy checks run in a fixed order: a disabled cart stops here with a toast, before
        // the URL comparison or the login check is reached.
        if (!CartPolicy.isCartEnabled()) {
            ToastUtil.show(R.string.loc_text_1256, false)
            return
        }
        val status = CartPolicy.getCartUrl()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            Color.argb(0, 0, 0, 0).toByte(),
            KeyEvent.getDeadChar(0, 0) - 66,
            1725278013 - Process.getGidForName(""),
            (-1 - TextUtils.lastIndexOf("", '0')).toShort(),
            1163332946 - TextUtils.getTrimmedLength(""),
            decoded,
        )
        // A URL equal to the decoded string shows a toast and stops, so no cart or login screen
        // opens.
        if (status == (decoded[0] as String).intern()) {
            ToastUtil.show(R.string.loc_text_2583, false)
            return
        }
        if (!CartPolicy.shouldLaunchLogin()) {
            // Maps the nullable flag to true 1, false 0 and null null, so an absent value stays
            // absent when passed to the cart screen.
            val targetValue = when (isTarget) {
                true -> 1
                false -> 0
                null -> null
            }
            CartContainerNavigator.open(c, targetValue, true)
        } else {
            LoginLauncher3.launch(c)
        }
    }

    private val keyBytes = byteArrayOf()
    private var keyA: Int = 1949022277
    private var keyB: Int = -830256477
    private var keyC: Int = 1470698477
    private val keyLength: Int = 208
    private var shortKeys: ShortArray? = null
    private var encodedBytes: ByteArray? = byteArrayOf()
    /**
     * Every key read XORs with this constant and then truncates the result to Int, Byte or Short,
     * so the stored key values are never used directly.
     */
    private val XOR_KEY = 0x9dfbff10ce834aebUL.toLong()

    // Rebuilds an obfuscated string from the key tables and stores it in out[0].
    private fun decodeString(mask: Byte, first: Int, second: Int, delta: Short, offset: Int, out: Array<Any?>) {
        // state carries the position, count and current and previous characters across the
        // reflective call and the loop below.
        val state = DecodeState()
        val builder = StringBuilder()
        val localKeyB = keyB
        var length: Int = try {
            val args = arrayOf<Any?>(first, localKeyB)
            // If lookup yields null, resolve is called with a descriptor and the parameter types
            // (int, int), and the returned Method is invoked statically with first and keyB.
            var method = MethodCache.lookup(-1118253316)
            if (method == null) {
                val time = SystemClock.currentThreadTimeMillis()
                method = MethodCache.resolve(
                    ((if (time < -1L) -1 else if (time == -1L) 0 else 1) + 38521).toChar(),
                    198 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    TextUtils.indexOf("", '0', 0, 0) + 6,
                    -1907155947,
                    false,
                    decodeName(0, 0, 0),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                )
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
            // rethrown to surface the original error.
            throw (e.cause ?: e)
        }
        // A length of -1 means the real length must be read from the tables below.
        val fromTable = if (length == -1) 1 else 0
        if (fromTable != 0) {
            var table = encodedBytes
            if (table != null) {
                val mapped = ByteArray(table.size)
                for (index in table.indices) {
                    val value = table[index]
                    // Each byte is passed through a second reflected single-int method, and the
                    // mapped copy replaces the table reference.
                    val mappedValue = try {
                        val args = arrayOf<Any?>(value.toInt())
                        var method = MethodCache.lookup(983226167)
                        if (method == null) {
                            method = MethodCache.resolve(
                                Color.argb(0, 0, 0, 0).toChar(),
                                559 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                                160499166,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                            )
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw (e.cause ?: e)
                    }
                    mapped[index] = mappedValue
                }
                table = mapped
            }
            if (table != null) {
                val source = encodedBytes
                val localKeyA = keyA
                val index = try {
                    val args = arrayOf<Any?>(offset, localKeyA)
                    var method = MethodCache.lookup(-1118253316)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (View.resolveSizeAndState(0, 0, 0) + 38522).toChar(),
                            198 - View.MeasureSpec.getSize(0),
                            5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            -1907155947,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
                // Here the length is a table byte with the mask removed, plus the unmasked keyB,
                // truncated to a byte. It therefore lies in -128..127, and a result of 0 or less
                // produces no characters.
                length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte() +
                    (keyB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                // With no byte table, the length comes from shortKeys at offset plus the unmasked
                // keyA, truncated to a short.
                length = ((shortKeys!![offset + (keyA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                    (keyB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A length of 0 or less skips all decoding and leaves the builder empty.
        if (length > 0) {
            // Sets the starting index for the backward walk. It adds one more when the length came
            // from a table, so it begins past that length entry.
            state.position = offset + length - 2 + (keyA.toLong() xor XOR_KEY).toInt() + (if (fromTable == 0) 0 else 1)
            val localKeyC = keyC
            val result = try {
                // The reflected call gets state, second, keyC and builder and must return the
                // StringBuilder. Its state.current becomes the first character.
                val args = arrayOf<Any?>(state, second, localKeyC, builder)
                var method = MethodCache.lookup(472781643)
                if (method == null) {
                    method = MethodCache.resolve(
                        (View.combineMeasuredStates(0, 0) + 48806).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 240,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                        791003554,
                        false,
                        decodeName(1, 0, 0),
                        arrayOf<Class<*>>(
                            Any::class.java,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                            Any::class.java,
                        ),
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw (e.cause ?: e)
            }
            (result as StringBuilder).append(state.current)
            state.previous = state.current
            var table = encodedBytes
            // This XORed copy only decides whether the byte table exists; the loop re-applies the
            // mask directly to encodedBytes.
            if (table != null) {
                val mapped = ByteArray(table.size)
                for (index in table.indices) {
                    mapped[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                }
                table = mapped
            }
            val useBytes = if (table != null) 1 else 0
            state.count = 1
            // count starts at 1 because one character is already appended, so the loop adds length
            // minus one more. For example, with length 3 it runs for counts 1 and 2.
            while (state.count < length) {
                if (useBytes != 0) {
                    val value = (encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                    // Each character is the previous code plus (value+delta, truncated, XOR mask).
                    // For example, previous 65 with a truncated sum of 3 and mask 0 gives 68.
                    state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (shortKeys!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                    state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // out[0] is always written, so callers may cast it to String even when nothing was
        // decoded.
        out[0] = builder.toString()
    }

    private fun decodeName(s: Short, i: Int, b: Byte): String {
        val keys = AlertHelper.keyBytes
        val result = ByteArray(4 * i + 1)
        // The index into keys starts at 4 minus twice b and moves up by one for each byte
        // produced.
        var decodeKeyAccumulator: Int = (b * (-2) + 4)
        var decodedValue: Int = (s * 5 + 104)
        var index = 0
        // Produces 4*i bytes plus a final one. Each step stores the current value and then
        // subtracts the next key byte. When i is 0 no key is read, and the single character
        // depends on s alone.
        while (index < 4 * i) {
            result[index] = decodedValue.toByte()
            decodedValue = (decodedValue - keys[decodeKeyAccumulator++] and 0xFFFFFFFFL.toInt())
            index++
        }
        result[index] = decodedValue.toByte()
        // Each byte is masked to 0..255 before it becomes a char, so negative bytes map to the
        // upper half of that range.
        return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
    }

}
