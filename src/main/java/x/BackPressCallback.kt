package x

import net.dravonix.ssmarket.feature.some.zzim.presentation.SomeZzimActivity

/** The wishlist's back press: leaves edit mode first, else closes the screen. */
class BackPressCallback(private val activity: SomeZzimActivity) : () -> Unit {
    override fun invoke() = activity.handleBackPressed()
}
