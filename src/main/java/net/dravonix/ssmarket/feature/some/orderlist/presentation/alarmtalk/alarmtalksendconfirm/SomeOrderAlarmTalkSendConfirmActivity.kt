/*
 * Shows one alarm-talk order (its content, phone number and detail link), fetched by the sequence
 * id that arrives in the intent under "KEY_ID". onCreate stores that id on the view model before
 * anything else, because loadData reads it to build the request. Pull-to-refresh and the first
 * load both go through loadData, which refuses with a toast while a refresh is already running.
 * The view model's sendResult LiveData drives the screen: a successful result fills the text views
 * and locks refresh, and a failed one unlocks refresh and shows the error view. Copy and
 * detail-link taps also send an analytics event whose name comes from decodeString.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import kotlinx.coroutines.flow.SharedFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.formatPhoneNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString as getAppString
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.orderlist.databinding.ActivityAlarmTalkSendConfirmBinding
import app.network.ChatMessage as AlarmTalkOrderInfo
import app.network.MethodDispatcher as AppFlags
import app.network.FlowCollector as AwaitLambda
import app.network.AlarmTalkSendConfirmHiltActivity
import app.network.AppUtils as CoroutineFactory
import app.network.CoroutineLauncher
import app.network.DispatchSeed
import app.network.ApiResult as EditResult
import app.network.DispatchSeed as IdGenerator
import app.network.IndexHolder2
import app.network.Inject
import x.MethodResolver
import app.network.SessionChecker
import net.dravonix.ssmarket.R as StringResources

/**
 * Implements SwipeRefreshLayout.OnRefreshListener itself, so the pull gesture registered in
 * initView lands in onRefresh and reloads through the same path as the first load.
 */
class SomeOrderAlarmTalkSendConfirmActivity : AlarmTalkSendConfirmHiltActivity<ActivityAlarmTalkSendConfirmBinding, BaseViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        private var charTable: CharArray? = null
        private val nameData = byteArrayOf()

        /**
         * Runs once when the class is loaded, so charTable is already assigned before the first
         * decodeString call.
         */
        init {
            initCharTable()
        }

        private fun initCharTable() {
            charTable = charArrayOf()
        }

        // Decodes an encoded string literal and stores it in out[0]
        private fun decodeString(data: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // data holds four ints: start offset into the table, result length, per-char
            // subtraction amount and rotation count. The steps run in a fixed order: map the
            // table, slice it, apply the optional mask pass, rotate, reverse, subtract.
            val holder = IndexHolder2()
            val start = data[0]
            val length = data[1]
            val shift = data[2]
            val rotation = data[3]
            // When charTable is set, every table char is first passed through a reflectively
            // resolved one-argument method, and the slice is then taken from that mapped copy.
            var chars = charTable
            if (chars != null) {
                val mapped = CharArray(chars.size)
                for (i in 0 until chars.size) {
                    val current = chars[i]
                    val value = try {
                        val args = arrayOf<Any?>(current.code)
                        // Resolved methods are looked up in a cache by an int key first, so
                        // MethodResolver.resolve only runs on the first use of each key.
                        var method = MethodResolver.getCached(525666198)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                5 - TextUtils.indexOf("", "", 0),
                                (4581 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                Color.argb(0, 0, 0, 0) + 188,
                                880359862,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps thrown exceptions, so the cause is rethrown when
                        // present and callers see the original exception type.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                chars = mapped
            }
            var buffer = CharArray(length)
            // Precondition: start + length must not exceed the table size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(chars, start, buffer, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                // The loop body never increments holder.index itself; the index advances only
                // through the reflective call at the end of each pass that receives the holder, so
                // the loop ends only if that call moves it forward.
                while (holder.index < length) {
                    // A mask byte of 1 selects one two-argument transform and any other value
                    // selects a second one. Both get the current char and the previously decoded
                    // char, so each output depends on the one before it.
                    if (mask[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = buffer[holder.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodResolver.getCached(1538916861)
                            if (method == null) {
                                method = MethodResolver.resolve(
                                    TextUtils.getCapsMode("", 0, 0) + 5,
                                    (56925 - TextUtils.lastIndexOf("", '0')).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 133,
                                    1888894941,
                                    false,
                                    decodeName(0, 0, 1),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        val position = holder.index
                        val current = buffer[holder.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodResolver.getCached(-2065060259)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = MethodResolver.resolve(
                                    5 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    Drawable.resolveOpacity(0, 0).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 533,
                                    -1346006915,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    previous = decoded[holder.index]
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = MethodResolver.getCached(2088590582)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = MethodResolver.resolve(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 5,
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 25,
                                1464951510,
                                false,
                                "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                buffer = decoded
            }
            // Rotates left by rotation places. For example, "abcde" with rotation 2 gives split 3:
            // copy[0..2) goes to buffer[3..5) and copy[2..5) goes to buffer[0..3), giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(buffer, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, buffer, split, rotation)
                System.arraycopy(copy, rotation, buffer, 0, split)
            }
            // Reverses after rotating. For example, "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = buffer[length - holder.index - 1]
                    holder.index++
                }
                buffer = reversed
            }
            // Subtracts data[2] from every char code. For example, with shift 3 a 'd' becomes 'a'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    buffer[holder.index] = buffer[holder.index] - data[2]
                    holder.index++
                }
            }
            out[0] = String(buffer)
        }

        // Builds the reflective method name used by decodeString
        private fun decodeName(first: Byte, second: Short, third: Short): String {
            val source = nameData
            val offset = first * 2
            var value = third + 119
            var position = second * 4 + 4
            // With first = 0 the array has one entry and last is 0, so the loop returns after
            // writing a single byte and never reads nameData.
            val bytes = ByteArray(1 - offset)
            val last = 0 - offset
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Uses the String(byte[], hibyte) constructor with hibyte 0, so each byte
                    // becomes a char in the range 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                val next = source[position]
                position++
                value = next + value
            }
        }
    }

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Scoped through the activity's ViewModelStore, so the same view model instance, with its
     * sendSequence and sendResult, survives configuration changes.
     */
    val viewModel: SomeOrderAlarmTalkSendConfirmViewModel by ViewModelLazy(
        SomeOrderAlarmTalkSendConfirmViewModel::class,
        ViewModelStoreProvider(this),
        DefaultFactoryProvider(this),
        CreationExtrasProvider(this)
    )

    /**
     * Hands the same view model to the base class, which declares vm as a plain BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = viewModel

    override val screenCode: Nothing? = null

    override val screenName: String = "소매_사입사_알림톡주문목록_사입요청서확인"

    override val bindingInflater: (LayoutInflater) -> ActivityAlarmTalkSendConfirmBinding
        get() = ActivityAlarmTalkSendConfirmBinding::inflate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to -1 when the extra is missing, and that value is passed unchanged to
        // getAlarmTalkOrder.
        viewModel.sendSequence = intent.getLongExtra("KEY_ID", -1L)

        initActionBar()
        initView()
        loadData()
    }

    private fun initActionBar() {
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, getString(StringResources.string.loc_text_1301), true)
    }

    private fun initView() {
        with(binding) {
            // Registers this activity as the refresh listener, so a pull gesture calls onRefresh
            // and then loadData.
            ViewFlowerUtil.initSwipeRefreshLayout(
                swipeRefresh,
                net.dravonix.designsystem.R.color.primary01,
                500,
                this@SomeOrderAlarmTalkSendConfirmActivity
            )

            // Uses the same dispatch call as buildCopyText's first line, so the name shown here
            // matches the title of the copied text.
            tvSomeName.text = "".plus(
                AppFlags.dispatch(
                    DispatchSeed.next(), DispatchSeed.next(), arrayOfNulls<Any>(0), DispatchSeed.next(),
                    -159483507, 159483509, DispatchSeed.next()
                ) as String?
            )

            tvNumber.setOnClickListener {
                showPhoneCallConfirm()
            }
            tvCopy.setOnClickListener {
                copyOrderSheet()
            }

            // onDetailLinkTouch always returns false, so the text view still gets every touch
            // event and keeps its own tap behaviour.
            tvDetailOrderConfirmUrl.setOnTouchListener { _, event ->
                onDetailLinkTouch(event)
            }

            viewModel.apply {
                // Mirrors the view model's refreshing flag onto the swipe spinner. loadData also
                // checks this flag to reject overlapping loads.
                ldIsRefreshing.observe(this@SomeOrderAlarmTalkSendConfirmActivity, LiveDataObserverAdapter { isRefreshing ->
                    onRefreshingChanged(isRefreshing as Boolean)
                })

                // Every new result, success or failure, goes through onOrderChanged, which decides
                // between filling the views and showing the error.
                sendResult.observe(this@SomeOrderAlarmTalkSendConfirmActivity, LiveDataObserverAdapter { orderInfo ->
                    onOrderChanged(orderInfo as AlarmTalkOrderInfo)
                })
            }
        }
    }

    /**
     * Copied text layout: title, blank line, order content, blank line, a detail-order label line,
     * then the link. It reads the current sendResult, so it works only after a result has been
     * delivered.
     */
    private fun buildCopyText(): String {
        val buttonTitle = AppFlags.dispatch(
            DispatchSeed.next(), DispatchSeed.next(), arrayOfNulls<Any>(0), DispatchSeed.next(),
            -159483507, 159483509, DispatchSeed.next()
        ) as String?
        val mainTextBody = viewModel.sendResult.getValueNN().orderContent()

        val bodyText = viewModel.sendResult.getValueNN().detailLink()

        return "".plus(buttonTitle).plus("\n\n").plus(mainTextBody).plus("\n\n상세 주문서 확인:\n").plus(bodyText)
    }


    /**
     * The error view gets the swipe layout and the content container as well as the result. The
     * flag tells it whether the result counts as an error (true) or a success (false).
     */
    private fun showError(isCatchError: Boolean, errInfo: EditResult) {
        binding.commonEmptyView.setError(
            this,
            isCatchError,
            errInfo,
            binding.swipeRefresh,
            binding.clContainer
        )
    }

    /**
     * Both the initial load and pull-to-refresh end up here. While a load is running, the request
     * is skipped and a toast is shown instead.
     */
    private fun loadData() {
        val model = viewModel
        if (model.isRefreshing) {
            Toast.customToastShow(StringResources.string.loc_text_816, true)
            return
        }

        // Packs the order request for the stored sequence together with a handler bound to the
        // view model. The handler is what receives the outcome.
        val args = arrayOf<Any?>(
            model.resultService.getAlarmTalkOrder(model.sendSequence),
            SomeOrderAlarmTalkSendConfirmViewModel.OrderResultHandler(model)
        )
        val seed = IdGenerator.next()
        val seed1 = IdGenerator.next()
        // The dispatch call turns the packed request and handler into a SharedFlow, which is then
        // collected below.
        val eventFlow = CoroutineFactory.dispatch(
            392584627, IdGenerator.next(), seed, seed1, -392584627, args, IdGenerator.next()
        ) as SharedFlow<*>
        // Collects in viewModelScope, so the load keeps running across rotation and is cancelled
        // when the view model is cleared.
        CoroutineLauncher.launch(model.viewModelScope, null, null, AwaitLambda(eventFlow), 3)
    }

    /**
     * Called by SwipeRefreshLayout after a pull gesture. onOrderChanged turns this off once an
     * order has loaded successfully.
     */
    override fun onRefresh() {
        loadData()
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

    /**
     * Ignored while a load is running. Otherwise it opens a two-button dialog that shows the
     * formatted phone number from the current result, and PhoneCallConfirmListener handles the
     * user's choice.
     */
    private fun showPhoneCallConfirm() {
        if (viewModel.isRefreshing) return

        CommonAlertDialogFragment.showForTwoContent(
            requireActivity().supportFragmentManager,
            false,
            true,
            getString(StringResources.string.loc_text_2469),
            getString(StringResources.string.loc_text_149, getAppString(StringResources.string.loc_text_1302)),
            formatPhoneNumber(viewModel.sendResult.getValueNN().phoneNumber()),
            true,
            PhoneCallConfirmListener(this)
        )
    }

    /**
     * Ignored while a load is running. The order is: send the analytics event, copy the text to
     * the clipboard, then show a confirmation toast.
     */
    private fun copyOrderSheet() {
        if (viewModel.isRefreshing) return

        val decoded = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, byteArrayOf(), decoded)
        FAHelper.sendEventActionBuyerAlarmTalk((decoded[0] as String).intern())
        CommonUtil.clipboardCopy(requireActivity(), buildCopyText())
        Toast.customToastShow(getString(StringResources.string.loc_text_1300), true)
    }

    private fun onDetailLinkTouch(event: MotionEvent): Boolean {
        // Only ACTION_UP sends the event, so one tap produces one event and not one per move or
        // down event.
        if (event.action == MotionEvent.ACTION_UP) {
            try {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), false, byteArrayOf(), decoded)
                FAHelper.sendEventActionBuyerAlarmTalk((decoded[0] as String).intern())
            } catch (e: Exception) {
                // a failed analytics event does not affect the touch handling
            }
        }
        return false
    }




    /******************************************************************************************
     *
     * Callback : VM Value
     *
     ******************************************************************************************/
    private fun onRefreshingChanged(isRefreshing: Boolean) {
        // Keeps the spinner in step with the view model's flag, so the spinner stops once loading
        // ends.
        binding.swipeRefresh.isRefreshing = isRefreshing
    }

    /**
     * On success, refresh is disabled and the order fields are filled. showError(false, row) is
     * still called so the error view can update for a successful result.
     */
    private fun onOrderChanged(row: AlarmTalkOrderInfo) {
        if (row.meta.isSuccess) {
            with(binding) {
                swipeRefresh.isEnabled = false
                tvContent.text = row.orderContent()
                tvNumber.text = "".plus(formatPhoneNumber(row.phoneNumber()))
                tvDetailOrderConfirm.text = "상세 주문서 확인 :"
                tvDetailOrderConfirmUrl.text = row.detailLink()

                showError(false, row)
            }
        } else {
            // On failure, refresh is re-enabled so the user can retry by pulling, and the error
            // view is shown with the catch-error flag set.
            binding.swipeRefresh.isEnabled = true
            showError(true, row)
        }
    }
}
