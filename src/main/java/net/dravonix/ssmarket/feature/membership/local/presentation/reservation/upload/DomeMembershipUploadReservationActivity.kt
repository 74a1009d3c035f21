/*
 * Hosts a Compose screen for choosing a reservation date and time, driven by a view model that is
 * also exposed to the base class through vm. On create it seeds the reservation from the view
 * model's previously reserved time and watches the view model's event flow. A finish event sets an
 * OK result that carries the current start time under a key built at run time by decodeString,
 * while the back action sets a cancelled result. decodeString maps a character table through
 * reflectively resolved methods, then optionally masks, rotates, reverses and shifts the
 * characters, and assembleName supplies the names used to resolve those methods.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.network.IndexHolder
import app.network.OverlayFeature
import app.network.ReflectionCache
import app.network.DomeMembershipUploadReservationScreen as ReservationUploadScreen
import app.network.SessionChecker
import app.network.UploadReservationBaseActivity
import java.io.Serializable
import java.lang.reflect.Method
import javax.inject.Inject

class DomeMembershipUploadReservationActivity : UploadReservationBaseActivity<DomeMembershipUploadReservationViewModel>() {
    /**
     * viewModels scopes the instance to this activity, so it outlives configuration changes, and
     * vm hands that same instance to the base class.
     */
    private val viewModel by viewModels<DomeMembershipUploadReservationViewModel>()

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val screenCode: String? = null
    override val screenName: String = "도매_멤버십_예약등록_시간설정"

    override val vm: DomeMembershipUploadReservationViewModel
        get() = viewModel

    /**
     * The injected checker is returned to the base class as an OverlayFeature, so injection must
     * finish before the base class calls this, because reading an unset lateinit throws.
     */
    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the event flow is collected, so the screen opens on the previously reserved
        // time.
        viewModel.initReservation(viewModel.prevReservedUnixTime)
        // Only an event whose name equals "EVENT_FINISH_WITH_OK" closes the screen, and every
        // other event is ignored here.
        viewModel.eventFlow.onEachInLifecycleScope { event ->
            if (event.name == "EVENT_FINISH_WITH_OK") {
                finishWithOk()
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        val state by viewModel.state.collectAsState()
        // Each callback is a bound reference, so UI actions go straight to the view model, whose
        // state changes recompose the screen through collectAsState; note that a date change calls
        // selectedTime and a time change calls selectedScheduleTime.
        ReservationUploadScreen(
            slot = state,
            onBackClick = ::finishWithCancel,
            onConfirmClick = viewModel::submitReservation,
            onDateClick = viewModel::toggleDatePicker,
            onTimeClick = viewModel::toggleTimePicker,
            onTimeChanged = viewModel::selectedScheduleTime,
            onDateChanged = viewModel::selectedTime,
        )
    }

    private fun finishWithOk() {
        // The extra's key comes from decodeString through key[0], and the cast requires
        // currentStartTime to be a non-null Serializable.
        setResult(Activity.RESULT_OK, Intent().apply {
            val key = arrayOfNulls<Any>(1)
            decodeString(true, byteArrayOf(), intArrayOf(), key)
            putExtra((key[0] as String).intern(), viewModel.currentStartTime as Serializable)
        })
        finish()
    }

    private fun finishWithCancel() {
        // Back navigation returns no data, only the cancelled code.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    companion object {
        /**
         * These are the tables that assembleName and decodeString read, and a null charTable makes
         * decodeString skip its per-character mapping stage.
         */
        private val nameBytes = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()

        // Rebuilds a string from the scrambled character table.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val holder = IndexHolder()
            // params holds offset, length, shift and rotation in that order, and the finished
            // string is written to out[0] rather than returned.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = charTable
            if (source != null) {
                val mapped = CharArray(source.size)
                // Each character code is passed to a method that ReflectionCache returns by id,
                // and that method is resolved only when the lookup gives null.
                for (i in source.indices) {
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(source[i].code)
                        var method = ReflectionCache.lookup(468139777)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val first = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                            val second = 193 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            val third = Color.green(0) + 5
                            method = ReflectionCache.resolve(
                                first, second, third, 686616040, false, assembleName(0, 0, 1),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures from the invoked method, so rethrowing the
                        // cause surfaces that method's own exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                source = mapped
            }
            var result = CharArray(length)
            // Takes length characters starting at offset, so offset plus length must not exceed
            // the table size or arraycopy throws.
            System.arraycopy(source, offset, result, 0, length)
            // With a mask, a mask byte of 1 selects one decoding method and any other value
            // selects the other. Both methods receive the current character and the previously
            // decoded one, so each output depends on the outputs before it.
            if (mask != null) {
                val decoded = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    val position = holder.index
                    val current = result[holder.index]
                    if (mask[holder.index].toInt() == 1) {
                        val decodedChar: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.lookup(213176364)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = ReflectionCache.resolve(
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                    225 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5,
                                    1069482693, false, "", arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            decodedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedChar
                    } else {
                        val decodedChar: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.lookup(-281300307)
                            if (method == null) {
                                val first = View.resolveSize(0, 0).toChar()
                                val second = Drawable.resolveOpacity(0, 0) + 77
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val third = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4
                                method = ReflectionCache.resolve(
                                    first, second, third, -600809404, false, assembleName(0, 0, 0),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            decodedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedChar
                    }
                    // Feeds this decoded character into the next position's call, which makes
                    // positions decode in order.
                    previous = decoded[holder.index]
                    try {
                        // The loop index advances only through this reflected call on holder, so
                        // the loop ends only if that call moves index to length or beyond.
                        var step = ReflectionCache.lookup(-2065653792)
                        if (step == null) {
                            step = ReflectionCache.resolve(
                                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 25,
                                5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                -1209316087, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (step as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Rotates left by rotation, which must not exceed length. For example, with length 5
            // and rotation 2, "abcde" copies "ab" to positions 3 and 4 and "cde" to positions 0 to
            // 2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, result, rest, rotation)
                System.arraycopy(copy, rotation, result, 0, rest)
            }
            // Runs after rotation, so "cdeab" from the rotation example becomes "baeda" read
            // backwards, that is "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = result[length - holder.index - 1]
                    holder.index++
                }
                result = reversed
            }
            // Subtracts params[2], the same value as shift, from every character code; a shift of
            // 3 turns 'd' into 'a'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    result[holder.index] = result[holder.index] - params[2]
                    holder.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflected member name from the byte table.
        private fun assembleName(first: Int, second: Int, third: Int): String {
            // size is 1 minus three times second, so second 0 yields one byte. The first byte is
            // 107 plus three times third, giving 107 when third is 0 and 110 when it is 1, and
            // reading of the table starts at 3 minus twice first.
            val size = 1 - second * 3
            var value = third * 3 + 107
            val table: ByteArray? = nameBytes
            var position = 3 - first * 2
            val bytes = ByteArray(size)
            var count = 0
            // With no table, the first byte becomes position plus size instead.
            if (table == null) {
                value = position + size
            }
            while (true) {
                bytes[count] = value.toByte()
                count++
                position++
                if (count == size) {
                    // Bytes are widened as unsigned values, so each character code stays in the
                    // range 0 to 255.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Every later byte adds the next table entry to the previous value, so the table
                // holds differences. It is read only when size exceeds 1, which requires a
                // non-null table long enough for position.
                value += table!![position]
            }
        }
    }
}
