/*
 * Backs the coupon picker: on creation and on refresh it reads a JSON request saved in the
 * SavedStateHandle. Depending on a saved flag, it calls either the order-coupon or the
 * membership-coupon endpoint and turns the reply into CouponOption rows behind a leading no-coupon
 * row with id -1. All screen data goes out through one CommentPageState flow, whose rows, currency
 * and discount rate selectCoupon and setMembership rewrite. A private selectedCouponId field
 * tracks the last pick apart from the state's selectedCouponId, which holds the reply's
 * maximum-discount coupon id. Comparing the old and new picks decides which snackbar message
 * appears.
 */
package net.dravonix.ssmarket.feature.common.coupon.presentation.couponselect

import androidx.lifecycle.SavedStateHandle
import app.network.CommentPageState
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.CouponApi
import app.network.CouponOption
import app.network.CouponResponse
import com.google.gson.JsonParser
import app.network.OfferResponse
import app.network.ReadOnlyStateFlow
import app.network.ResourceIds2
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.StateFlow
import app.network.AppUtils
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.Inject
import common.savedState
import app.network.EventParams
import app.network.currencyOf
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.update
import java.io.StringReader
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class CouponSelectListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val couponApi: CouponApi
) : BaseViewModel(savedStateHandle) {

    // The last responses, whose entries the screen hands back for the chosen coupon.
    var offerResponse: OfferResponse? = null
        private set
    var couponResponse: CouponResponse? = null
        private set

    private val _state = MutableStateFlow(CommentPageState())
    val state: StateFlow<CommentPageState> = ReadOnlyStateFlow(_state, null)

    /**
     * Read from saved state and false when absent; it picks which endpoint init and refresh call,
     * and so which of the two response fields gets filled.
     */
    val isPayMembership by savedStateHandle.savedState(key = "KEY_PAY_IS_MEMBERSHIP", default = false)
    /**
     * JSON text holding a requestParams object, sent as the request body, and an optional
     * selectedCouponId number, where a missing or null id counts as -1.
     */
    private val couponInfo by savedStateHandle.savedState(key = "KEY_COUPON_INFO_REQUEST", default = "{}")

    /**
     * Last chosen coupon id, with -1 meaning the no-coupon row; only showSelectionMessage reads
     * it, as the previous pick, and every selection path writes it right after.
     */
    private var selectedCouponId = -1L

    init {
        if (isPayMembership) loadMembershipCoupons() else loadCoupons()
    }

    fun refresh() {
        // isRefreshing is raised by the first load callback and lowered by the other two, so a
        // refresh asked for while a load runs is dropped.
        if (isRefreshing) return
        if (isPayMembership) loadMembershipCoupons() else loadCoupons()
    }

    fun selectCoupon(couponId: Long) {
        // Marks only the rows whose id equals couponId, so an unknown id leaves none selected and
        // newId falls to -1, with currency KRW and rate 0.0.
        _state.update { current ->
            val updated = current.coupons.map { item ->
                item.asCouponOption(isSelected = item.id == couponId)
            }
            val newly = updated.firstOrNull { it.isSelected }
            val newId = newly?.id ?: -1L
            // The flag is true when the pick equals the state's selectedCouponId, which
            // applyCoupons set to the maximum-discount id: with that at 7, picking 7 gives true
            // and picking 3 gives false.
            val isDefault = newId == current.selectedCouponId
            showSelectionMessage(selectedCouponId, newId)
            selectedCouponId = newId

            current.copy(
                coupons = updated.toImmutableList(),
                selectedCouponCurrency = newly?.currency ?: Currency.KRW,
                selectedCouponDiscountRate = newly?.discountRate ?: 0.0,
                isCouponSelectionChanged = isDefault
            )
        }
    }

    fun setMembership(isMembership: Boolean) {
        // Turning membership on reselects the state's selectedCouponId, the maximum-discount
        // coupon, and forces the flag true; turning it off selects the -1 row, zeroes the rate,
        // keeps the currency as it was and clears the flag.
        _state.update { current ->
            if (isMembership) {
                // Select the coupon whose id is stored in the state
                val updated = current.coupons.map { item ->
                    item.asCouponOption(isSelected = item.id == current.selectedCouponId)
                }
                val newly = updated.firstOrNull { it.isSelected }
                val newId = newly?.id ?: -1L
                showSelectionMessage(selectedCouponId, newId)
                selectedCouponId = newId

                current.copy(
                    coupons = updated.toImmutableList(),
                    selectedCouponCurrency = newly?.currency ?: Currency.KRW,
                    selectedCouponDiscountRate = newly?.discountRate ?: 0.0,
                    isCouponSelectionChanged = true
                )
            } else {
                // Fall back to the "no coupon" entry
                val updated = current.coupons.map { item ->
                    item.asCouponOption(isSelected = item.id == -1L)
                }
                showSelectionMessage(selectedCouponId, -1L)
                selectedCouponId = -1L

                current.copy(
                    coupons = updated.toImmutableList(),
                    selectedCouponDiscountRate = 0.0,
                    isCouponSelectionChanged = false
                )
            }
        }
    }

    private fun showSelectionMessage(prev: Long, next: Long) {
        // Only real transitions show a message: -1 to 5 uses loc_order_80, 5 to 8 uses
        // loc_order_82, 5 to -1 uses loc_express_1, while 5 to 5 or -1 to -1 shows nothing.
        val toast = when {
            prev == -1L && next != -1L -> ResourceIds2.string.loc_order_80
            prev != -1L && next != -1L && prev != next -> ResourceIds2.string.loc_order_82
            prev != -1L && next == -1L -> ResourceIds2.string.loc_express_1
            else -> null
        }
        if (toast != null) emitSnackBar(AppUtils.getString(toast))
    }

    private fun loadCoupons() {
        val rawJson = couponInfo as String
        val rootJsonObject = JsonParser.parseReader(StringReader(rawJson)).asJsonObject
        val request = rootJsonObject["requestParams"].asJsonObject
        // This local shadows the field; it is the initial pick passed in by the caller and reaches
        // the field only through applyCoupons.
        val selectedCouponId = rootJsonObject["selectedCouponId"]?.takeUnless { it.isJsonNull }?.asLong ?: -1L

        // The first callback raises isRefreshing; on success the reply is kept in offerResponse
        // and mapped to rows, and on failure the coupon section is hidden through showCouponUI.
        onApiResultInViewModelScope(
            couponApi.getOrderAvailableCoupons(request.toEventParams()),
            { isRefreshing = true },
            { response ->
                isRefreshing = false
                offerResponse = response

                val list = response.items.map {
                    it.asCouponOption(
                        isSelected = it.id == selectedCouponId
                    )
                }

                applyCoupons(
                    couponId = selectedCouponId,
                    defaultCouponId = response.content.maxDiscount.id,
                    couponRawList = list
                )
            },
            {
                isRefreshing = false
                _state.update { it.copy(showCouponUI = false) }
            }
        )
    }

    private fun loadMembershipCoupons() {
        val rawJson = couponInfo as String
        val root = JsonParser.parseReader(StringReader(rawJson)).asJsonObject
        val request = root["requestParams"].asJsonObject
        val selectedCouponId = root["selectedCouponId"]?.takeUnless { it.isJsonNull }?.asLong ?: -1L

        // Same flow as loadCoupons but for membership coupons, keeping the reply in couponResponse
        // and mapping items with asNonOfficialCouponOption.
        onApiResultInViewModelScope(
            couponApi.getMembershipCoupons(request.toEventParams()),
            { isRefreshing = true },
            { response ->
                isRefreshing = false
                couponResponse = response

                val list = response.items.map {
                    it.asNonOfficialCouponOption(
                        isSelected = it.id == selectedCouponId
                    )
                }

                applyCoupons(
                    couponId = selectedCouponId,
                    defaultCouponId = response.content.maxDiscount.id,
                    couponRawList = list
                )
            },
            {
                isRefreshing = false
                _state.update { it.copy(showCouponUI = false) }
            }
        )
    }

    private fun applyCoupons(
        couponId: Long,
        defaultCouponId: Long,
        couponRawList: List<CouponOption>
    ) {
        // Records the initial pick as the previous selection without showing a message, so the
        // first user choice is compared against it.
        selectedCouponId = couponId

        // A leading "no coupon" entry, only when there is something to choose from
        val noCoupon = if (couponRawList.isEmpty()) emptyList()
        else listOf(
            CouponOption(
                id = -1L,
                name = "적용 안함",
                title = "적용 안함",
                expiredAt = "",
                isSelected = couponId == -1L,
                isSelectable = true,
                discountRate = 0.0,
                currency = Currency.KRW
            )
        )

        // The no-coupon row is selected only when couponId is -1; an id missing from the reply
        // leaves every row unselected, giving KRW and 0.0 below.
        val list = noCoupon + couponRawList

        _state.update { current ->
            val newly = list.firstOrNull { it.isSelected }
            // As in selectCoupon, the flag is true when the initial pick equals the reply's
            // maximum-discount id, which also becomes the state's selectedCouponId.
            val isDefault = couponId == defaultCouponId

            // Both counts leave out the no-coupon row: 3 coupons with 2 applicable give 4 rows, an
            // availableListCount of 2 and a hasCouponSum of 3.
            current.copy(
                coupons = list.toImmutableList(),
                availableListCount = couponRawList.count { it.isSelectable },
                hasCouponSum = couponRawList.size,
                isCouponSelectionChanged = isDefault,
                selectedCouponCurrency = newly?.currency ?: Currency.KRW,
                selectedCouponDiscountRate = newly?.discountRate ?: 0.0,
                selectedCouponId = defaultCouponId,
                showCouponUI = true
            )
        }
    }
}

/** The request's fields as the body of the coupon calls. */
private fun JsonObject.toEventParams() = EventParams().also { params -> entrySet().forEach { params[it.key] = it.value } }

/** The same option, selected or not. */
private fun CouponOption.asCouponOption(isSelected: Boolean) = copy(isSelected = isSelected)

/** An order coupon as a row: its name, title and description; its fail message on the info line; selectable when it applies. */
private fun OfferResponse.Offer.asCouponOption(isSelected: Boolean) = CouponOption(
    id = id, name = name, title = title, description = description, expiredAt = failMessage,
    isSelected = isSelected, isSelectable = isApplicable,
    discountRate = discountPrice.price, currency = currencyOf(discountPrice.currency),
)

/** A membership coupon as a row, the same way. */
private fun CouponResponse.CouponItem.asNonOfficialCouponOption(isSelected: Boolean) = CouponOption(
    id = id, name = name, title = title, description = description, expiredAt = failMessage,
    isSelected = isSelected, isSelectable = isApplicable,
    discountRate = discountPrice.price, currency = currencyOf(discountPrice.currency),
)
