/*
 * Holds the state for one order-detail screen in LiveData fields and turns a loaded FailResponse
 * into the rows the screen shows. buildItems reads the response's info and returns a new list.
 * That list always has name, contact-phone and address rows, and adds an inquiry-call row only
 * when an inquiry phone is present. Row buttons set contactEvent or callEvent to null, so
 * observers of those fields react to the tap. Refresh state goes through the delegated
 * CountStateHolder. StateCollector calls buildItems and stores its result in items.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.AppUtils
import common.CountStateHolder
import app.network.IDialogConfig as DialogConfig
import app.network.FailResponse
import app.network.Inject
import app.network.OrderApi2 as OrderApi
import app.network.ResourceIds2
import app.network.ResourceIds3
import app.network.IDialogConfig as ResultHolder
import net.dravonix.ssmarket.core.utils.essential.common.formatPhoneNumber
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

// All CountStateHolder members are forwarded to the injected holder.
class DomeOrderDetailSSDViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val orderApi: OrderApi,
    countStateHolder: CountStateHolder,
): BaseViewModel(savedStateHandle), CountStateHolder by countStateHolder {

    val ssdData = MutableLiveData<FailResponse>()

    /**
     * Starts true, so the retry option stays visible until a load succeeds.
     */
    var showRetry = MutableLiveData(true)

    private val reloadEvent = MutableLiveData<Void?>()

    val receiveInfo = MutableLiveData<FailResponse.ReceiveInfo>()

    val receiveOption = MutableLiveData<FailResponse.ReceiveInfo.ReceiveOption>()

    val callEvent = MutableLiveData<Void?>()

    val contactEvent = MutableLiveData<Void?>()

    val retryEvent = MutableLiveData<Void?>()

    var lastLoadTime: Long = 0

    var firstLoad = true

    var items = arrayListOf<ResultHolder>()
        /**
         * The setter is internal, so only code in this module, such as StateCollector, can replace
         * the list.
         */
        internal set

    /**
     * Leaves items unchanged; the caller must assign the returned list.
     */
    internal fun buildItems(ry: FailResponse): ArrayList<ResultHolder> {

        val list = arrayListOf<ResultHolder>()

        val a1 = ry.info

        list.add(DialogConfig(
            description = AppUtils.getString(ResourceIds2.StringIds.loc_text_396),
            message = a1.name
        ))

        // The posted null carries no data, so observers treat each assignment purely as a tap
        // signal.
        list.add(DialogConfig(
            description = AppUtils.getString(ResourceIds3.StringIds.dome_trade_contact),
            message = formatPhoneNumber(a1.contactPhone),
            buttonText = AppUtils.getString(ResourceIds2.StringIds.loc_text_2477),
            buttonFunc = { contactEvent.value = null },
            emphasize = true
        ))

        list.add(DialogConfig(
            description = AppUtils.getString(ResourceIds2.StringIds.loc_text_2350),
            message = a1.address
        ))

        // An empty inquiryPhone yields three rows and a non-empty one yields four. Unlike the
        // contact row, this row strips hyphens from the formatted number.
        if (a1.inquiryPhone.isNotEmpty()) {
            list.add(DialogConfig(
                description = AppUtils.getString(ResourceIds3.StringIds.inquiry_call),
                message = formatPhoneNumber(a1.inquiryPhone).replace("-", ""),
                buttonText = AppUtils.getString(ResourceIds2.StringIds.loc_text_2477),
                buttonFunc = { callEvent.value = null },
                emphasize = true
            ))
        }

        return list
    }
}
