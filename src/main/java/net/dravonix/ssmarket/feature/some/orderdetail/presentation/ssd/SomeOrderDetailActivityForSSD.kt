/*
 * Shows the details of a list of orders in a swipeable pager, with one page for each id in the
 * view model's osIdList. onCreate reads the starting position from the intent, using an extra key
 * that decodeString builds at runtime, and leaves the screen if the list is empty or the position
 * is -1. It then sets up the action bar title, builds the pager and watches whether the membership
 * guide should show. Each page change updates position, orderNum and the title, and re-fetches the
 * fragment for the selected order. The companion's decodeString maps its tables through methods it
 * gets by reflection, then undoes a substitution on pairs of characters and an XOR.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Method
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ActivitySomeOrderDetailSsdBinding
import app.network.AppUtils
import app.network.BaseOrderDetailActivity
import app.network.CipherState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import net.dravonix.ssmarket.core.ui.compose.component.tooltip.Tooltip
import app.network.Logger3
import app.network.MainNavigator
import app.network.OrderDetailSsdFragment
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.SessionChecker
import app.network.SsdOrderDetailPagerAdapter
import app.network.ToastUtil

/*
 * SSD주문 상세
 * */
class SomeOrderDetailActivityForSSD : BaseOrderDetailActivity<ActivitySomeOrderDetailSsdBinding, BaseViewModel>() {

    /**
     * Filled in by field injection; reading it before injection runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Index of the current pager page, which is also the index into viewModel.osIdList; onCreate
     * sets it from the intent and onPageSelected keeps it current.
     */
    private var position = 0
    /**
     * A Void? property can only ever hold null, so screenName and screenCode below always return
     * null.
     */
    private var screenNameValue: Void? = null
    private var screenCodeValue: Void? = null
    /**
     * Set only in setupPager, so clearCheck must not be called before onCreate has reached
     * setupPager.
     */
    private lateinit var pagerAdapter : SsdOrderDetailPagerAdapter
    /**
     * Id of the order on the current page, always read as osIdList[position].
     */
    private var orderNum = 0L

    /**
     * Hands the base class the same lazily created view model instance this screen uses.
     */
    override val vm: BaseViewModel get() = viewModel
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySomeOrderDetailSsdBinding = ActivitySomeOrderDetailSsdBinding::inflate

    override val screenName: String? get() = screenNameValue as String?
    override val screenCode: String? get() = screenCodeValue as String?

    val viewModel: SomeOrderDetailAForSSDViewModel by ViewModelLazy(
        SomeOrderDetailAForSSDViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(this)
    )

    /**
     * Pager listener; only page selection does work, the scroll callbacks are empty.
     */
    private var readPagerListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Qualified with the activity so the callback's position parameter does not shadow the
            // field.
            this@SomeOrderDetailActivityForSSD.position = position
            /*
             * 다른 상세 페이지 들어갔을때 주문번호 변경되게 하기 위해서 해당 분기
             * */
            orderNum = viewModel.osIdList[position]
            // buildString reads the field set two lines above, so this order keeps the "n of
            // total" title in step with the visible page.
            actionBarHelper.changeTitle(buildString())

            //선택된 주문번호와 같은 프래그먼트를 다시 불러온다
            val fragments = pagerAdapter.fragments
            // Only a fragment whose orderId is non-zero and equal to this id is re-fetched; if
            // none matches, the safe call does nothing.
            val selectedOrderNum = viewModel.osIdList[position]
            (fragments.find { it is OrderDetailSsdFragment && it.orderId != 0L && it.orderId == selectedOrderNum } as? OrderDetailSsdFragment)?.fetch()
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar must be set as the support action bar before supportActionBar is read on the
        // next line.
        setSupportActionBar(getBinding().toolbar)
        val actionBar = supportActionBar
        val keyChars = charArrayOf()
        // The decode key is a byte made from the length of a four-character substring of a string
        // resource, plus 35.
        val key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.tesla_ev_connector_type).substring(1, 5).length + 35).toByte()
        // The decoded length is the application's package-name length minus 10.
        val keyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 10
        val decoded = arrayOfNulls<Any>(1)
        decodeString(keyChars, key, keyLength, decoded)
        // The decoded string is interned and used as the intent extra name; a missing extra
        // defaults the position to 0.
        position = intent.getIntExtra((decoded[0] as String).intern(), 0)
        // An empty id list or a position of -1 means there is nothing to show, so the screen shows
        // a toast and finishes before any pager setup.
        if(viewModel.osIdList.isEmpty() || position == -1) {
            ToastUtil.show(AppUtils.getString(ResourceIds2.StringIds.loc_text_1898), true)
            finish()
            return
        }
        // A position of -2 shows an error toast but keeps the screen open, falling back to the
        // first order.
        if (position == -2) {
            val errorMsg = getString(ResourceIds2.StringIds.loc_text_2134)
            ToastUtil.show(errorMsg, false)
            position = 0
        }
        orderNum = viewModel.osIdList[position]
        Logger3.log(TAG, "orderList size : ${viewModel.osIdList.size}")
        Logger3.log(TAG, "position : $position")
        Logger3.log(TAG, "ordernum : $orderNum")
        // The title is built after position has been resolved, so it reflects the page that is
        // first shown.
        actionBarHelper.create(this@SomeOrderDetailActivityForSSD, actionBar, buildString(), true)
        actionBarHelper.openSSDCart = true
        actionBarHelper.showHomeButton {
            // The home button opens tab 0 of the main screen through MainNavigator.
            MainNavigator.openTab(this, 0)
        }
        actionBarHelper.hideUnderLine()

        // The pager is set up after position is final, because setupPager uses it as the initial
        // page.
        setupPager()
        observeRefreshEvent()
    }


    /**
     * 주문리스트 페이저 set
     */
    private fun setupPager() {
        pagerAdapter = SsdOrderDetailPagerAdapter(supportFragmentManager, viewModel.osIdList)
        // The adapter gets the same osIdList instance whose indices position refers to.
        getBinding().pager.adapter = pagerAdapter

        /*
         * 페이지셋팅후 position으로 현재페이지 변경.
         * */
        getBinding().pager.currentItem = position
        // The listener is added after currentItem is set, so it does not run for the initial page;
        // onCreate has already set orderNum and the title for that page.
        getBinding().pager.addOnPageChangeListener(readPagerListener)

        getBinding().orderNumCopyView.setSSMContent {
            Tooltip(stringResource(net.dravonix.ssmarket.R.string.loc_text_2601), false, 0, Alignment.Start) {}
        }

        getBinding().guideLayout.setOnClickListener { viewModel.requestOpenMembershipPromotion() }
    }


    /**
     * 버튼 노출 여부 observe
     */
    private fun observeRefreshEvent() {
        viewModel.openMembershipState.observe(this@SomeOrderDetailActivityForSSD, ObserverFunctionAdapter { visible: Any? ->
            val layout: View = getBinding().guideLayout
            // A value of true shows the guide layout and false removes it from the layout with
            // GONE.
            layout.visibility = if (visible as Boolean) View.VISIBLE else View.GONE
        })
    }

    /**
     * With fewer than two orders a fixed title is used; otherwise the 1-based page and the total
     * are formatted, for example position 2 of 5 orders passes 3 and 5.
     */
    private fun buildString() : String {
        return if (viewModel.osIdList.size < 2) { AppUtils.getString(ResourceIds2.StringIds.loc_text_2537) }
        else { AppUtils.formatString(ResourceIds2.StringIds.loc_text_2538, position + 1, viewModel.osIdList.size) }
    }
    /** Clears the checked goods of the pages the pager holds (their goods went to the cart). */
    fun clearCheck() {
        pagerAdapter.fragments.filterIsInstance<OrderDetailSsdFragment>().forEach { it.adapter.updateSelectionClear() }
    }

    fun expandAppBar() {
        // No expansion animation is started once the activity is finishing.
        if (isFinishing) {
            return
        }
        getBinding().appBarLayout.setExpanded(true, true)
    }

    /**
     * These lifecycle overrides only call through to the base class.
     */
    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    companion object {
        /**
         * Byte deltas that decodeName adds up to build method names.
         */
        private var nameData = byteArrayOf()
        private var decodeTable = charArrayOf()
        private var cipherKey = '\u1079'

        // 암호화된 문자열을 복호화해서 out[0]에 넣는다
        private fun decodeString(input: CharArray, key: Byte, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val intType = Int::class.java
            val objType = Any::class.java
            var table = decodeTable
            val decodedTable = CharArray(table.size)
            // Each char of decodeTable is passed as an int to a method fetched by reflection, and
            // the returned chars form the lookup table used below.
            for (i in table.indices) {
                val charValue: Char
                try {
                    // The method is cached under a numeric id; on a miss, ReflectionCache.load is
                    // called with arguments computed from ViewConfiguration and TextUtils calls
                    // and a name from decodeName.
                    var method = ReflectionCache.get(38851467)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = ReflectionCache.load(
                            (zoomControlsTimeout.compareTo(0L) + 32615).toChar(),
                            127 - TextUtils.indexOf("", '0', 0),
                            5 - (ViewConfiguration.getEdgeSlop() shr 16),
                            828047714, false, decodeName(0, 0, 0), arrayOf<Class<*>>(intType)
                        )
                    }
                    charValue = (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflective failure when there is one, so the
                    // target method's own exception reaches the caller instead of the reflection
                    // wrapper.
                    throw e.cause ?: e
                }
                decodedTable[i] = charValue
            }
            table = decodedTable

            val keyChar: Char
            try {
                var method = ReflectionCache.get(38851467)
                if (method == null) {
                    method = ReflectionCache.load(
                        (32616 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        128 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        828047714, false, decodeName(0, 0, 0), arrayOf<Class<*>>(intType)
                    )
                }
                // cipherKey goes through the same single-int method, and the char code it returns
                // becomes the table's row width.
                keyChar = (method as Method).invoke(null, cipherKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val width = keyChar.code

            val result = CharArray(length)
            val pairLength: Int
            // With an odd length the last char has no partner, so it is only shifted back by key;
            // for example, length 7 gives pairLength 6 and result[6] = input[6] - key.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (input[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical chars is not looked up in the table; each char is only
                    // shifted back by key.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val firstIndex: Int
                        try {
                            var method = ReflectionCache.get(-1224004776)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 215,
                                    4 - TextUtils.lastIndexOf("", '0'),
                                    -2080310863, false, decodeName(0, 3, 0),
                                    arrayOf<Class<*>>(objType, objType, intType, objType, objType, intType, objType,
                                        objType, intType, objType, objType, intType, objType)
                                )
                            }
                            // Called with the shared state and the width; the branches below
                            // compare its result with state.col2 and read the row and column
                            // fields of state.
                            firstIndex = (method as Method).invoke(null, state, state, width, state, state, width,
                                state, state, width, state, state, width, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (firstIndex == state.col2) {
                            val sameColumnIndex: Int
                            try {
                                var method = ReflectionCache.get(-863649263)
                                if (method == null) {
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    method = ReflectionCache.load(
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                        TextUtils.getOffsetAfter("", 0) + 255,
                                        elapsedRealtimeNanos.compareTo(0L) + 4,
                                        -7466760, false, decodeName(0, 2, 0),
                                        arrayOf<Class<*>>(objType, objType, intType, intType, objType, objType,
                                            intType, intType, objType, intType, objType)
                                    )
                                }
                                sameColumnIndex = (method as Method).invoke(null, state, state, width, width, state,
                                    state, width, width, state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // In this branch the first char comes from the index given by the
                            // second reflective call, and the second char is read directly at row2
                            // and col2.
                            val secondIndex = state.row2 * width + state.col2
                            result[state.index] = table[sameColumnIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.row1 == state.row2) {
                            // In the same row, both columns move one step left and wrap around;
                            // with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.col1 = (state.col1 + width - 1) % width
                            state.col2 = (state.col2 + width - 1) % width
                            result[state.index] = table[state.row1 * width + state.col1]
                            result[state.index + 1] = table[state.row2 * width + state.col2]
                        } else {
                            // Otherwise the two chars keep their own rows but swap columns.
                            result[state.index] = table[state.row1 * width + state.col2]
                            result[state.index + 1] = table[state.row2 * width + state.col1]
                        }
                    }
                    state.index += 2
                }
            }
            for (i in 0 until length) {
                // Every decoded char, including the odd last one, is XORed with the same constant
                // before the String is built.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // 복호화에 쓰는 메서드 이름을 만든다
        private fun decodeName(seed: Byte, start: Short, count: Short): String {
            val data = nameData
            // Each following byte adds the next nameData entry, starting at index seed*4+4. With
            // count 0 the loop returns a single char whose code is 115 - start and never reads
            // nameData.
            var value = 115 - start
            var offset = seed * 4 + 4
            val last = count * 2
            val bytes = ByteArray(last + 1)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // Uses the String(byte[], hibyte) constructor, so each byte becomes one char
                    // with a high byte of 0.
                    return java.lang.String(bytes, 0).toString()
                }
                value += data[offset]
                offset++
                i = next
            }
        }
    }
}
