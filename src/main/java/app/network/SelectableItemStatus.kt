/*
 * Adds mutable position, selection, expansion and paging state to a Status that wraps the given
 * data; every field starts at zero or false.
 */
package app.network

import net.dravonix.ssmarket.core.ui.recyclerview.model.Status

class SelectableItemStatus(data: Any?) : Status(data) {
    var position: Int = 0
    var isChecked: Boolean = false
    var viewType: Int = 0
    var isEnabled: Boolean = false
    var selectedIndex: Int = 0
    var isSelected: Boolean = false
    var isExpanded: Boolean = false
    var pageIndex: Int = 0
}
