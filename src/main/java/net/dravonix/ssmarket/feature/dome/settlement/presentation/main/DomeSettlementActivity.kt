/*
 * Hosts the settlement screen as a pager with one tab, or two when the deposit tab is enabled for
 * the current app variant. In onCreate the action bar is set up, then the pager, then event
 * collection, so the adapter and tabs exist before any month-selection event arrives. Each page
 * comes from the companion's createFragment, and the ViewModel's tabCurrentIndex picks the opening
 * page. The companion also builds the string that decides whether the deposit tab is shown, using
 * methods it looks up through ReflectionCache and a shared DecodeState5 that carries the key and
 * loop index.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.main

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.tabs.TabLayoutMediator
import java.lang.reflect.Method
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.appbase.view.common.CommonFragmentStatePagerAdapter
import net.dravonix.ssmarket.feature.dome.settlement.databinding.ActivityDomeSettlementBinding
import shared.AppVariant
import app.network.DecodeState5
import app.network.DomeCounterFragment
import app.network.DomeHomeTaxFragment
import x.BaseActivity as HiltBaseActivity
import app.network.OverlayFeature as ISessionChecker
import app.network.MonthSelectorBottomSheetFragment
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.ResourceIds3
import app.network.SessionChecker

/**
 * 정산 메인 Activity
 *
 * 탭 구성:
 * - 정산
 * - 입금(세금계산서) — hasDepositTab 일 때만 노출
 */
class DomeSettlementActivity :
    HiltBaseActivity<ActivityDomeSettlementBinding, BaseViewModel>() {

    private lateinit var pagerAdapter: CommonFragmentStatePagerAdapter

    /**
     * Typed Nothing?, so this can only ever hold null; screenCode returns it, so screenCode is
     * always null.
     */
    private val screenCodeValue: Nothing? = null

    /**
     * Also fixed at null, which makes screenName always null.
     */
    private val screenNameValue: Nothing? = null

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Created lazily on first access, through providers that take this activity, and shared with
     * the base class through vm.
     */
    internal val viewModel: DomeSettlementViewModel by ViewModelLazy(
        DomeSettlementViewModel::class,
        SettlementViewModelStoreProvider(this),
        SettlementDefaultFactoryProvider(this),
        SettlementCreationExtrasProvider(this)
    )

    /** 입금 탭 노출 여부 */
    private val hasDepositTab: Boolean = AppVariant.name() == decodeString(
        charArrayOf(),
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.tesla_ev_connector_type).substring(1, 5).length + 14733
    )

    override val vm: BaseViewModel get() = viewModel
    override fun provideSessionChecker(): ISessionChecker = sessionChecker
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDomeSettlementBinding =
        { ActivityDomeSettlementBinding.inflate(it) }
    override val screenCode: String? get() = screenCodeValue
    override val screenName: String? get() = screenNameValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The order matters: observeEvents runs last, so the pager and tabs are already built
        // before any event is handled.
        setupActionBar()
        setupViewPager()
        observeEvents()
    }

    /**
     * These lifecycle overrides only call super and add no behaviour.
     */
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

    /** ActionBar 설정 */
    private fun setupActionBar() {
        // The action bar gets the settlement title and no underline, using the base class's
        // actionBarHelper.
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, getString(ResourceIds3.string.settlement), false)
        actionBarHelper.hideUnderLine()
    }

    /** ViewPager2 설정 */
    private fun setupViewPager() {
        // offscreen page limit 설정
        binding.pager.apply {
            // Below Android Q the pager keeps its default offscreen limit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                offscreenPageLimit = 2
            }
        }

        // Each tab's Long id matches the position that createFragment receives, so id 1 always
        // maps to DomeHomeTaxFragment.
        val titles = if (hasDepositTab) {
            arrayListOf(
                Pair<Long, String>(0, getString(ResourceIds3.string.settlement)),
                Pair<Long, String>(1, "입금(세금계산서)")
            )
        } else {
            arrayListOf(Pair<Long, String>(0, getString(ResourceIds3.string.settlement)))
        }

        pagerAdapter = CommonFragmentStatePagerAdapter(
            fragmentManager = supportFragmentManager,
            lifecycle = lifecycle,
            items = titles,
            newFragmentAction = { createFragment(it) }
        )

        binding.pager.adapter = pagerAdapter

        // 단일 탭일 때 TabLayout UI 비표시
        if (!hasDepositTab) {
            // With a single tab, both the tab strip and its divider line are hidden and only the
            // pager shows.
            binding.tabs.visibility = android.view.View.GONE
            binding.ivLine.visibility = android.view.View.GONE
        }

        // ViewModel의 탭 인덱스로 현재 탭 결정 (0: 카운터, 1: 입금)
        // 단일 탭일 때는 입금 탭 진입 불가
        if (!hasDepositTab &&
            viewModel.tabCurrentIndex == 1) {
            // 입금 탭 진입 시도 → 안내 후 종료
            viewModel.emitToast(ResourceIds2.string.loc_text_666)
            finish()
        }
        // The jump happens without animation, so the chosen page shows at once on open.
        binding.pager.setCurrentItem(viewModel.tabCurrentIndex, false)

        // 탭 선택 리스너
        binding.tabs.myOnTabSelectedListener = SettlementTabSelectedListener(this)

        // Tab-Pager 연결
        TabLayoutMediator(
            binding.tabs,
            binding.pager
        ) { tab, pos ->
            tab.text = if (pos == 0) {
                // The tab labels are built by position, so they must stay in step with the titles
                // list and with createFragment.
                getString(ResourceIds3.string.settlement)
            } else {
                "입금(세금계산서)"
            }
        }.attach()
    }

    /** 이벤트 수집 — 월 선택 */
    private fun observeEvents() {
        viewModel.eventFlow.onEachInLifecycleScope { event ->
            if (event.key == "EVENT_SELECT_MONTH") {
                // The casts assume the event shape: extraA must be a Long and extraB a Pair of
                // Numbers, or a ClassCastException ends the collection. Other event keys are
                // ignored here.
                val selectedMonth = event.extraA as Long
                val monthRange = event.extraB as Pair<*, *>
                // The pair's first and second values are passed in that order as the range bounds,
                // along with the selected month; the picked month comes back through
                // SettlementMonthSelectCallback.
                MonthSelectorBottomSheetFragment.show(
                    supportFragmentManager,
                    (monthRange.first as Number).toLong(),
                    (monthRange.second as Number).toLong(),
                    selectedMonth,
                    SettlementMonthSelectCallback(this@DomeSettlementActivity)
                )
            }
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val STRING_KEY = -1788575058687771796L

        /** 탭 위치에 해당하는 Fragment 생성 (0: 카운터, 그 외: 입금) */
        @JvmStatic
        fun createFragment(position: Int): Fragment = if (position == 0) {
            // Any position other than 0 gets the deposit fragment, so a third tab would also get
            // DomeHomeTaxFragment.
            DomeCounterFragment.newInstance()
        } else {
            DomeHomeTaxFragment.newInstance()
        }

        /** 암호화된 문자 배열을 문자열로 복원 */
        private fun decodeString(encoded: CharArray, key: Int): String {
            // The state carries both the key and the loop index; advanceIndex moves the index
            // through a reflected call, so the loop ends only when that call moves it forward.
            val state = DecodeState5()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val position = state.index
                val value = try {
                    // The method is taken from ReflectionCache by id, or resolved when missing. It
                    // is invoked statically with the character code and the state passed twice.
                    val method = ReflectionCache.find(-425555394) ?: ReflectionCache.resolve(
                        (21694 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 178,
                        5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        -710321961,
                        false,
                        methodName(0, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, encoded[state.index].code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target, so the cause is rethrown to
                    // surface the real error rather than the wrapper.
                    throw e.cause ?: e
                }
                // Each raw Long is XORed with the same fixed mask, STRING_KEY modulo the second
                // constant.
                values[position] = value xor (STRING_KEY % -8542186829820723176L)
                advanceIndex(state)
            }
            val chars = CharArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                // The second pass keeps only the low 16 bits of each value, through Int to Char.
                chars[state.index] = values[state.index].toInt().toChar()
                advanceIndex(state)
            }
            return String(chars)
        }

        /** 복원 상태의 인덱스를 다음 위치로 이동 */
        private fun advanceIndex(state: DecodeState5) {
            try {
                // It uses the same lookup-or-resolve pattern as decodeString, with its own id and
                // a two-argument signature.
                val method = ReflectionCache.find(-820789072) ?: ReflectionCache.resolve(
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 48807).toChar(),
                    240 - TextUtils.indexOf("", "", 0),
                    TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 5,
                    -65531303,
                    false,
                    methodName(0, 0, 1),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** 복원에 쓰이는 메서드 이름 생성 */
        private fun methodName(first: Byte, second: Byte, shift: Short): String {
            // With first and second both 0, offset and last are 0 and out has one slot, so the
            // loop writes code once and returns before reading NAME_BYTES. Shift 0 gives a single
            // character of code 116, and shift 1 gives 114.
            var code = 116 - shift * 2
            val source = NAME_BYTES
            val offset = first * 3
            var position = 3 - second * 4
            val out = ByteArray(1 - offset)
            val last = 0 - offset
            var index = 0
            while (true) {
                position++
                out[index] = code.toByte()
                if (index == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // This is reached only when last is not 0. Position starts at 3 - second * 4 and
                // is incremented before each read, and each read byte is subtracted from code
                // before the next write.
                code -= source[position]
                index++
            }
        }
    }
}
