/*
 * Deletes the Firebase messaging token, requests a new one through the static refresh entry, and
 * reports the outcome. invoke starts the deletion and hands the messaging instance and activity to
 * a completion listener. refresh chains getToken into handleTokenResult. On success the new token
 * is logged, passed to a dispatch call, and true is emitted to a flow under a decrypted key. On
 * failure any exception is forwarded with the screen name, and a toast is shown. decryptString
 * builds the log tag and the flow key by running int pairs through a 16-round block transform,
 * with subkeys derived from keyTable by reflectively loaded methods.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.AlarmSetMessagingTokenListener
import app.network.AppUtils
import app.network.BlockCipher
import app.network.CrashlyticsLogger
import app.network.DispatchSeed
import kotlinx.coroutines.CoroutineScope
import app.network.LifecycleFlowRegistry
import app.network.Logger3
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.StringCipher
import app.network.ToastUtil
import app.network.FacebookServiceException
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.lang.reflect.Method

// FCM 토큰 삭제 후 재발급
class FcmTokenRefresher(private val activity: SomeAlarmSetActivity) : suspend (CoroutineScope) -> Unit {

    /**
     * Only starts the deletion; what follows its completion is up to the listener built from this
     * messaging instance and activity.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val messaging = FirebaseMessaging.getInstance()
        messaging.deleteToken().addOnCompleteListener(AlarmSetMessagingTokenListener(messaging, activity))
    }

    companion object {
        /**
         * Static entry that asks for a fresh token and routes the result to handleTokenResult,
         * without deleting the old token the way invoke does.
         */
        @JvmStatic
        fun refresh(messaging: FirebaseMessaging, activity: SomeAlarmSetActivity) {
            requestToken(messaging, activity)
        }

        private fun requestToken(messaging: FirebaseMessaging, activity: SomeAlarmSetActivity) {
            messaging.getToken().addOnCompleteListener {
                handleTokenResult(activity, it)
            }
        }

        /**
         * Success needs a successful task with a non-null token. A successful task with a null
         * result falls through, skips the exception report because its exception is null, and
         * still shows the toast.
         */
        private fun handleTokenResult(activity: SomeAlarmSetActivity, task: Task<String>) {
            if (task.isSuccessful && task.result != null) {
                val result = task.result
                val tagOut = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 11, tagOut)
                Logger3.debug((tagOut[0] as String).intern(), "InstanceId removed and regenerated : $result")
                val args = arrayOf<Any?>(task.result.toString())
                // first and second are fetched before the call, so they hold the first two
                // asInterface results and the inline arguments hold the third and fourth.
                val first = FacebookServiceException.b.asInterface()
                val second = FacebookServiceException.b.asInterface()
                StringCipher.dispatch(
                    105417464, -105417456, args,
                    FacebookServiceException.b.asInterface(), FacebookServiceException.b.asInterface(),
                    first, second
                )
                val keyOut = arrayOfNulls<Any>(1)
                // The conditional compares threadTime with -1, so the length is 44 below -1, 43 at
                // exactly -1, and 42 for zero or more.
                val threadTime = SystemClock.currentThreadTimeMillis()
                decryptString(
                    intArrayOf(),
                    43 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                    keyOut
                )
                LifecycleFlowRegistry.emit((keyOut[0] as String).intern(), true)
                return
            }
            val exception = task.exception
            if (exception != null) {
                val args = arrayOf<Any?>(exception, "FCM Token Refresh Fail", activity.screenName)
                // Four seeds are read in total and reach dispatch as seed2, then the inline fourth
                // read, then seed3 and seed1, with constants and args around them.
                val seed1 = DispatchSeed.value()
                val seed2 = DispatchSeed.value()
                val seed3 = DispatchSeed.value()
                CrashlyticsLogger.dispatch(844736248, seed2, DispatchSeed.value(), -844736247, seed3, seed1, args)
            }
            ToastUtil.show(AppUtils.getString(ResourceIds2.string.loc_text_1898), true)
        }

        // 블록 단위로 암호화된 문자열을 복호화해 out[0] 에 담는다
        private fun decryptString(keys: IntArray, length: Int, out: Array<Any?>) {
            // Derives subkeys from keyTable, treats keys as consecutive int pairs, runs each pair
            // through 16 Feistel rounds, and writes four chars per pair; out[0] gets the first
            // length chars.
            val cipher = BlockCipher()
            val block = CharArray(4)
            // Each int yields two chars, so keys needs an even size, because every block also
            // reads keys[index + 1].
            val chars = CharArray(keys.size * 2)

            var firstPass = keyTable
            val firstTransformed = IntArray(firstPass.size)
            for (position in firstPass.indices) {
                firstTransformed[position] = try {
                    // Lookup is cached by id. On a miss, load builds the method from these
                    // arguments and a single int parameter, which is then invoked statically on
                    // each keyTable entry.
                    var method = ReflectionCache.getCached(1869716954)
                    if (method == null) {
                        method = ReflectionCache.load(
                            (26618 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            260 - (ViewConfiguration.getTouchSlop() shr 8),
                            Color.blue(0) + 5,
                            1551519539,
                            false,
                            decodeString(1, 0, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, firstPass[position]) as Int
                } catch (e: Throwable) {
                    // Reflective invocation wraps the target's exception, so the cause is rethrown
                    // to surface the original error.
                    throw e.cause ?: e
                }
            }
            firstPass = firstTransformed

            // keyCount equals keyTable's length, so the later arraycopy fills every slot of
            // subKeys.
            val keyCount = firstPass.size
            val subKeys = IntArray(keyCount)
            var secondPass = keyTable
            val secondTransformed = IntArray(secondPass.size)
            for (position in secondPass.indices) {
                secondTransformed[position] = try {
                    var method = ReflectionCache.getCached(1869716954)
                    if (method == null) {
                        method = ReflectionCache.load(
                            ((Process.myPid() shr 22) + 26618).toChar(),
                            260 - View.combineMeasuredStates(0, 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 5,
                            1551519539,
                            false,
                            decodeString(1, 0, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, secondPass[position]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            secondPass = secondTransformed
            System.arraycopy(secondPass, 0, subKeys, 0, keyCount)

            cipher.index = 0
            // Nothing shown in the loop body changes cipher.index, so moving to the next pair
            // depends on the reflective calls that receive cipher.
            while (cipher.index < keys.size) {
                // Each int splits into a high and a low 16-bit char: 0x12345678 gives 0x1234 and
                // 0x5678, and (0x1234 shl 16) + 0x5678 rebuilds 0x12345678.
                block[0] = (keys[cipher.index] shr 16).toChar()
                block[1] = keys[cipher.index].toChar()
                block[2] = (keys[cipher.index + 1] shr 16).toChar()
                block[3] = keys[cipher.index + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                BlockCipher.mixKeys(subKeys)
                // subKeys must hold at least 18 entries, because rounds 0 to 15 read indices 0 to
                // 15 and the final step reads 16 and 17.
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor subKeys[round]
                    val mixed = BlockCipher.roundFunction(cipher.left)
                    val next = try {
                        var method = ReflectionCache.getCached(109855307)
                        if (method == null) {
                            method = ReflectionCache.load(
                                View.MeasureSpec.getSize(0).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 559,
                                5 - View.getDefaultSize(0, 0),
                                898076834,
                                false,
                                "",
                                arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = next
                }
                // Swapping back undoes the last round's swap before the two final subkeys are
                // mixed in.
                val saved = cipher.left
                cipher.left = cipher.right
                cipher.right = saved
                cipher.right = cipher.right xor subKeys[16]
                cipher.left = cipher.left xor subKeys[17]
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipher.mixKeys(subKeys)
                chars[cipher.index * 2] = block[0]
                chars[(cipher.index * 2) + 1] = block[1]
                chars[(cipher.index * 2) + 2] = block[2]
                chars[(cipher.index * 2) + 3] = block[3]
                try {
                    var method = ReflectionCache.getCached(-1112987834)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = ReflectionCache.load(
                            View.MeasureSpec.getSize(0).toChar(),
                            280 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            4 - TextUtils.indexOf("", '0', 0, 0),
                            -1901922897,
                            false,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed chars.size or the String constructor throws; chars beyond
            // length are dropped.
            out[0] = String(chars, 0, length)
        }

        private val encodedBytes = byteArrayOf()
        private val keyTable = IntArray(0)

        /**
         * Rebuilds a string as a running sum. The first byte is 122 - seed * 54, each later byte
         * adds the next source byte starting at offsetShort * 2 + 4, and the byte count is 1 -
         * sizeByte * 3, so sizeByte must be 0 or less. For example, seed 2, sizeByte -1 and
         * offsetShort 3 give a first value of 14, four bytes and a start offset of 10.
         */
        private fun decodeString(seed: Int, sizeByte: Byte, offsetShort: Short): String {
            var offset = offsetShort * 2 + 4
            val size = 1 - sizeByte * 3
            val source = encodedBytes
            var value = 122 - seed * 54
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // The hibyte constructor with 0 maps each byte to a char from 0 to 255, so
                    // negative bytes become chars 128 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                // value grows as an Int and only its low 8 bits are kept: 120 plus 10 is 130,
                // stored as byte -126 and read back as char 130.
                value += source[offset]
                offset++
                index = next
            }
        }
    }
}
