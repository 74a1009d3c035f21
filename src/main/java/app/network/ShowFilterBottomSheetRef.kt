/*
 * Function value that opens the activity's filter sheet when invoked.
 */
package app.network

internal class ShowFilterBottomSheetRef(private val activity: SomeGoodsListCategoryActivity) : () -> Unit {
    override fun invoke() = activity.showFilterSheet()
}
