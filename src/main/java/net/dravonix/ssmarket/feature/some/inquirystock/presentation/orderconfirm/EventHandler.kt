/*
 * Handles keyed events from the order-confirm screen by showing an alert, opening a payment flow
 * or showing an order result, then logging an analytics event. Each logged name comes from decode,
 * which fills a one-slot array that the caller casts to String and interns before passing it to
 * AnalyticsLogger. decode rebuilds its text character by character from encodedChars through
 * helpers that ReflectionCache looks up or resolves and that are called reflectively, with one
 * shared IndexHolder as the loop cursor.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import app.network.AnalyticsLogger
import app.network.AppUtils
import app.network.CartItemInquiry
import app.network.IndexHolder
import app.network.KeyedRequest
import app.network.PayListNavigator
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.SsdPayLauncher
import app.network.StringDecoder3
import java.lang.reflect.Method
import kotlin.math.sign
import net.dravonix.designsystem.component.AlertDialog

internal class EventHandler(private val activity: SomeInquiryStockOrderConfirmActivity) :
        suspend (KeyedRequest) -> Unit {

    override suspend fun invoke(res: KeyedRequest) {
        // Branches on the event type string; a type not listed here falls through to the empty
        // else branch and is ignored.
        when (res.eventType) {
            "EVENT_TYPE_REQUEST_ALERT" -> {
                // The alert payload must be a String; any other payload makes this cast throw
                // ClassCastException.
                val message = res.payload as String
                AlertDialog.SingleButtonAlertBuilder(activity.requireActivity() as AppCompatActivity)
                        .setMessage(message).setButtonText(AppUtils.getString(ResourceIds2.string.loc_text_3085))
                        .build().show()
            }

            "EVENT_TYPE_SNED_STORE_ORDER_SUCCEED" -> {
                // This cast throws if a store-order success carries anything but a
                // CartItemInquiry; the value is only used in the branch that shows the result.
                val orderResult = res.payload as CartItemInquiry
                // Single slot that decode writes the analytics name into; both branches below fill
                // it before the logging call reads it.
                val logName = arrayOfNulls<Any>(1)
                // The view model chooses between opening the pay list through the activity's
                // payment result launcher and showing the result on this screen.
                if (activity.viewModel.shouldOpenPayList()) {
                    PayListNavigator.open(activity, activity.paymentResultLauncher, true, true)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    decode((30224 - elapsedRealtimeNanos.sign).toChar(), Color.red(0),
                            TextUtils.indexOf("", '0', 0, 0) + 38, logName)
                } else {
                    // The first argument is 0 on this path and 1 on the add-to-cart path below.
                    activity.showOrderResult(0, orderResult)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    // Seed, offset and length for decode are computed from platform calls at
                    // runtime, so the logged name depends on what those calls return.
                    decode((((Process.getThreadPriority(0) + 20) shr 6) + 11320).toChar(),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 37,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 34,
                            logName)
                }
                // The String cast relies on decode having stored its result in slot 0; intern
                // returns the canonical instance of that string.
                AnalyticsLogger.logEvent((logName[0] as String).intern())
            }

            "EVENT_TYPE_SEND_SINSANG_DELIVERY_SUCCEED" -> {
                val payload = res.payload
                // The payload type picks the path; a payload of neither result type is dropped
                // without any UI change or logging.
                if (payload is SomeInquiryStockOrderConfirmViewModel.OrderConfirmResult.DirectOrderResult) {
                    // The payment page URL is the decoder's base URL plus a fixed path and query;
                    // the order code, amount and method come from the direct-order payload, and
                    // the activity's launcher receives the outcome.
                    SsdPayLauncher.launch(activity.requireActivity(),
                            "${StringDecoder3.baseUrl()}/sinsangOrderPaymentMobile?isSinsangPay=true",
                            payload.orderCode, payload.payAmount,
                            payload.payMethod,
                            activity.paymentResultLauncher)
                    val logName = arrayOfNulls<Any>(1)
                    decode((-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            ExpandableListView.getPackedPositionForChild(0, 0).sign + 73,
                            37 - TextUtils.indexOf("", '0'), logName)
                    AnalyticsLogger.logEvent((logName[0] as String).intern())
                } else if (payload is SomeInquiryStockOrderConfirmViewModel.OrderConfirmResult.AddToCartResult) {
                    activity.showOrderResult(1, payload.orderResult)
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val logName = arrayOfNulls<Any>(1)
                    decode((26984 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            SystemClock.uptimeMillis().sign + 109,
                            36 - (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                            logName)
                    AnalyticsLogger.logEvent((logName[0] as String).intern())
                }
            }

            else -> {}
        }
    }

    private companion object {
        private val encodedChars: CharArray = charArrayOf()
        /**
         * Passed to the second helper together with each character's expanded value, its position
         * and the seed.
         */
        private val decodeKey: Long = 6641082356753508977L

        /**
         * Decodes [length] characters of [encodedChars] starting at [offset] with [seed]
         * and stores the resulting string in out[0].
         */
        fun decode(seed: Char, offset: Int, length: Int, out: Array<Any?>) {
            // The cursor is an IndexHolder rather than a local Int so that the reflective advance
            // helper can change its index in place; no statement in either loop changes it
            // directly.
            val cursor = IndexHolder()
            // Holds one keyed Long per output character; the first pass fills it and the second
            // narrows each entry to a char.
            val mixed = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Reads encodedChars at offset plus position, so offset plus length must not
                // exceed the array size or this indexing throws.
                val encoded = encodedChars[offset + position]
                // The first helper turns the encoded char code into a Long; when lookup returns
                // null, resolve is given a parameter list of a single int to match the invoke
                // below.
                val expanded = try {
                    val method = ReflectionCache.lookup(1068011353) ?: run {
                        val scrollDefaultDelay = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val keyRepeatDelay = 5 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        ReflectionCache.resolve(scrollDefaultDelay, keyRepeatDelay,
                                zoomControlsTimeout.sign + 4, 212032944,
                                false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the helper's own exception, or the original throwable when it
                    // has no cause.
                    throw e.cause ?: e
                }
                // The second helper takes three longs and an int, in the order expanded value,
                // position, decodeKey, seed.
                val keyed = try {
                    val method = ReflectionCache.lookup(-1811229657)
                            ?: ReflectionCache.resolve(TextUtils.indexOf("", "", 0).toChar(),
                                    532 - ExpandableListView.getPackedPositionGroup(0L),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 5, -1493104946, false, "",
                                    arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                                            Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    (method as Method).invoke(null, expanded, position.toLong(), decodeKey, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixed[position] = keyed
                // This call is the only thing that advances the first loop; if it left
                // cursor.index unchanged, the loop would never end.
                try {
                    val method = ReflectionCache.lookup(1756743286)
                            ?: ReflectionCache.resolve((62663 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                    10 - View.combineMeasuredStates(0, 0),
                                    5 - ((Process.getThreadPriority(0) + 20) shr 6), 1539183775, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // Reset before the second pass, which reuses the same cursor and the same advance
            // helper as the first pass.
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps the low 16 bits, so a keyed value of 0x10041 becomes
                // 0x0041, which is 'A'.
                chars[cursor.index] = mixed[cursor.index].toInt().toChar()
                try {
                    val method = ReflectionCache.lookup(1756743286) ?: run {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        ReflectionCache.resolve((elapsedRealtimeNanos.sign + 62662).toChar(),
                                10 - KeyEvent.keyCodeFromString(""), Color.green(0) + 5, 1539183775, false,
                                "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through out[0] rather than a return value; each caller reads
            // that slot and casts it.
            out[0] = String(chars)
        }
    }
}
