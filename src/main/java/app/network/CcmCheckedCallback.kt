/*
 * Function object that forwards each tab position unchanged to onTabChecked.
 */
package app.network

class CcmCheckedCallback(
    private val onTabChecked: (TabPosition2) -> Unit
) : (TabPosition2) -> Unit {
    override fun invoke(tabPosition: TabPosition2) {
        onTabChecked(tabPosition)
    }
}
