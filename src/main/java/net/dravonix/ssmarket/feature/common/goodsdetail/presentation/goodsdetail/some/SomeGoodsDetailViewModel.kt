/*
 * Holds the state of one goods detail screen: it reads the goods by an id kept in
 * SavedStateHandle, turns the answer into separate StateFlows for images, goods facts, the
 * wishlist flag and the more-images flag, and forwards the related-goods, store-list and
 * category-popular loads to ConnectionViewModel, whose flows it exposes again. Wishlist changes,
 * the membership popup ad and lifecycle calls go through injected delegates, several of which also
 * serve as this class's interfaces through Kotlin delegation. The saved-state properties are bound
 * in init to a companion array of property references, so every index used on that array must
 * follow its order. A companion dispatch turns seven ints into a handler choice, and
 * unscrambleText builds the strings used as saved-state keys and as one property name. Static
 * counters in the companion are shared by all instances and updated on many calls.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.graphics.Color
import android.os.Process
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdDelegate
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsActionItem
import app.network.AdInfoData
import app.network.BadgeCounter
import app.network.CartRepository
import app.network.ConnectionSeeds
import app.network.ConnectionViewModel
import app.network.DispatchSeeds
import app.network.FlowAsReadOnly
import app.network.FlowFactory
import app.network.GoodsActionPayload
import app.network.GoodsSource
import app.network.LifecycleCallbacks
import app.network.LifecycleDelegate
import app.network.MediaItemStore
import app.network.NoticeRepository
import app.network.PopupConfigHolder
import app.network.ProductQuery
import app.network.ProductWrapper
import app.network.SavedStateDelegateFactory
import app.network.SavedStateProperty
import app.network.ServicesAvailabilityRepository
import app.network.StateFlowFactory
import app.network.ValueFlowAsReadOnly
import app.network.VideoBadgeState
import android.app.Activity
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView
import androidx.lifecycle.viewModelScope
import app.network.DecodeState4
import app.network.DispatchSeed
import app.network.FlagSet
import app.network.ReflectionCache
import app.network.ResultWrapper
import app.network.StoreItem2
import app.network.StoreList2
import app.network.nameText
import java.lang.reflect.Method
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.utils.essential.savedstate.StateSaveableNonnullProperty
import shared.GoodsDetailState
import shared.GoodsImage
import shared.GoodsImageState
import shared.MoreNavigationInfo
import shared.SwipeEdgeState

/**
 * Built by injection, with the SavedStateHandle passed on to BaseViewModel; the five by clauses
 * make the listed interfaces' members answer through the injected objects, and membershipDelegate,
 * zzimDelegate and both lifecycle objects are also called directly below, so the same instance
 * serves both roles.
 */
class SomeGoodsDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val connectionViewModel: ConnectionViewModel,
    private val goodsSource: GoodsSource,
    private val mediaItemStore: MediaItemStore,
    private val popupConfigHolder: PopupConfigHolder,
    private val cartRepository: CartRepository,
    private val servicesAvailability: ServicesAvailabilityRepository,
    private val membershipDelegate: SomeMembershipBottomSheetPopupAdDelegate,
    private val badgeCounter: BadgeCounter,
    private val zzimDelegate: ZzimManagerDelegate,
    private val productQuery: ProductQuery,
    private val noticeRepository: NoticeRepository,
    private val lifecycleDelegate: LifecycleDelegate,
    private val lifecycleCallbacks: LifecycleCallbacks
) : BaseViewModel(handle), SomeMembershipBottomSheetPopupAdDelegate by membershipDelegate,
    BadgeCounter by badgeCounter,
    ZzimManagerDelegate by zzimDelegate,
    LifecycleDelegate by lifecycleDelegate,
    LifecycleCallbacks by lifecycleCallbacks {

    /** The goods' images, video and the ads beside them, as the screen reads them (selector 0). */
    private val imageState = MutableStateFlow(GoodsImageState())

    /** The goods' own facts: store, name, price, category (selector 12). */
    private val goodsState = MutableStateFlow(GoodsDetailState())

    /** Whether the signed-in buyer has the goods in the wishlist. */
    private val wishState = MutableStateFlow(false)

    /** True while the image list shows only its first images and more can be read. */
    private val hasMoreImages = MutableStateFlow(false)

    /**
     * Reset to false by consumeBackPress, so a collector of backPressState acts on one handled
     * press only once.
     */
    private val backPressed = MutableStateFlow(false)
    /**
     * Starts from FlagSet's no-argument constructor and leaves the class only read-only, through
     * getFlagState.
     */
    private val flagState = MutableStateFlow(FlagSet())
    val swipeEdge: StateFlow<SwipeEdgeState> = MutableStateFlow(SwipeEdgeState()).asStateFlow()

    /** The preview image handed over by the list that opened the screen. */
    val imageUrl: String
        get() = previewImageUrlProperty.getValue(this, delegatedProperties[1])

    /** Reads the goods detail (api/v1/goods/{id}/detail) and shows it. */
    fun loadDetail() {
        // The goods id comes from the saved-state property read by getTouchX, so the same goods is
        // asked for again after the process is recreated; only a success is handled here, and its
        // content goes through applyDetail, which replaces the screen's flows.
        goodsSource.fetchProductWrapper(getTouchX()).onApiResultInViewModelScope(
            onSuccess = { applyDetail(it.content) },
        )
    }

    /** The related goods and similar-style stores shown under the detail. */
    fun loadSections() {
        // Both loads run in viewModelScope, so they are cancelled when this view model is cleared;
        // their results come back through the flows exposed below, not as return values.
        connectionViewModel.loadGoodsLayout(viewModelScope)
        connectionViewModel.loadStoreList(viewModelScope)
    }

    /** The popular goods of the goods' category, at the list's end. */
    fun loadExtras() {
        // Runs in viewModelScope like loadSections; its result is read through
        // categoryPopularFlow.
        connectionViewModel.loadSearch(viewModelScope)
    }

    /** What [loadSections] and [loadExtras] load, as the activity's collectors read it (rows 317, 318, 319). */
    val adRelatedRecommendFlow get() = connectionViewModel.goodsLayout()
    val categoryPopularFlow get() = connectionViewModel.search()
    /**
     * The cast does not check the element type at run time, because generic arguments are erased;
     * a mismatched element shows up only when a collector reads it as ResultWrapper<StoreList2>.
     */
    @Suppress("UNCHECKED_CAST")
    fun resultFlow() = connectionViewModel.storeList() as SharedFlow<ResultWrapper<StoreList2>>

    /** The goods' own facts, with the category names (the category-popular row's title takes the last). */
    val state: GoodsDetailState get() = goodsState.value

    /**
     * The one place where a read detail becomes screen state: it rewrites the image flow, replaces
     * goodsState as a whole, sets the wish flag and hands ad parameters to the membership
     * delegate; loadDetail and loadProduct both end here, so a later call overwrites an earlier
     * call's values.
     */
    private fun applyDetail(detail: ProductWrapper.ProductDetail) {
        // Only the id and imageUrl of each image are kept, in the order of goodsTotalImages.
        val images = detail.goodsTotalImages.map { GoodsImage(it.id, it.imageUrl) }
        // update applies the copy atomically against concurrent writers and keeps every
        // GoodsImageState field not named in the copy.
        imageState.update {
            // detailCutImages and detailCutThumbnails both receive the same detailCuts list.
            it.copy(
                images = images,
                isImageFlagged = detail.isImageSearchable,
                planType = detail.mbsPlanType,
                detailCutImages = detail.detailCuts,
                detailCutThumbnails = detail.detailCuts,
            )
        }
        // Strictly more than two: three images set the flag to true, two set it to false;
        // getMoreGoodsMediaImage clears it later.
        hasMoreImages.value = images.size > 2
        // A fresh GoodsDetailState replaces the old one instead of copying it, so unnamed fields
        // return to their defaults; goodsId is the saved-state id rather than a field of the
        // detail, isSoldOut is the negation of isSales (isSales false gives isSoldOut true), and
        // categories holds a single entry, the subcategory's name, which is therefore also the
        // last.
        goodsState.value = GoodsDetailState(
            goodsId = getTouchX(),
            categoryId = detail.cdIdx,
            storeId = detail.wsIdx,
            storeName = detail.storeName,
            goodsName = detail.name,
            price = detail.price,
            originalPrice = detail.originPrice,
            isFreeDelivery = detail.isDeliveryOpen,
            isSoldOut = !detail.isSales,
            categories = listOf(detail.subCategory.nameText),
        )
        // Seeds the wish flag from the server's answer; toggleWish chooses between add and delete
        // from this value.
        wishState.value = detail.isWish
        // The popup ad gets the goods id, the store index, ncdIdx and the price again on every
        // applied detail, so it always follows the latest goods.
        membershipDelegate.setSomeMembershipBottomSheetPopupAdParam(getTouchX(), detail.wsIdx, detail.ncdIdx, detail.price)
    }

    /** The goods' basic info, as the full-info screen reads it. */
    fun formattedReport(): app.network.FormattedReport = detailStateFlow.value.formattedReport

    fun isGoodsMediaImageCountMoreThanTwo(): Boolean = hasMoreImages.value

    /** Shows the rest of the images once the list has scrolled past the first ones. */
    fun getMoreGoodsMediaImage() {
        hasMoreImages.value = false
    }

    /** True while a back press is to close an open panel rather than the screen. */
    fun backPressState(): StateFlow<Boolean> = backPressed.asStateFlow()

    fun consumeBackPress() {
        backPressed.value = false
    }

    /**
     * Internal, so only code in the same module can collect the flags.
     */
    internal fun getFlagState(): StateFlow<FlagSet> = flagState.asStateFlow()

    /** The "more" row opens the store's goods list. */
    fun getMoreNavigationInfo(): MoreNavigationInfo {
        // Reads whatever detail was applied last; before the first applyDetail, storeId and
        // storeName are GoodsDetailState's defaults.
        val goods = goodsState.value
        return MoreNavigationInfo(listType = "store", targetId = goods.storeId, title = goods.storeName)
    }

    /** Whether the last cart or alarm request failed. */
    private val failureState = MutableStateFlow(false)

    fun updateFailureState(value: Boolean) {
        failureState.value = value
    }

    /** Shows a goods detail read elsewhere (the dispatch's loadProductFor). */
    suspend fun loadProduct(product: ProductWrapper) {
        // Takes the same path as a fresh load but makes no network call here; although marked
        // suspend, the body itself does not suspend.
        applyDetail(product.content)
    }

    /**
     * Packs this view model as the only argument and goes through the companion dispatch; which
     * handler runs depends only on the seven int arguments, not on the args array.
     */
    fun startObserving() {
        val args = arrayOf<Any?>(this)
        // Three seeds are drawn before the call and a fourth inside the argument list, so the draw
        // order fixes which parameter each value lands in.
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        val seed3 = DispatchSeed.next()
        dispatch(seed1, -939933561, seed2, DispatchSeed.next(), 939933565, args, seed3)
    }

    /** Reloads the goods detail (the image slide's retry). */
    fun _init_lambda1() {
        loadDetail()
    }

    /** Adds the goods to the wishlist, or takes it out when it is there already. */
    fun toggleWish(activity: Activity) {
        // The wishlist uses the same saved-state id as the detail request.
        val wgIdx = getTouchX()
        // The branch follows the local flag, which changes only in the success callbacks, so a
        // failed request leaves it as it was and a second tap while a request is running takes the
        // same branch again.
        if (wishState.value) {
            zzimDelegate.deleteZzimGoods(wgIdx, onSuccess = { wishState.value = false })
        } else {
            // Prefers the first loaded image; with no detail loaded yet, or an empty image list,
            // it falls back to the preview URL kept in saved state.
            val imageUrl = imageState.value.images.firstOrNull()?.imageUrl() ?: imageUrl
            zzimDelegate.addZzimGoods(activity, wgIdx, imageUrl, onSuccess = { wishState.value = true })
        }
    }

    override fun onStart() {
        // Forwards to both objects, lifecycleDelegate first and lifecycleCallbacks second; onStop
        // keeps the same order.
        lifecycleDelegate.onStart()
        lifecycleCallbacks.onStart()
    }

    override fun onStop() {
        lifecycleDelegate.onStop()
        lifecycleCallbacks.onStop()
    }

    /** The one-shot events of the goods detail screen. */
    sealed interface UiEvent

    private var isRefreshing = false
    private var isAdShown = false
    /**
     * Written only through the companion's setConnected.
     */
    private var isConnected = false
    private var isStarted = false

    /**
     * Each of these three is bound once in init to a SavedStateHandle entry and must be read with
     * the KProperty at the same index of delegatedProperties that bound it: 0, 1 and 2, in the
     * order declared.
     */
    private val touchXProperty: StateSaveableNonnullProperty<Long>
    private val previewImageUrlProperty: StateSaveableNonnullProperty<String>
    private val goToDetailCommentProperty: StateSaveableNonnullProperty<Boolean>

    /**
     * uiEvents is the flow that FlowFactory builds and uiEventFlow wraps it; getUiEvents hands out
     * uiEvents itself.
     */
    private val uiEvents: SharedFlow<UiEvent>
    private val uiEventFlow: SharedFlow<UiEvent>

    /**
     * Holds the opening list's action payload, item and ad info, from construction on; detailState
     * is its read-only view, while handleGetDetailStateFlow returns the mutable flow.
     */
    private val detailStateFlow: MutableStateFlow<VideoBadgeState>
    private val detailState: StateFlow<VideoBadgeState>

    /**
     * The companion's init runs before any instance init, so delegatedProperties is filled when it
     * is indexed here; the delegates are bound before the dispatch at the end, which runs with all
     * fields set.
     */
    init {
        // The saved-state key of the first property is stored encoded.
        val touchXSeed = Color.alpha(0) + 5
        // Rotation, key offset and length are built from platform calls on constant inputs;
        // unscrambleText combines them into the saved-state key, which it leaves in out[0].
        val touchXKeySeed = 157 - Color.green(0)
        val touchXLength = 9 - (Process.myPid() shr 22)
        val touchXChars = charArrayOf()
        val touchXOut = arrayOfNulls<Any>(1)
        unscrambleText(touchXSeed, touchXKeySeed, true, touchXLength, touchXChars, touchXOut)
        // The cast expects unscrambleText to have stored a String in out[0]; intern returns the
        // canonical instance of that key.
        val touchXKey = (touchXOut[0] as String).intern()
        val touchXDefault: Long = 0L
        // The factory ties the key and the 0L default to the handle, and provideDelegate returns
        // the property bound to delegatedProperties[0], which getTouchX reads.
        val touchXFactory = SavedStateDelegateFactory(handle, touchXKey, touchXDefault)
        val properties = delegatedProperties
        touchXProperty = touchXFactory.provideDelegate(this, properties[0])

        val previewImageUrlSeed = Gravity.getAbsoluteGravity(0, 0) + 5
        val previewImageUrlKeySeed = View.getDefaultSize(0, 0) + 180
        val previewImageUrlLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 8
        val previewImageUrlChars = charArrayOf()
        val previewImageUrlOut = arrayOfNulls<Any>(1)
        unscrambleText(
            previewImageUrlSeed,
            previewImageUrlKeySeed,
            false,
            previewImageUrlLength,
            previewImageUrlChars,
            previewImageUrlOut
        )
        val previewImageUrlKey = (previewImageUrlOut[0] as String).intern()
        // Same pattern with a String default, bound to index 1, which the imageUrl getter reads
        // back.
        previewImageUrlProperty = SavedStateDelegateFactory(handle, previewImageUrlKey, "").provideDelegate(this, properties[1])

        val goToDetailCommentDefault = false
        // This key is a plain literal with a false default, bound to index 2.
        goToDetailCommentProperty =
            SavedStateDelegateFactory(handle, "goToDetailComment", goToDetailCommentDefault).provideDelegate(this, properties[2])

        uiEvents = FlowFactory.create(0, 0, null, 7)
        uiEventFlow = FlowAsReadOnly(uiEvents, null)

        // Both entries come from the arguments the screen was opened with; the item may be null
        // and goes into the payload as it is, while a missing ad info is replaced by a default
        // AdInfoData, so the payload always carries one.
        val item = handle.get<KSGoodsActionItem>("KEY_KS_ITEM")
        var adInfo = handle.get<AdInfoData>("KEY_AD_INFO")
        if (adInfo == null) {
            adInfo = AdInfoData()
            // Updates the shared static counters, which the modulo keeps in 0 to 127; for example
            // callToggle 1 gives 80, stored in callCounter.
            val next = callToggle + 79
            callCounter = next % 128
            if (next % 2 == 0) {
                val parity = 2 % 2
            }
        }
        val payload = GoodsActionPayload(
            type = item,
            adInfo = adInfo,
        )
        // The detail state starts with only the payload, and every other VideoBadgeState field
        // keeps its default.
        detailStateFlow = StateFlowFactory.create(
            VideoBadgeState(
                goodsActionPayload = payload,
            ),
        )
        detailState = ValueFlowAsReadOnly(detailStateFlow, null)

        // Start-up work is reached through the dispatcher.
        val dispatchArgs = arrayOf<Any?>(this, this)
        // The array holds this view model twice; dispatch hands it to whichever handler its
        // arithmetic selects.
        val firstSeed = DispatchSeeds.seed()
        val secondSeed = DispatchSeeds.seed()
        val thirdSeed = DispatchSeeds.seed()
        dispatch(firstSeed, 1005175014, secondSeed, DispatchSeeds.seed(), -1005174995, dispatchArgs, thirdSeed)

        // Registers the zzim manager with a callback that sends its snackbar message and action
        // through the companion's emitZzimSnackBar on to this instance's own.
        initZzimManagerDelegate { message, action -> emitZzimSnackBar(this, message, action) }

        val next = callCounter + 63
        callToggle = next % 128
        val nextParity = next % 2
    }

    /**
     * Returns the goods id stored under the key built in init, or the 0L default when the handle
     * has none; the stored value is read as a Number and widened with toLong.
     */
    fun getTouchX(): Long {
        val parity = 2 % 2
        // Counter step: callToggle 40 gives 131, stored as 3 in callCounter.
        val next = callToggle + 91
        callCounter = next % 128
        val nextParity = next % 2
        val property = touchXProperty
        val value: Any = property.getValue(this, delegatedProperties[0])
        val longValue = (value as Number).toLong()
        val after = callToggle + 7
        callCounter = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return longValue
    }

    /**
     * Holds the state that every instance shares: the static counters, the decoder's key and
     * counters, and the property references that the saved-state delegates index into.
     */
    companion object {
        private var spareCounter = 0
        private val stringBytes = byteArrayOf()
        private val stringKey = 105
        private var decryptCounter = 0
        private var decryptToggle = 1

        // Call counters; their parity guards the checks in the members below.
        private var callCounter = 0
        private var callToggle = 1
        private var initCounter = 0
        private var initToggle = 1

        /**
         * Index 0 is the id read by getTouchX, 1 the preview URL and 2 the goToDetailComment flag;
         * the instance init and the getters depend on this order.
         */
        private val delegatedProperties: Array<KProperty<*>>

        init {
            decryptStrings()
            // The inputs for unscrambleText come from ViewConfiguration values shifted right by 16
            // and from the sign of the scroll friction, mapped to -1, 0 or 1 before 180 is added.
            val nameSeed = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1
            val friction = ViewConfiguration.getScrollFriction()
            val nameKeySeed = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 180
            val nameLength = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val nameChars = charArrayOf()
            val nameOut = arrayOfNulls<Any>(1)
            unscrambleText(nameSeed, nameKeySeed, true, nameLength, nameChars, nameOut)
            val ownerClass = SomeGoodsDetailViewModel::class.java
            val touchXName = (nameOut[0] as String).intern()
            // Each reference names the owner class, the Kotlin property name and its JVM getter
            // signature, where J is long, Ljava/lang/String; is String and Z is boolean; only the
            // first name comes from unscrambleText.
            delegatedProperties = arrayOf<KProperty<*>>(
                PropertyReference1Impl(ownerClass, touchXName, "getWgIdx()J", 0),
                PropertyReference1Impl(
                    SomeGoodsDetailViewModel::class.java,
                    "previewImageUrl",
                    "getPreviewImageUrl()Ljava/lang/String;",
                    0
                ),
                PropertyReference1Impl(
                    SomeGoodsDetailViewModel::class.java,
                    "goToDetailComment",
                    "getGoToDetailComment()Z",
                    0
                ),
            )
            val next = initCounter + 65
            initToggle = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Picks the handler from a value mixed out of the seed and key arguments.
        @JvmStatic
        fun dispatch(
            seed: Int,
            key: Int,
            offset: Int,
            factor: Int,
            check: Int,
            args: Array<Any?>,
            weight: Int
        ): Any? {
            // Builds bitwise masks first: neither has bits set only where both key and check have
            // them, and seedOrNeither, mixed and seedOnly fold the seed into those masks.
            val notKey = key.inv()
            val notCheck = check.inv()
            val neither = (notKey or notCheck).inv()
            val seedOrNeither = seed or neither
            val mixed = (notKey or seed).inv() or neither or (notCheck or seed).inv()
            val seedOnly = (seed.inv() or key or check).inv()
            // Every sum and product is Int arithmetic that wraps silently on overflow, so the
            // large constants and the square fold back into 32 bits while the same inputs always
            // give the same result.
            val linear = key + check + offset + -2027816600 * weight + -1234684791 * factor
            val linearSquared = linear * linear
            // spread mixes the masks, the raw ints and linearSquared, and is squared again in the
            // final expression, so each argument reaches the selector through linear and squared
            // terms alike.
            val spread = key * 572746074 - 905264446 + check * 572746074 + seedOrNeither * -489 +
                mixed * -489 + seedOnly * 489 + offset * 572745585 + weight * 982511336 +
                factor * -774025351 + linearSquared * 1257177088
            // Values 1 to 22 pick the named handlers; any other value goes to handleDefault, which
            // reads args[0] as the view model and returns its image state.
            return when (
                key * -132237830 + 1711013888 + -132237830 * check + seedOrNeither * 228444679 +
                    228444679 * mixed + -228444679 * seedOnly + 96206848 * offset + 811597824 * weight +
                    1100742656 * factor + 1751056384 * linearSquared + spread * spread * 1874919424
                ) {
                1 -> handleAsBinder(args)
                2 -> {
                    // Hands this model's ConnectionViewModel to that class's own dispatch, with
                    // three seeds drawn before the call and one inside it, and returns the result
                    // cast to SharedFlow.
                    val connectionArgs = arrayOfNulls<Any>(1)
                    val model = args[0] as SomeGoodsDetailViewModel
                    val parity = 2 % 2
                    val next = callToggle + 113
                    callCounter = next % 128
                    val nextParity = next % 2
                    connectionArgs[0] = model.connectionViewModel
                    val firstSeed = ConnectionSeeds.seed()
                    val secondSeed = ConnectionSeeds.seed()
                    val thirdSeed = ConnectionSeeds.seed()
                    val result = ConnectionViewModel.dispatch(
                        ConnectionSeeds.seed(),
                        secondSeed,
                        thirdSeed,
                        1415825533,
                        connectionArgs,
                        -1415825532,
                        firstSeed
                    ) as SharedFlow<*>
                    val after = callCounter + 17
                    callToggle = after % 128
                    val afterParity = after % 2
                    result
                }

                3 -> handleAsInterface(args)
                4 -> handleRemoteAction(args)
                5 -> handleRead(args)
                6 -> handleWrite(args)
                7 -> handleIconCompat(args)
                8 -> handleConnectionFailed(args)
                9 -> handleConnected(args)
                10 -> {
                    // Expects args[0] to be this view model and calls startObserving, which goes
                    // through dispatch once more with a one-element args array.
                    val model = args[0] as SomeGoodsDetailViewModel
                    val parity = 2 % 2
                    val next = callToggle + 73
                    callCounter = next % 128
                    val nextParity = next % 2
                    model.startObserving()
                    val after = callToggle + 29
                    callCounter = after % 128
                    val afterParity = after % 2
                    null
                }

                11 -> handleConnectionSuspended(args)
                12 -> handleItemReceiver(args)
                13 -> handleSetCallback(args)
                14 -> handleSearchResult(args)
                15 -> handleGetDetailStateFlow(args)
                16 -> handleCustomAction(args)
                17 -> handleExtraBinder(args)
                18 -> handleMediaMetadata(args)
                19 -> handleQueueItem(args)
                20 -> handleMediaDescription(args)
                21 -> handleRating(args)
                22 -> handlePlaybackState(args)
                else -> handleDefault(args)
            }
        }

        /**
         * Shifts each char of [input] by [charOffset], transforms it reflectively, then rotates by [rotation]
         * and optionally reverses; the resulting string is stored in out[0].
         */
        private fun unscrambleText(rotation: Int, charOffset: Int, reverse: Boolean, length: Int, input: CharArray, out: Array<Any?>) {
            // For each index the input char is shifted by charOffset and then passed, together
            // with decodeKey, to a static method found through ReflectionCache; state is then
            // handed to a second reflective method, and since the loop body never increments
            // state.index, moving on to the next char depends on that second call.
            val zero = 2 % 2
            val state = DecodeState4()
            // chars has the requested length and is filled position by position, each slot
            // overwritten once by the reflective result.
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                chars[state.index] = (charOffset + state.current.code).toChar()
                val position = state.index
                val shifted = chars[position]
                val key = decodeKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    // A method is looked up by id in the cache first and resolved only on a miss,
                    // from arguments built out of platform calls; it is invoked statically with
                    // the char's code and the key and must return a Char.
                    var method = ReflectionCache.cached(1004919567)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            5 - (ViewConfiguration.getDoubleTapTimeout() shr 16), 4 - TextUtils.indexOf("", '0'),
                            149817830, false, "d", arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a target's exception in InvocationTargetException;
                    // rethrowing the cause lets callers see the target's own exception, and any
                    // other failure is rethrown unchanged.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cached(-890660369)
                    if (method == null) {
                        val c2 = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val i5 = 158 - KeyEvent.getDeadChar(0, 0)
                        val i6 = View.MeasureSpec.makeMeasureSpec(0, 0) + 5
                        val b1: Byte = 0
                        val b2: Byte = b1
                        method = ReflectionCache.resolve(
                            c2, i5, i6, -102610170, false, decodeMethodName(b1.toShort(), b2, b2.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive rotation moves the first rotation chars to the end, going through a copy
            // so that source and target never overlap; with length 5 and rotation 2, abcde becomes
            // cdeab, and a rotation of 0 or less leaves the order unchanged.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal fills a new array and hands state to the same reflective method after each
            // char; the result replaces chars once the loop ends.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val branch = decodeSeed + 23
                    decodeCounter = branch % 128
                    if (branch % 2 != 0) {
                        reversed[state.index] = chars[(length - state.index) % 0]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.cached(-890660369)
                            if (method == null) {
                                val c1 = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                                val i5 = 158 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val i6 = 5 - (if (packedPositionForGroup < 0L) -1
                                    else if (packedPositionForGroup == 0L) 0 else 1)
                                val b1: Byte = 0
                                val b2: Byte = b1
                                method = ReflectionCache.resolve(
                                    c1, i5, i6, -102610170, false, decodeMethodName(b1.toShort(), b2, b2.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Index i takes chars[length - i - 1], so cdeab becomes baedc.
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.cached(-890660369)
                            if (method == null) {
                                val c1 = View.resolveSizeAndState(0, 0, 0).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val i5 = (if (elapsedCpuTime < 0L) -1
                                    else if (elapsedCpuTime == 0L) 0 else 1) + 157
                                val i6 = 5 - KeyEvent.normalizeMetaState(0)
                                val b1: Byte = 0
                                val b2: Byte = b1
                                method = ReflectionCache.resolve(
                                    c1, i5, i6, -102610170, false, decodeMethodName(b1.toShort(), b2, b2.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                val tail = decodeSeed + 93
                decodeCounter = tail % 128
                val parity = tail % 2
                chars = reversed
            }
            // The result leaves through out[0] rather than as a return value, and callers cast it
            // to String.
            out[0] = String(chars)
        }

        /**
         * decodeKey is the second argument of the per-char reflective call; decodeCounter and
         * decodeSeed are the counters that the reversal loop updates.
         */
        private var decodeKey = 0
        private var decodeCounter = 0
        private var decodeSeed = 0

        /** The decoders' reflective method names: the class holds no table to decode them. */
        private fun decodeMethodName(first: Short, second: Byte, third: Short): String =
            throw UnsupportedOperationException("SomeGoodsDetailViewModel holds no table to decode method names")

        /** The class's string table ([stringBytes]) is empty: there is nothing to decode it from. */
        private fun decryptStrings() {
            throw UnsupportedOperationException("SomeGoodsDetailViewModel holds no string table")
        }

        /** The zzim manager's snackbar goes out as the view model's zzim snackbar. */
        private fun emitZzimSnackBar(model: SomeGoodsDetailViewModel, message: String, action: () -> Unit) {
            model.emitZzimSnackBar(message, action)
        }

        /** Selector 0: the images and ads as the screen reads them. */
        @JvmStatic
        private fun handleDefault(args: Array<Any?>): Any? = (args[0] as SomeGoodsDetailViewModel).imageState.value

        /** Selector 12: the goods' own facts. */
        @JvmStatic
        private fun handleItemReceiver(args: Array<Any?>): Any? = (args[0] as SomeGoodsDetailViewModel).goodsState.value

        /** Selector 22: what the goods' logs carry (the opening list's item and ad). */
        @JvmStatic
        private fun handlePlaybackState(args: Array<Any?>): Any? =
            (args[0] as SomeGoodsDetailViewModel).detailStateFlow.value.goodsActionPayload

        /** Selector 16: the top info's zzim button, with the screen that shows the wishlist snackbar. */
        @JvmStatic
        private fun handleCustomAction(args: Array<Any?>): Any? {
            (args[0] as SomeGoodsDetailViewModel).toggleWish(args[1] as Activity)
            // Returns null; toggleWish reports its outcome only through wishState.
            return null
        }

        /** Selector 19: the membership ad popup runs its requests in this view model. */
        @JvmStatic
        private fun handleQueueItem(args: Array<Any?>): Any? {
            val model = args[0] as SomeGoodsDetailViewModel
            // args[1] must be a BaseViewModel, otherwise the cast throws ClassCastException before
            // the delegate is touched.
            model.membershipDelegate.setSomeMembershipBottomSheetPopupAdBaseViewModel(args[1] as BaseViewModel)
            return null
        }

        @JvmStatic
        private fun handleGetDetailStateFlow(args: Array<Any?>): Any? {
            // Returns the mutable detailStateFlow itself, so whoever receives it can also write
            // the state that formattedReport reads.
            val model = args[0] as SomeGoodsDetailViewModel
            val parity = 2 % 2
            val next = callToggle + 107
            callCounter = next % 128
            val counter = callCounter
            val nextParity = next % 2
            val detailStateFlow = model.detailStateFlow
            val after = counter + 73
            callToggle = after % 128
            val afterParity = after % 2
            return detailStateFlow
        }

        @JvmStatic
        fun setConnected(model: SomeGoodsDetailViewModel, value: Boolean) {
            val parity = 2 % 2
            var counter = callCounter
            val next = counter + 13
            callToggle = next % 128
            val nextParity = next % 2
            // Stores the flag on the given instance; the counter updates around it change only the
            // shared statics.
            model.isConnected = value
            if (nextParity == 0) {
                throw NullPointerException()
            }
            counter += 3
            callToggle = counter % 128
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        suspend fun loadProductFor(model: SomeGoodsDetailViewModel, product: ProductWrapper): Any? {
            val parity = 2 % 2
            val next = callCounter + 19
            callToggle = next % 128
            val nextParity = next % 2
            // Lets code outside the instance apply an already read product through loadProduct,
            // suspending wherever the caller does; the value returned is loadProduct's Unit.
            val result = model.loadProduct(product)
            val after = callToggle + 59
            callCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        @JvmStatic
        private fun handleAsInterface(args: Array<Any?>): Any? {
            val model = args[0] as SomeGoodsDetailViewModel
            // Expects args[1] to be a Boolean and stores it as the failure flag through
            // updateFailureState.
            val value = args[1] as Boolean
            val parity = 2 % 2
            val next = callCounter + 83
            callToggle = next % 128
            val nextParity = next % 2
            model.updateFailureState(value)
            val after = callCounter + 125
            callToggle = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun getUiEvents(model: SomeGoodsDetailViewModel): SharedFlow<UiEvent> {
            val parity = 2 % 2
            val next = callToggle + 107
            callCounter = next % 128
            val counter = callCounter
            val nextParity = next % 2
            // Hands out uiEvents itself rather than the uiEventFlow wrapper.
            val uiEvents = model.uiEvents
            val after = counter + 119
            callToggle = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return uiEvents
        }

        @JvmStatic
        fun getCartRepository(model: SomeGoodsDetailViewModel): CartRepository {
            val parity = 2 % 2
            val next = callToggle + 59
            callCounter = next % 128
            val nextParity = next % 2
            // Exposes the injected CartRepository, which the instance otherwise keeps private.
            val cartRepository = model.cartRepository
            if (nextParity != 0) {
                throw NullPointerException()
            }
            return cartRepository
        }

        // Selectors whose bodies no file holds: the dispatch reaches nothing there.
        private fun handleAsBinder(args: Array<Any?>): Any? = throw UnsupportedOperationException("SomeGoodsDetailViewModel has no body for handleAsBinder")
        private fun handleRemoteAction(args: Array<Any?>): Any? = throw UnsupportedOperationException("SomeGoodsDetailViewModel has no body for handleRemoteAction")
        private fun handleRead(args: Array<Any?>): Any? = throw UnsupportedOperationException("SomeGoodsDetailViewModel has no body for handleRead")
        private fun handleWrite(args: Array<Any?>): Any? = throw UnsupportedOperationException("SomeGoodsDetailViewModel has no body for handleWrite")
        private fun handleIconCompat(args: Array<Any?>): Any? = throw UnsupportedOperationException("SomeGoodsDetailViewModel has no body for handleIconCompat")
        private fun handleConnectionFailed(args: Array<Any?>): Any? = throw UnsupportedOperationException("SomeGoodsDetailViewModel has no body for handleConnectionFailed")
        private fun handleConnected(args: Array<Any?>): Any? = throw UnsupportedOperationException("SomeGoodsDetailViewModel has no body for handleConnected")
        private fun handleConnectionSuspended(args: Array<Any?>): Any? = throw UnsupportedOperationException("SomeGoodsDetailViewModel has no body for handleConnectionSuspended")
        private fun handleSetCallback(args: Array<Any?>): Any? = throw UnsupportedOperationException("SomeGoodsDetailViewModel has no body for handleSetCallback")
        private fun handleSearchResult(args: Array<Any?>): Any? = throw UnsupportedOperationException("SomeGoodsDetailViewModel has no body for handleSearchResult")
        private fun handleExtraBinder(args: Array<Any?>): Any? = throw UnsupportedOperationException("SomeGoodsDetailViewModel has no body for handleExtraBinder")
        private fun handleMediaMetadata(args: Array<Any?>): Any? = throw UnsupportedOperationException("SomeGoodsDetailViewModel has no body for handleMediaMetadata")
        private fun handleMediaDescription(args: Array<Any?>): Any? = throw UnsupportedOperationException("SomeGoodsDetailViewModel has no body for handleMediaDescription")
        private fun handleRating(args: Array<Any?>): Any? = throw UnsupportedOperationException("SomeGoodsDetailViewModel has no body for handleRating")
    }
}
