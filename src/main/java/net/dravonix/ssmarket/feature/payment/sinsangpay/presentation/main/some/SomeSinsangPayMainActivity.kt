/*
 * Runs a payment main screen as a list fed by SomeSinsangPayMainViewModel. onCreate sets the
 * action bar, builds the list and its two observers, registers a refresh callback and only then
 * asks the view model to fetch. Each response either fills the list or shows an error view, and
 * decides whether a bouncing cashback tooltip is shown. Click states from the view model become
 * screen launches or a terms dialog. The companion decodes the refresh event's key at runtime
 * through helpers loaded by reflection, and onDestroy stops the tooltip animation.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ActivityLauncher
import app.network.ActivityClassResolver
import app.network.AppUtils
import app.network.CustomerServiceLauncher
import app.network.DialogHelper
import common.CashbackPolicy
import net.dravonix.ssmarket.R as CommonR
import app.network.DecodeState
import app.network.Inject
import app.network.LifecycleFlowRegistry
import app.network.OverlayFeature
import app.network.ReflectionCache
import app.network.SessionChecker
import app.network.SinsangPayDeleteUserLauncher
import app.network.SinsangPayIntroNavigator
import app.network.SinsangPayPasswordChangeNavigator
import app.network.SinsangPayPasswordResetActivity
import app.network.SinsangPayPayMethodNavigator
import common.SsmRecyclerViewBindingCustomActivity
import x.ServerConfig
import androidx.compose.ui.Alignment
import java.text.DecimalFormat
import java.lang.reflect.Method
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.component.tooltip.Tooltip
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ActivitySomeSinsangpayMainBinding
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.adapter.SomeSinsangPayMainRecyclerAdapter

/**
 * 신상페이 메인화면
 *
 * 모듈 : payment
 * 패키지 : sinsangpay/presentation/main/some
 */
class SomeSinsangPayMainActivity :
    SsmRecyclerViewBindingCustomActivity<ActivitySomeSinsangpayMainBinding>() {

    /**
     * Assigned in initRecyclerView and used by the response observer, so it must exist before the
     * first response is handled; onCreate keeps that order by calling fetch last.
     */
    private lateinit var recyclerAdapter: SomeSinsangPayMainRecyclerAdapter

    private val screenCodeValue: Nothing? = null

    @Inject
    override lateinit var sessionChecker: SessionChecker

    private val viewModel: SomeSinsangPayMainViewModel by viewModels()

    private val screenNameValue = "소매_신상페이_메인"

    /**
     * One AnimatorSet reused for every tooltip show, so its running state and listeners carry over
     * between responses until onDestroy clears them.
     */
    private var animScale : AnimatorSet = AnimatorSet()

    /**
     * Read once when the activity is constructed; it decides both whether the tooltip may appear
     * and the percentage printed in it.
     */
    private val cashbackRate: Double = CashbackPolicy.getRewardRate()

    override val screenCode: String? get() = screenCodeValue

    override val vm: BaseViewModel get() = viewModel

    override val screenName: String get() = screenNameValue

    override val bindingInflater: (LayoutInflater) -> ActivitySomeSinsangpayMainBinding
        get() = ActivitySomeSinsangpayMainBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        actionBarHelper.create(
            this, actionBar, AppUtils.getString(CommonR.string.loc_text_1832), false
        )
        initRecyclerView()
        subscribeRefreshEvent()
        // Fetch comes after initRecyclerView so the adapter and observers are in place when data
        // arrives.
        viewModel.fetch()
    }

    private fun initRecyclerView() {
        recyclerAdapter = SomeSinsangPayMainRecyclerAdapter(
            this, null, viewModel
        )
        val layoutManager = LinearLayoutManager(this)
        val binding = binding
        ViewFlowerUtil.initRecyclerView(binding.rvMain, recyclerAdapter, layoutManager, true)
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefresh, net.dravonix.designsystem.R.color.primary01, 500, null
        )
        // Pull-to-refresh is switched off after setup; fresh data comes only from the first fetch
        // and from the event registered in subscribeRefreshEvent.
        binding.swipeRefresh.isEnabled = false

        viewModel.response.observe(requireActivity()){ dataList ->

            if (dataList.meta.isSuccess()) {
                recyclerAdapter.setDataOnView(dataList)
                // The tooltip shows only when the user has no pay methods and the rate is
                // positive; for example, no methods and a rate of 1.5 shows it, while one method
                // or a rate of 0.0 hides it.
                showGuideTooltip(dataList.payMethods.isEmpty() && cashbackRate > 0.0)
            } else {
                // A failed response also hides the tooltip, which drops its restart listener so
                // the bounce stops after the current cycle.
                recyclerAdapter.setErrorView()
                showGuideTooltip(false)
            }
        }

        // Maps each click or state event to one navigation action; any state not listed falls to
        // the empty else branch and is ignored.
        viewModel.state.observe(requireActivity()){ event ->

            when ( event ) {
                SomeSinsangPayMainViewModel.State.TopClick -> {
                    // The enroll page is a route that no file of the project holds.
                    ActivityLauncher.start(
                        this@SomeSinsangPayMainActivity,
                        ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.enroll.SinsangPayEnrollWebViewActivity"), null
                    )
                }

                SomeSinsangPayMainViewModel.State.ItemFirstClick -> {
                    SinsangPayPasswordChangeNavigator.open(requireActivity())
                }

                SomeSinsangPayMainViewModel.State.ItemSecondClick -> {
                    ActivityLauncher.start(
                        this@SomeSinsangPayMainActivity,
                        SinsangPayPasswordResetActivity::class.java, null
                    )
                }

                SomeSinsangPayMainViewModel.State.ItemThirdClick -> {
                    SinsangPayPayMethodNavigator.open(requireActivity())
                }

                SomeSinsangPayMainViewModel.State.ItemFourthClick -> {
                    // Opens the terms page, whose address is built on the configured web base URL,
                    // with empty strings for the other three arguments.
                    DialogHelper.open(
                        requireActivity(),
                        "",
                        "${ServerConfig.webBaseUrl()}/sinsangpay/terms",
                        ""
                    )
                }

                SomeSinsangPayMainViewModel.State.BottomFirstClick -> {
                    // The FAQ: the buyer's customer service.
                    CustomerServiceLauncher.openSome(requireActivity())
                }

                // The Loading state launches the delete-user flow rather than showing progress.
                SomeSinsangPayMainViewModel.State.Loading -> SinsangPayDeleteUserLauncher.launch(requireActivity())

                SomeSinsangPayMainViewModel.State.BottomSecondClick -> {
                    SinsangPayIntroNavigator.open(requireActivity())
                }

                else -> {}
            }
        }
    }

    // Refetches the screen data whenever the registered event is emitted
    private fun subscribeRefreshEvent() {
        val key = arrayOfNulls<Any>(1)
        // Fills key[0] with the decoded event key; the second argument is the number of decoded
        // characters kept in that string.
        decryptString(charArrayOf(), 53 - SystemClock.currentThreadTimeMillis().compareTo(-1L), key)
        // The decoded key is interned and passed with the activity lifecycle; every emission for
        // that key runs a new fetch, which flows back through the response observer.
        LifecycleFlowRegistry.register((key[0] as String).intern(), lifecycle) { _ ->
            viewModel.fetch()
        }
    }

    private fun showGuideTooltip(isShow: Boolean) {
        val tooltipView = binding.composeGuideTooltip
        // Hiding removes the listeners first, so an animation already playing ends without calling
        // start again.
        if (!isShow) {
            animScale.removeAllListeners()
            tooltipView.visibility = View.GONE
        } else {
            tooltipView.visibility = View.VISIBLE
            // The content is set again on each show, so the text always uses the current rate;
            // DecimalFormat("#.##") prints 1.5 as "1.5", 2.0 as "2" and 1.234 as "1.23".
            tooltipView.setSSMContent {
                Tooltip(
                    text = "신상페이 결제 시 ${DecimalFormat("#.##").format(cashbackRate)}% 신상캐시 적립",
                    showArrow = true,
                    offsetX = 8,
                    horizontalAlignment = Alignment.Start,
                    onDismiss = {}
                )
            }
            // While a bounce is playing, a repeated show only updates visibility and content
            // instead of adding more animators and listeners to the shared set.
            if (!animScale.isRunning) {
                // Slides the tooltip from 20 dp below its place up to its resting position over
                // 1500 ms.
                val moveUp = ObjectAnimator.ofFloat(
                    tooltipView, "translationY", AppUtils.dpToPx(20).toFloat(), 0f
                )
                moveUp.duration = 1500L
                val moveDown = ObjectAnimator.ofFloat(
                    tooltipView, "translationY", 0f, AppUtils.dpToPx(20).toFloat()
                )
                moveDown.duration = 1500L
                val set = animScale
                set.play(moveUp)
                // moveDown starts when moveUp finishes, giving one 3000 ms up-and-down cycle per
                // run of the set.
                set.play(moveDown).after(moveUp)
                set.addListener(object : AnimatorListenerAdapter() {
                    // Restarts the whole set after each cycle for as long as the tooltip is
                    // visible; once it is GONE the loop stops at the next end.
                    override fun onAnimationEnd(animation: Animator) {
                        // keeps the tooltip bouncing while it is shown
                        if (tooltipView.visibility == View.VISIBLE) {
                            set.start()
                        }
                    }
                })
                set.start()
            }
        }
    }

    override fun onDestroy() {
        // Listeners are removed before cancel because cancelling an AnimatorSet calls
        // onAnimationEnd, which would otherwise start the set again on a still-visible tooltip.
        animScale.removeAllListeners()
        animScale.cancel()
        super.onDestroy()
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

    companion object {
        private val NAME_DATA = byteArrayOf()

        private const val SECOND_MIX_KEY = '\ub939'
        private const val SECOND_ROUND_KEY = '\uc40b'
        private const val FIRST_MIX_KEY = '\uacc8'
        private const val FIRST_ROUND_KEY = '\u1a78'

        /**
         * Each key is XORed with this mask and then narrowed by toInt().toChar(), so only the
         * mask's low 16 bits affect the key values used.
         */
        private val KEY_MASK = 0xaa02804bc172a5feuL.toLong()

        // Decodes an encrypted character block in pairs; the result is stored in result[0]
        private fun decryptString(data: CharArray, length: Int, result: Array<Any?>) {
            // state carries the read position; decoded has the same size as data and is filled two
            // characters at a time.
            val state = DecodeState()
            val decoded = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            // Reads data[index] and data[index + 1] on each pass, so data must have an even size
            // or the second read goes out of bounds.
            while (state.index < data.size) {
                // sum restarts from the same value for every pair, so each pair is decoded on its
                // own.
                var sum = 58224
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left character with the running sum and a shifted copy of itself;
                    // the result and the right character go to a helper that returns the new right
                    // character.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (FIRST_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, FIRST_ROUND_KEY.code)
                        // The helper is fetched from ReflectionCache by id and loaded with four
                        // Int parameter types only when the cache has nothing for that id.
                        var method = ReflectionCache.get(-962983028)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (7540 - Drawable.resolveOpacity(0, 0)).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 67,
                                View.MeasureSpec.getSize(0) + 5,
                                -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in an InvocationTargetException, so the
                        // underlying cause is rethrown in place of the wrapper.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (SECOND_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOf<Any?>(currentLeft.code, rightMix, rightShift, SECOND_ROUND_KEY.code)
                        // Uses the same cache id as the first half-round, with the same
                        // mix-and-call steps applied to the other character.
                        var method = ReflectionCache.get(-962983028)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (7540 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                View.getDefaultSize(0, 0) + 67,
                                5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // sum drops by 40503 after each of the 16 rounds; for example, 58224 becomes
                    // 17721 after the first round.
                    sum -= 40503
                }
                // Both halves are written back at the pair's starting index once all 16 rounds
                // have run.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This call receives state twice; nothing else in the loop changes
                    // state.index, so ending the loop depends on this call moving it forward.
                    var method = ReflectionCache.get(-895938823)
                    if (method == null) {
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        method = ReflectionCache.load(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 245,
                            6 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                            -107815920, false,
                            buildName(first.toInt(), second, (second + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length decoded characters; length must not exceed data.size or
            // String throws.
            result[0] = String(decoded, 0, length)
        }

        // Builds a lookup name from NAME_DATA
        private fun buildName(seed: Int, offset: Byte, count: Int): String {
            // With the arguments passed from decryptString (0, -1, 0), last is 0, so the loop
            // stores a single byte and returns before it reads NAME_DATA.
            val last = count * 3
            var value = 120 - seed * 2
            var position = offset + 4
            val source = NAME_DATA
            val bytes = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                value = -value + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one character with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value = -source[position] + value
            }
        }
    }
}
