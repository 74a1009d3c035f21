/*
 * Keeps tab state in a saved-state handle; lastFragmentTag is read once, at construction, from
 * "LAST_FRAGMENT_TAG".
 */
package net.dravonix.ssmarket.appbase.vm

import o.FO
import o.FU
import o.bDT
import o.bbc

open class CommonMainViewModel @bbc constructor(savedStateHandle: FU) : bDT() {

    class Entry(var first: Int, var second: Int)

    val tab: FO<Int> = savedStateHandle.AudioAttributesCompatParcelizer("TAB", true, 0)
    var lastFragmentTag = savedStateHandle.read["LAST_FRAGMENT_TAG"] as String?
    val fragmentTag = FO<String?>()
}
