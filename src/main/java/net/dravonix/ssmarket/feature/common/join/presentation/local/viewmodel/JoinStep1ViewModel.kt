/*
 * Keeps the join flow's answers in a view model backed by SavedStateHandle. The locale, a nullable
 * Japanese-locale flag, the step 2 and step 4 forms and the user type are each bound to a
 * saved-state entry whose key decryptedKey computes at construction. The setters write those
 * LiveData values, and updateStep3Form reads them back and publishes one combined JoinStep3Form.
 * Some of those reads are direct and some go through the companion's dispatch. The companion also
 * builds the key strings, looking up helper methods through ReflectionCache and calling them
 * reflectively inside a per-character loop.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.local.viewmodel

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import java.util.Locale
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import shared.IndexHolder2
import shared.JoinStep2Form
import shared.JoinStep3Form
import shared.JoinStep4Form
import app.network.ReflectionCache
import shared.UserType

class JoinStep1ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    // The setter only stores the value in the saved state; this instance keeps the locale read at creation.
    var locale: Locale = savedStateHandle.get<Locale>(
        decryptedKey(
            (ViewConfiguration.getFadingEdgeLength() shr 16) - 2101348892,
            java.lang.Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L).toChar(),
            charArrayOf(), charArrayOf(), charArrayOf()
        )
    ) ?: CommonUtil.deviceLocationLocale
        set(value) {
            // The key is computed again through decryptedKey on every assignment, from its own
            // platform-value expressions.
            savedStateHandle[decryptedKey(
                View.MeasureSpec.makeMeasureSpec(0, 0) - 2101348892,
                (1 - floatSign(ViewConfiguration.getScrollFriction())).toChar(),
                charArrayOf(), charArrayOf(), charArrayOf()
            )] = value
        }

    /**
     * The default is null, so the flag reads null until setUsesJapaneseLocale is called or a saved
     * value is restored after the process is recreated.
     */
    private var usesJapaneseLocaleData: MutableLiveData<Boolean?> =
        savedStateHandle.getLiveData<Boolean?>(
            decryptedKey(
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 233870874,
                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                charArrayOf(), charArrayOf(), charArrayOf()
            ),
            null
        )
    val usesJapaneseLocale: LiveData<Boolean?> get() = usesJapaneseLocaleData

    /**
     * The default is JoinStep2Form.EMPTY, so currentStep2Form has a value to read even before
     * setStep2Form is called.
     */
    private var step2FormData =
        savedStateHandle.getLiveData<JoinStep2Form>(
            decryptedKey(
                java.lang.Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1,
                (1 - java.lang.Long.compare(SystemClock.elapsedRealtime(), 0L)).toChar(),
                charArrayOf(), charArrayOf(), charArrayOf()
            ),
            JoinStep2Form.EMPTY
        )
    val step2Form: LiveData<JoinStep2Form> get() = step2FormData

    /**
     * The default is UserType.EMPTY, which gives currentUserType a value before any selection is
     * made.
     */
    private var userTypeData =
        savedStateHandle.getLiveData<UserType>(
            decryptedKey(
                -1 - java.lang.Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                charArrayOf(), charArrayOf(), charArrayOf()
            ),
            UserType.EMPTY
        )

    /**
     * The selector works out to 129723547 + (-129723545) = 2, so dispatch returns userTypeData
     * itself rather than its value.
     */
    @Suppress("UNCHECKED_CAST")
    val userType: LiveData<UserType>
        get() = dispatch(arrayOf<Any?>(this), 129723547, -129723545, System.identityHashCode(this)) as LiveData<UserType>

    /**
     * The default is JoinStep4Form.EMPTY, read by currentStep4Form until setStep4Form replaces it.
     */
    private var step4FormData =
        savedStateHandle.getLiveData(
            decryptedKey(
                TextUtils.getOffsetBefore("", 0),
                View.combineMeasuredStates(0, 0).toChar(),
                charArrayOf(), charArrayOf(), charArrayOf()
            ),
            JoinStep4Form.EMPTY
        )
    val step4Form: LiveData<JoinStep4Form> get() = step4FormData

    /**
     * This is a plain MutableLiveData, not a saved-state entry, so it starts with no value.
     * Observers receive nothing until updateStep3Form runs, and it is not restored with the other
     * fields.
     */
    private lateinit var joinStep3Form: MutableLiveData<JoinStep3Form>
    init {
        joinStep3Form = MutableLiveData()
    }

    val step3Form: LiveData<JoinStep3Form> get() = joinStep3Form

    /**
     * Each setter assigns LiveData.value, which must happen on the main thread, and the
     * saved-state LiveData also stores the value in the SavedStateHandle.
     */
    fun setUsesJapaneseLocale(usesJapaneseLocale: Boolean?) {
        this.usesJapaneseLocaleData.value = usesJapaneseLocale
    }

    fun setStep2Form(step2Form: JoinStep2Form) {
        this.step2FormData.value = step2Form
    }

    fun setUserType(userType: UserType) {
        this.userTypeData.value = userType
    }

    fun setStep4Form(step4Form: JoinStep4Form) {
        this.step4FormData.value = step4Form
    }

    // Combines the current values of the earlier steps into a new step 3 form.
    fun updateStep3Form() {
        val data = joinStep3Form
        // Values are captured at call time, so later setter calls do not change step3Form until
        // this method is called again.
        val step2 = currentStep2Form()
        val currentType = currentUserType()
        val step4 = currentStep4Form()
        val japaneseLocale = currentUsesJapaneseLocale()
        data.value = JoinStep3Form(japaneseLocale, step2, currentType, step4)
    }

    /**
     * Selector -287392589 + 287392590 = 1 reads the flag's raw value, which may be null.
     * currentStep2Form's pair sums to 0, which falls to the else branch and step2FormValue.
     */
    private fun currentUsesJapaneseLocale(): Boolean? =
        dispatch(arrayOf<Any?>(this), -287392589, 287392590, System.identityHashCode(this)) as Boolean?

    private fun currentStep2Form(): JoinStep2Form =
        dispatch(arrayOf<Any?>(this), 1268471116, -1268471116, System.identityHashCode(this)) as JoinStep2Form

    /**
     * Unlike the two readers above, this and currentStep4Form read the LiveData directly instead
     * of going through dispatch.
     */
    private fun currentUserType(): UserType = userTypeData.getValueNN()

    private fun currentStep4Form(): JoinStep4Form = step4FormData.getValueNN()

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_MASK = 255
        private const val KEY_LONG = -974727387976544057L
        private const val KEY_INT = -556773177
        private const val KEY_CHAR = '\u51c9'
        // The unsigned literal is converted with toLong, which keeps its 64-bit pattern. The XOR
        // in decryptString folds each key constant with this mask before use.
        private val KEY_MASK = 0xf279129aded050c7uL.toLong()

        // Picks one of the static accessors below from the selector numbers; args[0] is the view model.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val notSecond = second.inv()
            // This expression reduces to first + second, and third cancels out. The OR pieces sum
            // to first.inv() + second, and first.inv() equals -first - 1.
            val selector = first * -963 - 964 + second * 965 +
                (first.inv() or (notSecond or third).inv()) * -964 +
                ((first or notSecond).inv() or (third.inv() or notSecond).inv()) * -964
            // Selector 1 returns the flag value and 2 returns the user-type LiveData. Any other
            // result, such as 0, returns the step 2 form.
            return when (selector) {
                1 -> usesJapaneseLocaleValue(args)
                2 -> userTypeLiveData(args)
                else -> step2FormValue(args)
            }
        }

        // args[0] must be a JoinStep1ViewModel, otherwise the cast throws ClassCastException. The
        // same holds for the two accessors below.
        private fun usesJapaneseLocaleValue(args: Array<Any?>): Any? {
            val model = args[0] as JoinStep1ViewModel
            return model.usesJapaneseLocaleData.value
        }

        private fun step2FormValue(args: Array<Any?>): Any? {
            val model = args[0] as JoinStep1ViewModel
            return model.step2FormData.getValueNN()
        }

        // This returns the LiveData object, not its current value, which matches the userType
        // getter's cast.
        private fun userTypeLiveData(args: Array<Any?>): Any? {
            val model = args[0] as JoinStep1ViewModel
            return model.userTypeData
        }

        // NaN fails both comparisons and therefore yields -1, the same as a negative value.
        private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // decryptString writes its result into a one-slot array. The string is interned, so equal
        // keys share one instance.
        private fun decryptedKey(
            seed: Int,
            keyChar: Char,
            keySchedule: CharArray,
            encrypted: CharArray,
            table: CharArray
        ): String {
            val out = arrayOfNulls<Any>(1)
            decryptString(seed, keyChar, keySchedule, encrypted, table, out)
            return (out[0] as String).intern()
        }

        // Decodes an encrypted string constant into out[0].
        private fun decryptString(
            seed: Int,
            keyChar: Char,
            keySchedule: CharArray,
            encrypted: CharArray,
            table: CharArray,
            out: Array<Any?>
        ) {
            // The same IndexHolder2 is passed to every reflective helper. Its index is the loop
            // position, and its value is copied into the schedule after the helper calls.
            val state = IndexHolder2()
            val length = keySchedule.size
            val schedule = CharArray(length)
            val tableLength = table.size
            val workTable = CharArray(tableLength)
            // Working copies are made so the XOR and seed steps and the per-iteration writes never
            // touch the caller's arrays.
            System.arraycopy(keySchedule, 0, schedule, 0, length)
            System.arraycopy(table, 0, workTable, 0, tableLength)
            schedule[0] = (schedule[0].code xor keyChar.code).toChar()
            workTable[2] = (workTable[2].code + seed).toChar()
            val encryptedLength = encrypted.size
            val decrypted = CharArray(encryptedLength)
            state.index = 0
            while (state.index < encryptedLength) {
                // Each helper is looked up in ReflectionCache by number first and resolved only on
                // a miss. This one supplies the workTable index used below.
                val first = try {
                    var method = ReflectionCache.lookup(1146937574)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (19402 - TextUtils.indexOf("", '0', 0)).toChar(),
                            10 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 5, -1685243957, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException, so the cause
                    // is rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
                // The second helper's result selects which schedule and workTable slots this
                // iteration reads and overwrites.
                val second = try {
                    var method = ReflectionCache.lookup(1812514429)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 60,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 5, -1277619888, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The schedule repeats every 4 positions. Index 5, for example, reads schedule[1].
                val scheduleValue = schedule[state.index % 4].code * 32718
                val tableChar = workTable[first]
                // This call's return value is ignored. It receives state, the scaled schedule
                // value and the table character.
                try {
                    var method = ReflectionCache.lookup(-68499667)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val volumeChar = (1 - floatSign(maxVolume)).toChar()
                        val nameOffset = 161 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val nameLength = TextUtils.getTrimmedLength("") + 5
                        val b: Byte = 0
                        val b1 = b
                        // With b and b1 both 0, decodeName(0, 0, 0) produces a single byte, 119,
                        // without reading nameBytes.
                        method = ReflectionCache.resolve(
                            volumeChar, nameOffset, nameLength, 607850496, false,
                            decodeName(b.toInt(), b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, scheduleValue, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondValue = schedule[second].code * 32718
                val secondTableChar = workTable[first]
                // This helper returns a Char that replaces workTable[second], which changes what
                // later iterations read.
                val nextChar = try {
                    var method = ReflectionCache.lookup(1253377012)
                    if (method == null) {
                        val lastIndexChar = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val nameOffset = 112 - floatSign(maxVolume)
                        val nameLength = 5 - (ViewConfiguration.getEdgeSlop() shr 16)
                        // 255 and 1 gives b = 1 and b1 = 0, so decodeName(1, 0, 0) yields the
                        // single byte 118.
                        val b = (NAME_MASK and 1).toByte()
                        val b1 = (b - 1).toByte()
                        method = ReflectionCache.resolve(
                            lastIndexChar, nameOffset, nameLength, -1788554023, false,
                            decodeName(b.toInt(), b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, secondValue, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                workTable[second] = nextChar
                // The schedule slot takes state.value before the XOR on the next line, so the
                // output character uses the updated value.
                schedule[second] = state.value
                // The two Int-narrowed terms and the Char-narrowed term contribute only their low
                // bits. The final toChar keeps the low 16 bits of the combined XOR.
                decrypted[state.index] = ((encrypted[state.index].code xor schedule[second].code).toLong()
                    xor (KEY_LONG xor KEY_MASK)
                    xor (KEY_INT.toLong() xor KEY_MASK).toInt().toLong()
                    xor (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(decrypted)
        }

        // Builds a reflective member name from the byte table.
        private fun decodeName(offset: Int, shift: Short, length: Int): String {
            var index = 4 - shift * 3
            val bytes = nameBytes
            var value = 119 - offset
            val last = length * 2
            val result = ByteArray(last + 1)
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += bytes[index]
                index++
                position++
            }
        }
    }
}
