/*
 * Lets the user reorder rank categories and save that order. onCreate sets up the action bar and
 * calls initView, which fills a vertical RecyclerView from the category list passed in the intent
 * and attaches an ItemTouchHelper; the adapter calls back into onStartDrag to begin a drag. The
 * reset control swaps in the default categories. The apply control saves the adapter's current
 * order as category keys, logs it, puts the list in SharedDataHolder and finishes. The companion
 * builds a log separator by reflective calls that mix each character with a DecodeState.
 */
package net.dravonix.ssmarket.feature.some.ranksetting.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.OnStartDragListener
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.SimpleItemTouchHelperCallback
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.some.ranksetting.databinding.ActivitySomeRankSettingBinding
import net.dravonix.ssmarket.feature.some.ranksetting.presentation.adapter.SomeRankSettingRecyclerAdapter
import app.network.AppPreferences
import app.network.BaseRankSettingActivity
import app.network.DecodeState
import app.network.AnalyticsLogger as EventLogger
import app.network.Inject as InjectedField
import app.network.ListConverter
import resources.AppResources as LocaleRes
import app.network.LocalizedText
import app.network.RankCategory
import app.network.ReflectionCache
import app.network.SessionChecker
import common.SharedDataHolder

class SomeRankSettingActivity :
    BaseRankSettingActivity<ActivitySomeRankSettingBinding, BaseViewModel>(),
    OnStartDragListener {
    /**
     * Injected like prefs; nothing in this class reads it.
     */
    @InjectedField
    lateinit var sessionChecker: SessionChecker

    override val screenCode: Nothing? = null
    override val screenName: String = "소매_랭킹_카테고리설정"

    /**
     * The view model is created lazily through providers bound to this activity, so it follows the
     * activity's ViewModelStore.
     */
    override val vm: BaseViewModel by ViewModelLazy(
        BaseViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(this)
    )

    override val bindingInflater: (LayoutInflater) -> ActivitySomeRankSettingBinding =
        ActivitySomeRankSettingBinding::inflate

    @InjectedField
    lateinit var prefs: AppPreferences

    /**
     * Both are assigned in initView during onCreate; onStartDrag and the click handlers reach them
     * only afterwards, so calling initView later would make them throw an uninitialized-property
     * error.
     */
    private lateinit var recyclerAdapter: SomeRankSettingRecyclerAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBar(supportActionBar)
        actionBarHelper.create(
            this,
            actionBar,
            LocalizedText.getString(LocaleRes.string.loc_text_799),
            false
        )

        initView()
    }

    private fun initView() {
        val binding = binding

        // RecyclerView 초기화
        recyclerAdapter = SomeRankSettingRecyclerAdapter(requireActivity(), this)
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        ViewFlowerUtil.initRecyclerView(
            binding.rvMain,
            recyclerAdapter,
            layoutManager
        )

        // A missing intent or extra yields an empty list instead of null, so the adapter always
        // receives a list.
        val categories = intent?.getParcelableArrayListExtra<RankCategory>("KEY_CATEGORIES") ?: arrayListOf()
        recyclerAdapter.categories = categories

        // ItemTouchHelper 설정
        val callback = SimpleItemTouchHelperCallback(recyclerAdapter, false)
        // The helper is attached after the adapter and its list are set, so gestures act on the
        // loaded items.
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.rvMain)

        binding.llReset.setOnClickListener { retryAuthenticate() }
        binding.tvApply.setOnClickListener { onConfirmClick() }
    }

    /**
     * The adapter calls this because it received this activity as its OnStartDragListener in
     * initView.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    // 기본 카테고리 순서로 되돌리기
    private fun retryAuthenticate() {
        // Only replaces the shown list; nothing is stored until the apply control runs
        // onConfirmClick.
        recyclerAdapter.categories = RankCategory.defaultCategories()
    }

    /**
     * The list is saved and logged before finish closes the screen, so both record the final
     * order.
     */
    private fun onConfirmClick() {
        // 순서 변경된 카테고리 목록 가져오기
        val updatedCategories = recyclerAdapter.categories

        saveCategories(updatedCategories)

        // For example, three categories give "1," followed by their three keys joined with the
        // decoded separator.
        val categoryKeys = updatedCategories.map { it.categoryKey }
        EventLogger.logOption(
            "rankCategoryOption",
            "1," + categoryKeys.joinToString(decode(charArrayOf('\ueb85'), 57527).intern())
        )

        SharedDataHolder.put("", updatedCategories)

        finish()
    }

    private fun saveCategories(categories: List<RankCategory>) {
        val encoded = ListConverter.toStoredString(categories.map { it.categoryKey })
        // Only keys are stored, encoded by ListConverter, so a reader must map them back to
        // RankCategory objects.
        prefs.putString("rank_categories_v3", encoded)
    }

    /**
     * These overrides only delegate to super and add no behavior.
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
        private val NAME_BYTES = byteArrayOf()
        private const val DECODE_KEY = 5861103821724904369L

        // 암호화된 문자열 복원
        private fun decode(chars: CharArray, seed: Int): String {
            // Each character goes to a method from ReflectionCache, resolved when the lookup
            // misses, which turns its code and the state into a Long that is XORed with a fixed
            // mask. A second pass keeps only the low 16 bits of each value as the output char.
            // state.index, not a local counter, drives both loops, so advance must move it forward
            // for them to end.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            try {
                state.index = 0
                while (state.index < chars.size) {
                    val index = state.index
                    val ch = chars[state.index]
                    var mixMethod = ReflectionCache.lookup(-425555394)
                    if (mixMethod == null) {
                        mixMethod = ReflectionCache.resolve(
                            Char(21694),
                            178,
                            5,
                            -710321961,
                            false,
                            methodName(0, 1, 0),
                            arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    val mixed = (mixMethod as Method).invoke(null, ch.code, state, state) as Long
                    values[index] = mixed xor (DECODE_KEY xor 0x89740e5633840018uL.toLong())
                    advance(state)
                }
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                }
                return String(result)
            } catch (e: Throwable) {
                // Reflective invoke wraps thrown exceptions, so the cause is rethrown when present
                // to surface the underlying error.
                throw e.cause ?: e
            }
        }

        // 복원 상태를 다음 문자로 이동
        private fun advance(state: DecodeState) {
            // The stepping method is found the same way as in decode and is invoked with the state
            // passed twice.
            var advanceMethod = ReflectionCache.lookup(-820789072)
            if (advanceMethod == null) {
                advanceMethod = ReflectionCache.resolve(
                    Char(48806),
                    240,
                    5,
                    -65531303,
                    false,
                    methodName(0, 0, 0),
                    arrayOf(Any::class.java, Any::class.java)
                )
            }
            (advanceMethod as Method).invoke(null, state, state)
        }

        // 리플렉션으로 찾을 메서드 이름 생성
        private fun methodName(count: Short, start: Int, offset: Short): String {
            // Builds count*2+1 bytes. The first is start*2+114, and each later one is the previous
            // value minus the next NAME_BYTES entry, read from just after index 3 - offset*2. With
            // count 0, as at both call sites, the length is 1, so it returns after the first byte
            // without reading the table.
            val source = NAME_BYTES
            val length = count * 2 + 1
            var sourceIndex = 3 - offset * 2
            var value = start * 2 + 114
            val out = ByteArray(length)
            var outIndex = 0
            while (true) {
                sourceIndex++
                out[outIndex++] = value.toByte()
                if (outIndex == length) {
                    // The high-byte constructor with 0 maps each byte to a char whose upper byte
                    // is zero.
                    return java.lang.String(out, 0).toString()
                }
                value -= source[sourceIndex]
            }
        }
    }
}
