/*
 * Hosts a three-tab sales research screen: onCreate sets up the action bar, reads a parcelable
 * result from the intent, then builds a ViewPager2 whose first tab's fragment receives that
 * result. The activity is the action bar callback, so its custom action opens a web view whose
 * first string argument comes from decodeString. showBottomSheetIfNeeded shows a one-time dialog
 * gated by a boolean preference. The companion object rebuilds strings by walking encoded tables,
 * using helper Methods that it looks up through ReflectionCache and invokes reflectively.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.lang.reflect.Method
import javax.inject.Inject
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperGuide
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.appbase.view.common.CommonFragmentStatePagerAdapter
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ActivityDomeHomeSalesResearchCenterBinding
import app.network.DecodeState3
import app.network.ReflectionCache
import app.ResourceIds.StringIds as ResourceIds2
import app.network.DomeSalesResources.Drawable2 as ResourceIds3
import app.network.SessionChecker
import app.network.KeyValueStore
import app.network.StaffRefreshState as DomeSalesResultSales
import app.network.DomeSalesResearchGoodsFragment
import app.network.DomeSalesResearchMyStoreFragment
import app.network.DomeSalesResearchKeywordFragment
import app.network.HiltResearchCenterActivity
import net.dravonix.ssmarket.core.appbase.view.common.CommonImageBottomSheetFragment as BottomSheetDialogs
import x.WebViewLauncher
import app.ResourceIds.StringIds
import net.dravonix.ssmarket.core.utils.essential.common.getString as string
import kotlin.Pair

class DomeHomeSalesResearchCenterActivity : HiltResearchCenterActivity<ActivityDomeHomeSalesResearchCenterBinding, DomeHomeSalesResearchCenterViewModel>(), ActionbarCallback {

    override val screenCode: String? get() = null

    override val screenName: String? get() = null

    @Inject
    lateinit var prefs: KeyValueStore

    @Inject
    lateinit var sessionChecker: SessionChecker

    override val vm: DomeHomeSalesResearchCenterViewModel by viewModels()

    private lateinit var myResultSales: DomeSalesResultSales

    private lateinit var tabAdapter: CommonFragmentStatePagerAdapter

    override val bindingInflater: Function1<LayoutInflater, ActivityDomeHomeSalesResearchCenterBinding> get() = ActivityDomeHomeSalesResearchCenterBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar()

        // A missing extra falls back to a default-constructed instance, so the field is always set
        // before initViewPager; the fragment factory reads it, and an unset lateinit would throw
        // there.
        myResultSales = intent.getParcelableExtra<DomeSalesResultSales>("KEY_RESULT_MY_SALES")
            ?: DomeSalesResultSales()

        initViewPager()
    }

    private fun initViewPager() {

        // Positions 0, 1 and else here must match the titles in tabTitle, since the mediator
        // labels tabs by position and not from these pairs.
        tabAdapter = CommonFragmentStatePagerAdapter(
            supportFragmentManager,
            lifecycle,
            arrayListOf(
                Pair(0L, StringIds.dome_sales_research_mystoretab_mystore.string()),
                Pair(1L, ResourceIds2.loc_text_1369.string()),
                Pair(2L, StringIds.dome_sales_research_keyword_tab.string())
            )
        ) { position ->
            when (position) {
                0 -> DomeSalesResearchMyStoreFragment.newInstance(myResultSales)
                1 -> DomeSalesResearchGoodsFragment.newInstance()
                else -> DomeSalesResearchKeywordFragment.newInstance()
            }
        }

        binding.pager.run {

            // On API levels below 29 the pager keeps its default offscreen limit; from 29 up, all
            // three pages stay alive.
            if (Build.VERSION.SDK_INT >= 29) {
                offscreenPageLimit = 3
            }

            adapter = tabAdapter

            // Restores the tab index held by the view model without a page animation, so the index
            // survives recreation of the activity.
            setCurrentItem(vm.tabCurrentIndex, false)
        }

        binding.tabs.myOnTabSelectedListener = TabSelectedListener(this)

        // The adapter is set on the pager before this; TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter yet.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tabTitle(tab, position)
        }.attach()
    }

    private fun setupActionBar() {

        setActionBar(supportActionBar)

        // The helper gets an empty title and an empty right text, and registers this activity so
        // its right-side action reaches onCustomAction.
        actionBarHelper = (
            ActionBarHelperGuide().apply {
                create(
                    this@DomeHomeSalesResearchCenterActivity,
                    this@DomeHomeSalesResearchCenterActivity.actionBar,
                    "",
                    false
                )
                setRightText("")
                actionbarCallback = this@DomeHomeSalesResearchCenterActivity
                hideUnderLine()
            }
        )
    }

    /**
     * The tag is ignored: any custom action opens the same web view, with a fixed Korean title and
     * false as the last argument.
     */
    override fun onCustomAction(tag: Int) {
        WebViewLauncher.open(
            this,
            decodeString(-14, -901976944, 46, 0, -2050982208).intern(), null,
            "도매_매출연구소_가이드",
            false
        )
    }

    private fun tabTitle(tab: TabLayout.Tab, position: Int) {
        tab.setText(
            when (position) {
                0 -> StringIds.dome_sales_research_mystoretab_mystore.string()
                1 -> ResourceIds2.loc_text_1369.string()
                else -> StringIds.dome_sales_research_keyword_tab.string()
            }
        )
    }

    /**
     * 새로운 기능 BottomSheet 를 보여줌
     *
     */
    fun showBottomSheetIfNeeded() {


        // The flag defaults to false, so the sheet shows on every call until the user taps the
        // right button; closing it any other way leaves the flag unset.
        if (!prefs.getBoolean("showGoodsNewFunctionBottomSheet", false)) {
            BottomSheetDialogs.newInstance(
                ResourceIds3.img_graphicon_001_235_ver01,
                "매출연구소의\n신규 기능이 추가됐어요!",
                "TOP 5 상품을 끌올 버튼으로 바로 끌올 해보세요.\n상품을 클릭하면 상품 상세 화면으로 바로 이동합니다.",
                object : BottomSheetDialogs.BottomSheetListener() {
                    // Only this callback persists the flag; the same key doubles as the fragment
                    // tag at show time.
                    override fun onClickRight() {
                        prefs.putBoolean("showGoodsNewFunctionBottomSheet", true)
                    }
                }
            ).show(supportFragmentManager, "showGoodsNewFunctionBottomSheet")
        }
    }

    /**
     * These lifecycle and context overrides only call super and add no behavior.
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

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    companion object {

        // Mask applied to the packed table values and seeds
        private const val XOR_KEY = -0x620400ef317cb515L

        /**
         * These seeds are passed into the reflective helpers or XORed with XOR_KEY to get offsets
         * and length adjustments.
         */
        private val indexSeed = -1262695509
        private val lengthSeed = -830256426
        private val appendSeed = -79668941

        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null

        private val nameBytes = byteArrayOf()
        private val nameSeed = 195

        // Rethrows the underlying cause of a failed reflective call
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Takes the Method from ReflectionCache by id and loads it only on a miss; the parameter
         * types here are two ints, matching the invoke calls in decodeString.
         */
        private fun lengthMethod(): Method =
            (ReflectionCache.get(-1118253316)
                ?: ReflectionCache.load(
                    38522.toChar(), 198, 5, -1907155947, false, decodeName(0, 0, -1),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                )) as Method

        private fun byteMethod(): Method =
            (ReflectionCache.get(983226167)
                ?: ReflectionCache.load(
                    0.toChar(), 559, 5, 160499166, false, "",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )) as Method

        /**
         * With nameSeed 195, 195 and 5 is 1, so first is 1, second is 0, and the offset passed to
         * decodeName is -1.
         */
        private fun appendMethod(): Method {
            val first = (nameSeed and 5).toByte()
            val second = (first - 1).toByte()
            return (ReflectionCache.get(472781643)
                ?: ReflectionCache.load(
                    48806.toChar(), 240, 5, 791003554, false,
                    decodeName(first.toInt(), second.toShort(), (second - 1).toByte()),
                    arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java)
                )) as Method
        }

        // Rebuilds a packed string from the encoded tables
        private fun decodeString(start: Int, step: Int, shift: Short, mask: Byte, offset: Int): String {
            val state = DecodeState3()
            val builder = StringBuilder()
            // The reflective length call returns either a usable length or -1, which means the
            // length must instead be read from the tables.
            var length = unwrapping { lengthMethod().invoke(null, start, lengthSeed) as Int }
            val fromBytes = length == -1
            if (fromBytes) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val source = bytes
                    bytes = ByteArray(source.size) { index ->
                        unwrapping { byteMethod().invoke(null, source[index].toInt()) as Byte }
                    }
                }
                // When encodedBytes is non-null the length comes from a byte entry at an index
                // computed reflectively from offset; otherwise it comes from encodedShorts at
                // offset plus a seed-derived shift.
                length = if (bytes != null) {
                    val index = unwrapping { lengthMethod().invoke(null, offset, indexSeed) as Int }
                    ((encodedBytes!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![offset + (indexSeed.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                        (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and an empty string is returned.
            if (length > 0) {
                // The index starts at the end of the segment and moves backwards, since every
                // later read uses state.index--.
                state.index = offset + length - 2 + (indexSeed.toLong() xor XOR_KEY).toInt() + (if (fromBytes) 1 else 0)
                // The reflective append call fills state.current with the first character; the
                // loop below then derives each later character from the one before.
                val output = unwrapping { appendMethod().invoke(null, state, step, appendSeed, builder) } as StringBuilder
                output.append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val source = bytes
                    bytes = ByteArray(source.size) { index -> (source[index].toLong() xor XOR_KEY).toInt().toByte() }
                }
                // Which table the loop reads depends only on whether encodedBytes is null.
                val useBytes = bytes != null
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous code plus ((value + shift) cut to a byte)
                        // XOR mask; for example a previous code of 97, value 2, shift 1 and mask 0
                        // gives 100.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        // Same step on the short table, with the sum cut to 16 bits instead of 8.
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds the member name used for the reflective lookups
        private fun decodeName(first: Int, length: Short, offset: Byte): String {
            // Builds length*3+1 bytes: value starts at first*5+104 and each next byte subtracts
            // nameBytes[index] from it, with index starting at offset+5.
            val source = nameBytes
            var value = first * 5 + 104
            val last = length * 3
            var index = offset + 4
            val out = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                index++
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked to 0..255 and mapped straight to a char, so the result
                    // uses only the first 256 code points.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value = -source[index] + value
            }
        }
    }
}
