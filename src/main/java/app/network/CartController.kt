/*
 * Holds the order state for one product detail screen in four StateFlows and changes it only
 * through copy-based updates. updateOrderGroup turns a ProductDetail's options into OrderItem rows
 * with zero quantity. The quantity methods then change the rows matched by productId and recompute
 * count and total from the new list each time. updateFlags, setLoading and setChecked edit one
 * shared FlagSet, while updateButtons replaces OrderButtonFlags whole. Only the first quantity
 * change after construction can show a toast.
 */
package app.network

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.ui.price.exchange

class CartController @Inject constructor() : CartPresenter {
    private val loadingFlow = MutableStateFlow(false)
    private val orderFlagsFlow = MutableStateFlow(FlagSet())
    private val orderGroupFlow = MutableStateFlow(OrderGroup(
        currency = Settings.currency(),
        enabled = Settings.isEnabled()
    ))
    private val buttonFlow = MutableStateFlow(OrderButtonFlags())
    /**
     * Cleared by the first showMessageIfNeeded call and never set back, so the toast check runs
     * once per instance, even across updateOrderGroup calls.
     */
    private var firstRead = true

    override val loading: StateFlow<Boolean> get() = loadingFlow
    override val orderFlags: StateFlow<FlagSet> get() = orderFlagsFlow.asStateFlow()
    override val orderGroup: StateFlow<OrderGroup> get() = orderGroupFlow.asStateFlow()
    override val buttonFlags: StateFlow<OrderButtonFlags> get() = buttonFlow.asStateFlow()
    /**
     * Reads isLoading from the FlagSet that setLoading and setChecked edit, not from loadingFlow,
     * which startLoading and stopLoading drive separately.
     */
    override val isLoading get() = orderFlags.value.isLoading

    override fun startLoading() {
        loadingFlow.update { true }
    }

    override fun stopLoading() {
        loadingFlow.update { false }
    }

    override fun updateFlags(item: ProductDetail, isLoading: Boolean) {
        orderFlagsFlow.update {
            it.copy(
                isChecked = item.isChecked,
                isAllowed = item.isAvailable && !isLoading,
                isMember = Settings.isEnabled(),
                isExpanded = item.isExpanded
            )
        }
    }

    override fun updateOrderGroup(item: ProductDetail) {
        // Rebuilds every row from item.options and zeroes count, total and quantities, so any
        // earlier selection is dropped. Currency is kept from the group, and in this class it is
        // only set at construction. hasCoupon is true only when orderType is 1.
        orderGroupFlow.update { group ->
            group.copy(
                hasCoupon = item.orderType == 1,
                count = 0,
                total = 0.0,
                items = item.options.map { option ->
                    OrderItem(
                        optionId = option.id,
                        isImage = option.type == "image",
                        invalid = option.isChecked,
                        name = option.name,
                        code = option.sku,
                        thumbnail = option.thumbnail,
                        quantity = 0,
                        unitPrice = when (group.currency) {
                            // Only JPY and USD go through exchange, while basePrice always keeps
                            // the unconverted sum. For example, price 1000 with extraCost 200
                            // gives basePrice 1200, and for any other currency unitPrice is 1200
                            // too.
                            Currency.JPY, Currency.USD -> (item.price + option.extraCost).exchange()
                            else -> item.price + option.extraCost
                        },
                        basePrice = item.price + option.extraCost,
                        currency = group.currency,
                        productId = option.id
                    )
                }.toImmutableList()
            )
        }
    }

    override fun updateButtons(item: ProductDetail, isEnable: Boolean) {
        // Left unassigned here; Kotlin's definite assignment requires each else sub-branch to set
        // both before the flags are built.
        val member: Boolean
        val nonMember: Boolean
        if (isEnable) {
            // When enabled, the item is ignored and the flags are fixed, with isOptional false and
            // invalid true.
            buttonFlow.update {
                OrderButtonFlags(
                    isMember = Settings.isEnabled(),
                    isFree = Settings.isFreeShipping(),
                    isOptional = false,
                    isFaded = false,
                    isNonMember = true,
                    isFadedNonMember = false,
                    invalid = true
                )
            }
        } else {
            if (Settings.isEnabled()) {
                val first = CallToken.next()
                val second = CallToken.next()
                val third = CallToken.next()
                // Membership state comes from the opaque settings dispatcher
                member = Settings.decodeFlag(CallToken.next(), arrayOf<Any?>(), 416788442, first, third, second, -416788437) as Boolean
                nonMember = !member
            } else {
                // With settings disabled, nonMember is true, so isFaded and isFadedNonMember are
                // both true, and isNonMember and invalid both equal item.isOptional.
                member = item.isOptional
                nonMember = true
            }
            buttonFlow.update {
                OrderButtonFlags(
                    isMember = Settings.isEnabled(),
                    isFree = Settings.isFreeShipping(),
                    isOptional = item.isOptional,
                    isFaded = nonMember,
                    isNonMember = member,
                    isFadedNonMember = nonMember,
                    invalid = member && item.isOptional
                )
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        orderFlagsFlow.update { it.copy(isLoading = isLoading) }
    }

    override fun setChecked(isChecked: Boolean) {
        orderFlagsFlow.update { it.copy(isChecked = isChecked, isLoading = false) }
    }

    override fun decreaseQuantity(id: Long) {
        // Works on a snapshot of the items taken before update. Every row whose productId matches
        // is lowered, but never below 0; for example, quantity 2 at unitPrice 500.0 becomes 1 with
        // totalPrice 500.0.
        val items = orderGroup.value.items.map {
            if (it.productId == id && it.quantity > 0) {
                val newQuantity = it.quantity - 1
                it.copy(quantity = newQuantity, totalPrice = it.unitPrice * newQuantity)
            } else {
                it
            }
        }.toImmutableList()
        // count is the number of rows with a positive quantity, not the sum of units, and total
        // adds up the row totals.
        orderGroupFlow.update {
            it.copy(
                items = items,
                count = items.count { it.quantity > 0 },
                total = items.sumOf { it.totalPrice }
            )
        }
        showMessageIfNeeded()
    }

    override fun increaseQuantity(id: Long) {
        val items = orderGroup.value.items.map {
            // Capped at 999; a row already at 999 comes back unchanged, but the update and message
            // check still run.
            if (it.productId == id && it.quantity < 999) {
                it.copy(quantity = it.quantity + 1, totalPrice = it.unitPrice * (it.quantity + 1))
            } else {
                it
            }
        }.toImmutableList()
        orderGroupFlow.update {
            it.copy(
                items = items,
                count = items.count { it.quantity > 0 },
                total = items.sumOf { it.totalPrice }
            )
        }
        showMessageIfNeeded()
    }

    override fun setQuantity(quantity: Int, id: Long) {
        val items = orderGroup.value.items.map {
            // A quantity outside 0 to 999, such as 1000 or -1, leaves the row unchanged and raises
            // no error.
            if (it.productId == id && quantity in 0 until 1000) {
                it.copy(quantity = quantity, totalPrice = it.unitPrice * quantity)
            } else {
                it
            }
        }.toImmutableList()
        orderGroupFlow.update {
            it.copy(
                items = items,
                count = items.count { it.quantity > 0 },
                total = items.sumOf { it.totalPrice }
            )
        }
        showMessageIfNeeded()
    }

    /**
     * Zeroes every row and both totals directly. Unlike the other quantity methods it skips
     * showMessageIfNeeded, so firstRead keeps its value.
     */
    override fun resetQuantities() {
        val items = orderGroup.value.items.map {
            it.copy(quantity = 0, totalPrice = 0.0)
        }.toImmutableList()
        orderGroupFlow.update {
            it.copy(
                items = items,
                count = 0,
                total = 0.0
            )
        }
    }

    /**
     * Shows the coupon toast only on the first call, when the group has a coupon and exactly one
     * row has a quantity. firstRead is cleared whatever the outcome, so if that first change
     * leaves two rows filled, no toast ever appears.
     */
    private fun showMessageIfNeeded() {
        if (firstRead) {
            if (orderGroup.value.hasCoupon) {
                if (orderGroup.value.count == 1) {
                    ToastUtil.show(text = AppUtils.getString(Res.string.loc_text_2759))
                }
            }
        }
        firstRead = false
    }
}
