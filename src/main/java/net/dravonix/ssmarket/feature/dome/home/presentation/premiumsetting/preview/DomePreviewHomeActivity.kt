/*
 * Builds and shows a preview of a store home screen as a single vertical list. The static start
 * method turns its arguments into a top-section item, a best-goods list and a store-info list,
 * puts them into the launching intent under three fixed keys, and starts this activity. When the
 * activity is created, it sets up the action bar and attaches a DomePreviewHomeRecyclerAdapter
 * backed by DomePreviewHomeViewModel. It also refreshes that adapter from the view model's two
 * LiveData streams and collects its event flow to open the store-info bottom sheet. The
 * companion's decode and methodName helpers build strings at run time through methods that
 * ReflectionCache resolves, and they share static counters and a key.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperDomeHomePreview
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.DomeHomeStoreInfoBottomSheetFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.dome.home.databinding.ActivityDomePreviewHomeBinding
import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.adapter.DomePreviewHomeRecyclerAdapter
import app.network.AppUtils
import app.network.DecodeState4
import app.network.DomePreviewBaseActivity
import app.network.DomePreviewTopItem
import app.network.Filter2
import app.network.Keyword
import app.network.ParcelableItemList
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.SessionChecker
import app.network.Stat
import app.network.StoreItem2
import app.network.TitledItemList
import app.network.UserSession
import app.network.WholesaleRank

class DomePreviewHomeActivity :
    DomePreviewBaseActivity<ActivityDomePreviewHomeBinding, BaseViewModel>() {

    companion object {
        private val methodNameBytes = byteArrayOf()
        private val methodNameBase = 159
        /**
         * Each later write to these four counters takes the result modulo 128, so after the first
         * update they stay in the range 0 to 127.
         */
        private var cipherCounter = 0
        private var cipherCounterNext = 1
        private var callCounter = 0
        private var callCounterNext = 1
        /**
         * Passed unchanged as the second int argument to the per-character method that decode
         * calls.
         */
        private var decodeKey = 30751509

        /**
         * 문자 배열을 복호화해 [result]의 첫 칸에 담습니다.
         */
        private fun decode(
            shift: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            result: Array<Any?>
        ) {
            // The shared state object holds the loop index, the current character and the shift
            // amount. It is also passed to the second reflective call.
            val state = DecodeState4()
            var chars = CharArray(length)
            state.index = 0
            // This loop never increments state.index itself. The loop can only finish because the
            // method invoked with (state, state) further down moves the index forward.
            while (state.index < length) {
                cipherCounterNext = (cipherCounter + 61) % 128
                state.current = source[state.index]
                // offset is added to the source character code before the per-character transform
                // runs, so the transform sees the shifted code.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = chars[position]
                val key = decodeKey
                val decoded = try {
                    // A method is first looked up in ReflectionCache by its numeric id. Only when
                    // that lookup returns null is it resolved, with an (Int, Int) parameter
                    // signature, and then invoked statically with the shifted code and decodeKey.
                    var method = ReflectionCache.find(1004919567)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = ReflectionCache.resolve(
                            Color.argb(0, 0, 0, 0).toChar(),
                            5 - KeyEvent.keyCodeFromString(""),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in an InvocationTargetException. Rethrowing the
                    // cause brings the underlying exception back to the caller, and the wrapper
                    // itself is thrown only when it has no cause.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    // The second call uses an (Object, Object) signature and receives the same
                    // state object twice. Its method name comes from methodName.
                    var method = ReflectionCache.find(-890660369)
                    if (method == null) {
                        val zero: Byte = 0
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            157 - TextUtils.lastIndexOf("", '0', 0, 0),
                            5 - Color.red(0),
                            -102610170,
                            false,
                            methodName(zero, zero.toShort(), (zero - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates the array left by shift places. For example, with length 5 and shift 2,
            // "abcde" becomes "cdeab": a and b are copied to positions 3 and 4, and c, d and e
            // move to positions 0 to 2. A shift larger than length would make arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after the rotation, so the two steps apply in that fixed order. The
            // new array fills from the end of chars, and it again depends on the reflective call
            // to advance state.index.
            if (reverse) {
                cipherCounter = (cipherCounterNext + 57) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    cipherCounter = (cipherCounterNext + 5) % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.find(-890660369)
                        if (method == null) {
                            val zero: Byte = 0
                            method = ReflectionCache.resolve(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                158 - TextUtils.indexOf("", "", 0, 0),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                                -102610170,
                                false,
                                methodName(zero, zero.toShort(), (zero - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // Only slot 0 of result is written. Callers pass a one-element array and read it back
            // as a String.
            result[0] = String(chars)
        }

        /**
         * Dome PreviewHome 실행 메서드입니다.
         */
        fun start(
            activity: Activity,
            storeCode: String,
            stats: List<Stat>,
            exposureItems: List<StoreItem2>,
            keywords: List<Keyword>,
            savedLikeCount: Long,
            notice: String,
            bestGoods: List<StoreItem2>,
            storeImageTitle: String,
            storeImages: List<Filter2>,
            wholesaleRanks: List<WholesaleRank>
        ) {
            // The store code is replaced only when it starts with the decoded prefix. Otherwise
            // the value passed in goes into the top item unchanged.
            var resolvedStoreCode = storeCode
            val intent = Intent(activity, DomePreviewHomeActivity::class.java)

            val convertedDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val decodedPrefix = arrayOfNulls<Any>(1)
            // The decoded string goes into decodedPrefix[0] and is interned before the startsWith
            // comparison.
            decode(
                (if (convertedDegrees > 0.0) 1 else if (convertedDegrees == 0.0) 0 else -1) + 1,
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 255,
                true,
                TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                charArrayOf(),
                decodedPrefix
            )
            if (storeCode.startsWith((decodedPrefix[0] as String).intern())) {
                resolvedStoreCode = AppUtils.normalize(storeCode)
                callCounter = (callCounterNext + 111) % 128
            }

            val profileUrl = UserSession.profileImageUrl()
            val nickname = UserSession.nickname()
            // Each keyword becomes "#" plus its name plus four spaces, and the pieces are joined
            // with no separator. For example, names A and B give "#A    #B    ", trailing spaces
            // included. An empty list gives an empty string.
            val keywordText = keywords.joinToString("") {
                val text = "#${it.name}    "
                callCounterNext = (callCounter + 23) % 128
                text
            }
            // The like count is formatted with AppUtils.formatCount and then inserted into the
            // loc_text_326 string resource.
            val likeCountText = AppUtils.formatString(
                ResourceIds2.Strings.loc_text_326,
                AppUtils.formatCount(savedLikeCount)
            )

            // The profile URL and nickname come from the current UserSession, not from the
            // arguments, so the preview shows the signed-in user's identity.
            val previewTopModel = DomePreviewTopItem(
                storeCode = resolvedStoreCode,
                likeCountText = likeCountText,
                profileUrl = profileUrl,
                nickname = nickname,
                stats = stats,
                exposureItems = exposureItems,
                keywords = keywordText,
                notice = notice,
                wholesaleRanks = wholesaleRanks
            )

            // bestGoods is copied into a new ArrayList before it is wrapped. Later changes to the
            // caller's list do not reach the intent.
            val previewBestGoodsModel = ParcelableItemList(
                ArrayList(bestGoods)
            )

            val previewStoreInfoModel = TitledItemList(
                storeImageTitle, storeImages
            )

            // These three keys are the only data start places in the intent. A reader must use the
            // same strings.
            intent.putExtra("KEY_PREVIEW_TOP_MODEL", previewTopModel)
            intent.putExtra("KEY_PREVIEW_BEST_GOODS_MODEL", previewBestGoodsModel)
            intent.putExtra("KEY_PREVIEW_STORE_INFO_MODEL", previewStoreInfoModel)

            // The enter animation is applied only after startActivity has been called on the
            // launching activity.
            activity.startActivity(intent)
            ActivityAnimation.activityAnimateEnter(activity)

            val nextCount = callCounter + 57
            callCounterNext = nextCount % 128
            if (nextCount % 2 == 0) {
                throw NullPointerException()
            }
        }

        internal fun showStoreInfoSheet(
            activity: DomePreviewHomeActivity,
            domeTop: DomePreviewTopItem,
            storeInfos: TitledItemList
        ) {
            // Nickname, notice and the joined keyword text come from the top item, while the title
            // and image items come from the store-info list. Everything is shown through the given
            // activity's supportFragmentManager.
            DomeHomeStoreInfoBottomSheetFragment.showForDome(
                activity.supportFragmentManager,
                domeTop.nickname,
                domeTop.notice,
                domeTop.keywords,
                storeInfos.title,
                storeInfos.items
            )
        }

        /**
         * Builds a string of size lengthSeed * 4 + 1, one character per byte. With lengthSeed 0,
         * as both callers pass, size is 1, so one byte is written and the loop returns before it
         * reads methodNameBytes.
         */
        private fun methodName(seed: Byte, lengthSeed: Short, indexSeed: Int): String {
            var value = seed * 4 + 99
            var index = indexSeed + 4
            val data = methodNameBytes
            val size = lengthSeed * 4 + 1
            val bytes = ByteArray(size)
            var position = 0
            if (data == null) {
                value += index
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // 각 바이트를 그대로 한 글자로 옮깁니다.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                index++
                value += data[index]
                position = next
            }
        }
    }

    @Inject
    lateinit var sessionChecker: SessionChecker
    override val screenName = "도매_프리미엄도매홈_미리보기"
    override val screenCode: String? = null
    private val viewModel: DomePreviewHomeViewModel by viewModels()
    /**
     * Exposes the same view model instance to the base class as a BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = viewModel
    private lateinit var adapter: DomePreviewHomeRecyclerAdapter
    override val bindingInflater: (LayoutInflater) -> ActivityDomePreviewHomeBinding
        get() = ActivityDomePreviewHomeBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupActionBar reads binding.toolbar, so it runs after super.onCreate. Observers and
        // event collection are registered before fetch is requested.
        setupActionBar()

        initView()
        initListener()
        initEvent()

        viewModel.fetch()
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

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * The toolbar is installed as the support action bar and handed to the base setActionBar. A
     * preview-specific helper then builds it with a fixed title and a false flag.
     */
    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)
        actionBarHelper = ActionBarHelperDomeHomePreview()
        actionBarHelper.create(this, actionBar, "소매 화면 미리보기", false)
    }

    /**
     * 화면 기본 초기화 작업
     */
    private fun initView() {
        // The cast requires DomePreviewHomeViewModel to implement RecyclerListener. If it does
        // not, it throws ClassCastException when the view is built.
        adapter = DomePreviewHomeRecyclerAdapter(
            requireActivity(), null, viewModel as RecyclerListener
        )

        binding.rvMain.setAdapter(adapter)
        val rvLinearLayoutManager = LinearLayoutManager(requireActivity())
        // LinearLayoutManager defaults to a vertical list, so all sections scroll in one column.
        binding.rvMain.layoutManager = rvLinearLayoutManager
    }

    /**
     * 화면 외부 리스너, 리스너와 관련한 작업 초기화
     */
    private fun initListener() {
        with(viewModel) {
            // 상단 정보 갱신
            topModelLiveData.observe(requireActivity()) {
                // The !! means a null value posted to this LiveData throws NullPointerException
                // instead of being skipped.
                adapter.updateTopModel(it!!)
            }

            // 베스트 상품 갱신
            bestGoodsModelLiveData.observe(requireActivity()) {
                // The same rule applies here: best-goods updates must never be null.
                adapter.updateBestGoodsModel(it!!)
            }
        }
    }

    /**
     * 화면 내부 event 리스너, event 관련 처리
     */
    private fun initEvent() {
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // drops below STARTED. The sheet therefore opens only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect {
                    // Only the store-info event type is handled. Every other event type passes
                    // through without effect.
                    when (it.type) {
                        "DIALOG_EVENT_SHOW_STORE_INFO_BOTTOM_SHEET" -> {
                            // Both payloads must have the expected types. If either one differs,
                            // the event is dropped and no sheet is shown.
                            if (it.data is DomePreviewTopItem &&
                                it.extraData is TitledItemList
                            ) {
                                showStoreInfoSheet(
                                    this@DomePreviewHomeActivity,
                                    it.data as DomePreviewTopItem,
                                    it.extraData as TitledItemList
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
