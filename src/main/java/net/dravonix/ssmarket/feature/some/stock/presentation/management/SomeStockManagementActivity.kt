/*
 * Drives a stock management screen with three tabs (stored, delivery and expired items) plus a
 * fourth view model that holds the selected tab and the guide bottom sheet. All four view models
 * are read as state in ComposeContent, and the Compose screen calls back into this activity's
 * private methods to switch tabs, open or reset filters, and open detail screens. In onCreate, two
 * event-bus listeners are registered under names built at runtime by decrypt: one reloads every
 * idle tab and the other switches the tab. The inventory timer runs only between onResume and
 * onPause, and results from the expiration detail screen clear flags on matching expiration items.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.some.stock.presentation.delivery.SomeStockDeliveryViewModel
import net.dravonix.ssmarket.feature.some.stock.presentation.expiration.SomeStockExpirationViewModel
import net.dravonix.ssmarket.feature.some.stock.presentation.inventory.SomeStockInventoryViewModel
import net.dravonix.ssmarket.core.utils.eventbus.EventBus as AppEventBus
import app.network.CipherState
import shared.DeliveryDetailNavigator
import shared.DeliveryPaymentNavigator
import shared.DeliveryTrackingNavigator
import app.network.StockExpirationNavigator
import app.network.ParcelableState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup as FilterChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getConditions
import app.network.GlobalOrderDetailLauncher
import app.network.GoodsDetailNavigator
import app.network.ReflectionCache
import app.network.AnalyticsLogger as ScreenEventLogger
import app.network.SessionChecker
import app.network.OverlayFeature as SessionGuard
import app.network.BaseInjectedActivity5
import shared.SomeStockManagementScreen

/**
 * 재고관리 Activity.
 * 보관/배송/만료 3개 탭 ViewModel과 화면 전환을 담당하는 Management ViewModel을 묶는다.
 */
class SomeStockManagementActivity : BaseInjectedActivity5<BaseViewModel>() {

    /**
     * Field-injected, so it must not be read before injection runs; provideSessionChecker hands
     * this same instance to the base class as its session guard.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    // ── 1) Management: 화면(탭) 상태 ───────────────────────────────────────
    val managementViewModel: SomeStockManagementViewModel by viewModels()
    /**
     * Exposes the management view model as the base class's view model, so the refreshing and tab
     * state the base works with come from the management view model.
     */
    override val vm: BaseViewModel get() = managementViewModel

    // ── 2) Inventory: 보관 탭 ─────────────────────────────────────────────
    private val inventoryViewModel: SomeStockInventoryViewModel by viewModels()

    // ── 3) Delivery: 배송 탭 ──────────────────────────────────────────────
    private val deliveryViewModel: SomeStockDeliveryViewModel by viewModels()

    // ── 4) Expiration: 만료 탭 ────────────────────────────────────────────
    private val expirationViewModel: SomeStockExpirationViewModel by viewModels()

    /**
     * 만료 상세 화면에서 돌아올 때 읽음 처리된 항목을 목록에 반영한다.
     */
    private val expirationDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The callback only acts on RESULT_OK with non-null data; otherwise the expiration
                // list is left untouched.
                val data = result.data
                if (data != null) {
                    // A missing extra becomes an empty array, so the map below returns every item
                    // unchanged.
                    val readIds = data.getLongArrayExtra("KEY_READ_EXPIRE_DATE_LIST") ?: LongArray(0)
                    val model = expirationViewModel
                    // Only ParcelableState items whose first value is in readIds are replaced with
                    // their withoutFlag form, and the order of the list is kept. Example: readIds
                    // = [5, 9] and items with first values 3, 5 and 7 means only the item with 5
                    // is replaced.
                    val updated = model.repository.currentItems.map { item ->
                        if (item is ParcelableState && readIds.contains(item.first)) {
                            ParcelableState.withoutFlag(item)
                        } else {
                            item
                        }
                    }
                    // The whole mapped list is written back in one setItems call, not item by
                    // item.
                    model.repository.setItems(updated)
                }
            }
        }

    /**
     * No screen code is reported for this screen; only screenName varies.
     */
    override val screenCode: String? = null

    /**
     * Computed on each read from the current tab position, so it changes when the tab changes.
     * Positions 0, 1 and 2 map to the stored, delivery and expired tabs. Any other position gives
     * null, which makes the filter-sheet methods return without showing anything.
     */
    override val screenName: String?
        get() = when (managementViewModel.state.value.tabPosition) {
            0 -> "\uae00\ub85c\ubc8c_\uc7ac\uace0\uad00\ub9ac_\ubcf4\uad00"
            1 -> "\uae00\ub85c\ubc8c_\uc7ac\uace0\uad00\ub9ac_\ubc30\uc1a1"
            2 -> "\uae00\ub85c\ubc8c_\uc7ac\uace0\uad00\ub9ac_\ub9cc\ub8cc"
            else -> null
        }

    /**
     * Returns the injected checker, so this must not be called before injection.
     */
    override fun provideSessionChecker(): SessionGuard = sessionChecker

    // ── onCreate ────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        // super runs first so the base activity is set up before the listeners are bound to its
        // lifecycle.
        super.onCreate(savedInstanceState)
        subscribeEvents()
    }

    /**
     * Builds two event names at runtime and registers a listener for each, tied to this activity's
     * lifecycle. It then starts an event-collecting block that runs only while the activity is at
     * least STARTED.
     */
    private fun subscribeEvents() {
        val eventBus = AppEventBus
        // The substring length is 5 whenever the resource string has at least five characters,
        // which makes the seed the char with code 5 + 32745; a shorter string throws.
        val refreshSeed = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.j1772_ev_connector_type).substring(0, 5).length + 32745).toChar()
        val refreshKeyChars = charArrayOf()
        // The offset is the code point of the resource string's first character minus 37.
        val refreshOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.exo_track_resolution).substring(0, 4).codePointAt(0) - 37
        val refreshData = charArrayOf()
        val refreshTable = charArrayOf()
        val refreshKey = arrayOfNulls<Any>(1)
        // decrypt writes its output string into refreshKey[0], which is cast to String and
        // interned as the event name below.
        decrypt(refreshSeed, refreshKeyChars, refreshOffset, refreshData, refreshTable, refreshKey)
        // 로딩 중이 아닌 탭은 초기화 후 다시 불러온다
        eventBus.register((refreshKey[0] as String).intern(), lifecycle) { _: Any ->
            val inventory = inventoryViewModel
            // Each tab is reset and reloaded only if it is not already loading, so a refresh event
            // never starts a second request over a running one.
            if (!inventory.pager.isLoading()) {
                inventory.pager.reset()
                inventory.loadStocks()
            }
            val delivery = deliveryViewModel
            if (!delivery.pager.isLoading()) {
                delivery.pager.reset()
                delivery.loadDeliveries()
            }
            val expiration = expirationViewModel
            // The expiration tab follows the same rule, but through its repository instead of a
            // pager.
            if (!expiration.repository.isLoading()) {
                expiration.repository.reset()
                expiration.fetchExpirations()
            }
        }

        val eventBus2 = AppEventBus
        // For group 0 the packed position is 0, so the sign expression below gives 0 and tabSeed
        // is the char with code 33586.
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val tabSeed = ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 33586).toChar()
        val tabKeyChars = charArrayOf()
        // The result is 0 whenever the resource string has at least three characters.
        val tabOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.three_to_four).substring(0, 3).length - 3
        val tabData = charArrayOf()
        val tabTable = charArrayOf()
        val tabKey = arrayOfNulls<Any>(1)
        decrypt(tabSeed, tabKeyChars, tabOffset, tabData, tabTable, tabKey)
        // The payload is cast to Int, so posting a non-Int on this event throws ClassCastException
        // inside the listener.
        eventBus2.register((tabKey[0] as String).intern(), lifecycle) { index: Any ->
            managementViewModel.updateTabPosition(index as Int)
        }

        // repeatOnLifecycle starts the block each time the activity reaches STARTED and cancels it
        // when it drops below STARTED, so events are collected only while the screen is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, EventCollectingCoroutine(this@SomeStockManagementActivity))
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    // ── onResume / onPause ──────────────────────────────────────────────────

    override fun onResume() {
        super.onResume()
        // The old timer job is cancelled before a new one is launched, so repeated resumes never
        // leave two timers running on the view model's scope.
        val model = inventoryViewModel
        model.timerJob?.cancel()
        model.timerJob = model.viewModelScope.launch(block = SomeStockInventoryViewModel.TimerTask2(model))
    }

    override fun onPause() {
        // The timer is stopped before super.onPause, so it does not tick while the activity is
        // paused.
        inventoryViewModel.timerJob?.cancel()
        super.onPause()
    }

    // ── Compose ─────────────────────────────────────────────────────────────

    @Composable
    override fun ComposeContent() {
        // Each collected StateFlow and observed LiveData triggers recomposition when it changes;
        // the refreshing flags default to false until the LiveData has a value.
        val managementState by managementViewModel.state.collectAsState()
        val managementRefreshing by managementViewModel.ldIsRefreshing.observeAsState(false)
        val inventoryState by inventoryViewModel.uiState.collectAsState()
        val inventoryFilter by inventoryViewModel.filter.filterState.collectAsState()
        val inventoryRefreshing by inventoryViewModel.ldIsRefreshing.observeAsState(false)
        val deliveryState by deliveryViewModel.uiState.collectAsState()
        val deliveryFilter by deliveryViewModel.filter.filterState.collectAsState()
        val deliveryRefreshing by deliveryViewModel.ldIsRefreshing.observeAsState(false)
        val expirationState by expirationViewModel.screenState.collectAsState()
        val expirationRefreshing by expirationViewModel.ldIsRefreshing.observeAsState(false)

        // The arguments are positional, so their order must match the parameter order of
        // SomeStockManagementScreen exactly. The two chip lambdas select the chip overloads of the
        // filter-sheet methods, and the references without arguments select the plain ones.
        SomeStockManagementScreen(
            inventoryState,
            inventoryFilter,
            deliveryState,
            deliveryFilter,
            expirationState,
            managementState,
            inventoryRefreshing,
            deliveryRefreshing,
            expirationRefreshing,
            managementRefreshing,
            ::showInventoryFilterSheet,
            { chip: FilterChip -> showInventoryFilterSheet(chip) },
            ::resetInventoryFilter,
            ::showDeliveryFilterSheet,
            { chip: FilterChip -> showDeliveryFilterSheet(chip) },
            ::resetDeliveryFilter,
            ::finish,
            ::goToGuide,
            ::changeTab,
            ::goToGlobalOrderDetail,
            ::goToGoodsDetail,
            ::goToDeliveryDetail,
            ::goToDeliveryPayment,
            ::goToDeliveryTracking,
            ::goToExpirationDetail,
        )
    }

    // ── 탭 전환 ─────────────────────────────────────────────────────────────

    private fun changeTab(index: Int) {
        // The tab position is updated first because screenName, read for the log at the end,
        // depends on it.
        managementViewModel.updateTabPosition(index)
        loadTabIfEmpty(index)
        // Only a switch to the expired tab clears the management view model's refreshing flag.
        if (index == 2) {
            managementViewModel.clearRefreshing()
        }
        sendScreenLog(screenName)
    }

    /** 선택한 탭의 목록이 비어 있으면 불러온다. */
    private fun loadTabIfEmpty(index: Int) {
        // Index 0 loads stored stock, 1 loads deliveries and 2 loads expirations; any other index
        // returns without loading. A tab loads only when its current list is empty, so coming back
        // to a tab keeps the items it already has.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return
                }
                val model = expirationViewModel
                if (model.repository.currentItems.isEmpty()) {
                    model.fetchExpirations()
                }
                return
            }
            val model = deliveryViewModel
            if (model.pager.currentItems.isEmpty()) {
                model.loadDeliveries()
            }
            return
        }
        val model = inventoryViewModel
        if (model.pager.currentItems.isEmpty()) {
            model.loadStocks()
        }
    }

    // ── Bottom Sheet 핸들러 ──────────────────────────────────────────────────

    /** 보관 필터 bottom sheet 표시 */
    private fun showInventoryFilterSheet() {
        val fragmentManager = supportFragmentManager
        // A null screenName (tab position outside 0..2) means the sheet is not shown.
        val name = screenName ?: return
        // The view model shows the sheet through the fragment manager and sends refreshing changes
        // back to itself. On apply it calls onInventoryFilterApplied, which logs the conditions
        // and reloads the list.
        inventoryViewModel.showFilterSheet(
            fragmentManager,
            name,
            scope = lifecycleScope,
            onRefreshing = { inventoryViewModel.setRefreshing(it) },
            onApplied = ::onInventoryFilterApplied,
        )
    }

    /** 선택한 칩을 지정해 보관 필터 bottom sheet 표시 */
    private fun showInventoryFilterSheet(chip: FilterChip) {
        val fragmentManager = supportFragmentManager
        val name = screenName ?: return
        // Same as the plain overload, except the given chip is passed so the sheet opens for that
        // filter group.
        inventoryViewModel.showFilterSheet(
            fragmentManager,
            name,
            chip,
            lifecycleScope,
            { inventoryViewModel.setRefreshing(it) },
            ::onInventoryFilterApplied,
        )
    }

    private fun resetInventoryFilter() {
        // The filter is cleared even while loading, but the reload is skipped then, so the list
        // may keep its old filtered items until the next load.
        inventoryViewModel.filter.onResetFilterClick()
        val model = inventoryViewModel
        if (model.pager.isLoading()) {
            return
        }
        model.pager.reset()
        model.loadStocks()
    }

    private fun onInventoryFilterApplied() {
        // The applied conditions are taken from the filter state at the moment of applying and
        // logged before the reload starts.
        ScreenEventLogger.logEvent("applyAll", getConditions(inventoryViewModel.filter.filterState.value))
        val model = inventoryViewModel
        if (!model.pager.isLoading()) {
            model.pager.reset()
            model.loadStocks()
        }
    }

    /** 배송 필터 bottom sheet 표시 */
    private fun showDeliveryFilterSheet() {
        val fragmentManager = supportFragmentManager
        val name = screenName ?: return
        deliveryViewModel.showFilterSheet(
            fragmentManager,
            name,
            scope = lifecycleScope,
            onRefreshing = { deliveryViewModel.setRefreshing(it) },
            onApplied = ::onDeliveryFilterApplied,
        )
    }

    /** 선택한 칩을 지정해 배송 필터 bottom sheet 표시 */
    private fun showDeliveryFilterSheet(chip: FilterChip) {
        val fragmentManager = supportFragmentManager
        val name = screenName ?: return
        deliveryViewModel.showFilterSheet(
            fragmentManager,
            name,
            chip,
            lifecycleScope,
            { deliveryViewModel.setRefreshing(it) },
            ::onDeliveryFilterApplied,
        )
    }

    private fun resetDeliveryFilter() {
        // Mirrors resetInventoryFilter for the delivery tab: clear the filter, then reset and
        // reload only if the pager is idle.
        deliveryViewModel.filter.onResetFilterClick()
        val model = deliveryViewModel
        if (!model.pager.isLoading()) {
            model.pager.reset()
            model.loadDeliveries()
        }
    }

    private fun onDeliveryFilterApplied() {
        // Mirrors onInventoryFilterApplied: log the delivery filter conditions, then reload if the
        // pager is not already loading.
        ScreenEventLogger.logEvent("applyAll", getConditions(deliveryViewModel.filter.filterState.value))
        val model = deliveryViewModel
        if (!model.pager.isLoading()) {
            model.pager.reset()
            model.loadDeliveries()
        }
    }

    // ── 화면 이동 ───────────────────────────────────────────────────────────

    private fun goToGlobalOrderDetail(orderId: Long) {
        // The click is logged with the order id as a string before the order detail screen is
        // launched.
        ScreenEventLogger.logClick("goToOrderDetails", orderId.toString())
        GlobalOrderDetailLauncher.launch(requireActivity(), orderId)
    }

    private fun goToGoodsDetail(goodsId: Long, goodsName: String) {
        // Navigation uses only goodsId.
        GoodsDetailNavigator.navigate(requireActivity(), goodsId)
    }

    private fun goToDeliveryDetail(position: Int) {
        // The detail screen receives the tapped position together with the whole delivery list, so
        // the position indexes into that list.
        DeliveryDetailNavigator.start(requireActivity(), position, deliveryViewModel.deliveryList())
    }

    private fun goToDeliveryPayment() {
        // prepareDeliveryPayment runs first, and the selected items are then read from uiState as
        // it is at that moment and passed to the payment screen.
        inventoryViewModel.prepareDeliveryPayment()
        DeliveryPaymentNavigator.start(requireActivity(), inventoryViewModel.uiState.value.selection.items)
    }

    internal fun goToDeliveryTracking(trackingKey: String) {
        DeliveryTrackingNavigator.start(requireActivity(), trackingKey)
    }

    private fun goToGuide() {
        // The guide is shown as a bottom sheet driven by the management view model, not as a new
        // screen.
        managementViewModel.showInventoryInformationBottomSheet()
    }

    private fun goToExpirationDetail(position: Int) {
        // Opened through expirationDetailLauncher, so the result returns to that launcher's
        // callback, which clears flags on the items that were read. The position indexes into the
        // id list passed with it.
        StockExpirationNavigator.open(
            requireActivity(),
            expirationDetailLauncher,
            position,
            expirationViewModel.expirationIds()
        )
    }

    companion object {
        /**
         * The table that decodeMemberName adds from as it builds each byte.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        /**
         * These four constants are combined, each XORed with cipherMask, into the final XOR that
         * decrypt applies to every output character.
         */
        private const val cipherSeed: Long = -8822227027110147789L
        private const val cipherShift: Int = -1051668796
        private const val cipherChar: Char = '\uc933'
        private val cipherMask: Long = 0x85912742d13fc933uL.toLong()

        /**
         * Builds a String from data one character at a time and stores it in out[0]. keyChars and
         * table are copied first, so the caller's arrays are never changed. Each step calls three
         * methods found by ReflectionCache and shares a CipherState with them, whose index field
         * drives the loop.
         */
        private fun decrypt(
            seed: Char,
            keyChars: CharArray,
            offset: Int,
            data: CharArray,
            table: CharArray,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val key = CharArray(keyChars.size)
            val mixed = CharArray(table.size)
            System.arraycopy(keyChars, 0, key, 0, keyChars.size)
            System.arraycopy(table, 0, mixed, 0, table.size)
            // The seed is XORed into the first key char, and the offset is added to mixed[2]
            // before the loop starts.
            key[0] = (key[0].code xor seed.code).toChar()
            mixed[2] = (mixed[2].code + offset.toChar().code).toChar()
            val result = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                // On a cache miss the method is resolved from values computed through platform
                // calls and then invoked with the shared state; its Int result indexes into mixed.
                val first = try {
                    var method = ReflectionCache.cached(1954374505)
                    if (method == null) {
                        val seedChar = (ExpandableListView.getPackedPositionType(0L) + 41584).toChar()
                        val length = 40 - TextUtils.indexOf("", "", 0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = ReflectionCache.resolve(
                            seedChar,
                            length,
                            6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the invoked method; throwing its
                    // cause lets the original exception propagate, or the wrapper itself if there
                    // is no cause.
                    throw e.cause ?: e
                }
                // Resolved and invoked the same way as the one above; its result is the index of
                // the key and mixed slots that are rewritten later in the step.
                val second = try {
                    var method = ReflectionCache.cached(852409275)
                    if (method == null) {
                        val seedChar = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        val length = 81 - TextUtils.indexOf("", '0', 0, 0)
                        val count = 5 - KeyEvent.normalizeMetaState(0)
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = ReflectionCache.resolve(
                            seedChar,
                            length,
                            count,
                            29714770,
                            false,
                            decodeMemberName(zero, zeroCopy.toShort(), (zeroCopy + 3).toByte()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char is picked by index modulo 4, so key positions 0 to 3 are used in
                // turn; for example, index 6 uses key[2].
                val product = key[state.index % 4].code * 32718
                val mixedChar = mixed[first]
                try {
                    var method = ReflectionCache.cached(-1895476707)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val seedChar = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val length = 93 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        val count = (Process.myPid() shr 22) + 5
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = ReflectionCache.resolve(
                            seedChar,
                            length,
                            count,
                            -1139900172,
                            false,
                            decodeMemberName(zero, zeroCopy.toShort(), (zeroCopy + 2).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, product, mixedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product2 = key[second].code * 32718
                val mixedChar2 = mixed[first]
                // This method takes two Ints and returns the Char stored into mixed[second].
                val nextChar = try {
                    var method = ReflectionCache.cached(-2005756997)
                    if (method == null) {
                        val seedChar = (38522 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        val length = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 198
                        val count = 4 - TextUtils.indexOf("", '0', 0, 0)
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = ReflectionCache.resolve(
                            seedChar,
                            length,
                            count,
                            -1149681326,
                            false,
                            decodeMemberName(zero, zeroCopy.toShort(), zeroCopy),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, product2, mixedChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays are updated in place, so later steps read the values written here.
                mixed[second] = nextChar
                key[second] = state.current
                val index = state.index
                val dataChar = data[state.index]
                // Each output char is the new key char XOR the data char XOR three masked
                // constants. The Int and Char conversions keep only the low 32 bits or the low 16
                // bits of each part before they are combined, and the final toInt().toChar() keeps
                // the low 16 bits.
                result[index] = ((key[second].code xor dataChar.code).toLong()
                    xor (cipherSeed xor cipherMask)
                    xor (cipherShift.toLong() xor cipherMask).toInt().toLong()
                    xor (cipherChar.code.toLong() xor cipherMask).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing the index here also moves the shared state that the reflected methods
                // read on the next pass.
                state.index++
            }
            // The caller gets the result through the first slot of out, not as a return value.
            out[0] = String(result)
        }

        /**
         * Builds a string of b1 * 2 + 1 bytes. The first byte is b2 + 103 (plus b1 * 2 when
         * nameTable is null), and each later byte adds the next table entry to the running value.
         * Each byte is mapped to a char in 0..255.
         */
        private fun decodeMemberName(b1: Byte, s1: Short, b2: Byte): String {
            var value = b2 + 103
            var position = 4 - s1 * 4
            val source = nameTable
            // When b1 is 0, last is 0, so the first pass stores a single byte and returns at once
            // without reading the table; every call in decrypt passes 0.
            val last = b1 * 2
            val bytes = ByteArray(last + 1)
            var i: Int
            if (source == null) {
                i = 0
                position++
                value = last + value
            } else {
                i = 0
            }
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // 상위 바이트 0으로 각 바이트를 문자로 변환
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                i++
                val next = source!![position]
                position++
                value += next
            }
        }
    }
}
