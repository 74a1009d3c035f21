/*
 * Hosts a Compose screen for adding a delivery entry. `start` packs a title and an optional
 * `SomeDeliveryItem` into an Intent and launches it through the caller's result launcher.
 * `onCreate` then copies those extras into the view model and watches two LiveData streams. When
 * `addressResult` emits, the value goes back under "addedItem" with `RESULT_OK` and the screen
 * closes. Error messages only show a toast.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.add.japan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import javax.inject.Inject
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import app.network.BaseActivity
import app.network.OverlayFeature
import app.network.SessionChecker
import x.SomeAirMobileAddScreen
import x.SomeDeliveryModel.SomeDeliveryItem

class SomeJapanDeliveryAddActivity : BaseActivity<SomeJapanDeliveryAddViewModel>() {
    private val viewModel by viewModels<SomeJapanDeliveryAddViewModel>()
    override val vm: SomeJapanDeliveryAddViewModel
        get() = viewModel

    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    override val screenName = "소매_주문_신상배송주문_배송지추가_일본"
    override val screenCode: String?
        get() = null

    @Composable
    override fun ComposeContent() {
        SomeAirMobileAddScreen(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /** 이전 화면 받는 변수 설정해야함 */
        intent.getStringExtra("title")?.let { title -> viewModel.title.value = title }
        // With no "item" extra, the view model fields keep their own initial values. The id is
        // written to both the plain `itemId` and the observable `itemIdLive`.
        intent.getParcelableExtra<SomeDeliveryItem>("item")?.let {
            with(viewModel) {
                itemId = it.id
                itemCode = it.code
                itemName.value = it.name
                itemPrice.value = it.price
                itemQuantity.value = it.quantity
                itemOption.value = it.option
                itemShippingFee.value = it.shippingFee
                itemMemo.value = it.memo
                itemZipCode.value = it.zipCode
                itemAddress.value = it.address
                itemIdLive.value = it.id
                itemExtra = it.extra
            }

        }
        // The observer is bound to this activity's lifecycle, so the first emission returns the
        // result and finishes the screen. The caller receives it in its launcher callback.
        viewModel.addressResult.observe(this) {
            val result = Intent().apply {
                putExtra("addedItem", it)
            }
            setResult(Activity.RESULT_OK, result)
            finish()
        }

        viewModel.errorMessageLive.observe(this) {
            // Null or empty messages are skipped, so resetting the message shows no toast.
            if (!it.isNullOrEmpty()) Toast.customToastShow(it, false)
        }
    }

    companion object {
        fun start(activity: Activity, title: String, item: SomeDeliveryItem?, launcher: ActivityResultLauncher<Intent>) {
            val config = Intent(activity, SomeJapanDeliveryAddActivity::class.java).apply {
                putExtra("title", title)
                putExtra("item", item)
            }
            
            launcher.launch(config)
            // The enter animation is applied to the calling activity right after the launch
            // request.
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }
}
