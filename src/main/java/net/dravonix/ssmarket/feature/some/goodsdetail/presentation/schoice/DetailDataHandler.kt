/*
 * Applies each image list from the activity's data flow to the screen: binds the images, records a
 * page view, makes the action bar transparent and sets the title from the first item's name.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import x.AppSettings
import common.ImageListResult
import common.ValueCollector
import net.dravonix.ssmarket.core.analytics.kinesis.stream.KinesisPageView
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperGoodsDetail

internal class DetailDataHandler(val instance: SChoiceGoodsDetailActivity) : ValueCollector<ImageListResult.ImageList?> {
    override suspend fun emit(value: ImageListResult.ImageList?) {
        // A null value is ignored, leaving the screen and action bar as they were.
        if (value != null) {
            if (AppSettings.isLoggedIn()) {
                instance.productSummary.name = value.name
            }
            instance.bindImageList(value)
            instance.updateResult(false, null)

            KinesisPageView.uploadActionEvent(instance.viewModel.screenCurrent, instance.viewModel.screenPast, instance.viewModel.zzimCount, 9164L, value.categoryId)

            (instance.actionBarHelper as ActionBarHelperGoodsDetail).setActionbarTransparent(true)
            var name:String? = ""
            // With no items the name passed to the title bar stays an empty string.
            if (value.items.isNotEmpty()) {
                name = value.items.get(0).name
            }


            // The title bar is touched only once the activity reports itself initialized.
            if (this.instance.isInitialized()) {
                this.instance.titleBar!!.setTitle(value.title, name)
            }

            // Logged-out users also get the view model's refreshing flag cleared here.
            if (!AppSettings.isLoggedIn()) {
                instance.viewModel.refreshing = false
                if (this.instance.isInitialized()) {
                    this.instance.titleBar?.setTitle(value.title, name)
                }
            }
        }
    }
}
