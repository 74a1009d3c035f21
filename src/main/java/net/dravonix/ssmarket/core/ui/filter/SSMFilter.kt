/*
 * Holds a Context for the filter module; reading context before init throws.
 */
package net.dravonix.ssmarket.core.ui.filter

import android.content.Context

object SSMFilter {
    lateinit var context: Context
    fun init(context: Context) {
        this.context = context
    }
}
