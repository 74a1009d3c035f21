/*
 * Shows a pull-to-refresh list of staff, loaded through the view model's repository flow and drawn
 * by LiveData observers set up in setUpRecycler. onCreate first builds the toolbar and recycler,
 * then compares the session's member type with a string built by decodeString, fetching on a match
 * and otherwise showing a toast and finishing. Tapping a staff row opens one of three dialogs
 * chosen by the row's view type, and their listeners come back through confirmStaffAction to
 * updateStaff. A successful action result calls onRefresh, so the list reloads after each change.
 */
package net.dravonix.ssmarket.feature.dome.staff.presentation

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewConfiguration
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.CoroutineLauncher
import app.network.DecodeState5
import app.network.DomeStaffListBaseActivity
import app.network.FlowCollector
import app.network.FlowUtil
import app.network.Inject
import app.network.ReflectionCache
import app.network.ResourceIds.StringIds
import app.network.SessionChecker
import app.network.StaffListResponse
import app.network.ToastUtil
import app.network.TypedValue2
import app.network.UserSession
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonRecyclerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.staff.presentation.adapter.DomeStaffRecyclerAdapter
import net.dravonix.ssmarket.feature.dome.staff.presentation.viewholder.DomeStaffItemViewHolder

/**
 * 도매 상가 직원 목록
 *
 * */
@AndroidEntryPoint
class DomeStaffListActivity : DomeStaffListBaseActivity<ActivityCommonRecyclerBinding, BaseViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    override val screenName: String = "도매_상가_직원목록"
    /**
     * Typed Nothing?, so null is the only value this property can ever hold.
     */
    override val screenCode: Nothing? = null

    /**
     * Hands the base class the same DomeStaffListViewModel instance, widened to BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = viewModel
    private val viewModel by viewModels<DomeStaffListViewModel>()

    /**
     * Assigned only in setUpRecycler, so onRefresh and the LiveData observers depend on
     * setUpRecycler having run first.
     */
    private lateinit var recyclerAdapter: DomeStaffRecyclerAdapter
    @Inject lateinit var sessionChecker: SessionChecker


    /**
     * The base class inflates the layout with this, and binding.swipeRefresh and
     * binding.recyclerView come from that layout.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityCommonRecyclerBinding
        get() = ActivityCommonRecyclerBinding::inflate


    /**
     * setUpRecycler runs before the check and fetch, so the adapter and observers exist before any
     * list data or refresh state arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpToolbar()
        setUpRecycler()
        // The spinner turns on right away, and the ldIsRefreshing observer turns it off later.
        binding.swipeRefresh.isRefreshing = true

        // 현재 값이 허용 값과 같을 때만 목록을 조회하고, 아니면 안내 후 종료
        val current = UserSession.memberType()
        // One-slot holder for decodeString's result, because that function writes to out[0] and
        // returns nothing.
        val decoded = arrayOfNulls<Any>(1)
        // The numeric arguments come from the running application's package name and target SDK,
        // read through ActivityThread.currentApplication by reflection, so the result depends on
        // the installed app.
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(3) + 166,
            false,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 32,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 16,
            charArrayOf(),
            decoded
        )
        // Kotlin == compares string contents, so a null or any other member type takes the
        // toast-and-finish path below.
        if (current == (decoded[0] as String).intern()) {
            fetch()
            return
        }
        // Reached only when the check fails, and no fetch is started here.
        ToastUtil.show(getString(StringIds.loc_text_2703))
        finish()
    }

    private fun setUpToolbar() {
        // The action bar is stored in the base field before actionBarHelper builds the title bar
        // on it.
        actionBar = supportActionBar
        actionBarHelper.create(this, actionBar, getString(StringIds.loc_text_2702), false)
    }

    /**
     * Swipe gestures and successful staff actions both come through here, so both call the
     * adapter's retain, show the spinner and start a new fetch.
     */
    override fun onRefresh() {
        recyclerAdapter.retain()

        binding.swipeRefresh.isRefreshing = true
        fetch()
    }

    override fun onViewClick(
        clickViewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        itemViewType: Int,
        position: Int,
        item: TypedValue2,
        clickViewId: Int,
        interactionListener: Any?
    ) {
        // Only clicks from DomeStaffItemViewHolder are handled, and clicks from any other holder
        // class are ignored.
        when(clickViewHolder) {

            DomeStaffItemViewHolder::class.java -> {
                // The row's payload is cast to StaffItem, and its view type picks which dialog
                // showAlert opens.
                showAlert(item.obj as StaffListResponse.StaffItem, itemViewType)
            }
        }
    }


    /**
     * Each call starts a new collection in viewModelScope, which ends when the view model is
     * cleared, and StateCollector gets the view model so it can pass results on to the LiveData
     * this activity observes.
     */
    override fun fetch() {
        val staffFlow = FlowUtil.onEach(viewModel.repository.getStaffList(), StateCollector(viewModel))
        CoroutineLauncher.launch(viewModel.viewModelScope, block = FlowCollector(staffFlow))
    }

    /**
     * Internal so the companion's confirmStaffAction can reach it, and it simply forwards to the
     * view model.
     */
    internal fun updateStaff(staffId: Long, value: String) {
        viewModel.updateStaff(staffId, value)
    }

    private fun setUpRecycler() {

        // Uses the design-system primary01 color and a 500 trigger distance, with this activity as
        // the refresh listener.
        ViewFlowerUtil.initSwipeRefreshLayout(
            swipeRefreshLayout = binding.swipeRefresh,
            i = net.dravonix.designsystem.R.color.primary01,
            triggerDistance = 500,
            onRefreshListener = this,
        )

        // This activity is passed for each of the adapter's three parameters, which makes it the
        // adapter's click receiver for onViewClick.
        recyclerAdapter = DomeStaffRecyclerAdapter(this, this, this)

        ViewFlowerUtil.initRecyclerView(
            recyclerView = binding.recyclerView,
            adapter = recyclerAdapter,
            layoutManager = LinearLayoutManager(requireActivity())
        )

        viewModel.apply {

            // The view model drives the spinner, which is how the flag set in onCreate and
            // onRefresh gets cleared.
            ldIsRefreshing.observe(this@DomeStaffListActivity) {
                binding.swipeRefresh.isRefreshing = it
            }

            ldStaffList.observe(this@DomeStaffListActivity){
                // A successful response with no items shows the adapter's no-data state instead of
                // an empty list.
                if (it.meta.isSuccess()) {
                    if (it.items.isEmpty())
                        recyclerAdapter.updateMessageNoData(212)
                    else
                        recyclerAdapter.setDataOfItems(it)
                }
                else {
                    // On failure, the adapter and the swipe layout are handed to loadingFailHandle
                    // together with the response.
                    ListLoadingUtil.loadingFailHandle(
                        adapter = recyclerAdapter,
                        swipeRefreshLayout = binding.swipeRefresh,
                        response = it
                    )
                }
            }

            ldActionResult.observe(this@DomeStaffListActivity) {
                // Only a successful action reloads the list, and a failed one gets no reaction
                // here.
                if (it.meta.isSuccess()) {
                    onRefresh()
                }
            }
        }
    }


    private fun showAlert(clickView: StaffListResponse.StaffItem, itemViewType: Int) {

        // View types 0, 1 and 2 each pair a title and a staff-name message with their own listener
        // class, and any other view type shows no dialog.
        when (itemViewType) {
            0 -> CommonAlertDialogFragment.showForNormal(
                fragmentManager = supportFragmentManager,
                showOnlyConfirmButton = false,
                cancelable = true,
                title = getString(StringIds.loc_text_2684),
                content = getString(StringIds.loc_text_140, clickView.staffName),
                commonAlertDialogListener = DismissListener(this, clickView)
            )

            1 -> CommonAlertDialogFragment.showForNormal(
                fragmentManager = supportFragmentManager,
                showOnlyConfirmButton = false,
                cancelable = true,
                title = getString(StringIds.loc_text_2682),
                content = getString(StringIds.loc_text_142, clickView.staffName),
                commonAlertDialogListener = ConfirmDialogListener(this, clickView)
            )

            2 -> CommonAlertDialogFragment.showForNormal(
                fragmentManager = supportFragmentManager,
                showOnlyConfirmButton = false,
                cancelable = true,
                title = getString(StringIds.loc_text_2692),
                content = getString(StringIds.loc_text_141, clickView.staffName),
                commonAlertDialogListener = ConfirmListener(this, clickView)
            )
        }
    }

    companion object {
        /** Called by the staff dialogs' listeners: sends [value] as staff [staffId]'s new status. */
        @JvmStatic
        fun confirmStaffAction(activity: DomeStaffListActivity, staffId: Long, value: String) {
            activity.updateStaff(staffId, value)
        }

        private val nameBytes = byteArrayOf()
        /**
         * Passed as the second int to the per-character method loaded in decodeString.
         */
        private var charKey = 30751508

        /**
         * For each index, decodeString adds base to the source character, replaces it with the
         * result of a cached reflective method called with (char code, charKey), then calls a
         * second cached method with the state object. It may then rotate the result left by shift
         * and reverse it, and it stores the final String in out[0].
         */
        private fun decodeString(
            base: Int,
            reverse: Boolean,
            length: Int,
            shift: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            val state = DecodeState5()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (base + state.current.code).toChar()
                val index = state.index
                val c = chars[index]
                val transformed: Char
                try {
                    // ReflectionCache.get is tried first, and only on a miss is the method loaded,
                    // with arguments computed from platform calls on constant inputs.
                    var method = ReflectionCache.get(1004919567)
                    if (method == null) {
                        method = ReflectionCache.load(
                            Color.blue(0).toChar(),
                            TextUtils.getTrimmedLength("") + 5,
                            5 - (ViewConfiguration.getTouchSlop() shr 8),
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    transformed = (method as Method).invoke(null, c.code, charKey) as Char
                } catch (e: Throwable) {
                    // Rethrows the invoked method's own exception (the cause of the reflection
                    // wrapper) so callers see the real failure.
                    throw e.cause ?: e
                }
                chars[index] = transformed
                try {
                    // state.index is never incremented in this function, so the loop ends only
                    // because this second method updates the state it receives.
                    var advance = ReflectionCache.get(-890660369)
                    if (advance == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        advance = ReflectionCache.load(
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                            158 - TextUtils.indexOf("", "", 0),
                            5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            -102610170,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation: with length 5, shift 2 and chars abcde, copy[0..1] goes to positions
            // 3..4 and copy[2..4] goes to 0..2, giving cdeab. A shift larger than length makes
            // arraycopy throw.
            if (shift > 0) {
                state.offset = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
            }
            // The reversed copy is filled from the end of chars, and its loop also depends on the
            // advance method to move state.index forward.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var advance = ReflectionCache.get(-890660369)
                        if (advance == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            advance = ReflectionCache.load(
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                158 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                6 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                                -102610170,
                                false,
                                buildName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /**
         * Builds bytes as a running sum that starts at 99 minus 3 times s and adds nameBytes
         * entries from index b1 times 2 plus 4 onward. It produces s1 times 2 plus 1 bytes.
         */
        private fun buildName(b1: Byte, s: Short, s1: Short): String {
            var i = b1 * 2 + 4
            var value = 99 - s * 3
            val bytes = nameBytes
            val last = s1 * 2
            val result = ByteArray(last + 1)
            var pos = 0
            while (true) {
                result[pos] = value.toByte()
                // When all arguments are zero, last is 0, so one byte is stored and this returns
                // before nameBytes is ever read.
                if (pos == last) {
                    // The high-byte constructor with 0 maps each byte to one char in the 0 to 255
                    // range.
                    return java.lang.String(result, 0).toString()
                }
                pos++
                val b2 = bytes[i]
                i++
                value += b2
            }
        }
    }
}
