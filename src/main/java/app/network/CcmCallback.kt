/*
 * Function object that forwards each tab position unchanged to onTabChange.
 */
package app.network

class CcmCallback(
    private val onTabChange: (TabPosition2) -> Unit
) : (TabPosition2) -> Unit {
    override fun invoke(tabPosition: TabPosition2) {
        onTabChange(tabPosition)
    }
}
