package net.dravonix.ssmarket.feature.some.delivery.presentation.local.add

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelLazy
import app.network.AddressList
import app.network.ComponentActivityBase
import app.network.Inject
import app.network.SessionChecker
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryAddActivityBinding

/**
 * The delivery-address form that the address list opens to add (no item) or edit (an item) an
 * address. Only what its callers name is here: the base ComponentActivityBase injects it, the
 * first-commit pieces of this package give its binding inflater and view-model lookup, and start()
 * launches it as the list's sibling form (add/japan SomeJapanDeliveryAddActivity.start) does. The
 * form's own handling goes through hidden dispatch (DeliveryAddBindingClickListener ->
 * SomeDeliveryAddActivity.dispatch) whose table the sources lack, so it is not written.
 */
class SomeDeliveryAddActivity : ComponentActivityBase<SomeDeliveryAddActivityBinding, SomeDeliveryAddViewModel>() {
    override val vm: SomeDeliveryAddViewModel by ViewModelLazy(
        SomeDeliveryAddViewModel::class,
        ViewModelStoreProvider(this),
        DefaultFactoryProvider(this),
        CreationExtrasProvider(this)
    )

    override val bindingInflater: (LayoutInflater) -> SomeDeliveryAddActivityBinding
        get() = BindingInflateFunction

    override val screenCode: String? = null

    override val screenName: String? = null

    @Inject
    lateinit var sessionChecker: SessionChecker

    companion object {
        fun start(activity: Activity, title: String, item: AddressList.Address?, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, SomeDeliveryAddActivity::class.java).apply {
                putExtra("title", title)
                putExtra("item", item)
            }
            launcher.launch(intent)
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }
}
