/*
 * Wraps a Material TabLayout so that a single listener, set through myOnTabSelectedListener,
 * receives reselect, select and unselect events. Each selection also carries whether it is the
 * first one this layout has reported. The forwarding listener is attached once, in the
 * constructor.
 */
package net.dravonix.ssmarket.core.ui.tablayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class CommonTabLayout : TabLayout {

    interface MyOnTabSelectedListener {
        fun onTabReselected(tab: Tab?)
        fun onTabSelected(tab: Tab?, first: Boolean)
        fun onTabUnselected(tab: Tab?)
    }

    var myOnTabSelectedListener: MyOnTabSelectedListener? = null

    // True until the first tab selection has been reported
    var first = true

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // first is passed before it is cleared, so only the first selection after
                // construction sees true; replacing the listener does not reset it.
                this@CommonTabLayout.myOnTabSelectedListener?.onTabSelected(tab, first)
                first = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                this@CommonTabLayout.myOnTabSelectedListener?.onTabReselected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                this@CommonTabLayout.myOnTabSelectedListener?.onTabUnselected(tab)
            }

        })
    }
}
