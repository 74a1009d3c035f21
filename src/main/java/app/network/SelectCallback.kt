/*
 * Binds a coupon option to onSelect and passes its id when invoked; the no-apply row uses it.
 */
package app.network

internal class SelectCallback(
                private val onSelect: (Long) -> Unit,
                private val option: CouponOption
            ) : () -> Unit {
                override fun invoke() = onSelect(option.id)
            }
