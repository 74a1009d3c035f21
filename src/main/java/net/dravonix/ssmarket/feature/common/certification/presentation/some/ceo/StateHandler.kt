/*
 * Turns the result of a store status request into UI state on the certification view model.
 * Loading turns the refresh indicator on. Success and failure turn it off, show a snackbar, set
 * the success flag through both setSuccessFail and formState.isSuccess, and call submitWhy.
 * Failures are sorted by meta.code and meta.errorCode: some show a resource string, one also
 * writes a crash log entry, and the rest show the server message. decode builds strings at runtime
 * by getting methods from ReflectionCache and calling them once per character.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.utils.crashlyticshelper.CrashlyticsLogException
import shared.CertificationR
import shared.CommonR
import app.network.CrashlyticsLogger
import app.network.IndexHolder
import app.network.ReflectionCache
import app.network.ResultWrapper
import app.network.StoreStatusResponse
import app.network.StringDecoder7

class StateHandler(
    private val model: SomeCertViewModel,
) {
    suspend fun handle(state: ResultWrapper<StoreStatusResponse>) {
        // 로딩 처리
        when(state) {
            is ResultWrapper.Loading -> model.setRefreshing(status = true)
            is ResultWrapper.Success -> {
                // On success, submitWhy runs before the success flags are set, while on failure it
                // runs after them, so code in submitWhy that reads those flags sees different
                // values on each path.
                model.setRefreshing(status = false)
                model.emitSnackBar(snackBarMessage = state.value.meta.message)
                model.submitWhy()
                model.setSuccessFail(status = true)
                // update reruns the copy lambda until its compare-and-set succeeds, so other
                // formState fields changed at the same time are not lost.
                model.formState.update { it.copy(isSuccess = true) }
            }
            // 에러 처리
            is ResultWrapper.Failure -> {
                model.setRefreshing(status = false)
                val errorResponse = state.value

                // The checks run top to bottom and meta.code is tested before meta.errorCode, so a
                // response with code 1019 and errorCode 900 takes the first branch and writes no
                // crash log.
                when {
                    errorResponse.meta.code == 1019L -> {
                        model.emitSnackBar(CertificationR.string.validation_business_registration_number_4)
                        model.setSuccessFail(status = false)
                        model.formState.update { it.copy(isSuccess = false) }
                    }
                    errorResponse.meta.code == 422L -> {
                        model.emitSnackBar(CertificationR.string.toast_fail_get_info)
                        model.setSuccessFail(status = false)
                        model.formState.update { it.copy(isSuccess = false) }
                    }
                    errorResponse.meta.errorCode == 900L -> {
                        // The crash message is the decoded prefix placed directly before this
                        // detail, with no separator between them.
                        val errorDetail = StringDecoder7.decode(errorResponse)
                        val prefix = decode(
                            (Process.myTid() shr 22).toChar(),
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            TextUtils.getTrimmedLength("") + 30,
                        ).intern()
                        CrashlyticsLogger.log(e = CrashlyticsLogException(message = "${prefix}${errorDetail}"))
                        model.emitSnackBar(CommonR.string.loc_text_608)
                        model.setSuccessFail(status = false)
                        model.formState.update { it.copy(isSuccess = false) }
                    }
                    else -> {
                        val message = errorResponse.meta.message
                        model.emitSnackBar(message)
                        // Kotlin == compares string contents, so the comparison below does not
                        // depend on intern().
                        val expectedMessage = decode(
                            (27665 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            View.resolveSize(0, 0) + 30,
                            34 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        ).intern()

                        // A Failure whose server message matches expectedMessage is still recorded
                        // as a success. The snackbar with that message has already been shown in
                        // either case.
                        if (message == expectedMessage) {
                            model.setSuccessFail(status = true)
                            model.formState.update { it.copy(isSuccess = true) }
                        } else {
                            model.setSuccessFail(status = false)
                            model.formState.update { it.copy(isSuccess = false) }
                        }
                    }
                }
                // Runs once for every failure branch, after the success flags are set.
                model.submitWhy()
            }
        }
    }

    private companion object {
        /**
         * decode reads chars[offset + index] for each index from 0 until length, so offset +
         * length must not exceed the size of this array.
         */
        private val chars = charArrayOf()
        /**
         * Passed unchanged as the third argument of the second step for every character.
         */
        private const val DECODE_KEY = 2991758915871762446L

        // Decodes an encrypted string from the char table through reflectively loaded cipher steps.
        private fun decode(seed: Char, offset: Int, length: Int): String {
            // Neither loop changes holder.index itself. Each one advances only through the method
            // it invokes with (holder, holder).
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val index = holder.index
                val charValue = chars[offset + index]
                // Each character takes two steps. The first maps its code to a Long. The second
                // mixes that Long with the position, DECODE_KEY and seed.
                val charCode = try {
                    // Each method is looked up by an integer id. If the lookup returns null, it is
                    // loaded with that id and its parameter types. It is then called as a static
                    // method with a null receiver.
                    var method: Any? = ReflectionCache.lookup(1068011353)
                    if (method == null) {
                        method = ReflectionCache.load(
                            View.MeasureSpec.getMode(0).toChar(),
                            TextUtils.lastIndexOf("", '0') + 6,
                            KeyEvent.getModifierMetaStateMask().toByte() + 6,
                            212032944, false, "",
                            arrayOf<Class<*>>(Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, charValue.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so rethrowing
                    // the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                val decoded = try {
                    var method: Any? = ReflectionCache.lookup(-1811229657)
                    if (method == null) {
                        val firstArg = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = ReflectionCache.load(
                            firstArg,
                            532 - complexToFraction.compareTo(0.0f),
                            zoomControlsTimeout.compareTo(0L) + 4,
                            -1493104946, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                        )
                    }
                    (method as Method).invoke(null, charCode, index.toLong(), DECODE_KEY, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                try {
                    var method: Any? = ReflectionCache.lookup(1756743286)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = ReflectionCache.load(
                            (packedPositionForChild.compareTo(0L) + 62664).toChar(),
                            10 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            4 - ImageFormat.getBitsPerPixel(0),
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Second pass: holder.index is reset to 0, so it walks the same positions as the first
            // pass. Each Long keeps only its low 16 bits. For example, 65601L becomes 65601 as an
            // Int and then 'A' (65601 − 65536 = 65).
            val result = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                result[holder.index] = values[holder.index].toInt().toChar()
                try {
                    // Uses the same id and argument types as the index step in the first pass.
                    var method: Any? = ReflectionCache.lookup(1756743286)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = ReflectionCache.load(
                            (62664 - elapsedRealtimeNanos.compareTo(0L)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 11,
                            4 - KeyEvent.getModifierMetaStateMask().toByte(),
                            1539183775, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns a new String, and the callers intern it.
            return String(result)
        }
    }
}
