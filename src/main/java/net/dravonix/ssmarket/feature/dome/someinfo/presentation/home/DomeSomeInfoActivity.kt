/*
 * Shows one store's profile screen and the trade actions offered from it. onCreate reads the store
 * index and two text values from the launching intent and shows the error view. It then starts a
 * load whose result the view model publishes as LiveData, and the observers set up in initView
 * bind or hide content from it. An EventBus subscription rebinds whenever a payload for the same
 * store is posted. The intent keys and a few URL fragments are built at runtime by two companion
 * decoders: a pair-wise table decoder and a keyed per-character stream decoder, whose helper
 * methods are looked up through ReflectionCache.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.activity.viewModels
import androidx.constraintlayout.helper.widget.Flow
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide

import java.lang.reflect.Method

import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.commaNumber
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.dome.someinfo.databinding.DomeSomeInfoActivityBinding
import net.dravonix.ssmarket.feature.dome.someinfo.databinding.DomeSomeInfoTagItemBinding
import net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.DomeSomeTradeHistoryActivity

import app.network.ApiResponse
import x.BaseBindingActivity
import app.network.CoroutineLauncher
import net.dravonix.ssmarket.R as DesignResources
import app.network.FlowCollector
import app.network.ReviewNavigator
import app.network.OnBackPressedAction
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.flow.onEach
import app.network.LocaleResources
import net.dravonix.ssmarket.R as OrderResources
import app.network.DecodeState as PairCipherState
import app.network.ReflectionCache
import app.network.SessionChecker as SessionCheckerImpl
import app.network.StoreWrapper as StoreInfoResponse
import app.network.DecodeState as StreamCipherState

/**
 * Also serves as the swipe-refresh listener, so a pull gesture on the layout reaches onRefresh and
 * reloads the same store.
 */
class DomeSomeInfoActivity : BaseBindingActivity<DomeSomeInfoActivityBinding, DomeSomeInfoViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to this activity, so storeIdx and the other fields set in onCreate survive a
     * configuration change together with it.
     */
    val viewModel: DomeSomeInfoViewModel by viewModels()

    /**
     * Supplied by injection; the base class declares it, so it must be set before the base class
     * reads it.
     */
    @Inject
    override lateinit var sessionChecker: SessionCheckerImpl

    /**
     * Typed Nothing?, so null is the only value it can hold.
     */
    private val screenCodeValue: Nothing? = null

    /**
     * Because screenCodeValue can only be null, this getter always reports no screen code to the
     * base class.
     */
    override val screenCode: String? get() = screenCodeValue
    /**
     * A fixed screen label handed to the base class.
     */
    override val screenName get() = "\ub3c4\ub9e4_\uc18c\ub9e4\ud648_\uba54\uc778"
    override val vm: DomeSomeInfoViewModel get() = viewModel
    /**
     * The base class calls this to inflate the view binding for the layout.
     */
    override val bindingInflater: (LayoutInflater) -> DomeSomeInfoActivityBinding =
        DomeSomeInfoActivityBinding::inflate

    /** The screen's back handling, which the resume-order confirm turns off while its request runs. */
    internal val backPressedCallback = OnBackPressedAction { finish() }

    /**
     * Adds nothing to the default context setup.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    /**
     * Setup order is: action bar, back handling, intent extras, observers, error view, first load,
     * optional auto-open of history, then the event subscription.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, "", false)
        // Registered with this activity as owner, so the callback is dropped when the activity's
        // lifecycle is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // PointF.length(0f, 0f) is 0, so floatSign returns 0 and the first decodeString argument
        // below evaluates to 126.
        val pointLength = PointF.length(0f, 0f)
        // When the extra is missing, storeIdx falls back to 0, and the load below is still made
        // with that index.
        viewModel.storeIdx = intent.getLongExtra(
            decodeString(
                (126 - floatSign(pointLength)).toByte(),
                charArrayOf(),
                currentApplicationContext().packageName.codePointAt(8) - 100
            ).intern(),
            0
        )
        // Requests that trade history be opened automatically once the screen is up.
        viewModel.goToHistory = intent.getBooleanExtra("goToHistory", false)
        // A missing extra becomes an empty string, so later readers never see null.
        viewModel.audioCounterCompat = intent.getStringExtra(
            decodeString(
                (currentApplicationContext().resources
                    .getString(net.dravonix.ssmarket.R.string.mtrl_picker_date_header_selected)
                    .substring(0, 4).codePointAt(1) + 33).toByte(),
                charArrayOf(),
                currentApplicationContext().packageName.codePointAt(15) - 98
            ).intern()
        ) ?: ""
        // The extra may be missing; this yields an empty string that the check below replaces.
        viewModel.iconString = intent.getStringExtra(
            decodeString(
                (54 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toByte(),
                charArrayOf(),
                currentApplicationContext().applicationInfo.targetSdkVersion - 31
            ).intern()
        ) ?: ""
        // A missing extra and an empty one both end up as the same default name.
        if (viewModel.iconString.isEmpty()) {
            viewModel.iconString = "ssmarket"
        }

        initView()
        // The error view starts out visible with a localized message, and stays until a successful
        // storeInfo response makes the observer call showError(false, null).
        showError(
            true,
            ApiResponse()
                .apply { meta.setMessage(getString(LocaleResources.string.loc_text_816)) }
        )

        // Starts the first load; the result arrives through the storeInfo observer registered in
        // initView.
        loadStoreInfo()

        // Restores whether history was already opened, so recreating the activity does not open it
        // a second time.
        if (savedInstanceState != null) {
            viewModel.isHistoryOpened = savedInstanceState.getBoolean("IS_OPENED", false)
        }
        // Runs at most once per screen: the flag is set inside the delayed block and saved in
        // onSaveInstanceState. The 300 ms delay lets this screen come up before the history screen
        // starts.
        if (viewModel.goToHistory && !viewModel.isHistoryOpened) {
            postDelay(300) {
                viewModel.isHistoryOpened = true
                Intent(requireActivity(), DomeSomeTradeHistoryActivity::class.java).apply {
                    // TextUtils.indexOf on an empty string returns -1, so the key passed here is
                    // 21821.
                    putExtra(
                        decodeStreamString(charArrayOf(), 21820 - TextUtils.indexOf("", '0', 0)).intern(),
                        viewModel.storeIdx
                    )
                    // A max key code far below 65536 shifts to 0, giving a key of 45523.
                    putExtra(
                        decodeStreamString(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 45523).intern(),
                        viewModel.audioCounterCompat
                    )
                }.let { startActivity(it) }
            }
        }

        // Decoded at runtime like the intent keys; it must match the key used by whoever posts
        // store payloads.
        val eventKey = decodeString(
            (currentApplicationContext().packageName.codePointAt(4) - 22).toByte(),
            charArrayOf(),
            currentApplicationContext().packageName.length + 38
        ).intern()
        // Bound to this lifecycle, so the handler stops receiving once the activity is destroyed.
        EventBus.register(eventKey, lifecycle) {
            val storeInfo = it as StoreInfoResponse
            // Payloads for other stores are ignored; only a matching rsIdx rebinds the screen.
            if (viewModel.storeIdx == storeInfo.content.rsIdx) {
                bindStoreInfo(storeInfo)
            }
        }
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

    /**
     * Stored under the same key that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("IS_OPENED", viewModel.isHistoryOpened)
    }

    /**
     * A pull-to-refresh runs the same load as the first one.
     */
    override fun onRefresh() {
        loadStoreInfo()
    }

    /**
     * Builds the request from storeIdx through the view model's param mapper. It feeds each
     * emission of the use case flow to StoreInfoCollector via onEach. Collection is launched in
     * viewModelScope, so it keeps running across activity recreation and stops when the view model
     * is cleared.
     */
    private fun loadStoreInfo() {
        val model = viewModel
        // onEach only attaches the collector; nothing runs until the flow is collected below.
        val storeInfoFlow = model.storeInfoUseCase.execute(model.storeInfoParamMapper.toParam(model.storeIdx))
            .onEach(DomeSomeInfoViewModel.StoreInfoCollector(model))
        // Each call starts a separate collection of a newly built flow.
        CoroutineLauncher.launch(model.viewModelScope, block = FlowCollector(storeInfoFlow))
    }

    private fun initView() {
        // Sets up the refresh layout's color, a numeric setting and this activity as its refresh
        // listener.
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this
        )

        // The info icon opens a dialog that shows a fixed explanatory text.
        binding.ivInfo.setOnClickListener {
            CommonAlertDialogFragment.showForNormal(
                supportFragmentManager,
                true,
                true,
                null,
                "\ucd5c\uadfc 3\uac1c\uc6d4\uac04 \uc2e0\uc0c1\ub9c8\ucf13\uc5d0\uc11c \uc8fc\ubb38\ud55c \uc804\uccb4 \uc8fc\ubb38 \uac74\uc218 \ubc0f \uc8fc\ubb38 \uae08\uc561\uc785\ub2c8\ub2e4.",
                DomeSomeInfoDialogListener()
            )
        }

        viewModel.run {
            // The spinner follows the view model's refreshing flag, so the activity never stops it
            // by hand.
            ldIsRefreshing.observe(this@DomeSomeInfoActivity) {
                binding.swipeRefreshLayout.isRefreshing = it!!
            }
            // Only a successful meta hides the error view and binds content; any failure passes
            // the whole response on so the error view can use it.
            storeInfo.observe(this@DomeSomeInfoActivity) {
                if (it.meta.isSuccess()) {
                    showError(false, null)
                    bindStoreInfo(it!!)
                } else {
                    showError(true, it)
                }
            }
            // On success the resume button goes away for good; on failure it is re-enabled so it
            // can be tapped again.
            resumeOrderResult.observe(this@DomeSomeInfoActivity) {
                if (it.meta.isSuccess()) {
                    binding.rlResumeTrade.visibility = View.GONE
                } else {
                    binding.rlResumeTrade.isEnabled = true
                }
            }
        }
    }

    /**
     * Called from the storeInfo observer and from the EventBus handler, so the same payload shape
     * drives both paths.
     */
    private fun bindStoreInfo(pl: StoreInfoResponse) {
        pl.content.apply {
            // Loads a 200x200 URL variant, crops it to a circle and decodes it as ARGB_8888 at 64
            // dp square. The placeholder shows until the image arrives or if it fails.
            Glide.with(this@DomeSomeInfoActivity)
                .load(storeImage.toResizedImageUrl200x200())
                .placeholder(DesignResources.drawable.img_someprofile_empty_64_ver02)
                .apply(
                    RequestOptions().circleCrop().format(DecodeFormat.PREFER_ARGB_8888)
                        .override(64.dpToPx, 64.dpToPx)
                )
                .into(binding.ivThumbnail)
            // The premium badge shows only when sinsangPlusActive is true.
            binding.flMbsPremiumBadge.visibility = if (pl.content.sinsangPlusActive) View.VISIBLE else View.GONE

            binding.tvStoreName.text = storeName
            // Online stores get a blank type label; other stores get a fixed label, and the review
            // screen below receives the same label.
            binding.tvStoreType.text = if (isOnline) "" else "\uc624\ud504\ub77c\uc778 \ub9e4\uc7a5"
            // The rating appears only from 10 reviews up; for example, 9 reviews shows "-" and 10
            // shows overallRating.
            binding.tvOverallRating.text = if (review.totalCount < 10) "-" else review.overallRating.toString()
            // Passes the store's identity, its type label and myReview so the review screen can
            // open without another lookup.
            binding.llOverallRating.setOnClickListener {
                ReviewNavigator.open(this@DomeSomeInfoActivity, rsIdx, storeImage, storeName, if (isOnline) "" else "\uc624\ud504\ub77c\uc778 \ub9e4\uc7a5", myReview)
            }
            // Count and cost are rendered as HTML, with the number bold in a dark color and
            // formatted by commaNumber.
            CommonUtil.setTextForHTML(binding.tvOrderCount, "\uc8fc\ubb38 <font color=\"#222222\"><b>${totalCount.commaNumber}</b></font>\uac74")
            CommonUtil.setTextForHTML(binding.tvOrderPrice, "\ub204\uc801\uae08\uc561 <font color=\"#222222\"><b>${totalCost.commaNumber}</b></font>\uc6d0")
            binding.tvRegiNumText.text = regNum
            binding.tvSomeAddress.text = address
            // Hides the address row when the address is empty, so no blank row is left.
            binding.llSomeAddress.visibility = if (address.isNotEmpty()) View.VISIBLE else View.GONE

            // Only online stores get the URL row; for offline stores it keeps the visibility set
            // in the layout.
            if (isOnline) {
                binding.llOnlineStoreUrl.visibility = View.VISIBLE
                val firstToken = decodeString(
                    (currentApplicationContext().resources
                        .getString(net.dravonix.ssmarket.R.string.mtrl_picker_day_of_week_column_header)
                        .substring(0, 4).codePointAt(1) - 36).toByte(),
                    charArrayOf(),
                    currentApplicationContext().applicationInfo.targetSdkVersion - 28
                ).intern()
                // The displayed text removes two decoded fragments from siteUrl, but the click
                // handler below still uses the full siteUrl.
                val siteText = siteUrl.replace(firstToken, "")
                val secondToken = decodeString(
                    (currentApplicationContext().resources
                        .getString(net.dravonix.ssmarket.R.string.character_counter_pattern)
                        .substring(2, 6).codePointAt(1) - 89).toByte(),
                    charArrayOf(),
                    currentApplicationContext().resources
                        .getString(net.dravonix.ssmarket.R.string.j1772_ev_connector_type)
                        .substring(0, 5).length + 3
                ).intern()
                // The second fragment is removed from text that already lacks the first one.
                binding.tvOnlineStoreUrl.text = siteText.replace(secondToken, "")
                binding.llOnlineStoreUrl.setOnClickListener {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    // The zoom controls timeout is positive, so compareTo gives 1 and the key is
                    // 13. complexToFloat(0) is 0, which makes the length 7.
                    val firstPrefix = decodeString(
                        (14 - zoomControlsTimeout.compareTo(0L)).toByte(),
                        charArrayOf(),
                        floatSign(TypedValue.complexToFloat(0)) + 7
                    ).intern()
                    // If siteUrl starts with either decoded prefix, it is opened unchanged by the
                    // call at the end of the handler.
                    if (!siteUrl.startsWith(firstPrefix)) {
                        // normalizeMetaState(0) is 0, so the key here is 11.
                        val secondPrefix = decodeString(
                            (KeyEvent.normalizeMetaState(0) + 11).toByte(),
                            charArrayOf(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 8
                        ).intern()
                        if (!siteUrl.startsWith(secondPrefix)) {
                            // The stored address has no known prefix, so one is added before opening it
                            val urlPrefix = decodeString(
                                ((Process.myPid() shr 22) + 11).toByte(),
                                charArrayOf(),
                                TextUtils.indexOf("", '0') + 9
                            ).intern()
                            // Opens the prefixed address and returns, so the unprefixed open below
                            // does not run as well.
                            ExternalIntentUtil.openUrlInBrowser(this@DomeSomeInfoActivity, urlPrefix + siteUrl)
                            return@setOnClickListener
                        }
                    }
                    ExternalIntentUtil.openUrlInBrowser(this@DomeSomeInfoActivity, siteUrl)
                }
            }

            // Tag views are added only when there are tags; an empty list leaves the flow in its
            // layout state.
            if (tags.isNotEmpty()) {
                binding.flowTags.run {
                    visibility = View.VISIBLE
                    // Wrap chain with start alignment, zero bias and packed style makes the tags
                    // run left to right and wrap onto new lines.
                    setWrapMode(Flow.WRAP_CHAIN)
                    setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
                    setHorizontalBias(0f)
                    setHorizontalStyle(Flow.CHAIN_PACKED)

                    // Collects the generated view ids so the flow can be pointed at exactly these
                    // views.
                    ArrayList<Int>().let { list ->
                        tags.forEach {
                            DomeSomeInfoTagItemBinding.inflate(LayoutInflater.from(this@DomeSomeInfoActivity)).run {
                                tvTag.text = it
                                // Every tag view needs a unique id, because Flow refers to its
                                // views by id.
                                root.id = View.generateViewId()
                                // The view must be a child of the same ConstraintLayout as the
                                // flow, or the flow cannot position it.
                                binding.clTags.addView(root)
                                binding.flowTags.addView(root)
                                list.add(root.id)
                            }
                        }
                        // Replaces the flow's referenced ids with the ids of the tags added in
                        // this pass.
                        referencedIds = list.toIntArray()
                    }
                }
            }

            // The history row opens trade history with the store name from this payload.
            binding.rlShowHistory.setOnClickListener {
                openTradeHistory(storeName)
            }

            // The resume button shows only when p2pOrderPossible is exactly 0; any other value
            // hides it.
            if (p2pOrderPossible==0L)
            {
                binding.rlResumeTrade.visibility = View.VISIBLE
                // Tapping asks for confirmation first; the dialog's listener keeps a reference to
                // this activity so it can act on the answer.
                binding.rlResumeTrade.setOnClickListener {
                    CommonAlertDialogFragment.showForNormal(
                        supportFragmentManager,
                        false,
                        true,
                        getString(OrderResources.string.resume_order),
                        getString(OrderResources.string.msg_confirm_resume_order_with_arg, storeName),
                        DomeSomeInfoAlertListener(this@DomeSomeInfoActivity)
                    )
                }
            } else {
                binding.rlResumeTrade.visibility = View.GONE
            }

        }
    }

    /**
     * Sends the store index and name to the history screen and starts it through the base class's
     * startActivityEnter, not plain startActivity.
     */
    private fun openTradeHistory(storeName: String) {
        Intent(requireActivity(), DomeSomeTradeHistoryActivity::class.java).apply {
            // The key is built with decodeString here, while the auto-open path in onCreate uses
            // decodeStreamString for its keys.
            putExtra(
                decodeString(
                    (currentApplicationContext().resources
                        .getString(net.dravonix.ssmarket.R.string.j1772_ev_connector_type)
                        .substring(0, 5).codePointAt(2) + 71).toByte(),
                    charArrayOf(),
                    currentApplicationContext().applicationInfo.targetSdkVersion - 30
                ).intern(),
                viewModel.storeIdx
            )
            // The key depends on the package name's length through both arguments.
            putExtra(
                decodeString(
                    (currentApplicationContext().packageName.length + 64).toByte(),
                    charArrayOf(),
                    currentApplicationContext().packageName.length - 9
                ).intern(),
                storeName
            )
        }.let { startActivityEnter(it) }
    }

    /**
     * A null response is passed through when clearing the error.
     */
    private fun showError(
        isError: Boolean,
        response: ApiResponse?
    ) {
        // The empty view receives the refresh layout and main container, together with the error
        // flag and response.
        binding.commonEmptyView.setError(this, isError, response, binding.swipeRefreshLayout, binding.llMainContainer)
    }

    /**
     * Decoding state and helpers shared by every call site in the activity; none of it depends on
     * an activity instance.
     */
    companion object {
        /**
         * Non-null, so decodeString always remaps it entry by entry before use.
         */
        private val cipherTable: CharArray? = charArrayOf()
        /**
         * Run through the same reflective char mapping as the table to give the grid's row width.
         */
        private val cipherWidth: Char = '\ub14d'
        private val methodNameBytes = byteArrayOf()

        /**
         * Byte source for decodeStreamMethodName.
         */
        private val streamMethodNameBytes = byteArrayOf()
        /**
         * With this value, the name offset computed inside decodeStreamString is 0.
         */
        private const val streamNameOffset = 3
        /**
         * XORed with a second constant to form the mask applied to every stream value.
         */
        private const val streamSeed = 1026409060343681400L

        /**
         * Calls the static ActivityThread.currentApplication by reflection with a null receiver,
         * so companion code can reach resources and the package name without an activity.
         */
        private fun currentApplicationContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext

        /**
         * NaN passes neither test and so returns -1.
         */
        private fun floatSign(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        // Reflective calls report their failure through the wrapped cause
        private inline fun <T> unwrapInvocation(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // A reflective call wraps the thrown exception, so its cause is rethrown when one
                // exists; otherwise the caught throwable itself is rethrown.
                throw e.cause ?: e
            }
        }

        // Bytes are turned into chars with a zero high byte
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Decodes an obfuscated string by pairs of characters over the cipher table
        private fun decodeString(key: Byte, chars: CharArray, length: Int): String {
            // Holds the position, the current pair of chars, and their rows and columns; the
            // reflective helpers receive this same object several times per call.
            val state = PairCipherState()
            var table = cipherTable
            // The table is remapped on every call through a reflective char function; no result is
            // kept between calls.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val source = table[index]
                    mapped[index] = unwrapInvocation {
                        val method = ReflectionCache.cachedMethod(-392757019)
                            ?: ReflectionCache.loadMethod(
                                TextUtils.indexOf("", "", 0, 0) + 20,
                                53 - AndroidCharacter.getMirror('0').code,
                                View.combineMeasuredStates(0, 0).toChar(),
                                -8872486,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        (method as Method).invoke(null, source.code) as Char
                    }
                }
                // From here on the mapped copy is used, and cipherTable itself is left unchanged.
                table = mapped
            }
            // Uses the same cached method id as the table mapping. width.code is the row length,
            // so a cell's index is row * width + column.
            val width = unwrapInvocation {
                val method = ReflectionCache.cachedMethod(-392757019)
                    ?: ReflectionCache.loadMethod(
                        19 - Process.getGidForName(""),
                        5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        -8872486,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java)
                    )
                (method as Method).invoke(null, cipherWidth.code) as Char
            }
            // Every position is filled either by the odd-tail step, the pair loop or a table
            // lookup before the final XOR.
            val decoded = CharArray(length)
            val pairedLength: Int
            // With an odd length the last char is decoded alone by subtracting the key. For
            // example, a length of 7 pairs positions 0 to 5 and handles position 6 on its own.
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (chars[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            // Lengths 0 and 1 skip the pair loop entirely.
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // Identical chars in a pair skip the table and are only shifted down by the
                    // key.
                    if (state.first == state.second) {
                        decoded[state.position] = (state.first.code - key).toChar()
                        decoded[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        // The helper's returned column is compared with state.secondColumn to
                        // choose one of three cases: same column, same row, or neither.
                        val column = unwrapInvocation {
                            val method = ReflectionCache.cachedMethod(1921683714) ?: run {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val nameFirst: Byte = 0
                                val nameSecond = (nameFirst - 1).toByte()
                                ReflectionCache.loadMethod(
                                    132 - elapsedRealtimeNanos.compareTo(0L),
                                    Color.argb(0, 0, 0, 0) + 5,
                                    (Process.getGidForName("") + 54438).toChar(),
                                    1701121085,
                                    false,
                                    decodeMethodName(nameFirst.toInt(), nameSecond.toInt(), (nameSecond + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            ) as Int
                        }
                        // Same-column case: the first index comes from another reflective helper,
                        // and the second is computed directly from the second cell's row and
                        // column.
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapInvocation {
                                val method = ReflectionCache.cachedMethod(1781562979) ?: run {
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val pointLength = PointF.length(0f, 0f)
                                    ReflectionCache.loadMethod(
                                        packedPositionForGroup.compareTo(0L) + 25,
                                        floatSign(pointLength) + 5,
                                        (TextUtils.indexOf("", "") + 16657).toChar(),
                                        2111824732,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                ) as Int
                            }
                            // Row-major index into the table, with width as the row length.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column moves one step left with wraparound. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                        } else {
                            // Rectangle case: rows are kept and columns swapped. With width 5,
                            // cells (1,2) and (3,4) map to indices 1*5+4 = 9 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                        }
                    }
                    // Moves forward by a full pair; pairedLength is even, so the loop ends exactly
                    // at it.
                    state.position += 2
                }
            }
            // Every char goes through the same final XOR, whichever step produced it.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        /**
         * Emits bytes that start at first * 4 + 106 and grow by each next source byte read from
         * index second + 5 on, for third * 4 + 1 bytes in all.
         */
        private fun decodeMethodName(first: Int, second: Int, third: Int): String {
            val source = methodNameBytes
            // With the caller's arguments (0, -1, 0), last is 0: one byte with value 106 is
            // written and returned before the source is read.
            val last = third * 4
            var offset = second + 4
            var value = first * 4 + 106
            val out = ByteArray(last + 1)
            var position = 0
            // Stops as soon as position reaches last, so the source is read at most last times.
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return asciiString(out)
                }
                offset++
                val next = source[offset]
                position++
                value += next
            }
        }

        // Decodes an obfuscated string char by char with a keyed stream
        private fun decodeStreamString(chars: CharArray, key: Int): String {
            // The key seeds the shared state that the reflective helpers read and advance.
            val state = StreamCipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Nothing in this loop body changes state.index directly, so its progress depends on
            // the helper called after each char.
            while (state.index < chars.size) {
                val index = state.index
                val source = chars[state.index]
                val value = unwrapInvocation {
                    val method = ReflectionCache.cachedMethod(-2133491193) ?: run {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val nameOffset = (streamNameOffset - 3).toByte()
                        ReflectionCache.loadMethod(
                            191 - Color.argb(0, 0, 0, 0),
                            TextUtils.indexOf("", "", 0, 0) + 5,
                            (1 - uptimeMillis.compareTo(0L)).toChar(),
                            -1757798600,
                            false,
                            decodeStreamMethodName(nameOffset.toInt(), nameOffset.toInt(), nameOffset.toInt()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, source.code, state, state) as Long
                }
                // Each value from the helper is XORed with the mask streamSeed xor
                // 0x6f5c5bda4f40f5fe before it is stored.
                values[index] = value xor (streamSeed xor 0x6f5c5bda4f40f5feL)
                // Called once per char with the shared state, after the value has been stored.
                unwrapInvocation {
                    val method = ReflectionCache.cachedMethod(-415813088) ?: run {
                        val minVolume = AudioTrack.getMinVolume()
                        ReflectionCache.loadMethod(
                            floatSign(minVolume) + 45,
                            4 - KeyEvent.getModifierMetaStateMask().toByte(),
                            View.getDefaultSize(0, 0).toChar(),
                            -254234849,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Second pass: turns the stored values into chars, advancing through the same
            // reflective step method.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each stored value.
                decoded[state.index] = values[state.index].toInt().toChar()
                unwrapInvocation {
                    val method = ReflectionCache.cachedMethod(-415813088)
                        ?: ReflectionCache.loadMethod(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 45,
                            View.MeasureSpec.getSize(0) + 5,
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            -254234849,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, state, state)
                }
            }
            return String(decoded)
        }

        /**
         * Emits size bytes that start at second * 4 + 99, each later byte subtracting the next
         * source byte from offset third * 3 + 4 on.
         */
        private fun decodeStreamMethodName(first: Int, second: Int, third: Int): String {
            val size = 1 - first * 3
            var offset = third * 3 + 4
            var value = second * 4 + 99
            val source = streamMethodNameBytes
            val out = ByteArray(size)
            var position = 0
            // With the caller's all-zero arguments, size is 1: one byte with value 99 is written
            // and returned without reading the source.
            while (true) {
                out[position] = value.toByte()
                if (++position == size) {
                    return asciiString(out)
                }
                value -= source[offset]
                offset++
            }
        }
    }

}
