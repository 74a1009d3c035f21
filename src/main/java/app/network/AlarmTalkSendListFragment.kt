/*
 * Shows a pull-to-refresh list of sent alarm talk entries, with the view model's sendQueue
 * LiveData feeding the adapter. onViewCreated sets up the swipe refresh, the adapter and the
 * observer. onResume logs the screen and loads data only when the adapter is empty. A refresh
 * resets the adapter and fetches again, but only while no load is running. Item clicks either
 * start a confirm activity for an id or pass an order list to a detail navigator, and the
 * companion rebuilds strings from key tables through cached reflective helpers.
 */
package app.network

import resources.AppResources as CommonRes

import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import app.network.MethodDispatcher as FlowOps
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeOrderAlarmTalkSendListFragmentBinding
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page2.SomeOrderAlarmTalkSendListViewModel
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page2.SomeOrderAlarmTalkSendListViewModel.UiStateCollector
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page2.adapter.SomeOrderAlarmTalkSendRecyclerAdapter

class AlarmTalkSendListFragment
    : AlarmTalkSendListHiltFragment<SomeOrderAlarmTalkSendListFragmentBinding, SomeOrderAlarmTalkSendListViewModel>(), RecyclerListener,
    SwipeRefreshLayout.OnRefreshListener {

    // viewModels() scopes this instance to the fragment, so it survives configuration changes and
    // its viewModelScope is cancelled only when the fragment is finally removed.
    private val viewModel: SomeOrderAlarmTalkSendListViewModel by viewModels()
    // Hands the base class the same instance that this fragment uses directly.
    override val vm get() = viewModel
    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> SomeOrderAlarmTalkSendListFragmentBinding
        get() = SomeOrderAlarmTalkSendListFragmentBinding::inflate

    // Assigned in setupViews from onViewCreated, which runs before onResume reads it through
    // loadIfEmpty.
    private lateinit var adapter: SomeOrderAlarmTalkSendRecyclerAdapter
    private var drawerLayout: DrawerLayout? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun onResume() {
        super.onResume()

        // The argument expressions fold to fixed values; for example Color.red(0) is 0, so the key
        // is -27, and Color.rgb(0, 0, 0) is -16777216, so start is -7.
        val screenName = decode(
            (-27 - Color.red(0)).toByte(),
            Color.rgb(0, 0, 0) + 16777209,
            26910579 + TextUtils.getCapsMode("", 0, 0),
            (((android.os.Process.getThreadPriority(0) + 20) shr 6) - 125).toShort(),
            1831074550 + (ViewConfiguration.getScrollDefaultDelay() shr 16)
        )
        // intern() returns the pooled copy of the decoded name.
        AnalyticsLogger.logScreen(screenName.intern())

        sendScreenLog("\uc18c\ub9e4_\uc0ac\uc785\uc0ac_\uc54c\ub9bc\ud1a1\uc8fc\ubb38\ubaa9\ub85d_\uc804\uc1a1\ub0b4\uc5ed")

        //로딩 안되있으면 데이터 그리기
        loadIfEmpty()
    }

    // Detaching the adapter before super lets the destroyed RecyclerView drop its link to an
    // adapter that holds the activity and this fragment.
    override fun onDestroyView() {
        binding.rvList.adapter = null
        super.onDestroyView()
    }

    private fun setupViews() {
        val drawer: View = requireActivity().findViewById(ResourceIds28.ViewIds.dlDrawer)
        // The cast throws ClassCastException if the activity's view with that id is not a
        // DrawerLayout.
        drawerLayout = drawer as DrawerLayout

        binding.apply {
            // Binds the view model into the layout's data-binding variable.
            setViewModel(viewModel)

            // The fragment is passed as the refresh listener, so a swipe ends up in onRefresh.
            ViewFlowerUtil.initSwipeRefreshLayout(
                swipeRefresh,
                R.color.primary01,
                500,
                this@AlarmTalkSendListFragment
            )

            adapter = SomeOrderAlarmTalkSendRecyclerAdapter(requireActivity(), this@AlarmTalkSendListFragment, this@AlarmTalkSendListFragment)
            layoutManager = LinearLayoutManager(requireActivity())
            ViewFlowerUtil.initRecyclerView(rvList, adapter, layoutManager!!)
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not receive duplicate callbacks.
            viewModel.sendQueue.observe(viewLifecycleOwner) { result ->
                handleResult(result)
            }
        }
    }

    // Success with no items shows the no-data message with code 124, and success with items
    // replaces the list and adds a fixed footer text. On failure the spinner is stopped before
    // loadingFailHandle takes over.
    private fun handleResult(result: SendQueue) {
        if (result.meta.isSuccess()) {
            if (result.items.isEmpty()) {
                adapter.updateMessageNoData(124)
            } else {
                adapter.setDataOfItems(result.items)
                adapter.updateBottomAdd("7\uc77c \uc774\ub0b4 \ubc1c\uc1a1\ud55c \ub0b4\uc5ed\ub9cc \uc870\ud68c\ub429\ub2c8\ub2e4.")
            }
        } else {
            binding.swipeRefresh.isRefreshing = false
            ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefresh, result)
        }
    }

    override fun onRefresh() {
        // While a load is running, a toast is shown and the adapter is left untouched, so pending
        // results are not mixed with a cleared list.
        if (viewModel.isLoading) {
            val message = getString(CommonRes.string.loc_text_816)
            ToastUtil.show(message, false)
            return
        }

        //페이징 초기화
        adapter.retain()
        fetch()
    }

    // Shared by onRefresh, loadIfEmpty and the RecyclerListener contract, and it rechecks
    // isLoading itself because loadIfEmpty calls it without a guard.
    override fun fetch() {
        val model = viewModel
        if (!model.isLoading) {
            // The service flow and a fresh UiStateCollector go to the dispatcher as its argument
            // array, and the two trailing constants add up to 1.
            val args = arrayOf<Any?>(model.resultService.fetchAlarmTalkSendList(), model.UiStateCollector())
            // Kotlin evaluates arguments left to right, so onTransact runs for first, then second,
            // then the two inline calls in order.
            val first = AlarmDispatchSeed.onTransact()
            val second = AlarmDispatchSeed.onTransact()
            val flow = FlowOps.dispatch(
                first,
                AlarmDispatchSeed.onTransact(),
                args,
                AlarmDispatchSeed.onTransact(),
                second,
                31614893,
                -31614892
            ) as Flow<*>
            // Collection runs in viewModelScope, so it continues past onDestroyView and stops only
            // when the view model is cleared.
            CoroutineLauncher.launch(model.viewModelScope, null, null, FlowCollector(flow), 3)
            return
        }
        // Shows the same busy message as onRefresh, but through the shared ToastUtil instance and
        // ResourceProvider.
        ToastUtil.show(ToastUtil.shared, ResourceProvider.getString(CommonRes.string.loc_text_816))
    }

    // Returning to the screen keeps an already filled list instead of reloading it.
    private fun loadIfEmpty() {
        if (adapter.isItemsEmptyV2()) {
            fetch()
        }
    }

    fun scrollToTop() {
        binding.rvList.scrollToPosition(0)
    }

    // Only the order numbers are forwarded, and onViewClick supplies its total argument as the
    // position.
    private fun share(items: ArrayList<OrderList3.OrderItem>, position: Int) {
        val ids = items.map { it.ordernum }
        common.OrderDetailNavigator.open(requireActivity(), position, ids)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewClick(
        clazz: Class<out ViewHolderGeneralAbstract<*>>,
        clickcode: Int,
        pos: Int,
        pair: TypedValue2,
        total: Int,
        obj: Any?
    ) {
        // Code 0 expects obj to be a Long id and code 1 expects an order item list, so a wrong
        // type throws at the cast. Any other code is ignored.
        when (clickcode) {
            0 -> {
                // The activity class is resolved from its name at runtime instead of being
                // referenced directly.
                val intent = Intent(requireActivity(), ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm.SomeOrderAlarmTalkSendConfirmActivity"))
                intent.putExtra("KEY_ID", obj as Long)
                startActivity(intent)
            }
            1 -> share(obj as ArrayList<OrderList3.OrderItem>, total)
            else -> return
        }
    }

    companion object {
        /**
         * Every key and table value is XORed with MASK at the point of use, so the fields hold
         * only masked forms.
         */
        private const val MASK = -0x620400ef317cb515L

        private val nameTable = byteArrayOf()
        private var keyOffset = 0
        private var lengthKey = 0
        private var charKey = 0
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null

        /**
         * Runs once when the companion is initialised, before newInstance or decode can read the
         * keys.
         */
        init {
            initKeys()
        }

        fun newInstance(): AlarmTalkSendListFragment = AlarmTalkSendListFragment()

        private fun initKeys() {
            keyOffset = 1549750241
            lengthKey = -830256403
            charKey = 820390462
            // A non-null empty table sends decode down the byteTable branches rather than the
            // shortTable ones.
            byteTable = byteArrayOf()
        }

        // Looks up a cached helper method (loading it on a miss) and invokes it, surfacing the underlying error.
        private inline fun invokeCached(id: Int, args: Array<Any?>, load: () -> Any?): Any? {
            try {
                // On a cache miss the loader builds the method, and invoke with a null receiver
                // treats it as static.
                val method = MethodCache.get(id) ?: load()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwrapping the cause rethrows the helper's own exception instead of the
                // InvocationTargetException wrapper.
                throw e.cause ?: e
            }
        }

        // Rebuilds an obfuscated string from the key tables.
        private fun decode(key: Byte, start: Int, seed: Int, shift: Short, index: Int): String {
            // state carries index, current, previous and counter between the reflective helper and
            // the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            // The helper combines start with lengthKey into a character count, and -1 means the
            // count has to come from the tables.
            var count = invokeCached(-1118253316, arrayOf<Any?>(start, lengthKey)) {
                MethodCache.load(
                    (38522 - TextUtils.indexOf("", "")).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 199,
                    5 - java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                    -1907155947,
                    false,
                    decodeName(0, -1, 0),
                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                )
            } as Int
            val fromTable = count == -1
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (k in 0 until table.size) {
                        // Each table byte is transformed through another cached helper, and only
                        // the copy is changed.
                        copy[k] = invokeCached(983226167, arrayOf<Any?>(table[k].toInt())) {
                            MethodCache.load(
                                KeyEvent.keyCodeFromString("").toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 559,
                                MotionEvent.axisFromString("") + 6,
                                160499166,
                                false,
                                "",
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        } as Byte
                    }
                    table = copy
                }
                // The count is the masked table byte plus the masked lengthKey, truncated to a
                // byte; the shortTable path truncates to a short instead.
                count = if (table != null) {
                    val offset = invokeCached(-1118253316, arrayOf<Any?>(index, keyOffset)) {
                        MethodCache.load(
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 38522).toChar(),
                            198 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            Color.red(0) + 5,
                            -1907155947,
                            false,
                            decodeName(0, -1, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    } as Int
                    ((byteTable!![offset].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![index + (keyOffset.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                            + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less returns an empty string.
            if (count > 0) {
                // The index starts past the end of the run because the loop reads backwards with
                // state.index--.
                state.index = index + count - 2 + (keyOffset.toLong() xor MASK).toInt() + (if (fromTable) 1 else 0)
                // The helper fills state.current and returns the builder, so the first character
                // is appended before the loop.
                val appended = invokeCached(472781643, arrayOf<Any?>(state, seed, charKey, builder)) {
                    val time = SystemClock.currentThreadTimeMillis()
                    MethodCache.load(
                        (48806 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 240,
                        (if (time < -1L) -1 else if (time == -1L) 0 else 1) + 4,
                        791003554,
                        false,
                        decodeName(0, -1, 1),
                        arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                    )
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (k in 0 until table.size) {
                        copy[k] = (table[k].toLong() xor MASK).toInt().toByte()
                    }
                    table = copy
                }
                val useBytes = table != null
                state.counter = 1
                // Each next character is the previous code plus the shifted table value XORed with
                // key. This makes the sum cumulative, so one wrong entry changes every later
                // character.
                while (state.counter < count) {
                    if (useBytes) {
                        val value = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            return builder.toString()
        }

        // Builds the short lookup name of a cached helper method.
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            // With first equal to 0, the output is one byte long and the function returns before
            // it reads nameTable. That byte is third * 5 + 104, for example 109 when third is 1.
            val data = nameTable
            val start = first * 3
            var value = third * 5 + 104
            var pos = second + 4
            val out = ByteArray(1 - start)
            val last = 0 - start
            var k = 0
            while (true) {
                out[k] = value.toByte()
                pos++
                if (k == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                k++
                value = -data[pos] + value
            }
        }
    }
}
