/*
 * Extends the Material tab layout so that one listener also learns whether a selection is the
 * first one. A single internal listener, registered at construction, forwards selections and
 * reselections and clears the shared first flag after the first selection.
 */
package net.dravonix.ssmarket.core.appbase.view.common.tab

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

class CommonTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(
    context, attrs, defStyleAttr
) {
    interface MyOnTabSelectedListener {
        fun onTabSelected(tab: Tab, first: Boolean)
        fun onTabReselected(tab: Tab)
    }

    /**
     * Cleared after the first selection callback even when no listener is attached, so a listener
     * set later never receives true.
     */
    var first = true
    var myOnTabSelectedListener: MyOnTabSelectedListener? = null

    init {
        addOnTabSelectedListener(
            object : OnTabSelectedListener {
                override fun onTabSelected(tab: Tab) {
                    myOnTabSelectedListener?.onTabSelected(tab, first)
                    first = false
                }

                // Unselection is not forwarded to myOnTabSelectedListener.
                override fun onTabUnselected(tab: Tab) {

                }

                override fun onTabReselected(tab: Tab) {
                    myOnTabSelectedListener?.onTabReselected(tab)
                }
            }
        )
    }
}
