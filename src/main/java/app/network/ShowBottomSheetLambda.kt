/*
 * Suspend callback that shows the held bottom sheet, alongside a private companion that configures
 * RuntimeGuard through reflection. configureGuard gets three setter names from decodeName and uses
 * them to set the enabled flag, a stamp and a level on the guard's config. It then calls read on
 * RuntimeGuardSwitch. An exception from either stage is rethrown, unwrapped to its cause when it
 * has one.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class ShowBottomSheetLambda(
    private val sheetState: BottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }

    private companion object {
        private val encodedNames = byteArrayOf()
        private val nameSeed = 14

        /** Switches the runtime guard on through reflection, with member names decoded from [encodedNames]. */
        private fun configureGuard(value: Long, shift: Long) {
            // Moves shift into the high 32 bits and XORs in value; for example, value 5 and shift
            // 1 give 0x100000005.
            val combined = value xor (shift shl 32)
            // Static field read with a null receiver; this object is the target of all three
            // setter calls below.
            val config = RuntimeGuard::class.java.getField("").get(null)
            // Catches any failure of the setter sequence as a value instead of letting it escape,
            // so null here means all three setters ran.
            val failure = (try {
                val bytes = encodedNames
                val first = bytes[39]
                val second = bytes[4]
                val third = bytes[14]
                val enabledName = arrayOfNulls<Any>(1)
                decodeName(first.toInt(), second.toInt(), third.toInt(), enabledName)
                // The lookup needs a public method taking a primitive boolean, so a setter
                // declared with a boxed parameter would not match.
                val setEnabled = RuntimeGuard.Config::class.java.getMethod(enabledName[0] as String, Boolean::class.javaPrimitiveType)
                setEnabled.isAccessible = true
                setEnabled.invoke(config, true)
                val base = bytes[4]
                val lowered = (base - 1).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodeName(lowered.toInt(), lowered.toInt(), base.toInt(), stampName)
                val setStamp = RuntimeGuard.Config::class.java.getMethod(stampName[0] as String, Long::class.javaPrimitiveType)
                setStamp.isAccessible = true
                setStamp.invoke(config, combined)
                val levelBase = bytes[14]
                val levelName = arrayOfNulls<Any>(1)
                decodeName(32, levelBase.toInt(), (levelBase - 4).toByte().toInt(), levelName)
                val setLevel = RuntimeGuard.Config::class.java.getMethod(levelName[0] as String, Int::class.javaPrimitiveType)
                setLevel.isAccessible = true
                setLevel.invoke(config, 1)
                null
            } catch (e: Throwable) {
                e
            }) ?: run {
                val guardSwitch = RuntimeGuardSwitch::class.java.getField("INSTANCE").get(null)
                try {
                    val read = RuntimeGuardSwitch::class.java.getMethod("read", Boolean::class.javaPrimitiveType)
                    read.isAccessible = true
                    read.invoke(guardSwitch, true)
                    return
                } catch (e: Throwable) {
                    e
                }
            }
            // Reflective invoke wraps a thrown target error in InvocationTargetException, so the
            // original cause is thrown when one is present.
            throw failure.cause ?: failure
        }

        /** Decodes a member name from [encodedNames] into the first slot of [out]. */
        private fun decodeName(start: Int, length: Int, offset: Int, out: Array<Any?>) {
            // The first output byte is 114 - start, and each later byte subtracts the next source
            // byte from the running value.
            var current = 114 - start
            val source = encodedNames
            // Output is length * 6 + 4 bytes long; for example, length 2 gives 16 bytes, and the
            // loop stops after writing index 15.
            val scaled = length * 6
            // position is incremented before each read, so the first source byte used is at 16 -
            // offset * 3.
            var position = 15 - offset * 3
            val result = ByteArray(scaled + 4)
            val last = scaled + 3
            var index = 0
            if (source == null) {
                current = position + -last
            }
            while (true) {
                // Only the low 8 bits of current are stored, so the running value can leave byte
                // range without changing the output.
                result[index] = current.toByte()
                position++
                if (index == last) {
                    // ISO-8859-1 maps each byte to one character with a code point from 0 to 255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[position]
                index++
                current += -delta
            }
        }
    }
}
