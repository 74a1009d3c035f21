/*
 * Binds a StaffRefreshState to a sales summary row. Setting the state marks a dirty bit and
 * requests a rebind; executeBindings later copies order and total values, change rates and the
 * date range into fixed text views. The dirty bits live in one Long guarded by synchronized(this),
 * and executeBindings takes and clears them together, so a state set during binding triggers
 * another pass. A null state, or a null metric inside it, falls back to zero values and hidden
 * rate views.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import app.network.AppUtils
import app.network.BindingAdapters
import app.ResourceIds as CoreResources
import app.network.DomeSalesResources
import app.network.setRate
import app.network.StaffRefreshState
import app.network.StaffRefreshState.Metric
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString as formatDate
import java.util.Locale

class ViewholderDomeSalesResearchMySalesBindingImpl : ViewholderDomeSalesResearchMySalesBinding {

    /**
     * Bit 1 marks a new refresh state and bit 2 a full invalidation. The starting value of -1
     * lasts only until the constructor calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    private val rootLayout: ConstraintLayout

    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 13, null, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View?,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        bindings[7] as TextView,
        bindings[4] as TextView,
        bindings[10] as TextView,
        bindings[3] as TextView,
        bindings[9] as TextView,
        bindings[8] as TextView,
        bindings[2] as TextView,
        bindings[1] as TextView,
        bindings[6] as TextView,
        bindings[11] as TextView,
        bindings[5] as TextView,
        bindings[12] as View
    ) {
        rootLayout = bindings[0] as ConstraintLayout
        // Tags are cleared on the root and on the six views that executeBindings writes to.
        rootLayout.setTag(null)
        textView2.setTag(null)
        textView11.setTag(null)
        textView9.setTag(null)
        textView8.setTag(null)
        textView7.setTag(null)
        textView4.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns the flags rather than ORing them in, so a pending bit 1 is dropped. Bit
            // 2 on its own still passes the mask of 3 in executeBindings.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    // It observes no fields of its own.
    override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean = false

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // The same id is passed to notifyPropertyChanged in setRefreshState. Any other id is
        // reported as not handled.
        if (8 == variableId) {
            setRefreshState(value as StaffRefreshState?)
            return true
        }
        return false
    }

    override fun setRefreshState(staffRefreshState: StaffRefreshState?) {
        this.refreshState = staffRefreshState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun executeBindings() {
        val localFlags: Long
        synchronized(this) {
            // The flags are read and reset under one lock, so a setRefreshState that races this
            // call dirties the binding again for the next pass instead of being lost.
            localFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val state = refreshState

        // Mask 3 covers both bits, so either a new state or invalidateAll rebinds every view. For
        // example, flags of 2 after construction pass this check, while flags of 0 skip all the
        // work.
        if ((localFlags and 3L) != 0L) {
            val periodStats = state?.content
            val endTimestamp = periodStats?.endDate ?: 0L
            val startTimestamp = periodStats?.startDate ?: 0L

            // The order count, the store visits and the order total of the period.
            val currentMetric = periodStats?.orderCount
            val previousMetric = periodStats?.visitCount
            val totalMetric = periodStats?.orderTotalAmount

            val orderPriceValue = currentMetric?.value ?: 0L
            val orderPriceRate = currentMetric?.changeRate ?: 0.0
            val orderPriceHasData = hasCounts(currentMetric)

            val storeVisitRate = previousMetric?.changeRate ?: 0.0
            val storeVisitHasData = hasCounts(previousMetric)

            val totalValue = totalMetric?.value ?: 0L
            val totalRate = totalMetric?.changeRate ?: 0.0
            val totalHasData = hasCounts(totalMetric)

            BindingAdapters.bindValue(textView2, orderPriceValue)
            // The rate view is shown only when hasCounts holds, but setRate still runs, using the
            // 0.0 fallback when there is no metric.
            BindingAdapters.setVisible(textView11, orderPriceHasData)
            textView11.setRate(orderPriceRate)

            BindingAdapters.setVisible(textView9, storeVisitHasData)
            textView9.setRate(storeVisitRate)

            textView8.text = AppUtils.getString(
                CoreResources.StringIds.dome_sales_research_start_end_date,
                endTimestamp.formatDate("M월 d일", Locale.KOREA),
                startTimestamp.formatDate("M월 d일", Locale.KOREA)
            )

            BindingAdapters.bindValue(textView7, totalValue)
            BindingAdapters.setVisible(textView4, totalHasData)
            textView4.setRate(totalRate)
        }
    }

    /**
     * Both counts must be non-zero. A count of 5 with a previousCount of 0 gives false, so the
     * matching rate view is hidden.
     */
    private fun hasCounts(metric: Metric?): Boolean {
        return metric != null &&
            metric.count != 0L &&
            metric.previousCount != 0L
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(DomeSalesResources.Id.tvBarChartTitle, 7)
            sViewsWithIds.put(DomeSalesResources.Id.tvOrderPriceInfo, 8)
            sViewsWithIds.put(DomeSalesResources.Id.tvOrderPrice, 9)
            sViewsWithIds.put(DomeSalesResources.Id.tvOrderInfo, 10)
            sViewsWithIds.put(DomeSalesResources.Id.tvStoreVisitInfo, 11)
            sViewsWithIds.put(DomeSalesResources.Id.vDivider, 12)
        }
    }
}
