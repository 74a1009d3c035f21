package x

import android.view.View
import net.dravonix.ssmarket.feature.some.zzim.presentation.SomeZzimActivity

/** The wishlist's go-to-top button. */
class FloatingButtonClick(private val activity: SomeZzimActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.scrollToTop()
}
