/*
 * Holds the state of a reservation screen where a date and a time slot are picked, then checks the
 * chosen start time against the server's weekly count. Every UI change goes through a
 * MutableStateFlow of ReservationSlot, updated in compareAndSet retry loops so an update racing
 * another is retried rather than lost. initReservation seeds the state, the toggle and selection
 * methods edit it, and submitReservation validates currentStartTime before asking OrderSource for
 * the remaining count. Two saved-state values are read under keys built by the companion's
 * decoder, which depends on cipherKey being set first.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload

import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.sign
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.CoroutineLauncher
import app.network.DecodeState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.network.OrderSource
import app.network.ReflectionCache
import app.network.ReservationScheduleProvider
import app.network.ReservationSlot
import app.network.ReservationTime
import app.network.ResultWrapper
import app.network.SavedStateDelegateProvider
import app.network.TimeSyncManager

class DomeMembershipUploadReservationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val orderSource: OrderSource
): BaseViewModel(savedStateHandle) {
    /**
     * Single source of truth for the screen; only this class writes it, and callers observe the
     * read-only state below.
     */
    private val _state: MutableStateFlow<ReservationSlot> = MutableStateFlow(ReservationSlot())
    val state: StateFlow<ReservationSlot> = _state.asStateFlow()
    /**
     * Read from savedStateHandle under a key produced by decryptString, defaulting to null when
     * the key is absent.
     */
    val prevReservedUnixTime: Long? by SavedStateDelegateProvider<Long?>(
        savedStateHandle,
        decryptString(charArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().sign),
        null
    )
    /**
     * Sent with every week-reservation request; a missing entry passes null through to
     * getWeekReservation.
     */
    private val wgIdx: Long? by SavedStateDelegateProvider<Long?>(
        savedStateHandle,
        decryptString(charArrayOf(), 1 - TextUtils.indexOf("", "", 0, 0)),
        null
    )

    /**
     * Yields a start time only when a date is set, both flags are on and a time slot exists;
     * otherwise submitReservation stops silently.
     */
    val currentStartTime: Long?
        get() {
            val timePicker = state.value.date
            val scheduleProvider = state.value.time
            return if(state.value.isSelected && state.value.isAvailable && scheduleProvider != null)
                timePicker.atTime(scheduleProvider)
            else null
        }

    /**
     * With no previous time, the date comes from now but the slot is null and isAvailable is
     * false, so currentStartTime stays null until a time is picked through the time picker. With a
     * previous time, both date and slot are rebuilt from the same millis and the result is
     * immediately submittable.
     */
    fun initReservation(prevReservedTime: Long?) {
        val slot: ReservationScheduleProvider?
        val isValid: Boolean
        val time =
            if(prevReservedTime == null) {
                slot = null
                isValid = false

                ReservationTime.fromDate(TimeSyncManager.now())
            } else {
                val picked = ReservationTime.fromMillis(prevReservedTime)
                slot = ReservationScheduleProvider.fromMillis(prevReservedTime)
                isValid = true

                picked
            }

        // compareAndSet fails if another update replaced the value after it was read, so the copy
        // is rebuilt from the fresh value and retried.
        do {
            val current = _state.value
        } while(!_state.compareAndSet(
                current,
                current.copy(
                    date = time,
                    time = slot,
                    isSelected = true,
                    isAvailable = isValid
                )
            ))
    }

    fun selectedTime(hour: Int, minute: Int, second: Int) {
        val timePicker = _state.value.date
        do {
            val current = _state.value
        } while(!_state.compareAndSet(current, current.copy(date = ReservationTime.of(hour, minute, second))))
    }

    /**
     * The choice between the factory and the constructor depends on whether a slot existed when
     * this method was entered, not on the value re-read inside the loop.
     */
    fun selectedScheduleTime(x: Int, y: Int) {
        val scheduleProvider = _state.value.time
        do {
            val current = _state.value
            val newSchedule =
                if(scheduleProvider != null) ReservationScheduleProvider.of(x, y)
                else ReservationScheduleProvider(x, y)
        } while(!_state.compareAndSet(current, current.copy(time = newSchedule)))
    }

    /**
     * Closing only hides the picker; opening also marks the date as selected and hides the time
     * picker, so at most one picker is shown.
     */
    fun toggleDatePicker() {
        val showDatePicker = state.value.showDatePicker
        if(showDatePicker) {
            do {
                val current = _state.value
            } while(!_state.compareAndSet(current, current.copy(showDatePicker = false)))
            return
        }
        do {
            val current = _state.value
        } while(!_state.compareAndSet(
                current,
                current.copy(isSelected = true, showDatePicker = true, showTimePicker = false)
            ))
    }

    /**
     * Opening the time picker is what sets isAvailable, which currentStartTime needs after a fresh
     * initReservation.
     */
    fun toggleTimePicker() {
        val showTimePicker = state.value.showTimePicker
        if(showTimePicker) {
            do {
                val current = _state.value
            } while(!_state.compareAndSet(current, current.copy(showTimePicker = false)))
            return
        }
        do {
            val current = _state.value
        } while(!_state.compareAndSet(
                current,
                current.copy(isAvailable = true, showDatePicker = false, showTimePicker = true)
            ))
    }

    /**
     * isRefreshing stays true while a request is loading, so repeated taps don't start overlapping
     * requests.
     */
    fun submitReservation() {
        if(isRefreshing) return
        val currentSlot = currentStartTime ?: return
        // The toast says the time must be after the current moment; the check is strict, so a time
        // equal to now is rejected.
        if(!isAfterNow(currentSlot)) {
            emitToast("현재 시각 이후로 선택해야 예약등록이 가능합니다.")
            return
        }
        // The toast says only dates within 30 days of today can be set.
        if(!isWithin30Days(currentSlot)) {
            emitToast("오늘 날짜로부터 30일 이내로만 설정할 수 있습니다.")
            return
        }

        requestRemainingCount(currentSlot, { slot, availableCount ->
            emitToast("$slot 주에 등록 가능한 상품은 ${availableCount}개 남았습니다.")
            // Runs only after a positive count, so FinishWithOkEmitter is launched in
            // viewModelScope only once the server reports room in that week.
            CoroutineLauncher.launch(viewModelScope, null, null, FinishWithOkEmitter(this), 3)
        }) { slot -> emitToast("$slot 주에 등록 가능한 상품 개수가 없습니다.") }
    }

    private fun requestRemainingCount(
        currentSlot: Long,
        onAvailable: (String, Long) -> Unit,
        onEmpty: (String) -> Unit
    ) {
        // SimpleDateFormat accepts the Long millis as a Number; the day is taken in the device's
        // default time zone.
        val slotDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            .format(currentSlot)
        // Each call launches a new collection in viewModelScope; the flow's Loading, Success and
        // Failure results drive isRefreshing and the callbacks.
        val results = orderSource.getWeekReservation(slotDate, wgIdx).onEach { result ->
            when(result) {
                is ResultWrapper.Loading -> isRefreshing = true
                is ResultWrapper.Success -> {
                    val available = result.data.content.count
                    val slot = result.data.content.beginningOfWeekForReservation
                    val slotEnd = result.data.content.endOfWeekForReservation
                    isRefreshing = false

                    // The week range is shown as "begin~end"; a count of zero or less takes the
                    // empty branch.
                    if(available > 0L) onAvailable("$slot~$slotEnd", available)
                    else onEmpty("$slot~$slotEnd")
                }
                is ResultWrapper.Failure -> {
                    // Clearing isRefreshing here lets the user submit again after a failed
                    // request.
                    emitToast(result.error.meta.message)
                    isRefreshing = false
                }
            }
        }
        results.launchIn(viewModelScope)
    }

    companion object {
        private val decodeTable = byteArrayOf()
        private const val DECODE_SEED = 158
        private var cipherKey = 0L

        /**
         * Runs when the companion first loads, before any instance initializer calls decryptString
         * with cipherKey.
         */
        init { initCipherKey() }

        internal fun initCipherKey() {
            cipherKey = -658640022865122423L
        }

        private fun isAfterNow(selectedTime: Long): Boolean =
            selectedTime > TimeSyncManager.now().getTime()

        /**
         * Adds 29 to the day of the month, rolling over month ends: the 10th of a 31-day month
         * gives the 8th of the next. The selection must be strictly earlier than that day after it
         * goes through ReservationTime.
         */
        private fun isWithin30Days(selectedTime: Long): Boolean {
            val today = ReservationTime.fromDate(TimeSyncManager.now())
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = today.toMillis()
            calendar.add(Calendar.DAY_OF_MONTH, 29)
            val limitStartTime = ReservationTime.fromMillis(calendar.timeInMillis).toMillis()
            return selectedTime < limitStartTime
        }

        // Decodes a protected string; the first four chars only seed the decoding and are not part of the result.
        private fun decryptString(chars: CharArray, count: Int): String {
            val state = DecodeState()
            // The key mixes cipherKey with a fixed constant, so initCipherKey must have run for
            // the output to be consistent.
            val decoded = DecodeState.prepare(cipherKey xor 0xd76f80549a1406a4uL.toLong(), chars, count)
            state.index = 4
            while(state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char from index 4 on is xored with one of the first four chars, cycling by
                // index modulo 4, then passed with its offset and the key to a reflected method.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val charValue = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // Methods are cached by id; resolve is reached only when lookup returns null.
                    var method = ReflectionCache.lookup(-32949161)
                    if(method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val c = (1 - (if(scrollFriction > 0.0f) 1 else if(scrollFriction == 0.0f) 0 else -1)).toChar()
                        val i6 = View.MeasureSpec.getMode(0) + 158
                        val i7 = 5 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val b1 = 0
                        val b2 = b1 + 1
                        method = ReflectionCache.resolve(
                            c, i6, i7, -855445826, false, decodeName(b1, b2, b2 - 1),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch(e: Throwable) {
                    // Reflection wraps failures in an exception whose cause is the real error, so
                    // that cause is rethrown instead.
                    throw e.cause ?: e
                }
                // The decoded char replaces the source char in place, and the loop continues over
                // the same array.
                decoded[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(-275014553)
                    if(method == null) {
                        val c = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        val i6 = 77 - (Process.myPid() shr 22)
                        val i7 = ImageFormat.getBitsPerPixel(0) + 6
                        val b1 = 0
                        val b2 = b1
                        method = ReflectionCache.resolve(
                            c, i6, i7, -594522482, false, decodeName(b1, b2, b2),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // Advances the decode state.
                    (method as Method).invoke(null, *args)
                } catch(e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four leading chars, so an input of length four or less gives an empty
            // string.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * The output length is 1 - lengthSeed * 4 bytes. Each byte after the first is the previous
         * value minus the next table entry, read from index indexSeed * 4 + 4 onward.
         */
        private fun decodeName(indexSeed: Int, valueSeed: Int, lengthSeed: Int): String {
            val table: ByteArray? = decodeTable
            var index = indexSeed * 4 + 4
            val scaledLength = lengthSeed * 4
            var value = 101 - valueSeed * 4
            val out = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var position = 0
            // decodeTable is a non-null array, so this branch is skipped here.
            if(table == null) {
                value = index + -value
                index++
            }
            while(true) {
                out[position] = value.toByte()
                if(position == last) {
                    // Every byte becomes one char with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                position++
                value += -table!![index]
                index++
            }
        }
    }
}
