package common

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * The state the SS-delivery order detail page keeps through its view model
 * (DomeOrderDetailSSDViewModel delegates to it): the order the page shows and whether a pull on
 * the page may reload it, and its item count.
 */
interface CountStateHolder {
    var orderId: Long
    val canRefresh: MutableLiveData<Boolean>

    /** The order's item count, once its detail has loaded. */
    fun update(count: Int)
}

/** The holder each view model gets: no order yet, reloads allowed. */
class OrderCountStateHolder @Inject constructor() : CountStateHolder {
    override var orderId: Long = 0L
    override val canRefresh: MutableLiveData<Boolean> = MutableLiveData(true)
    val count: MutableLiveData<Int> = MutableLiveData(0)

    override fun update(count: Int) {
        this.count.value = count
    }
}
