/*
 * Drives a keyword search limited to one category. Construction builds the filter tab groups and
 * the initial filter state, then fills the remaining groups by collecting repository flows one
 * after another. loadCategorySections fetches the category's store groups and stamps the current
 * request id onto every row. Once that request leaves its loading state, it chains
 * requestGoodsList and the suggested-keyword flow. requestGoodsList sends the filter state to
 * searchGoods and publishes each result through searchResult, using the inherited refreshing flag
 * both to show progress and to refuse overlapping requests. The companion holds the static tables
 * and counters that decryptString reads.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.categorysearch

import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.feature.some.search.presentation.base.adapter.SomeSEGoodsRecyclerAdapter
import app.network.AdLogger
import app.network.AnalyticsSink
import app.network.BackAdBaseViewModel
import app.network.BridgeKeys
import app.network.DecodeState
import app.network.ExposureLogger
import app.network.FlowOperators
import app.network.ProductFilterApi
import app.network.RecentSearchDao
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.SavedStateDelegateFactory
import app.network.ServiceType
import app.network.ServicesAvailabilityRepository
import app.network.ShopApi
import app.network.StoreItem2
import app.network.handleResult
import app.network.networkRequest
import app.network.searchKeywords
import common.FlagDispatch
import common.dispatchFlag

/**
 * The goods of a category searched by keyword (GoodsListSearchCategoryActivity): the category's store
 * groups (ShopApi.brandGroupsByKeyword), then its goods a page at a time (ShopApi.searchGoods) under the
 * filter sheet's FilterDelegate, and the keywords suggested for the search (ProductFilterApi).
 */
class SomeGoodsListSearchCategoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val servicesAvailabilityRepository: ServicesAvailabilityRepository,
    private val recentSearchDao: RecentSearchDao,
    private val repository: ProductFilterApi,
    private val outfitRepository: FilterDataProviderV2,
    shopApi: ShopApi,
    filterSheetHost: FilterDelegate
) : BackAdBaseViewModel(
    savedStateHandle = savedStateHandle,
    filterSheetHost = filterSheetHost,
    shopApi = shopApi
) {

    /**
     * Backed by the SavedStateHandle entry under this key, defaulting to 0. It is the category id
     * passed to searchGoods, brandGroupsByKeyword, fetchPage, initFilterState and the
     * category-scoped tab groups.
     */
    val ncdIdx: Long by SavedStateDelegateFactory(
        savedStateHandle,
        "SomeGoodsListCategorySearchIHelper.KEY_NCDIDX",
        0L
    )
    /**
     * Backed by the SavedStateHandle entry under this key, defaulting to an empty string.
     */
    val categoryName: String by SavedStateDelegateFactory(
        savedStateHandle,
        "SomeGoodsListCategorySearchIHelper.KEY_CATEGORY_NAME",
        ""
    )

    /**
     * Receives the payload of both success and failure states from searchGoods, so an observer
     * sees the last response whichever way it ended.
     */
    val searchResult = MutableLiveData<ResultGetSearch>()
    /**
     * Private mutable source behind loadingState; only this class writes it.
     */
    private val isLoading = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = isLoading.asStateFlow()

    /** The keywords suggested for the searched keyword. */
    val relatedKeywords = MutableStateFlow<List<String>>(emptyList())

    /**
     * initFilters runs synchronously during construction, so the filter state exists before the
     * screen can call loadCategorySections or requestGoodsList.
     */
    init {
        initFilters()

        viewModelScope.launch {
            // Replaces the flag with the result of the availability check, so loadingState reports
            // whether SINSANG_LENS is available; until the check returns it stays false.
            isLoading.update {
                servicesAvailabilityRepository.isAvailable(ServiceType.SINSANG_LENS)
            }
        }
    }

    fun requestGoodsList() {
        // Only acts when the list is in the MORE loading mode; any other mode makes the call a
        // silent no-op.
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return

        // A request that is still refreshing sends control to the toast below instead of starting
        // a second one.
        if (!isRefreshing()) {
            // requestCategoryInfo only starts a flow in viewModelScope, so this launch just defers
            // that start; the goods request below does not wait for it.
            viewModelScope.launch {
                requestCategoryInfo()
            }
            val api = shopApi
            // Converted to Long for searchGoods, while requestCategoryInfo passes the same page
            // unconverted.
            val page = currentPage.toLong()
            val categoryId = ncdIdx
            val searchText = filterState.value.query
            val parameters = filterState.value.parameter
            // Only the tab groups feed the flag computed by dispatchFlag below. Its result is cast
            // to Boolean?, so null passes through and a non-Boolean result throws
            // ClassCastException.
            val optionArgs = arrayOf<Any?>(filterState.value.tabGroups)
            // Drawn once and passed as the last argument to dispatchFlag, while the three inline
            // seeds are drawn per argument.
            val dispatchKey = FlagDispatch.Keys.seed()
            onEachApiInViewModelScope(
                api.searchGoods(
                    categoryId,
                    page,
                    parameters.style,
                    searchText,
                    parameters.madeInCountry,
                    parameters.priceLow,
                    parameters.priceHigh,
                    parameters.isSDelivery,
                    parameters.isMbsShootExist,
                    dispatchFlag(
                        optionArgs,
                        FlagDispatch.Keys.seed(),
                        -1109110095,
                        FlagDispatch.Keys.seed(),
                        1109110097,
                        FlagDispatch.Keys.seed(),
                        dispatchKey
                    ) as Boolean?,
                    parameters.excludeSoldOut,
                    parameters.isSaleProduct,
                    parameters.isRecentProduct,
                    parameters.color,
                    parameters.includeKeyword,
                    parameters.excludeKeyword,
                    parameters.thickness,
                    parameters.transparency,
                    parameters.elasticity,
                    parameters.lining,
                    parameters.material,
                    parameters.sizes,
                    parameters.building,
                    parameters.sleevesLength,
                    parameters.categoryLength,
                    parameters.pattern
                )
            ) { state: ResultWrapper<ResultGetSearch> ->
                when (state) {
                    // Setting refreshing here is what makes a second call during this request take
                    // the toast path.
                    ResultWrapper.Loading -> setRefreshing(true)
                    is ResultWrapper.Success -> {
                        setRefreshing(false)
                        searchResult.value = state.data
                    }
                    is ResultWrapper.Failure -> {
                        // A failure still clears refreshing, so a later call can retry, and its
                        // payload is published the same way as a success.
                        setRefreshing(false)
                        searchResult.value = state.data
                    }
                }
            }
            // Returns so the toast appears only when a request was refused.
            return
        }

        emitToast(ResourceIds2.StringIds.loc_text_815)
    }

    /**
     * Fetches the current page for the query, limited to this category. Null emissions are dropped
     * before handleResult, and the flow is collected in viewModelScope, so it is cancelled when
     * the ViewModel is cleared.
     */
    private fun requestCategoryInfo() {
        val api = shopApi
        val page = currentPage
        val categoryIds = listOf(ncdIdx)
        api.fetchPage(page, filterState.value.query, categoryIds)
            .filterNotNull()
            .handleResult(
                onComplete = { },
                onError = { }
            )
            .launchIn(viewModelScope)
    }

    /**
     * Reports adapter rows start..end as seen. The whole range goes to ExposureLogger under a
     * label built by decryptString, then each StoreItem2 row in range also logs an ad impression.
     */
    fun logImpressions(adapter: SomeSEGoodsRecyclerAdapter, start: Int, end: Int) {
        val currentScreen = screenCurrent
        val pastScreen = screenPast
        val items = adapter.dataOfItems
        // These five values come from platform calls and constants at run time and are passed
        // unchanged to decryptString.
        val key = (TextUtils.getOffsetAfter("", 0) - 45).toByte()
        val startIndex = View.combineMeasuredStates(0, 0) - 21482
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val base = 1541467367 + (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val shift = (123 - (ViewConfiguration.getPressedStateDuration() shr 16)).toShort()
        val offset = -375797764 + (android.os.Process.myTid() shr 22)
        // One-slot output array: decryptString writes its result into index 0, and the String cast
        // below relies on that.
        val decoded = arrayOfNulls<Any>(1)
        decryptString(key, startIndex, base, shift, offset, decoded)
        // The label is interned, so repeated calls share one instance; start and end reach this
        // logger unclamped, unlike the loop below.
        ExposureLogger.logGoodsExposure(
            currentScreen,
            pastScreen,
            (decoded[0] as String).intern(),
            items,
            start,
            end
        )

        // Clamps to the last adapter position so an end past the data cannot index out of bounds.
        // For example, start 3 and end 10 with 6 items visits 3, 4 and 5; a start beyond the last
        // item gives an empty range.
        for (position in start..minOf(end, adapter.itemCount - 1)) {
            val item = adapter.dataOfItems[position]
            // Only goods rows carry ad data; other row types are skipped.
            if (item.obj is StoreItem2) {
                val goodsItem = item.obj as StoreItem2
                AdLogger.log(screenCurrent, screenPast, goodsItem.adInfoData, AdLogger.EventType.IMPRESSION)
            }
        }
    }

    /**
     * Entry point for a search: loads the category's store groups and, when that request settles,
     * the goods page and keyword suggestions.
     */
    fun loadCategorySections() {
        // Skipped while a goods request is refreshing, which also keeps the chained
        // requestGoodsList from reaching its toast.
        if (isRefreshing()) return

        // Scoped by category, query and the building filter from the current filter state.
        shopApi.brandGroupsByKeyword(
            ncdIdx,
            filterState.value.query,
            filterState.value.parameter.building
        )
            .handleResult(
                onComplete = { sections ->
                    brandGroups = sections
                    for (section in brandGroups.brandGroups.orEmpty()) {
                        // Every row and its three goods items get the filter state's request id,
                        // or an empty string when none is set.
                        for (row in section.stores()) {
                            row.requestId = filterState.value.requestId ?: ""
                            row.goodsItem1.requestId = filterState.value.requestId ?: ""
                            row.goodsItem2.requestId = filterState.value.requestId ?: ""
                            row.goodsItem3.requestId = filterState.value.requestId ?: ""
                        }
                    }
                }
            )
            .onEach { state ->
                if (state !is ResultWrapper.Loading) {
                    // Runs on every non-Loading state, whether the groups loaded or failed, so the
                    // goods list is requested even when the store groups could not be fetched.
                    requestGoodsList()
                    // A null query becomes an empty string, which collectKeywordEvents treats as
                    // nothing to suggest.
                    collectKeywordEvents(filterState.value.query ?: "")
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Hands the suggestion request and a ServiceEventCollector bound to this ViewModel to
     * FlowOperators.dispatch, then collects the returned flow in viewModelScope.
     */
    private fun collectKeywordEvents(searchText: String) {
        // An empty query skips the request entirely.
        if (searchText.isEmpty()) return

        // The keywords sent for suggestions come from recentSearchDao.searchKeywords, not from
        // searchText directly.
        val keywords = recentSearchDao.searchKeywords(searchText)
        // The array order is what dispatch receives: the wrapped request first, the collector
        // second.
        val flowArgs = arrayOf<Any?>(
            networkRequest(false) { repository.getSuggestedKeywords(keywords) },
            ServiceEventCollector(this)
        )
        // firstKey and secondKey are drawn before the two inline BridgeKeys.next() calls. They
        // land in the first and fifth argument positions, while the later draws fill the second
        // and fourth.
        val firstKey = BridgeKeys.next()
        val secondKey = BridgeKeys.next()
        // The result is cast to Flow<*>; anything else throws ClassCastException before collection
        // starts.
        val flow = FlowOperators.dispatch(
            firstKey,
            BridgeKeys.next(),
            flowArgs,
            BridgeKeys.next(),
            secondKey,
            31614893,
            -31614892
        ) as Flow<*>
        flow.launchIn(viewModelScope)
    }

    /**
     * Builds the filter bar. Six tab groups are created synchronously in a fixed order, the filter
     * state is initialised from them, and a coroutine then collects the groups that need data.
     */
    private fun initFilters() {
        val filters = buildList {
            // This group offers six goods-info options, while selectedIds lists only the first
            // four.
            add(
                outfitRepository.createGoodsInfoTabGroup(
                    FilterDataProviderV2.GoodsInfoType.DetailCut,
                    FilterDataProviderV2.GoodsInfoType.SDelivery,
                    FilterDataProviderV2.GoodsInfoType.SaleProduct,
                    FilterDataProviderV2.GoodsInfoType.EnableSingle,
                    FilterDataProviderV2.GoodsInfoType.RecentProduct,
                    FilterDataProviderV2.GoodsInfoType.ExcludeSoldOutProduct
                )
            )
            // Building and clothes-length start from their Empty factory variants; the non-empty
            // versions of both are collected in fetchJob below.
            add(outfitRepository.createBuildingEmptyTabGroup())
            add(outfitRepository.createPriceTabGroup())
            add(outfitRepository.createColorTabGroup())
            add(outfitRepository.createGoodsDetailInfoEmptyTabGroup())
            add(outfitRepository.createClothesLengthEmptyTabGroup())
        }

        // Search text and request id come from saved state with empty-string defaults, and the
        // clothes-length tab is enabled for this screen.
        initFilterState(
            filters,
            savedStateHandle.get<String>("SomeGoodsListCategorySearchIHelper.KEY_SEARCH_TEXT") ?: "",
            savedStateHandle.get<String>("SomeGoodsListCategorySearchIHelper.KEY_REQUEST_ID") ?: "",
            ncdIdx,
            useClothesLengthTab = true
        )

        // Stored in fetchJob. Each collect suspends until its flow completes, so the six groups
        // load strictly one after another, and a flow that never completes blocks every later
        // group.
        fetchJob = viewModelScope.launch {
                // The building and made-in-country groups are built without this list; the other
                // four are scoped to this category.
                val categoryIds = listOf(ncdIdx)
                outfitRepository.createBuildingTabGroup()
                    .collect(BuildingStateCollector(this@SomeGoodsListSearchCategoryViewModel))
                outfitRepository.createClothesLengthTabGroup(categoryIds)
                    .collect(ClothesLengthCollector(this@SomeGoodsListSearchCategoryViewModel))
                outfitRepository.createSizeTabGroup(categoryIds)
                    .collect(FilterResultCollector(this@SomeGoodsListSearchCategoryViewModel))
                outfitRepository.createStyleTabGroup(categoryIds)
                    .collect(FilterItemCollector(this@SomeGoodsListSearchCategoryViewModel))
                outfitRepository.createGoodsDetailInfoTabGroup(categoryIds)
                    .collect(NullableResultCollector(this@SomeGoodsListSearchCategoryViewModel))
                outfitRepository.createMadeInCountryTabGroup()
                    .collect(NullableItemCollector(this@SomeGoodsListSearchCategoryViewModel))
            }
    }

    /** The goods-info options the filter bar shows, in this order. */
    override fun selectedIds(): List<Long> {
        // RecentProduct and ExcludeSoldOutProduct belong to the goods-info group built in
        // initFilters but are left out here.
        return listOf(
            FilterDataProviderV2.GoodsInfoType.DetailCut.id,
            FilterDataProviderV2.GoodsInfoType.SDelivery.id,
            FilterDataProviderV2.GoodsInfoType.SaleProduct.id,
            FilterDataProviderV2.GoodsInfoType.EnableSingle.id
        )
    }

    /**
     * Companion state is static, shared by every instance, and set up once when the class is
     * initialised.
     */
    companion object {
        /**
         * The keyed call the screen reads the category's tag text through. The table that maps its keys to a
         * method is not in the app's sources, so every call stops here.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, k1: Int, k2: Int, first: Int, second: Int, k3: Int, k4: Int): Any? =
            AnalyticsSink.noTable(first)

        /**
         * At the point of use, the stored key offset, the mask and each table entry are XORed with
         * this constant, then narrowed back to Int, Short or Byte.
         */
        private const val CIPHER_KEY = -0x620400EF317CB515L

        /**
         * Read only by lookupName.
         */
        private val lookupTable: ByteArray? = byteArrayOf()
        /**
         * When null, decryptString reads from encodedShorts instead.
         */
        private var encodedBytes: ByteArray? = null
        private var keyOffset = 0
        private var keyMask = 0
        private var seedValue = 0
        private var encodedShorts = ShortArray(0)

        /**
         * Runs once when the companion is initialised, before any decryptString call can read
         * these fields.
         */
        init {
            initCipherKeys()
        }

        /**
         * Sets offset, mask and seed to fixed values and empties the short table; encodedBytes is
         * left untouched.
         */
        internal fun initCipherKeys() {
            keyOffset = -656051473
            keyMask = -830269182
            seedValue = 1788649183
            encodedShorts = shortArrayOf()
        }

        // Decodes an obfuscated string constant with reflectively resolved helpers and stores it in out[0].
        private fun decryptString(key: Byte, start: Int, base: Int, shift: Short, offset: Int, out: Array<Any?>) {
            // Works in three steps. A reflected call turns start and keyMask into a length, and a
            // length of -1 switches to reading the length from a table. A positive length then
            // drives a loop that appends one character per remaining entry, with state carrying
            // index, counter and previous and current characters between steps.
            val state = DecodeState()
            val builder = StringBuilder()
            val mask = keyMask
            // Each reflected helper is fetched from ReflectionCache by id and loaded only on a
            // miss, so later calls reuse the cached Method.
            var length = try {
                var method = ReflectionCache.get(-1118253316)
                if (method == null) {
                    val firstChar = (38521 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                    val nameLength = (ViewConfiguration.getEdgeSlop() shr 16) + 198
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val nameOffset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 5
                    val zero: Byte = 0
                    method = ReflectionCache.load(
                        firstChar,
                        nameLength,
                        nameOffset,
                        -1907155947,
                        false,
                        lookupName(zero.toShort(), zero.toInt(), zero.toInt()),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, start, mask) as Int
            } catch (e: Throwable) {
                // Rethrows the cause when present, so an exception raised inside the invoked
                // method surfaces as itself rather than as its InvocationTargetException wrapper.
                throw e.cause ?: e
            }

            // -1 is the only value that selects the table path; the flag also adds one to the
            // start index below.
            val useByteTable = length == -1
            if (useByteTable) {
                var bytes = encodedBytes
                if (bytes != null) {
                    // Each byte goes through another reflected helper into a fresh array;
                    // encodedBytes itself is not modified.
                    val converted = ByteArray(bytes.size)
                    for (i in 0 until bytes.size) {
                        val value = bytes[i]
                        val convertedValue = try {
                            var method = ReflectionCache.get(983226167)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 560,
                                    View.MeasureSpec.getSize(0) + 5,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[i] = convertedValue
                    }
                    bytes = converted
                }
                // bytes is non-null exactly when encodedBytes was, so this chooses between the
                // byte and short tables.
                if (bytes != null) {
                    val source = encodedBytes
                    val tableOffset = keyOffset
                    // Same helper and cache id as the first call, now applied to offset and
                    // keyOffset to give the position in the byte table.
                    val tableIndex = try {
                        var method = ReflectionCache.get(-1118253316)
                        if (method == null) {
                            val firstChar = (TextUtils.indexOf("", '0') + 38523).toChar()
                            val nameLength = 198 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            val nameOffset = (KeyEvent.getMaxKeyCode() shr 16) + 5
                            val zero: Byte = 0
                            method = ReflectionCache.load(
                                firstChar,
                                nameLength,
                                nameOffset,
                                -1907155947,
                                false,
                                lookupName(zero.toShort(), zero.toInt(), zero.toInt()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, offset, tableOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry, XORed and offset by the unmasked keyMask, is narrowed to Byte, so
                    // the length lies in -128..127.
                    length = ((source!![tableIndex].toLong() xor CIPHER_KEY).toInt().toByte() +
                            (keyMask.toLong() xor CIPHER_KEY).toInt()).toByte().toInt()
                } else {
                    // Short-table variant: the index is offset plus the unmasked keyOffset, and
                    // narrowing to Short gives a length in -32768..32767.
                    length = ((encodedShorts[offset + (keyOffset.toLong() xor CIPHER_KEY).toInt()].toLong() xor
                            CIPHER_KEY).toInt().toShort() + (keyMask.toLong() xor CIPHER_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of 0 or below leaves the builder empty.
            if (length > 0) {
                // Reading starts at the last entry for this string and the loop walks backwards;
                // the byte path starts one entry later.
                state.index = offset + length - 2 + (keyOffset.toLong() xor CIPHER_KEY).toInt() +
                        (if (useByteTable) 1 else 0)
                // The seed helper receives state, base, seedValue and the builder and must return
                // a StringBuilder, to which state.current is appended as the first character.
                val seed = seedValue
                val result = try {
                    var method = ReflectionCache.get(472781643)
                    if (method == null) {
                        val firstChar = (48806 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                        val nameLength = (ViewConfiguration.getEdgeSlop() shr 16) + 240
                        val complexValue = TypedValue.complexToFloat(0)
                        val nameOffset = 5 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        method = ReflectionCache.load(
                            firstChar,
                            nameLength,
                            nameOffset,
                            791003554,
                            false,
                            lookupName(zero.toShort(), one.toInt(), (one - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, base, seed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // previous now holds the first character, from which the next one is computed.
                state.previous = state.current

                // This converted copy is only checked for null; the loop reads encodedBytes
                // directly and applies the XOR itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    for (i in 0 until bytes.size) {
                        converted[i] = (bytes[i].toLong() xor CIPHER_KEY).toInt().toByte()
                    }
                    bytes = converted
                }
                val hasBytes = bytes != null

                // The first character is already appended, so the loop adds length - 1 more.
                state.counter = 1
                while (state.counter < length) {
                    if (hasBytes) {
                        // Each character is the previous code plus the entry, shifted by shift and
                        // XORed with key; the index then moves down one entry.
                        val value = (encodedBytes!![state.index--].toLong() xor CIPHER_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = (encodedShorts[state.index--].toLong() xor CIPHER_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // Always writes out[0], an empty string when length was not positive.
            out[0] = builder.toString()
        }

        /**
         * Builds a string of 1 - 2*size bytes read as ISO-8859-1. The first byte comes from first,
         * and each later byte adds the next lookupTable entry to a running value.
         */
        private fun lookupName(start: Short, first: Int, size: Int): String {
            var index = 3 - start * 3
            var value = first * 5 + 104
            val table = lookupTable
            val doubled = size * 2
            // With size 0, as in every call here, the array holds one byte and last is 0. The loop
            // therefore returns after its first write, before lookupTable is read.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            val position: Int
            // Both branches start at position 0; only a null table shifts the starting value by
            // last.
            if (table == null) {
                position = 0
                value += last
            } else {
                position = 0
            }
            var current = position
            while (true) {
                // index is pre-incremented, so the first table entry read is at 4 - 3*start.
                index++
                result[current] = value.toByte()
                if (current == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                current++
                value += table!![index]
            }
        }
    }
}
