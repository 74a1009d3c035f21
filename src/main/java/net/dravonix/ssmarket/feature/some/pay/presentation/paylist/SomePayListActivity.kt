/*
 * Shows a pay list screen in Compose, backed by SomePayListViewModel, and routes every UI callback
 * either to the view model or to child activities for adding a memo or adding or editing an order
 * method. onCreate starts an order-event collector tied to the STARTED state and then requests the
 * first load. Results from the child activities are fed back into the view model, followed by a
 * reload. Intent extra keys, the screen name, the event name and error text are built at runtime
 * by companion helpers. Those helpers combine keys set in the companion's init block with values
 * read from the application context and platform classes, and they invoke methods found through
 * DynamicMethods.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.network.BaseVmActivity8
import app.network.GoodsDetailNavigator2
import app.network.OverlayFeature as BaseSessionChecker
import app.network.DecodeState as ByteDecodeState
import app.network.DecodeState6 as CharDecodeState
import app.network.MethodCache as DynamicMethods
import app.network.PayListState
import app.network.PayMethodList
import app.network.SessionChecker
import app.network.SettingsNavigator
import app.network.SomePayListScreen
import common.convertToOrderMethod
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.some.pay.presentation.memo.SomePayMemoAddActivity
import net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod.SomePayOrderMethodUpdateActivity

/**
 * The base activity is typed on BaseViewModel, so the concrete view model is exposed through the
 * vm override, while this class works with the typed viewModel field directly.
 */
class SomePayListActivity: BaseVmActivity8<BaseViewModel>() {

    override val screenCode: Nothing? = null

    @Inject lateinit var sessionChecker: SessionChecker
    /**
     * Returns the injected field, so it may only be called after injection; reading an
     * uninitialised lateinit property throws UninitializedPropertyAccessException.
     */
    override fun provideSessionChecker(): BaseSessionChecker = sessionChecker

    /**
     * The viewModels() delegate creates the instance lazily on first access, scoped to this
     * activity, and keeps it across configuration changes.
     */
    val viewModel: SomePayListViewModel by viewModels()
    override val vm: BaseViewModel get() = viewModel

    /**
     * Runs at construction, before the activity has a base context, which is why its inputs come
     * from the companion's currentAppContext; the inputs depend on the installed package name,
     * target SDK and a string resource.
     */
    override val screenName: String = decodeString(
        (currentAppContext().packageName.length - 18).toByte(),
        currentAppContext().applicationInfo.targetSdkVersion - 32383,
        (currentAppContext().packageName.codePointAt(2) - 116).toShort(),
        currentAppContext().resources.getString(R.string.mtrl_picker_range_header_only_start_selected)
            .substring(0, 4).codePointAt(1) + 462512555,
        currentAppContext().resources.getString(R.string.mtrl_picker_range_header_only_start_selected)
            .substring(0, 4).codePointAt(1) + 1038211718,
    )

    /**
     * Registered in a field initializer, so registration happens before the activity is STARTED,
     * as registerForActivityResult requires; only RESULT_OK is handled and other result codes are
     * ignored.
     */
    private val memoActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // A missing extra ends the callback without touching the view model.
                    val memo = result.data?.getStringExtra(
                        decodeChars(charArrayOf(), View.MeasureSpec.getSize(0)),
                    ) ?: return@registerForActivityResult
                    viewModel.onSelectMemo(memo)
                }
            }
        }

    /**
     * Handles the result of both showOrderMethodUpdate and showOrderMethodAdd, since both launch
     * through this launcher.
     */
    private val orderMethodActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult
                // When the boolean flag is set and the second extra is absent, the result is
                // dropped without a reload.
                if (data.getBooleanExtra(decodeChars(charArrayOf(), signOf(ViewConfiguration.getScrollFriction()) - 1), false) &&
                    !data.hasExtra(decodeChars(charArrayOf(), TextUtils.getOffsetBefore("", 0)))
                ) {
                    return@registerForActivityResult
                }
                // A result with no parcelled PayMethod also returns early, again without a reload.
                val orderMethod = data.getParcelableExtra<PayMethodList.PayMethod>(
                    decodeChars(charArrayOf(), Process.myPid() shr 22),
                ) ?: return@registerForActivityResult
                val state = viewModel.state.value
                if (state is PayListState.Contents && state.methods.isNotEmpty()) {
                    val id = orderMethod.opmId
                    // If the returned opmId is already listed, the first method is selected;
                    // otherwise the last one is. For example, with ids [3, 7], a returned 7
                    // selects id 3, while a returned 9 selects id 7.
                    if (state.methods.any { it.opmId == id }) {
                        viewModel.onSelectOrderMethod(state.methods.first())
                        loadPayList()
                        return@registerForActivityResult
                    }
                    viewModel.onSelectOrderMethod(state.methods.last())
                }
                // Also reached when the state is not Contents or the method list is empty, so a
                // reload still happens without any selection.
                loadPayList()
            } else {
                // On a non-OK result, the screen closes if no contents have loaded yet, and closes
                // again if the flag extra is true; both checks run independently.
                if (viewModel.state.value !is PayListState.Contents) {
                    finish()
                }
                val data = result.data
                if (data != null &&
                    data.getBooleanExtra(decodeChars(charArrayOf(), signOf(ViewConfiguration.getScrollFriction()) - 1), false)
                ) {
                    finish()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is started before the first load, so events emitted during loading are not
        // missed while the activity is started.
        startCollectingLifecycle()
        loadPayList()
    }

    @Composable
    override fun ComposeContent() {
        // collectAsState recomposes the screen on each new state emission.
        val uiState by viewModel.state.collectAsState()
        // Arguments are positional, so their order must match SomePayListScreen's parameter order;
        // dismissBottomSheet is passed for two separate slots.
        SomePayListScreen(
            uiState,
            ::loadPayList,
            viewModel::dismissBottomSheet,
            ::finish,
            viewModel::dismissBottomSheet,
            viewModel::onSelectOrderMethod,
            viewModel::onSelectMemo,
            ::showMemoAdd,
            viewModel::onSelectBank,
            ::launchBankChange,
            viewModel::onRecipientNameChange,
            viewModel::onRecipientPhoneChange,
            viewModel::onBuyingStaffPhoneChange,
            viewModel::onDepositSenderNameChange,
            viewModel::onShowOrderMethodPopup,
            ::showOrderMethodUpdate,
            { viewModel.scrollToPosition() },
            ::showOrderMethodAdd,
            viewModel::onClickOrder,
            viewModel::onOrderPopupDismiss,
            viewModel::onErrorPopupDismiss,
            ::openCheckedItems,
        )
    }

    override fun onStop() {
        // The event is sent before super.onStop(), so it is posted while the activity is still at
        // least STARTED.
        EventBus.sendEvent(
            decodeString(
                (currentAppContext().resources.getString(R.string.three_to_four).substring(0, 3).length - 3).toByte(),
                -32311 - View.MeasureSpec.getSize(0),
                (currentAppContext().applicationInfo.targetSdkVersion - 36).toShort(),
                462463024 + currentAppContext().packageName.codePointAt(5),
                currentAppContext().applicationInfo.targetSdkVersion + 1038211875,
            ),
        )
        super.onStop()
    }

    private fun startCollectingLifecycle(): Job =
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collector when the activity drops below STARTED and
            // relaunches it on each restart; onCreate ignores the returned Job.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                OrderEventCollector(this@SomePayListActivity).invoke(this)
            }
        }

    /**
     * Shared entry point for the initial load, the screen's retry callback and the post-result
     * reloads.
     */
    private fun loadPayList() {
        viewModel.loadPayList()
    }

    private fun showMemoAdd() {
        val intent = Intent(requireActivity(), SomePayMemoAddActivity::class.java)
        memoActivityResult.launch(intent)
        // The enter animation is applied after launch so it affects the transition to the child
        // activity.
        ActivityAnimation.activityAnimateEnter(requireActivity())
    }

    private fun showOrderMethodUpdate(index: Int) {
        val state = viewModel.state.value
        // Throws if the list has not loaded; an index outside stores throws
        // IndexOutOfBoundsException at the next line.
        if (state !is PayListState.Contents) {
            throw IllegalStateException(
                decodeString(
                    Color.red(0).toByte(),
                    (Process.myTid() shr 22) - 32347,
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toShort(),
                    currentAppContext().resources.getString(R.string.j1772_ev_connector_type)
                        .substring(0, 5).codePointAt(3) + 462463068,
                    1038211780 - (ViewConfiguration.getEdgeSlop() shr 16),
                ),
            )
        }
        val orderMethod = state.stores[index].orderMethod.convertToOrderMethod()
        val intent = Intent(this@SomePayListActivity, SomePayOrderMethodUpdateActivity::class.java).apply {
            // Sends the converted method together with a false flag, unlike showOrderMethodAdd,
            // which sends only the flag.
            putExtra(decodeChars(charArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().sign - 1), orderMethod)
            putExtra(decodeChars(charArrayOf(), Color.blue(0)), false)
        }
        orderMethodActivityResult.launch(intent)
        ActivityAnimation.activityAnimateEnter(requireActivity())
    }

    internal fun showOrderMethodAdd() {
        val state = viewModel.state.value
        // isFirst is true when nothing has loaded or the method list is empty.
        val isFirst = if (state !is PayListState.Contents) {
            true
        } else {
            // Caps the list: with 11 or more methods a snackbar is shown and nothing launches,
            // while with 10 the add screen opens with isFirst false.
            if (state.methods.size >= 11) {
                viewModel.emitSnackBar(
                    R.string.loc_text_2596,
                )
                return
            }
            state.methods.isEmpty()
        }
        val intent = Intent(this@SomePayListActivity, SomePayOrderMethodUpdateActivity::class.java).apply {
            putExtra(
                decodeChars(charArrayOf(), TextUtils.getOffsetBefore("", 0)),
                isFirst,
            )
        }
        orderMethodActivityResult.launch(intent)
        ActivityAnimation.activityAnimateEnter(requireActivity())
    }

    private fun launchBankChange(fromBank: Long, fromBankName: String) {
        // Passes the bank id and name straight through to the navigator.
        GoodsDetailNavigator2.openGoodsDetail(
            requireActivity(),
            fromBank,
            fromBankName,
        )
    }

    private fun openCheckedItems() {
        // Yields an empty list when the state is not Contents, so the link is then built from an
        // empty join.
        val checkedIds = (viewModel.state.value as? PayListState.Contents)?.stores.orEmpty().map { it.oId }
        val separator = decodeString(
            (currentAppContext().resources.getString(R.string.mtrl_picker_range_header_only_start_selected)
                .substring(0, 4).codePointAt(2) - 36).toByte(),
            KeyEvent.getModifierMetaStateMask().toByte() - 32357,
            (signOf(ViewConfiguration.getScrollFriction()) - 1).toShort(),
            View.MeasureSpec.getSize(0) + 462463100,
            1038211779 - (Process.myPid() shr 22),
        )
        // Uri.encode percent-escapes the joined ids and separator, and it returns null only for
        // null input, so the !! below does not throw here.
        val link = Uri.encode(checkedIds.joinToString(separator))
        SettingsNavigator.open(requireActivity(), link!!)
    }

    companion object {
        /**
         * Shared by every instance, and assigned once from initKeys when the companion is first
         * initialised.
         */
        private var charKey = 0L
        private var tableIndexKey = 0
        private var lengthKey = 0
        private var builderKey = 0
        private var shortTable = shortArrayOf()
        private val nameBytes = byteArrayOf()

        /**
         * Kotlin runs this before any companion member is used, so the keys are set before
         * decodeString or decodeChars read them.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            charKey = -4702349107066204313L
            tableIndexKey = -1638689008
            lengthKey = 1548602417
            builderKey = -1205670423
            shortTable = shortArrayOf()
        }

        /**
         * Reaches the running Application through reflection, which lets field initializers use a
         * context before attach; any reflective failure propagates as an exception.
         */
        private fun currentAppContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext

        /**
         * NaN fails both comparisons and maps to -1; for example, 0.015f maps to 1 and 0f maps to
         * 0.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        // Rebuilds a string from the short table through reflectively loaded helpers.
        private fun decodeString(key: Byte, start: Int, shift: Short, tableOffset: Int, index: Int): String {
            // The first helper derives the length from start and lengthKey, and -1 means the
            // length is read from shortTable instead. The second helper seeds the state and
            // builder, and the loop then derives each further character from the previous one,
            // reading shortTable backwards.
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val currentLengthKey = lengthKey
            var length = try {
                val method = DynamicMethods.find(-1136356887) ?: DynamicMethods.load(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                    (ViewConfiguration.getZoomControlsTimeout().sign - 1).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 95,
                    -1754746935,
                    false,
                    nameFromBytes(0, nameBytes.size.toByte().toInt(), (nameBytes.size.toByte() - 5).toByte()),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                )
                (method as Method).invoke(null, start, currentLengthKey) as Int
            } catch (e: Throwable) {
                // Reflective calls wrap the callee's exception in InvocationTargetException;
                // rethrowing the cause surfaces the original error.
                throw e.cause ?: e
            }
            // fromTable is also added to the starting index below, shifting the read position by
            // one when the length came from the table.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                length = ((shortTable[index + (tableIndexKey.toLong() xor 0x408965615c4db259L).toInt()].toLong()
                    xor 0x408965615c4db259L).toInt().toShort() +
                    (lengthKey.toLong() xor 0x408965615c4db259L).toInt()).toShort().toInt()
            }
            // A length of zero or less skips decoding entirely and returns an empty string.
            if (length > 0) {
                state.index = index + length - 2 + (tableIndexKey.toLong() xor 0x408965615c4db259L).toInt() + fromTable
                val currentBuilderKey = builderKey
                val result = try {
                    val method = DynamicMethods.find(1446693840) ?: DynamicMethods.load(
                        View.resolveSizeAndState(0, 0, 0) + 5,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        Process.getElapsedCpuTime().sign + 279,
                        2098656752,
                        false,
                        nameFromBytes(0, 5, -1),
                        arrayOf<Class<*>>(
                            Any::class.java,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                            Any::class.java,
                        ),
                    )
                    (method as Method).invoke(null, state, tableOffset, currentBuilderKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                state.count = 1
                // count starts at 1, so the loop runs length - 1 times; a length of 3 gives two
                // iterations.
                while (state.count < length) {
                    // The post-decrement makes successive reads walk shortTable downward from
                    // state.index.
                    val value = (shortTable[state.index--].toLong() xor 0x408965615c4db259L).toInt().toShort()
                    // Each character depends on the previous one, so one wrong value corrupts
                    // every later character.
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor key.toInt())).toChar()
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Rebuilds a string from a char array through reflectively loaded helpers.
        private fun decodeChars(chars: CharArray, offset: Int): String {
            // The first four prepared characters act as a cycling key through position % 4 and are
            // excluded from the output. Each later character is replaced by the first helper's
            // result, and the second helper updates the shared state.
            val state = CharDecodeState()
            val decoded = CharDecodeState.prepare(charKey xor 0x662468fad0734cadL, chars, offset)
            state.position = 4
            // Only the second helper changes state.position inside this loop, so termination
            // depends on it advancing.
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val position = state.position
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val key = charKey
                try {
                    val method = DynamicMethods.find(-1006438881) ?: DynamicMethods.load(
                        ViewConfiguration.getGlobalActionKeyTimeout().sign + 4,
                        (Gravity.getAbsoluteGravity(0, 0) + 16697).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 45,
                        -282146753,
                        false,
                        "",
                        arrayOf<Class<*>>(
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                            Long::class.javaPrimitiveType!!,
                        ),
                    )
                    decoded[position] = (method as Method).invoke(null, mixed, offsetValue, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    val method = DynamicMethods.find(2009142705) ?: DynamicMethods.load(
                        signOf(TypedValue.complexToFloat(0)) + 5,
                        (ViewConfiguration.getGlobalActionKeyTimeout().sign + 56925).toChar(),
                        133 - View.getDefaultSize(0, 0),
                        1559047057,
                        false,
                        nameFromBytes(0, 0, -1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Fewer than four prepared characters makes the count negative, and the String
            // constructor then throws.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds a helper name from the name bytes.
        private fun nameFromBytes(count: Byte, base: Int, start: Byte): String {
            // Produces count * 4 + 1 characters: the first comes from 108 - base, and each later
            // one subtracts the next nameBytes entry from the previous value. With count 0 the
            // result is a single character and nameBytes is never read.
            var index = start + 4
            val last = count * 4
            val source = nameBytes
            var value = 108 - base
            val out = ByteArray(last + 1)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // The deprecated hibyte constructor maps each byte to a character by its
                    // unsigned value, with zero as the high byte.
                    return java.lang.String(out, 0).toString()
                }
                index++
                val next = source[index]
                position++
                value = -next + value
            }
        }
    }

}
