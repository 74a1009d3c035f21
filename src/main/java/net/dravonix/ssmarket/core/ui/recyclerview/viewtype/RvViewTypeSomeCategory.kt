/*
 * Three consecutive row codes, 501 to 503.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.viewtype

interface RvViewTypeSomeCategory {
    companion object {
        const val TOP = 501
        const val PARENT = 502
        const val CHILD = 503
    }
}
