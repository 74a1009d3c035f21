/*
 * Data-binding implementation that shows one TrackingInfo as courier, tracking number and status
 * text inside a LinearLayoutCompat row. setView stores the item and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings then takes and clears the
 * flags under the object lock and rewrites the views when either bit is set. The tracking number
 * is styled as a link only when the tracking URL is non-empty, and the numeric type is mapped to
 * one of several status strings.
 */
package net.dravonix.ssmarket.feature.some.trackinginfo.databinding

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter

import net.dravonix.designsystem.R

import app.network.AppUtils
import app.ResourceIds.StringIds as CommonStrings
import app.network.DeliveryTrackingList.TrackingInfo
import x.AppResources.color as Colors
import app.ResourceIds.StringIds as OrderStrings

open class ViewholderTrackingInfoItemBindingImpl : ViewholderTrackingInfoItemBinding {

    /**
     * Bit 0x1 marks a new view variable and bit 0x2 a full invalidation. The initial -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private var mDirtyFlags = -1L

    private val mboundView0: LinearLayoutCompat

    /**
     * mapBindings collects 4 views from root. Index 0 is the root layout, and indices 2, 3 and 1
     * are passed to the superclass as its three TextViews.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, bindings[2] as TextView, bindings[3] as TextView, bindings[1] as TextView
    ) {
        mboundView0 = bindings[0] as LinearLayoutCompat
        // Tags are cleared after mapping, and setRootTag(root) then ties the root view to this
        // binding.
        mboundView0.tag = null
        courierText.tag = null
        trackingNumberText.tag = null
        statusText.tag = null
        setRootTag(root)

        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Reports pending work whenever any dirty bit is still set, that is, between a setView or
     * invalidateAll call and the next executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Variable id 8 is the only id accepted. Any other id returns false and leaves the
            // binding unchanged.
            8 -> {
                setView(variable as TrackingInfo?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    final override fun setView(view: TrackingInfo?) {
        this.mView = view
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun executeBindings() {
        var status = 0L
        var courier: String? = null
        var trackingNumber: String? = null
        var trackingLink: String? = null
        var dirtyFlags = 0L
        // Flags are copied and reset together under the lock, so a setView that arrives during
        // binding sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val view = this.mView
        if (dirtyFlags and 0x3L != 0L) {
            // With a null view, status stays 0 and courier stays null, so the courier text is
            // cleared and the status shows the type-0 string.
            if (view != null) {
                // read view.status
                status = view.type
                // read view.courier
                courier = view.deliveryCo
                // read view.trackingNumber
                trackingNumber = view.invoice
                // read view.trackingLink
                trackingLink = view.trackingUrl
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(this.courierText, courier)

            // If either the number or the link is null, the tracking number text and its styling
            // keep whatever the previous bind left.
            if (trackingNumber != null && trackingLink != null) {
                this.trackingNumberText.text = trackingNumber.run {
                    // An empty link draws the number in g100 without an underline, and a non-empty
                    // link draws it in blue60 with an underline. Both branches return the number
                    // itself as the text.
                    if (trackingLink.isEmpty()) {
                        trackingNumberText.setTextColor(ContextCompat.getColor(trackingNumberText.context, R.color.g100))
                        trackingNumberText.apply { paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv() }
                        this
                    } else {
                        trackingNumberText.setTextColor(ContextCompat.getColor(trackingNumberText.context, Colors.blue60))
                        trackingNumberText.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
                        this
                    }
                }
            }

            // Types 4 and 5 map to the same string, and any type outside 0 to 7 shows the literal
            // text Undefined.
            statusText.text = when (status) {
                0x0L -> AppUtils.getText(CommonStrings.loc_text_2331)
                0x1L -> AppUtils.getText(CommonStrings.loc_text_976)
                0x2L -> AppUtils.getText(OrderStrings.order_trackingInfo_expressDelivery)
                0x3L -> AppUtils.getText(CommonStrings.loc_ipopayment_29)
                0x4L -> AppUtils.getText(CommonStrings.loc_ipopayment_4)
                0x5L -> AppUtils.getText(CommonStrings.loc_ipopayment_4)
                0x6L -> AppUtils.getText(CommonStrings.loc_text_3116)
                0x7L -> AppUtils.getText(CommonStrings.loc_ipopayment_2)
                else -> "Undefined"
            }
        }
    }

    /**
     * Always returns false, so field change callbacks never mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
