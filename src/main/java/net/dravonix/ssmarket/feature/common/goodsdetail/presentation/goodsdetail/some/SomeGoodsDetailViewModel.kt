package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.graphics.Color
import android.os.Process
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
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
import app.network.EventFlow
import app.network.FlowAsReadOnly
import app.network.FlowFactory
import app.network.GoodsActionPayload
import app.network.GoodsSource
import app.network.InjectConstructor
import app.network.LifecycleCallbacks
import app.network.LifecycleDelegate
import app.network.MediaItemStore
import app.network.MutableValueFlow
import app.network.NoticeRepository
import app.network.PopupConfigHolder
import app.network.ProductQuery
import app.network.ProductWrapper
import app.network.ReadOnlyFlow
import app.network.SavedStateDelegateFactory
import app.network.SavedStateProperty
import app.network.ServicesAvailabilityRepository
import app.network.StateFlowFactory
import app.network.ValueFlow
import app.network.ValueFlowAsReadOnly
import app.network.VideoBadgeState

class SomeGoodsDetailViewModel @InjectConstructor constructor(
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

    private var isRefreshing = false
    private var isAdShown = false
    private var isConnected = false
    private var isStarted = false

    private val touchXProperty: SavedStateProperty
    private val previewImageUrlProperty: SavedStateProperty
    private val goToDetailCommentProperty: SavedStateProperty

    private val uiEvents: EventFlow<UiEvent>
    private val uiEventFlow: ReadOnlyFlow<UiEvent>

    private val detailStateFlow: MutableValueFlow<VideoBadgeState>
    private val detailState: ValueFlow<VideoBadgeState>

    init {
        // The saved-state key of the first property is stored encoded.
        val touchXSeed = Color.alpha(0) + 5
        val touchXKeySeed = 157 - Color.green(0)
        val touchXLength = 9 - (Process.myPid() shr 22)
        val touchXChars = charArrayOf()
        val touchXOut = arrayOfNulls<Any>(1)
        decryptText(touchXSeed, touchXKeySeed, true, touchXLength, touchXChars, touchXOut)
        val touchXKey = (touchXOut[0] as String).intern()
        val touchXDefault: Long = 0L
        val touchXFactory = SavedStateDelegateFactory(handle, touchXKey, touchXDefault)
        val properties = delegatedProperties
        touchXProperty = touchXFactory.bind(properties[0])

        val previewImageUrlSeed = Gravity.getAbsoluteGravity(0, 0) + 5
        val previewImageUrlKeySeed = View.getDefaultSize(0, 0) + 180
        val previewImageUrlLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 8
        val previewImageUrlChars = charArrayOf()
        val previewImageUrlOut = arrayOfNulls<Any>(1)
        decryptText(
            previewImageUrlSeed,
            previewImageUrlKeySeed,
            false,
            previewImageUrlLength,
            previewImageUrlChars,
            previewImageUrlOut
        )
        val previewImageUrlKey = (previewImageUrlOut[0] as String).intern()
        previewImageUrlProperty = SavedStateDelegateFactory(handle, previewImageUrlKey, "").bind(properties[1])

        val goToDetailCommentDefault = false
        goToDetailCommentProperty =
            SavedStateDelegateFactory(handle, "goToDetailComment", goToDetailCommentDefault).bind(properties[2])

        uiEvents = FlowFactory.create(0, 0, null, 7)
        uiEventFlow = FlowAsReadOnly(uiEvents, null)

        val item = handle.get<KSGoodsActionItem>("KEY_KS_ITEM")
        var adInfo = handle.get<AdInfoData>("KEY_AD_INFO")
        if (adInfo == null) {
            adInfo = AdInfoData()
            val next = callToggle + 79
            callCounter = next % 128
            if (next % 2 == 0) {
                val parity = 2 % 2
            }
        }
        val payload = GoodsActionPayload(
            item = item,
            ad = adInfo,
        )
        detailStateFlow = StateFlowFactory.create(
            VideoBadgeState(
                payload = payload,
            ),
        )
        detailState = ValueFlowAsReadOnly(detailStateFlow, null)

        // Start-up work is reached through the dispatcher.
        val dispatchArgs = arrayOf<Any?>(this, this)
        val firstSeed = DispatchSeeds.seed()
        val secondSeed = DispatchSeeds.seed()
        val thirdSeed = DispatchSeeds.seed()
        dispatch(firstSeed, 1005175014, secondSeed, DispatchSeeds.seed(), -1005174995, dispatchArgs, thirdSeed)

        initZzimManagerDelegate { message, action -> emitZzimSnackBar(this, message, action) }

        val next = callCounter + 63
        callToggle = next % 128
        val nextParity = next % 2
    }

    fun getTouchX(): Long {
        val parity = 2 % 2
        val next = callToggle + 91
        callCounter = next % 128
        val nextParity = next % 2
        val property = touchXProperty
        val value = property.handle.get<Any>(property.key)!!
        val longValue = (value as Number).toLong()
        val after = callToggle + 7
        callCounter = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return longValue
    }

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

        private val delegatedProperties: Array<KProperty<*>>

        init {
            decryptStrings()
            val nameSeed = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1
            val friction = ViewConfiguration.getScrollFriction()
            val nameKeySeed = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 180
            val nameLength = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val nameChars = charArrayOf()
            val nameOut = arrayOfNulls<Any>(1)
            decryptText(nameSeed, nameKeySeed, true, nameLength, nameChars, nameOut)
            val ownerClass = SomeGoodsDetailViewModel::class.java
            val touchXName = (nameOut[0] as String).intern()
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
            val notKey = key.inv()
            val notCheck = check.inv()
            val neither = (notKey or notCheck).inv()
            val seedOrNeither = seed or neither
            val mixed = (notKey or seed).inv() or neither or (notCheck or seed).inv()
            val seedOnly = (seed.inv() or key or check).inv()
            val linear = key + check + offset + -2027816600 * weight + -1234684791 * factor
            val linearSquared = linear * linear
            val spread = key * 572746074 - 905264446 + check * 572746074 + seedOrNeither * -489 +
                mixed * -489 + seedOnly * 489 + offset * 572745585 + weight * 982511336 +
                factor * -774025351 + linearSquared * 1257177088
            return when (
                key * -132237830 + 1711013888 + -132237830 * check + seedOrNeither * 228444679 +
                    228444679 * mixed + -228444679 * seedOnly + 96206848 * offset + 811597824 * weight +
                    1100742656 * factor + 1751056384 * linearSquared + spread * spread * 1874919424
                ) {
                1 -> handleAsBinder(args)
                2 -> {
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
                    ) as ReadOnlyFlow<*>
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

        @JvmStatic
        private fun handleGetDetailStateFlow(args: Array<Any?>): Any? {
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
        fun getUiEvents(model: SomeGoodsDetailViewModel): EventFlow<UiEvent> {
            val parity = 2 % 2
            val next = callToggle + 107
            callCounter = next % 128
            val counter = callCounter
            val nextParity = next % 2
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
            val cartRepository = model.cartRepository
            if (nextParity != 0) {
                throw NullPointerException()
            }
            return cartRepository
        }
    }
}
