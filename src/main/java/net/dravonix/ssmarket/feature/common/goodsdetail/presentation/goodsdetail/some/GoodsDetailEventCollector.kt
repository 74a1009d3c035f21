/*
 * Receives keyed events from the goods detail screen and turns each into UI work on
 * SomeGoodsDetailActivity: refreshing adapter sections, showing alert dialogs, setting view-model
 * state and logging cart analytics. emit forwards every KeyedRequest to handleEvent, which matches
 * its key against private string constants; a key with no branch is ignored. Several branches
 * first get the view model through SomeGoodsDetailActivity.dispatch, with the activity as the only
 * argument, and then act on it. The event and registry names used for logging come from
 * decodeString, which runs its per-character steps through methods found in ReflectionCache; those
 * method names come from buildName.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.ChipSmallSeeds
import net.dravonix.ssmarket.core.ui.rankrolling.BR
import app.network.AdapterSeeds
import app.network.AnalyticsLogger
import app.network.DecodeState6
import app.EventCollector
import app.GoodsImageSlide
import app.GoodsTopInfo
import app.network.KeyedRequest
import app.network.LifecycleFlowRegistry
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.StringResolver
import app.network.ViewModelSeeds
import java.lang.reflect.Method

/**
 * Holds only the activity; every branch reads the adapter, the view model, the action bar helper
 * or the host activity through it when the event arrives, not ahead of time.
 */
internal class GoodsDetailEventCollector<T>(
    private val activity: SomeGoodsDetailActivity
) : EventCollector<KeyedRequest> {
    /**
     * Suspends nothing itself: the whole event is handled synchronously inside the caller's
     * coroutine, so dialogs and adapter updates run on whatever thread collects the flow.
     */
    override suspend fun emit(value: KeyedRequest) {
        handleEvent(value)
    }

    /**
     * Dispatches on value.key by string equality; the when has no else, so unknown keys fall
     * through silently, and a payload of the wrong type or null makes its branch throw at the
     * cast.
     */
    private fun handleEvent(value: KeyedRequest) {
        when (value.key) {
            GoodsDetailEventCollector.EVENT_UPDATE_TOP_INFO -> {
                // The adapter is read first; the view model call below then yields the
                // GoodsTopInfo that is passed to the adapter, and the cast throws if dispatch
                // returns another type.
                val adapter = SomeGoodsDetailActivity.getRecyclerAdapter(activity)
                val seed = ChipSmallSeeds.nextSeed()
                val viewModel = SomeGoodsDetailActivity.dispatch(ViewModelSeeds.nextSeed(), arrayOf<Any?>(activity),
                    ChipSmallSeeds.nextSeed(), ChipSmallSeeds.nextSeed(), seed, -550735004, 550735009) as SomeGoodsDetailViewModel
                val first = AdapterSeeds.nextSeed()
                val second = AdapterSeeds.nextSeed()
                val third = AdapterSeeds.nextSeed()
                adapter.updateTopInfo(SomeGoodsDetailViewModel.dispatch(first, -705707224, second,
                    AdapterSeeds.nextSeed(), 705707236, arrayOf<Any?>(viewModel), third) as GoodsTopInfo)
            }
            GoodsDetailEventCollector.EVENT_PREMIUM_STORE_AD_CALL_SUCCESS -> {
                // Same shape as the top-info branch, but the view model dispatch uses a different
                // id pair and its result is cast to GoodsImageSlide for the image slider.
                val adapter = SomeGoodsDetailActivity.getRecyclerAdapter(activity)
                val seed = ChipSmallSeeds.nextSeed()
                val viewModel = SomeGoodsDetailActivity.dispatch(ViewModelSeeds.nextSeed(), arrayOf<Any?>(activity),
                    ChipSmallSeeds.nextSeed(), ChipSmallSeeds.nextSeed(), seed, -550735004, 550735009) as SomeGoodsDetailViewModel
                val first = AdapterSeeds.nextSeed()
                val second = AdapterSeeds.nextSeed()
                val third = AdapterSeeds.nextSeed()
                adapter.updateImageSlide(SomeGoodsDetailViewModel.dispatch(first, 1952112409, second,
                    AdapterSeeds.nextSeed(), -1952112409, arrayOf<Any?>(viewModel), third) as GoodsImageSlide)
            }
            GoodsDetailEventCollector.EVENT_DOME_ORDER_BAN_POPUP -> {
                // The payload must be a String; it is handed to showDomeOrderBan unchanged.
                SomeGoodsDetailActivity.showDomeOrderBan(activity, value.payload as String)
            }
            GoodsDetailEventCollector.EVENT_GLOBAL_CART_ADDED -> {
                // Unlike the SSD and STO branches, this one registers nothing with
                // LifecycleFlowRegistry before logging.
                activity.getActionBarHelper().setOpenSSDCart(true)
                val eventName = decodeString(charArrayOf(), View.resolveSize(0, 0) + 1).intern()
                // Four ids are drawn from BR.nextId() in order, but they reach log as first,
                // fourth, third, second, so reordering these lines changes which value goes in
                // which argument.
                val first = BR.nextId()
                val second = BR.nextId()
                val third = BR.nextId()
                AnalyticsLogger.log(arrayOf<Any?>(eventName), first, BR.nextId(), 467296454, -467296452, third, second)
            }
            GoodsDetailEventCollector.EVENT_SHOW_ENABLE_RESALE_NOTIFICATION_ALERT -> {
                // The cast assumes requireActivity() returns an AppCompatActivity; otherwise the
                // branch throws before any dialog is built.
                val alert = AlertDialog.DoubleButtonAlertBuilder(activity.requireActivity() as AppCompatActivity)
                    .setTitle(StringResolver.resolve(ResourceIds2.StringIds.loc_cart_46))
                    .setMessage(StringResolver.resolve(ResourceIds2.StringIds.loc_cart_47))
                    .setButtonText(StringResolver.resolve(ResourceIds2.StringIds.loc_text_2844), StringResolver.resolve(ResourceIds2.StringIds.loc_cart_6))
                    .setCancelable(true)
                    .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                        override fun onLeftButtonClick(alert: AlertDialog) {
                            alert.dismiss()
                        }

                        override fun onRightButtonClick(alert: AlertDialog) {
                            // Dismisses first, then asks the view model to confirm; only the right
                            // button triggers onConfirm, while the left button just closes the
                            // dialog.
                            alert.dismiss()
                            val seed = ChipSmallSeeds.nextSeed()
                            (SomeGoodsDetailActivity.dispatch(ViewModelSeeds.nextSeed(), arrayOf<Any?>(activity),
                                ChipSmallSeeds.nextSeed(), ChipSmallSeeds.nextSeed(), seed, -550735004, 550735009) as SomeGoodsDetailViewModel)
                                .onConfirm()
                        }
                    })
                    .build()
                alert.show()
            }
            GoodsDetailEventCollector.EVENT_SHOW_DISABLE_RESALE_NOTIFICATION_ALERT -> {
                val alert = AlertDialog.DoubleButtonAlertBuilder(activity.requireActivity() as AppCompatActivity)
                    .setTitle(StringResolver.resolve(ResourceIds2.StringIds.loc_cart_49))
                    .setMessage(StringResolver.resolve(ResourceIds2.StringIds.loc_cart_50))
                    .setButtonText(StringResolver.resolve(ResourceIds2.StringIds.loc_text_2844), StringResolver.resolve(ResourceIds2.StringIds.loc_cart_70))
                    .setCancelable(true)
                    .setAlertListener(object : AlertDialog.DoubleButtonAlertListener() {
                        override fun onLeftButtonClick(alert: AlertDialog) {
                            alert.dismiss()
                        }

                        // Both buttons of this dialog only dismiss it; choosing either leaves the
                        // view model untouched.
                        override fun onRightButtonClick(alert: AlertDialog) {
                            alert.dismiss()
                        }
                    })
                    .build()
                alert.show()
            }
            GoodsDetailEventCollector.EVENT_SHOW_CART_SUCCESS_POPUP -> {
                val seed = ChipSmallSeeds.nextSeed()
                (SomeGoodsDetailActivity.dispatch(ViewModelSeeds.nextSeed(), arrayOf<Any?>(activity),
                    ChipSmallSeeds.nextSeed(), ChipSmallSeeds.nextSeed(), seed, -550735004, 550735009) as SomeGoodsDetailViewModel)
                    .setSuccessPopupShown(true)
            }
            GoodsDetailEventCollector.EVENT_SHOW_ALERT_FOR_ADDING_TO_SDD_CART_FAILED -> {
                // The payload is cast before anything else, so a bad payload throws before the
                // view model or the screen is changed.
                val message = value.payload as String
                val seed = ChipSmallSeeds.nextSeed()
                (SomeGoodsDetailActivity.dispatch(ViewModelSeeds.nextSeed(), arrayOf<Any?>(activity),
                    ChipSmallSeeds.nextSeed(), ChipSmallSeeds.nextSeed(), seed, -550735004, 550735009) as SomeGoodsDetailViewModel)
                    .onCartAddFailed()
                // Refreshes the screen after marking the failure in the view model and before the
                // message alert appears.
                activity.onRefresh()
                val alert = AlertDialog.SingleButtonAlertBuilder(activity.requireActivity() as AppCompatActivity)
                    .setMessage(message)
                    .setButtonText(StringResolver.resolve(ResourceIds2.StringIds.loc_text_3085))
                    .build()
                alert.show()
            }
            GoodsDetailEventCollector.EVENT_SSD_CART_ADDED -> {
                // SSD and global cart additions open the SSD cart in the action bar; the STO
                // branch below sets it to false instead.
                activity.getActionBarHelper().setOpenSSDCart(true)
                LifecycleFlowRegistry.register(decodeString(charArrayOf(), -ExpandableListView.getPackedPositionChild(0L)).intern())
                val eventName = decodeString(charArrayOf(), 1 - Color.alpha(0)).intern()
                val first = BR.nextId()
                val second = BR.nextId()
                val third = BR.nextId()
                AnalyticsLogger.log(arrayOf<Any?>(eventName), first, BR.nextId(), 467296454, -467296452, third, second)
            }
            GoodsDetailEventCollector.EVENT_STO_CART_ADDED -> {
                activity.getActionBarHelper().setOpenSSDCart(false)
                LifecycleFlowRegistry.register(decodeString(charArrayOf(), Drawable.resolveOpacity(0, 0) + 1).intern())
                val eventName = decodeString(charArrayOf(), 1 - View.resolveSizeAndState(0, 0, 0)).intern()
                val first = BR.nextId()
                val second = BR.nextId()
                val third = BR.nextId()
                AnalyticsLogger.log(arrayOf<Any?>(eventName), first, BR.nextId(), 467296454, -467296452, third, second)
            }
            GoodsDetailEventCollector.EVENT_INQUIRY_STOCK_COUNT_CHECKED -> {
                // The payload must be an Int; it is passed with the activity to a dispatch id pair
                // of its own, and the result is discarded.
                val stockCount = value.payload as Int
                val seed = ChipSmallSeeds.nextSeed()
                SomeGoodsDetailActivity.dispatch(ChipSmallSeeds.nextSeed(), arrayOf<Any?>(activity, stockCount),
                    ChipSmallSeeds.nextSeed(), ChipSmallSeeds.nextSeed(), seed, -672634185, 672634186)
            }
        }
    }

    companion object {
        /**
         * Event keys compared with KeyedRequest.key; each value equals its own name, so the sender
         * must use the same literal text.
         */
        private const val EVENT_UPDATE_TOP_INFO = "EVENT_UPDATE_TOP_INFO"
        private const val EVENT_PREMIUM_STORE_AD_CALL_SUCCESS = "EVENT_PREMIUM_STORE_AD_CALL_SUCCESS"

        private const val EVENT_SHOW_ENABLE_RESALE_NOTIFICATION_ALERT = "EVENT_SHOW_ENABLE_RESALE_NOTIFICATION_ALERT"
        private const val EVENT_SHOW_DISABLE_RESALE_NOTIFICATION_ALERT = "EVENT_SHOW_DISABLE_RESALE_NOTIFICATION_ALERT"
        private const val EVENT_SHOW_CART_SUCCESS_POPUP = "EVENT_SHOW_CART_SUCCESS_POPUP"

        private const val EVENT_SHOW_ALERT_FOR_ADDING_TO_SDD_CART_FAILED = "EVENT_SHOW_ALERT_FOR_ADDING_TO_SDD_CART_FAILED"

        private const val EVENT_SSD_CART_ADDED = "EVENT_SSD_CART_ADDED"
        private const val EVENT_STO_CART_ADDED = "EVENT_STO_CART_ADDED"
        private const val EVENT_GLOBAL_CART_ADDED = "EVENT_GLOBAL_CART_ADDED"

        private const val EVENT_DOME_ORDER_BAN_POPUP = "EVENT_DOME_ORDER_BAN_POPUP"
        private const val EVENT_INQUIRY_STOCK_COUNT_CHECKED = "EVENT_INQUIRY_STOCK_COUNT_CHECKED"

        /**
         * Used twice in decodeString: XORed with a fixed mask for expand, and passed raw as the
         * third argument to the per-character method.
         */
        private const val CIPHER_KEY = -2047143804146962127L

        /**
         * Read by buildName only when length is above zero; with length zero the name is returned
         * before any element is read.
         */
        private val NAME_BYTES = byteArrayOf()

        // Decodes an encoded string; each step is done by methods resolved through reflection.
        private fun decodeString(encoded: CharArray, offset: Int): String {
            // Shared mutable cursor: index walks the expanded chars and outputIndex tracks the
            // matching position in the returned string.
            val state = DecodeState6()
            val chars = DecodeState6.expand(CIPHER_KEY xor 0xd76f80549a1406a4uL.toLong(), encoded, offset)
            // The first four expanded chars act as a repeating key: each later char is XORed with
            // chars[index % 4] and is never part of the output.
            state.index = 4
            while (state.index < chars.size) {
                state.outputIndex = state.index - 4
                // The index is captured before the calls because the second reflective method
                // receives the state and may move it.
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val outputIndex = state.outputIndex.toLong()
                try {
                    val args = arrayOf<Any?>(mixed, outputIndex, CIPHER_KEY)
                    // Resolved methods are cached by id; resolve runs only on a cache miss, so
                    // later characters reuse the same Method.
                    var method = ReflectionCache.lookup(-32949161)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 158,
                            5 - KeyEvent.getDeadChar(0, 0),
                            -855445826, false, buildName(-1, 0, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // Called as a static method with three longs; its Char result overwrites the
                    // current slot in place, so chars becomes the decoded text.
                    chars[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so that the exception thrown inside the invoked method
                    // surfaces instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                try {
                    // The state is passed in both slots; nothing else in this loop advances
                    // state.index, so the loop ends only through this call.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(-275014553)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            View.combineMeasuredStates(0, 0) + 77,
                            5 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            -594522482, false, buildName(-1, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key characters; an expanded array of exactly four yields a
            // zero-length result.
            return String(chars, 4, chars.size - 4)
        }

        // Builds the name of a reflectively resolved method.
        private fun buildName(base: Int, start: Int, length: Int): String {
            // Builds the name one byte at a time: the first byte is start * 4 + 97, and each later
            // one adds the next NAME_BYTES delta.
            var value = start * 4 + 97
            val last = length * 4
            // With base -1, index becomes 4 on the first pass, so deltas would be read from
            // NAME_BYTES[4] onward.
            var index = base + 4
            val out = ByteArray(last + 1)
            var position = 0
            while (true) {
                index++
                out[position] = value.toByte()
                // With length 0, last is 0, so the first byte is written and returned at once;
                // buildName(-1, 0, 0) gives one char of code 97, and buildName(-1, 1, 0) gives
                // code 101.
                if (position == last) {
                    // Masks each byte with 0xff so values above 127 become chars 128 to 255 rather
                    // than sign-extended codes.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                position++
                value += NAME_BYTES[index]
            }
        }
    }

}
