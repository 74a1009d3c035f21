/*
 * Shows the user's own store notices as a paged list with pull-to-refresh, expandable rows,
 * mark-as-read, delete and a button to write a new notice. onCreate wires the views and the
 * LiveData observers, then asks for the first page. Loading goes through fetch, which calls the
 * view model only while more pages remain. Results come back through noticeListOf, which fills the
 * adapter and advances the page, and listResult, which removes deleted rows. Page number, loading
 * state and total count live in the view model. The adapter and scroll listener are set once in
 * initViews.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.presentation.list

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.dome.storenotice.databinding.ActivityDomeMystoreNoticeBinding
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.adapter.DomeMyStoreNoticeRecyclerAdapter
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.viewholder.DomeMyStoreNoticeParentViewHolder
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.write.DomeNoticeWriteActivity
import app.network.IndexHolder2
import x.MethodResolver
import x.AppResources as StringResources
import resources.AppResources as FeatureStringIds
import javax.inject.Inject
import x.NoticeItem
import app.network.SessionChecker
import x.AdapterItem
import app.network.DomeMyStoreNoticeBaseActivity

class DomeMyStoreNoticeActivity : DomeMyStoreNoticeBaseActivity<ActivityDomeMystoreNoticeBinding, BaseViewModel>(), RecyclerListener,
    SwipeRefreshLayout.OnRefreshListener {
    private fun initViews() {
        binding.run {
            // Refresh events come back to this activity through its onRefresh.
            ViewFlowerUtil.initSwipeRefreshLayout(swipeRefreshLayout, R.color.primary01, 500, this@DomeMyStoreNoticeActivity)
            recyclerView.setBackgroundColor(Color.WHITE)
            // The activity is passed twice, as the click listener and as a second callback, so row
            // clicks arrive in onViewClick.
            adapter = DomeMyStoreNoticeRecyclerAdapter(requireActivity(), this@DomeMyStoreNoticeActivity, this@DomeMyStoreNoticeActivity)
            val layoutManager = LinearLayoutManager(requireActivity())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            // The adapter and layout manager given here are the same objects the scroll listener
            // below uses to decide when to fetch.
            ViewFlowerUtil.initRecyclerView(recyclerView, adapter, layoutManager, true)
            tvWrite.setOnClickListener {
                val intent = Intent(requireActivity(), DomeNoticeWriteActivity::class.java)
                // Passes the current total count to the write screen under the key returned by
                // decodeString.
                intent.putExtra(decodeString(intArrayOf(), true, byteArrayOf()).intern(), viewModel.totalCount)
                startActivity(intent)
                ActivityAnimation.activityAnimateEnter(requireActivity())
            }
            // 스크롤 리스너
            scrollListener = object : FetchOnScrollListener(adapter, layoutManager) {
                override fun onFetch() {
                    // Scrolling near the end goes through the same fetch gate as the first load,
                    // so it does nothing once no more pages remain.
                    this@DomeMyStoreNoticeActivity.fetch()
                }
            }
            recyclerView.addOnScrollListener(scrollListener)
        }

        // 어댑터, 데이터 동기화 설정
        val vm = viewModel

        // Runs once for each page response. The list is filled here, not in fetch, so the first
        // page and later pages take the same path.
        vm.noticeListOf.observe(this@DomeMyStoreNoticeActivity) {
            with(vm) {
                if (it.meta.isSuccess()) {
                    val len = it.items.size

                    // Decides from the page size and current page whether more pages remain, and
                    // stores the answer as loadingInfo, which fetch checks. The meta total is not
                    // used, so the count is set by hand below.
                    loadingInfo = ListLoadingUtil.loadingSuccessPreHandleNoUseMetaTotalCount(
                        this@DomeMyStoreNoticeActivity.adapter as MyRecyclerAdapterWithBottom,
                        binding.swipeRefreshLayout,
                        it,
                        len,
                        page,
                        213,
                        null
                    );

                    // 총 개수 수동 관리 !
                    totalCount = it.content.leftCount.toInt()
                    // The label shows leftCount from the response body, not the number of rows
                    // loaded.
                    binding.tvLeftCount.text = totalCount.toString()

                    // Any other loadingInfo result leaves the adapter as it is.
                    if (loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                        // Last page: the items are added and the footer changes to its
                        // no-more-data state.
                        this@DomeMyStoreNoticeActivity.adapter.setDataOfItems(it)
                        (this@DomeMyStoreNoticeActivity.adapter as MyRecyclerAdapterWithBottom).updateBottomAddNoMoreData()
                    } else if (loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                        this@DomeMyStoreNoticeActivity.adapter.setDataOfItems(it)
                        (this@DomeMyStoreNoticeActivity.adapter as MyRecyclerAdapterWithBottom).updateBottomAdd()

                        // The page advances only when more data remains, so the next fetch asks
                        // for the following page.
                        page++
                    }
                } else {
                    // On failure the page number is not advanced, so a retry asks for the same
                    // page again.
                    ListLoadingUtil.loadingFailHandle(
                        this@DomeMyStoreNoticeActivity.adapter as MyRecyclerAdapterWithBottom,
                        binding.swipeRefreshLayout, it, page
                    )
                }
            }
        }

        // Handles the delete result. `it` carries the deleted parent item, its adapter index and
        // the server response.
        vm.listResult.observe(this@DomeMyStoreNoticeActivity) {
            if (it.resultResponse.meta.isSuccess()) {
                val data = it.parent

                it.let {
                    // 펼쳐진 하위 항목도 함께 삭제
                    if (data.isExpanded) {
                        // An expanded parent has its child row directly after it. The child at
                        // index+1 is removed first so that index still points at the parent. If
                        // the parent went first, the child would shift to index and a stray row
                        // would be left.
                        adapter.removeItem(it.index.plus(1))
                    }
                    adapter.removeItem(it.index)
                }
            }
        }
    }

    /**
     * Only loads while loadingInfo is MORE. A load requested during a refresh is refused with a
     * toast rather than queued.
     */
    override fun fetch() {
        val vm = viewModel

        if (vm.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
            if (vm.isRefreshing) {
                Toast.customToastShow(StringResources.string.loc_text_816)
                return
            }
            vm.loadNotices()
        }
    }

    /**
     * The activity's own view model. The vm override below returns this same instance to the base
     * class.
     */
    val viewModel by viewModels<DomeMyStoreNoticeViewModel>()
    private lateinit var adapter : DomeMyStoreNoticeRecyclerAdapter
    private lateinit var scrollListener : FetchOnScrollListener

    /**
     * Holds null, so screenCode is always null.
     */
    private val screenCodeValue = null

    override val screenCode: String? get() = screenCodeValue

    override val vm: BaseViewModel get() = viewModel

    /**
     * Fixed screen label returned to the base class.
     */
    override val screenName: String get() = "도매_상가_공지사항_목록"

    override val bindingInflater: (LayoutInflater) -> ActivityDomeMystoreNoticeBinding = ActivityDomeMystoreNoticeBinding::inflate

    /**
     * initViews must run before fetch and before the event registration, because both paths reach
     * code that uses the lateinit adapter and scroll listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, getString(FeatureStringIds.string.my_store_notice), false)
        initViews()
        fetch()


        // An event under this key triggers a full refresh. The activity's lifecycle is passed
        // along with the handler.
        EventBus.register(decodeString(intArrayOf(), true, null).intern(), lifecycle) {
            onRefresh()
        }
    }

    override fun onDestroy() {
        // Scroll listeners are removed before the base teardown so that a late scroll cannot call
        // fetch on a finished activity.
        binding.recyclerView.clearOnScrollListeners()

        super.onDestroy()
    }

    @Inject
    lateinit var sessionChecker : SessionChecker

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
     * Only parent rows are handled, and within them only clickView 0 (open) and 1 (delete). Every
     * other class or view id is ignored.
     */
    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        clickView: Int,
        position: Int,
        data: AdapterItem,
        optionPosition: Int,
        moreData: Any?
    ) {
        when (viewHolderClass) {
            DomeMyStoreNoticeParentViewHolder::class.java -> {
                val item = data.obj as NoticeItem

                when (clickView) {
                    0 -> {
                        // The read state is sent to the view model and also set on the local item,
                        // so the row redraws as read at once without a reload.
                        viewModel.markNoticeRead(item.noticeId)
                        item.isRead = true
                        adapter.updateItem(data)
                        binding.recyclerView.smoothScrollToPosition(position)
                        // Called after the scroll so the row is on screen when its state changes.
                        adapter.clickParent(data)
                    }
                    1 -> {

                        // Deletion waits for confirmation. The result does not arrive here: it
                        // comes back through listResult, which removes the rows.
                        CommonAlertDialogFragment.showForNormal(
                            supportFragmentManager,
                            false,
                            true,
                            getString(FeatureStringIds.string.notice_delete),
                            getString(
                                FeatureStringIds.string.msg_notice_delete_with_arg,
                                item.title
                            ),
                            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                                override fun onRightButtonClicked() {
                                    // The adapter index is looked up when the user confirms, not
                                    // when the dialog opens, so it reflects any list changes made
                                    // in between.
                                    viewModel.loadListItem(
                                        (data.obj as NoticeItem).noticeId,
                                        adapter.getIndex(data),
                                        data)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Resets the state so the next load starts again from page 1. Setting MORE first lets fetch
     * get past its gate even after the last page was reached.
     */
    override fun onRefresh() {
        val vm = viewModel
        vm.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        adapter.retain()
        viewModel.page = 1
        fetch()
    }

    companion object {
        private val methodNameBytes = byteArrayOf()
        private val encodedChars = charArrayOf()

        // 예외를 리플렉션 호출의 원인 예외로 풀어서 다시 던진다
        private inline fun <T> unwrapInvocation(block: () -> T): T =
            try {
                // Runs the block and passes its result through unchanged when nothing is thrown.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // 암호화된 문자열 테이블에서 문자열을 복원
        private fun decodeString(params: IntArray, reverse: Boolean, flags: ByteArray?): String {
            val cursor = IndexHolder2()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            // Each table character is made by passing the matching encodedChars code to a one-int
            // method. That method is found once and taken from MethodResolver's cache on later
            // calls.
            val table = CharArray(encodedChars.size)
            for (i in encodedChars.indices) {
                table[i] = unwrapInvocation {
                    var method = MethodResolver.getCached(525666198)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val seed: Byte = 0
                        method = MethodResolver.resolve(
                            5 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            (4581 - TextUtils.indexOf("", '0')).toChar(),
                            (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 187,
                            880359862,
                            false,
                            methodName(seed, seed, seed.toShort()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, encodedChars[i].code) as Char
                }
            }

            var chars = CharArray(length)
            // Copies only the length characters that start at offset in the table.
            System.arraycopy(table, offset, chars, 0, length)

            // With flags, each character goes through one of two two-argument methods, chosen by
            // whether its flag byte is 1. Each call gets the current character and the key.
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                // The key starts at the zero character and then becomes the previous decoded
                // character, so each output character depends on the one before it.
                var key = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    if (flags[cursor.index] == 1.toByte()) {
                        decoded[position] = unwrapInvocation {
                            var method = MethodResolver.getCached(1538916861)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val seed: Byte = 0
                                method = MethodResolver.resolve(
                                    5 - ExpandableListView.getPackedPositionType(0L),
                                    (ExpandableListView.getPackedPositionChild(0L) + 56927).toChar(),
                                    133 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    1888894941,
                                    false,
                                    methodName(seed, seed, (seed + 1).toShort()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, current.code, key.code) as Char
                        }
                    } else {
                        decoded[position] = unwrapInvocation {
                            var method = MethodResolver.getCached(-2065060259)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = MethodResolver.resolve(
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4,
                                    Color.alpha(0).toChar(),
                                    532 - Color.green(0),
                                    -1346006915,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, current.code, key.code) as Char
                        }
                    }
                    key = decoded[cursor.index]
                    // The loop changes cursor.index only through this call, so this call must
                    // advance it for the loop to end.
                    unwrapInvocation {
                        var method = MethodResolver.getCached(2088590582)
                        if (method == null) {
                            val complex = TypedValue.complexToFloat(0)
                            method = MethodResolver.resolve(
                                5 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                25 - View.MeasureSpec.getMode(0),
                                1464951510,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                chars = decoded
            }

            // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde" becomes
            // "cdeab": copy[0..1] goes to positions 3..4, and copy[2..4] goes to positions 0..2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }

            // Reversal runs after the rotation, so the two steps are applied in that fixed order.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }

            // Lowers every character code by shift. For example, with shift 3, 'd' (100) becomes
            // 'a' (97).
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - shift).toChar()
                    cursor.index++
                }
            }

            return String(chars)
        }

        /**
         * Builds a string of 2*second+1 characters. The first character code is third+119, and
         * each later code adds the next byte of methodNameBytes, starting at index 4*first+4.
         * Codes wrap to a byte and are read back as 0–255. When second is zero, the result has one
         * character and the byte table is never read.
         */
        private fun methodName(first: Byte, second: Byte, third: Short): String {
            var index = first * 4 + 4
            val size = second * 2 + 1
            var value = third + 119
            val source = methodNameBytes
            val result = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // Returns as soon as size characters are written, so the byte after the last one
                // used is never read.
                if (next == size) {
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                val part = source[index]
                index++
                position = next
                value += part
            }
        }
    }
}
