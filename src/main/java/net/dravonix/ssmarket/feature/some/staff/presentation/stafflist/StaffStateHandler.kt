/*
 * Turns one staff-list load result into view-model updates: loading shows progress, failure
 * forwards the response, and success updates the shared UI state and builds the staff rows. On
 * success the subscription flags are written into the view model's uiState with a compare-and-set
 * loop, then each item becomes a SubscriptionRequest and the list and its count go to
 * updateStaffList. The private companion holds the helpers that turn int tables into strings, one
 * of which decides each row's unsubscribe step. The helpers resolve methods through
 * ReflectionCache and rethrow the underlying cause of any failure.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import app.network.BlockCipher
import app.network.ReflectionCache
import app.network.ResultWrapper
import app.network.StaffListResponse
import app.network.SubscriptionRequest
import app.network.SubscriptionStatus4
import app.network.UnsubscribeStep
import java.lang.reflect.Method

internal class StaffStateHandler(private val model: SomeStaffListViewModel) {
    /**
     * Expects a result for one load; each of the three result kinds leads to exactly one
     * view-model call path.
     */
    suspend fun handle(state: ResultWrapper<out StaffListResponse>) {
        when (state) {
            is ResultWrapper.Success -> {
                val data = state.data
                val option = data.content
                val uiState = model.uiState
                // 상태 갱신이 성공할 때까지 재시도
                do {
                    // current and canSubscribe are declared in the loop body yet stay visible in
                    // the while condition, which Kotlin allows. If another writer replaces uiState
                    // between the read and compareAndSet, the swap fails and the copy is rebuilt
                    // from the new value. canSubscribe is true only when sinsangPlusActive is true
                    // and freeStaff.inUse is false.
                    val current = uiState.value
                    val canSubscribe = option.sinsangPlusActive && !option.freeStaff.inUse
                } while (
                    !uiState.compareAndSet(
                        current,
                        current.copy(
                            canSubscribe = canSubscribe,
                            notice = option.isRepayableTarget,
                            isActive = option.sinsangPlusActive
                        )
                    )
                )

                // A row gets CONFIRM only when its status equals the decoded string; any other
                // status, including an empty one, gives REQUEST.
                val list = data.items.map { item ->
                    val step = if (item.status != decryptString(
                            intArrayOf(),
                            7 - (ViewConfiguration.getTapTimeout() shr 16)
                        ).intern()
                    ) UnsubscribeStep.REQUEST else UnsubscribeStep.CONFIRM
                    // The free-staff flag is true when the row's member id equals
                    // freeStaff.targetSsmMemberId. Status checks run in order: an active row with
                    // cancel_reserved gives CANCEL_RESERVATION, an active row with disabled gives
                    // ACTIVATED_MANUALLY, any other active row gives SUBSCRIBED, and an inactive
                    // row is UNSUBSCRIBED whatever its nextPaymentStatus.
                    SubscriptionRequest(
                        item.srIdx,
                        step,
                        item.staffName,
                        item.staffId,
                        item.jobClass,
                        item.phone,
                        item.staffSsmMemberId,
                        item.staffSubscription.id,
                        item.staffSsmMemberId == option.freeStaff.targetSsmMemberId,
                        if (item.staffSubscription
                                .active && item.staffSubscription
                                .nextPaymentStatus == "cancel_reserved"
                        ) {
                            SubscriptionStatus4.CANCEL_RESERVATION
                        } else if (item.staffSubscription
                                .active && item.staffSubscription
                                .nextPaymentStatus == "disabled"
                        ) {
                            SubscriptionStatus4.ACTIVATED_MANUALLY
                        } else if (item.staffSubscription.active)
                            SubscriptionStatus4.SUBSCRIBED
                        else
                            SubscriptionStatus4.UNSUBSCRIBED,
                        option.freeStaff.selectable
                    )
                }
                // The count passed is the size of the mapped list, so it always equals the number
                // of items received.
                model.updateStaffList(list, list.size)
            }

            is ResultWrapper.Failure -> {
                // Only the failure response is forwarded; the state set by earlier successes is
                // left unchanged here.
                val data = state.response
                model.onLoadFailed(
                    response = data
                )
            }

            // Loading is a single object, so it is matched by equality rather than a type check.
            ResultWrapper.Loading -> {
                model.showLoading()
            }
        }
    }

    /**
     * These tables are read by both helpers below.
     */
    private companion object {
        private val cipherKey = intArrayOf()
        private val nameTable = byteArrayOf()

        // 암호화된 문자열 복호화
        private fun decryptString(data: IntArray, length: Int): String {
            // Each int in data carries two 16-bit chars, so output holds twice as many chars as
            // data has ints, and data is read in pairs.
            val cipher = BlockCipher()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)

            val keys = IntArray(cipherKey.size)
            for (i in cipherKey.indices) {
                // Each key entry goes through a method fetched from ReflectionCache, or resolved
                // and used when the cache has none. An invocation failure is rethrown as its
                // cause, so callers see the real exception, not the reflection wrapper.
                keys[i] = try {
                    val method = ReflectionCache.get(1869716954)
                        ?: ReflectionCache.resolve(
                            (TextUtils.indexOf("", "", 0) + 26618).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 260,
                            Process.getGidForName("") + 6,
                            1551519539, false, methodName(1, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    (method as Method).invoke(null, cipherKey[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // A second pass builds the same kind of values into source, which is then copied into
            // schedule.
            val schedule = IntArray(keys.size)
            val source = IntArray(cipherKey.size)
            for (i in cipherKey.indices) {
                source[i] = try {
                    val method = ReflectionCache.get(1869716954)
                        ?: ReflectionCache.resolve(
                            (26618 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            Color.green(0) + 260,
                            5 - KeyEvent.normalizeMetaState(0),
                            1551519539, false, methodName(1, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    (method as Method).invoke(null, cipherKey[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // schedule is read at indexes 0 to 17 below, so the key table must give at least 18
            // entries.
            System.arraycopy(source, 0, schedule, 0, keys.size)

            cipher.index = 0
            // The body itself never changes cipher.index; the loop moves on only through the
            // reflective call at the end of each block.
            while (cipher.index < data.size) {
                block[0] = (data[cipher.index] shr 16).toChar()
                block[1] = data[cipher.index].toChar()
                block[2] = (data[cipher.index + 1] shr 16).toChar()
                block[3] = data[cipher.index + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                BlockCipher.rotateKey(schedule)
                // In each of 16 rounds, left is mixed with that round's key, a reflective call
                // combines it with the cipher into next, and the halves shift.
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor schedule[round]
                    val mixed = BlockCipher.mix(cipher.left)
                    val next = try {
                        val method = ReflectionCache.get(109855307)
                            ?: run {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                ReflectionCache.resolve(
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 559,
                                    4 - TextUtils.indexOf("", '0', 0),
                                    898076834, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                )
                            }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = next
                }
                // Undoes the swap from the last round, then mixes in the two final keys, 16 and
                // 17, in that order.
                val left = cipher.left
                cipher.left = cipher.right
                cipher.right = left
                cipher.right = cipher.right xor schedule[16]
                cipher.left = cipher.left xor schedule[17]
                // ushr keeps the sign bit from spreading, so each half splits back into two plain
                // 16-bit chars.
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipher.rotateKey(schedule)
                // Output slots index*2 to index*2+3 line up with input ints index and index+1 when
                // index steps by two per block.
                output[cipher.index * 2] = block[0]
                output[cipher.index * 2 + 1] = block[1]
                output[cipher.index * 2 + 2] = block[2]
                output[cipher.index * 2 + 3] = block[3]
                try {
                    val method = ReflectionCache.get(-1112987834)
                        ?: ReflectionCache.resolve(
                            Color.green(0).toChar(),
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 279,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 5,
                            -1901922897, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed output.size, or the String constructor throws.
            return String(output, 0, length)
        }

        // 리플렉션 조회용 메서드 이름 생성
        private fun methodName(first: Int, second: Int, third: Int): String {
            // Builds second*3+1 bytes. The first byte is 122 - first*54, and each later byte adds
            // the next table delta, read from offset third*4+4. For example, methodName(1, 0, 0)
            // gives last = 0, so it returns after one byte of value 68 and never reads the table.
            var index = third * 4 + 4
            val last = second * 3
            val table = nameTable
            var value = 122 - first * 54
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                // toByte keeps only the low 8 bits, so a running value past 127 wraps around.
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = table[index]
                position++
                value += delta
                index++
            }
        }
    }
}
