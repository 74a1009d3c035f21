/*
 * Lets the user set a quantity for each option of a product and send a stock inquiry for the
 * chosen options. onCreate builds the action bar, list, Compose footer and banner, then registers
 * observers and an event listener before fetch asks the view model to load stock. Quantity taps
 * come back through onViewClick, which updates the adapter and recomputes whether the send button
 * is enabled. Sending checks the remaining inquiry count, then passes the adapter's selected
 * options to the view model. A successful response opens a chat with the store and closes the
 * screen. The companion object rebuilds strings at runtime through reflectively loaded methods.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import kotlin.math.sign
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperGuide
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.inquirystockdialog.SomeInquiryStockInfoAlertDialog
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SomeSinsangPlusAlertType
import net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component.SomeSinsangPlusAlertDialog
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ActivitySomeSelectOptionsInquiryStockBinding
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.adapter.SomeSelectOptionsInquiryStockAdapter
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.viewholder.SomeSelectOptionInquiryStockOptionViewHolder
import app.network.AnalyticsLogger2
import app.network.AppUtils
import app.network.SinsangPlusBannerCompose
import app.network.CartItemList
import app.network.ChatLauncher
import app.network.EventParams
import app.network.IndexHolder2
import app.network.Inject
import app.network.InquiryStockBaseActivity
import app.network.LifecycleFlowRegistry
import app.network.Logger3
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.SelectOptionsBottomButton
import app.network.UserSession
import app.network.StringDecoder7
import app.network.TypedValue2
import app.network.ValueSink

/**
 * 소매_신상톡_재고문의_옵션선택 액티비티
 *
 * 상품의 옵션 선택 및 수량 설정 후 재고문의 요청을 처리하는 액티비티
 */
class SomeSelectOptionsInquiryStockActivity :
    InquiryStockBaseActivity<ActivitySomeSelectOptionsInquiryStockBinding, SomeSelectOptionsInquiryStockViewModel>(),
    RecyclerListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        // 암호화된 문자열 복원에 쓰이는 데이터
        private val nameBytes = byteArrayOf()
        private val encodedChars = charArrayOf()

        /**
         * 리플렉션 호출 중 발생한 예외의 원인을 그대로 던진다.
         */
        private fun unwrapInvocation(block: () -> Any?): Any? {
            // Exceptions from the reflective calls are rethrown as their cause when one exists, so
            // callers see the underlying error rather than the wrapper thrown by Method.invoke.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * 암호화된 문자열 복원
         */
        private fun decodeString(params: IntArray, reverse: Boolean, flags: ByteArray?): String {
            val holder = IndexHolder2()
            // params must hold at least four entries, in this order: start offset into the mapped
            // characters, output length, per-character shift and rotation amount.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            // Every entry of encodedChars is first passed one by one through a reflectively loaded
            // one-argument method, and the returned chars form the source buffer.
            val source = CharArray(encodedChars.size)
            for (i in encodedChars.indices) {
                source[i] = unwrapInvocation {
                    // Each Method is looked up in ReflectionCache by an integer key and loaded
                    // only on a miss, with its name built by decodeName from nameBytes.
                    val method = ReflectionCache.get(468139777) ?: run {
                        val first = nameBytes[1]
                        val second = (first - 1).toByte()
                        ReflectionCache.load(
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            192 - TextUtils.lastIndexOf("", '0'),
                            (ViewConfiguration.getTouchSlop() shr 8) + 5,
                            686616040,
                            false,
                            decodeName(second.toInt(), (-second).toByte().toShort(), first.toInt()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, encodedChars[i].code)
                } as Char
            }

            var chars = CharArray(length)
            // Only the slice [offset, offset + length) of the mapped characters is kept, so offset
            // + length must not exceed encodedChars.size.
            System.arraycopy(source, offset, chars, 0, length)

            // When flags is given, it needs at least length entries, and each character is
            // rewritten from itself and the previous output character.
            if (flags != null) {
                val result = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    val position = holder.index
                    val current = chars[holder.index]
                    // A flag of 1 selects one two-argument method and any other value selects the
                    // other; both receive the current char code and the previous result's char
                    // code.
                    result[position] = if (flags[holder.index] == 1.toByte()) {
                        unwrapInvocation {
                            val method = ReflectionCache.get(213176364) ?: ReflectionCache.load(
                                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                Color.argb(0, 0, 0, 0) + 225,
                                MotionEvent.axisFromString("") + 6,
                                1069482693,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                            (method as Method).invoke(null, current.code, previous.code)
                        } as Char
                    } else {
                        unwrapInvocation {
                            val method = ReflectionCache.get(-281300307) ?: run {
                                val first = nameBytes[1]
                                ReflectionCache.load(
                                    (1 - SystemClock.elapsedRealtimeNanos().sign).toChar(),
                                    77 - ExpandableListView.getPackedPositionGroup(0L),
                                    TextUtils.indexOf("", '0', 0) + 6,
                                    -600809404,
                                    false,
                                    decodeName((first - 1).toByte().toInt(), first.toShort(), first.toInt()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code)
                        } as Char
                    }
                    previous = result[holder.index]
                    // 인덱스 증가
                    unwrapInvocation {
                        // holder.index is never advanced directly in this loop, so the loop ends
                        // only if this reflective call moves holder.index forward.
                        val method = ReflectionCache.get(-2065653792) ?: ReflectionCache.load(
                            (AndroidCharacter.getMirror('0').code - 48).toChar(),
                            25 - ExpandableListView.getPackedPositionForGroup(0).sign,
                            6 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                            -1209316087,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, holder, holder)
                    }
                }
                chars = result
            }

            // The rotation moves the first rotation characters to the end, a left rotation: with
            // length 5 and rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }

            // Reversal runs after rotation, so the order of these two steps changes the output.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index = holder.index + 1
                }
                chars = reversed
            }

            // The shift is subtracted from every character code last, after flags, rotation and
            // reversal have been applied.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = chars[holder.index] - shift
                    holder.index = holder.index + 1
                }
            }

            return String(chars)
        }

        /**
         * 리플렉션 대상 이름 복원
         */
        private fun decodeName(start: Int, seed: Short, half: Int): String {
            val bytes = nameBytes
            // The first output byte is seed * 3 + 107; for example seed 1 gives 110.
            var value = seed * 3 + 107
            // The output holds half * 2 + 1 bytes; with half 2 the loop writes five bytes and
            // returns at count 4.
            val last = half * 2
            // position is incremented before each read, so the first byte added comes from
            // nameBytes[start + 5].
            var position = start + 4
            val out = ByteArray(last + 1)
            var count = 0
            while (true) {
                out[count] = value.toByte()
                if (count == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has the same
                    // length as the byte array.
                    return String(out, Charsets.ISO_8859_1)
                }
                count++
                position++
                value += bytes[position]
            }
        }
    }

    override val screenName = "소매_신상톡_재고문의_옵션선택"

    /**
     * Declared as Nothing?, this property can only ever be null.
     */
    override val screenCode: Nothing? = null

    @Inject
    lateinit var sessionChecker: ValueSink

    override val vm: SomeSelectOptionsInquiryStockViewModel by viewModels()

    // 어댑터
    private lateinit var adapter: SomeSelectOptionsInquiryStockAdapter

    override val bindingInflater: (LayoutInflater) -> ActivitySomeSelectOptionsInquiryStockBinding
        get() = ActivitySomeSelectOptionsInquiryStockBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        // init must run before liveDataObserve because the observers use the lateinit adapter, and
        // fetch comes last so observers are already registered when data arrives.
        super.onCreate(savedInstanceState)

        init()
        liveDataObserve()
        registerEventListener()
        fetch()
    }

    /**
     * 초기화 함수
     */
    private fun init() {
        setActionBar()
        initRecyclerView()
        setComposeFooterView()
        setSinsangPlusMarqueeView()
    }

    private fun initRecyclerView() {
        // The activity is passed as every listener, so option clicks arrive in onViewClick.
        adapter = SomeSelectOptionsInquiryStockAdapter(this, this, this)
        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, LinearLayoutManager(requireActivity()), true)
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, net.dravonix.designsystem.R.color.primary01, 500, this)

        // Pull-to-refresh is set up with this activity as listener but is disabled straight away,
        // so the user cannot trigger onRefresh by swiping.
        binding.swipeRefreshLayout.isEnabled = false

        // Touching the list clears the focused view, and returning false leaves the touch to the
        // RecyclerView so scrolling still works.
        binding.rvMain.setOnTouchListener { view, _ ->
            clearFocus(view)
            false
        }

        // The decoration is added only when the screen is not opened from a cart or order;
        // hideBanner removes the adapter's current decoration again.
        if (!vm.isSelectOptionFromCartOrder()) {
            binding.rvMain.addItemDecoration(adapter.getItemDecoration(true))
        }
    }

    private fun setActionBar() {
        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)
        val contentTitle = "옵션과 수량을 선택하세요."

        val guide = ActionBarHelperGuide()
        guide.create(
            activity = this,
            actionbar = actionBar,
            title = contentTitle,
            isShowCart = false
        )
        guide.setRightText(AppUtils.getString(ResourceIds2.string.loc_text_2258))
        // Every custom action on the bar opens the info dialog; the position is not used.
        guide.actionbarCallback = object : ActionbarCallback {
            override fun onCustomAction(position: Int) = showInquiryStockInfoDialog()
        }
        actionBarHelper = guide
    }

    private fun setComposeFooterView() {
        binding.cvButton.setSSMContent {
            val remainingCount by vm.remainingCountLiveData.observeAsState(0)
            // -1 이면 남은 횟수 제한 없음
            val isUnlimited = remainingCount == -1
            // Any count other than -1 that is zero or below counts as exhausted.
            val hasRemaining = isUnlimited || remainingCount > 0
            val isSendEnabled by vm.sendButtonEnabled.observeAsState(false)
            // Unlimited mode shows no number; otherwise the remaining count is shown, for example
            // "3".
            val countText = if (isUnlimited) "" else "$remainingCount"

            // With nothing remaining the button is forced enabled, so a tap reaches
            // sendInquiryStock, which shows the upgrade alert; with 3 remaining and no quantity
            // chosen it stays disabled.
            SelectOptionsBottomButton(
                countText,
                if (hasRemaining) isSendEnabled else true,
                ::sendInquiryStock
            )
        }
    }

    /**
     * API 데이터를 요청하는 함수
     */
    override fun fetch() {
        vm.refreshStock()
    }

    private fun setSinsangPlusMarqueeView() {
        // The banner is hidden in the cart or order flow, matching the decoration rule in
        // initRecyclerView.
        binding.cvBanner.visibility = if (vm.isSelectOptionFromCartOrder()) View.GONE else View.VISIBLE
        binding.cvBanner.setSSMContent {
            // A banner tap logs the click event before the alert is shown.
            SinsangPlusBannerCompose(onClick = {
                val params = EventParams()
                params.put("event", "click_component")
                params.put("subEvent", "rmbsBanner")
                AnalyticsLogger2.logEvent(params)
                showSinsangPlusAlert()
            })
        }
    }

    /**
     * 배너를 숨기고 배너용 구분선을 제거
     */
    private fun hideBanner() {
        binding.cvBanner.visibility = View.GONE
        val currentItemDecoration = adapter.currentItemDecoration
        if (currentItemDecoration != null) {
            binding.rvMain.removeItemDecoration(currentItemDecoration)
            binding.rvMain.invalidateItemDecorations()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRefresh() {
        // A refresh already in progress is not restarted; the user gets a message instead.
        if (vm.isRefreshing()) {
            vm.emitSnackBar(ResourceIds2.string.loc_text_816)
            return
        }

        // The adapter's retain call is made before fetch so it applies to the list state before
        // new data is loaded.
        adapter.retain()

        fetch()
    }

    override fun onViewClick(
        clazz: Class<out ViewHolderGeneralAbstract<*>>,
        type: Int,
        position: Int,
        wrapper: TypedValue2,
        value: Int,
        flag: Any?
    ) {
        // Only clicks from the option view holder are handled; other holder classes are ignored.
        when (clazz) {
            SomeSelectOptionInquiryStockOptionViewHolder::class.java -> {
                val data = wrapper.obj as CartItemList.CartItem.CartItemOption

                when (type) {
                    2 -> {
                        // Type 2 lowers the count by one but never below zero: at count 0 the
                        // target -1 is dropped and nothing changes.
                        val targetValue = data.count - 1

                        if (targetValue >= 0) {
                            adapter.updateCount(data, targetValue)
                            vm.setSendButtonEnabled(adapter.isAllCountZero().not())
                        }
                    }

                    3 -> {
                        // Type 3 raises the count by one up to 999: at count 999 the target 1000
                        // is dropped.
                        val targetValue = data.count + 1

                        if (targetValue <= 999) {
                            adapter.updateCount(data, targetValue)
                            vm.setSendButtonEnabled(adapter.isAllCountZero().not())
                        }
                    }

                    11 -> {
                        // Type 11 takes the value as given, and this method applies no 0 to 999
                        // bounds to it.
                        adapter.updateCount(data, value.toLong())
                        // After each change the send button is enabled only while at least one
                        // option has a non-zero count.
                        vm.setSendButtonEnabled(adapter.isAllCountZero().not())
                    }
                }
            }
        }
    }

    private fun showInquiryStockInfoDialog() {
        SomeInquiryStockInfoAlertDialog(
            requireActivity(),
            false,
            false,
            true,
            InquiryStockDialogListener()
        ).show()
    }

    /** Closes the stock inquiry info dialog. */
    class InquiryStockDialogListener : SomeInquiryStockInfoAlertDialog.Listener() {
        /**
         * The dialog is only dismissed; the do-not-show-again state is ignored.
         */
        override fun onCloseClick(alert: SomeInquiryStockInfoAlertDialog, isDoNotShowAgainChecked: Boolean) {
            alert.dismiss()
        }
    }

    /**
     * 신상플러스 안내 다이얼로그 표시
     */
    private fun showSinsangPlusAlert() {
        SomeSinsangPlusAlertDialog.show(
            this,
            SomeSinsangPlusAlertType.INQUIRY_STOCK,
            UserSession.memberType(),
            UserSession.isCertified()
        )
    }

    /**
     * 재고 문의 의사전달
     */
    private fun sendInquiryStock() {
        // -1 means unlimited and skips the count check; any other value of zero or below shows the
        // alert and stops the send.
        val idx = vm.remainingCount

        if (idx != -1) {
            if (vm.remainingCount <= 0) {
                showSinsangPlusAlert()
                return
            }
        }

        // The adapter builds the payload from the options with quantities, and an empty item list
        // means nothing was chosen.
        val totalSelectedCount = adapter.getListByResultGoodsListOptions()

        // 선택한 항목이 0개이면 전송을 막는다.
        if (totalSelectedCount.items.isEmpty()) {
            vm.emitSnackBar("최소 1개 이상의 옵션에 대해서 수량을 입력해 주세요.")
        } else {
            Logger3.d(TAG, "sendInquiryStock - rsIdx : ${UserSession.current?.storeIdx} / wsIdx : ${vm.storeId} / goodsItem : ${StringDecoder7.stringify(totalSelectedCount)}")
            // The view model's reply arrives through apiResponse, observed in liveDataObserve.
            vm.inquireStock(totalSelectedCount)
        }
    }

    /**
     * 하단 버튼 영역 visible
     */
    private fun showBottomArea() {
        val binding = binding
        // Divider and button stay hidden until the list has at least one item, and this is only
        // called from the cartItems observer.
        binding.vDivider.visibility = View.VISIBLE
        binding.cvButton.visibility = View.VISIBLE
    }

    private fun registerEventListener() {
        // The listener is keyed by a string built at runtime and bound to this activity's
        // lifecycle.
        LifecycleFlowRegistry.on(
            decodeString(
                intArrayOf(),
                false,
                byteArrayOf(
                    1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0,
                    0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 0, 1
                )
            ).intern(),
            this
        ) {
            // When the event fires, the remaining-count limit is cleared and the banner and its
            // list decoration are removed.
            vm.clearRemainingCount()
            hideBanner()
        }
    }

    private fun liveDataObserve() {
        // Only the remaining-count-exhausted event is handled here; other keys are ignored.
        vm.eventFlow.onEachInLifecycleScope { event ->
            if (event.key == "EVENT_TYPE_REMAINING_COUNT_EXHAUSTED") {
                showSinsangPlusAlert()
            }
        }

        vm.ldIsRefreshing.observe(this) { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing
        }

        vm.cartItems.observe(this) { options ->
            if (options.meta.isSuccess()) {
                // A successful response with no items shows the adapter's empty message (type 3)
                // and leaves the bottom area hidden.
                if (options.items.isEmpty()) {
                    adapter.updateMessageNoData(3)
                } else {
                    adapter.setDataOfItems(options)
                    showBottomArea()
                }
            } else {
                // Failed loads are handed to ListLoadingUtil together with the refresh layout.
                ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, options)
            }
        }

        vm.apiResponse.observe(this) { result ->
            if (result.meta.isSuccess()) {
                // On success a chat with the store is opened with clearTop, and this screen is
                // finished so it does not stay on the back stack.
                ChatLauncher.startChat(
                    requireActivity(),
                    vm.storeId,
                    ChatLauncher.stateKey(vm.storeId),
                    vm.storeNameText(),
                    clearTop = true
                )
                finish()
            } else if (result.meta.code() == 5001L) {
                CommonAlertDialogFragment.showForNormal(
                    supportFragmentManager,
                    true,
                    false,
                    null,
                    result.meta.getMessage(),
                    CommonAlertDialogFragment.CommonAlertDialogListener()
                )
            } else {
                vm.emitSnackBar(result.meta.getMessage())
            }
        }
    }
}
