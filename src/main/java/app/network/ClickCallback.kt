/*
 * Binds a coupon option to a Long callback, passing the option's id when invoked.
 */
package app.network

internal class ClickCallback(
                private val onClick: (Long) -> Unit,
                private val option: CouponOption
            ) : () -> Unit {
                override fun invoke() = onClick(option.id)
            }
