/*
 * Deletes the current Firebase messaging token and then requests a new one, linking the steps
 * through task completion listeners: invoke starts the deletion, its listener calls onTokenDeleted
 * and refreshToken, and the token task's listener calls onTokenComplete. On success the new token
 * is logged, sent through TokenDispatcher and a true flag is stored in AppPreferences; on failure
 * the exception is reported with the activity's screen name and a toast is shown. The log tag and
 * the preference key are built at run time by decryptString, a sixteen-round block routine over
 * keyTable whose helper methods are loaded once through ReflectionCache and then reused.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import app.network.FacebookServiceException
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.lang.reflect.Method
import app.network.AppLog
import app.network.AppPreferences
import app.network.CipherState
import app.network.DummyValues
import app.network.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import app.network.ReflectionCache
import app.network.ResourceIds
import app.network.StringProvider
import app.network.ToastHelper
import app.network.TokenDispatcher

/**
 * Holds the activity only so that failure reports can carry its screenName.
 */
class DomeAlarmSetActivityFcmTokenRefresh internal constructor(private val activity: DomeAlarmSetActivity) {

    /**
     * Returns as soon as the first listener is registered, so neither the deletion nor the new
     * token has completed by then.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val messaging = FirebaseMessaging.getInstance()
        // The listener ignores the deletion result, so a new token is requested whether the
        // deletion succeeded or failed.
        messaging.deleteToken().addOnCompleteListener { onTokenDeleted(messaging, activity) }
    }

    companion object {
        /** Key words used by [decryptString]. */
        private val keyTable: IntArray? = intArrayOf()

        /** Bytes read by [decodeString]. */
        private val encodedBytes: ByteArray? = byteArrayOf()

        /**
         * JvmStatic exposes this as a static method on the class for Java callers.
         */
        @JvmStatic
        fun onTokenDeleted(messaging: FirebaseMessaging, activity: DomeAlarmSetActivity) {
            refreshToken(messaging, activity)
        }

        private fun refreshToken(messaging: FirebaseMessaging, activity: DomeAlarmSetActivity) {
            // The completion listener fires on both success and failure, so onTokenComplete must
            // handle both outcomes.
            messaging.token.addOnCompleteListener { task ->
                onTokenComplete(activity, task)
            }
        }

        private fun onTokenComplete(activity: DomeAlarmSetActivity, task: Task<String>) {
            // Success needs a non-null result as well, so a successful task with a null result
            // falls through to the failure path.
            if (task.isSuccessful && task.result != null) {
                val result = task.result
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                // The sign of the converted value plus 10 gives the tag length; converting 0
                // quarter-seconds yields 0.0, so tagLength is 10.
                val tagLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 10
                val tagOut = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), tagLength, tagOut)
                // The cast assumes decryptString has placed a String in tagOut[0].
                AppLog.debug((tagOut[0] as String).intern(), "InstanceId removed and regenerated : " + result)
                val tokenArgs = arrayOf<Any?>(task.result.toString())
                val firstFiller = FacebookServiceException.b.asInterface()
                val secondFiller = FacebookServiceException.b.asInterface()
                // Sends the token text in tokenArgs together with two integer codes; the other
                // four arguments are values returned by FacebookServiceException.b.asInterface().
                TokenDispatcher.dispatch(
                    105417464, -105417456, tokenArgs,
                    FacebookServiceException.b.asInterface(), FacebookServiceException.b.asInterface(),
                    firstFiller, secondFiller
                )
                val nanos = SystemClock.elapsedRealtimeNanos()
                // The sign of the time since boot plus 41 gives the key length; that time is
                // positive on a running device, so keyLength is 42.
                val keyLength = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 41
                val keyOut = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), keyLength, keyOut)
                // Stores true under the derived key only after a token has been obtained.
                AppPreferences.put((keyOut[0] as String).intern(), true)
                return
            }
            val exception = task.exception
            if (exception != null) {
                // The report carries the exception, a fixed message and the activity's screen
                // name.
                val reportArgs = arrayOf<Any?>(exception, "FCM Token Refresh Fail", activity.screenName)
                val filler0 = DummyValues.next()
                val filler1 = DummyValues.next()
                val filler2 = DummyValues.next()
                ErrorReporter.report(844736248, filler1, DummyValues.next(), -844736247, filler2, filler0, reportArgs)
            }
            // Reached for every outcome other than success, including a null result and a failure
            // without an exception, so the user always sees this message then.
            ToastHelper.show(StringProvider.get(ResourceIds.string.loc_text_1898), true)
        }

        /**
         * Decrypts [data] block by block and stores the first [length] characters as a string in out[0].
         * Errors thrown through reflection are rethrown as their cause.
         */
        private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
            // Keeps the block position and the two 32-bit halves shared between this loop and the
            // reflected helpers.
            val state = CipherState()
            val block = CharArray(4)
            // Each int holds two 16-bit chars, so four ints give an eight-char buffer.
            val output = CharArray(data.size * 2)
            var key = keyTable
            if (key != null) {
                val transformed = IntArray(key.size)
                for (i in key.indices) {
                    transformed[i] = try {
                        // The single-int transform is looked up by id and loaded only on the first
                        // miss, then reused for every key word.
                        var method = ReflectionCache.get(1869716954)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (TextUtils.indexOf("", '0', 0, 0) + 26619).toChar(),
                                260 - (KeyEvent.getMaxKeyCode() shr 16),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 5,
                                1551519539,
                                false,
                                decodeString(0, 0, 1),
                                arrayOf(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, key[i]) as Int
                    } catch (e: Throwable) {
                        // Rethrows the cause so callers see the exception raised inside the
                        // invoked method rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                }
                key = transformed
            }
            // The key size comes from the transformed table.
            val keySize = key!!.size
            val roundKeys = IntArray(keySize)
            // The same transform is run again on keyTable so that roundKeys receives its own
            // transformed copy.
            var sourceKey = keyTable
            if (sourceKey != null) {
                val transformed = IntArray(sourceKey.size)
                for (i in sourceKey.indices) {
                    transformed[i] = try {
                        var method = ReflectionCache.get(1869716954)
                        if (method == null) {
                            val complex = TypedValue.complexToFloat(0)
                            method = ReflectionCache.load(
                                (26618 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                AndroidCharacter.getMirror('0').code + 212,
                                5 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                                1551519539,
                                false,
                                decodeString(0, 0, 1),
                                arrayOf(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, sourceKey[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKey = transformed
            }
            System.arraycopy(sourceKey, 0, roundKeys, 0, keySize)
            state.position = 0
            // The loop ends only when state.position reaches data.size; nothing in this body
            // assigns position directly, so it has to advance through the state passed to the
            // reflected calls.
            while (state.position < data.size) {
                // Splits two ints into four 16-bit chars; index position + 1 is read, so data must
                // hold an even number of ints.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                // Rebuilding from the high and low chars restores each int, for example 0x00010002
                // becomes chars 1 and 2 and then 0x00010002 again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.updateKey(roundKeys)
                var round = 0
                // Each of the 16 rounds XORs left with roundKeys[round], scrambles it, and then
                // shifts right into left and the computed next value into right.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val scrambled = CipherState.scramble(state.left)
                    val next = try {
                        var method = ReflectionCache.get(109855307)
                        if (method == null) {
                            val complex = TypedValue.complexToFloat(0)
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = ReflectionCache.load(
                                View.resolveSize(0, 0).toChar(),
                                559 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 4,
                                898076834,
                                false,
                                "",
                                arrayOf(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, scrambled, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // Undoes the last round's swap and applies roundKeys[16] and roundKeys[17], so the
                // table needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits each half without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.updateKey(roundKeys)
                // Position counts ints, so the block for ints p and p + 1 fills chars 2p through
                // 2p + 3.
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.get(-1112987834)
                    if (method == null) {
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        method = ReflectionCache.load(
                            ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
                            Color.argb(0, 0, 0, 0) + 280,
                            5 - Gravity.getAbsoluteGravity(0, 0),
                            -1901922897,
                            false,
                            decodeString(0, 0, 0),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, which requires length to be no larger than twice
            // data.size.
            out[0] = String(output, 0, length)
        }

        /** Builds a method name from [encodedBytes]; the arguments select start, length and base value. */
        private fun decodeString(p0: Byte, p1: Byte, p2: Short): String {
            // The start index is 4 minus twice p1, and the last output index is minus twice p0.
            var index = 4 - p1 * 2
            val encodedLength = p0 * 2
            val source = encodedBytes
            // The first output byte is the base value 122 - 54 * p2.
            var value = 122 - p2 * 54
            // When p0 is 0, as in every call here, the result is one byte long and last is 0.
            val result = ByteArray(1 - encodedLength)
            val last = 0 - encodedLength
            var position: Int
            // When encodedBytes is null, the start index plus last replaces the base value and the
            // index advances by one.
            if (source == null) {
                val start = index
                position = 0
                index++
                value = start + last
            } else {
                position = 0
            }
            while (true) {
                // Writes the running value; when p0 is 0 the loop returns right after this first
                // write, without reading encodedBytes.
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                val step = source!![index]
                // Each further byte of encodedBytes is added to the running value as a step.
                index++
                value += step
            }
        }
    }
}
