/*
 * Answers the content fragment's callbacks on the goods detail screen by reading the activity's
 * view model and acting on the activity. Image callbacks stop early when the image list state is
 * null, and the option and image search callbacks stop early when the detail info is absent. Image
 * clicks and image search clicks send an analytics action to Kinesis before the follow-up step
 * runs. Product clicks rebuild a GoodsItem from the tapped breadcrumb and pass it to the
 * navigator.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import android.app.Activity
import android.view.View
import com.google.gson.JsonObject
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrlDetail
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.imagesearch.presentation.SomeImageSearchActivity
import x.BreadcrumbItem
import x.ContentFragment
import x.GoodsItem
import x.GoodsItemNavigator
import x.OptionDialog
import net.dravonix.ssmarket.R
class GoodsDetailImageListener internal constructor(
  private val activity: SChoiceGoodsDetailActivity,
) : ContentFragment.Listener {
  override fun onFrameHidden() {
    // The hide is posted through the activity rather than applied inside the callback.
    activity.post {
        activity.binding.loadingFrame.visibility =
          View.GONE
      }
  }

  override fun onImagePreview(currentIndex: Int) {
    val imageList = activity.viewModel.imageListState.value ?: return
    activity.loadImagePreview(imageList.images, currentIndex)
  }

  override fun onImageClicked(currentIndex: Int) {
    val imageList = activity.viewModel.imageListState.value ?: return
    val goodsActionItem = activity.viewModel.goodsActionItem
    if (goodsActionItem != null) {
      goodsActionItem.setImageId(imageList.images[currentIndex].imageId.toString())
      // The thumbnail index is one-based, so the first image (currentIndex 0) is recorded as 1.
      goodsActionItem.setThumbnailIdx(currentIndex + 1)
      goodsActionItem.setLayoutType("TIA")
    }
    // The action is uploaded even when goodsActionItem is null, in which case the fields above
    // were never set. The images are then refreshed.
    KinesisGoodsAction.uploadAction(
      activity.viewModel.screenCurrent,
      activity.viewModel.screenPast,
      activity.viewModel.goodsActionItem,
      KinesisGoodsAction.GoodsAction.IMAGE_CLICK
    )
    activity.refreshImages()
  }

  override fun onOptionsClicked() {
    val state = activity.viewModel.detailState.value
    val clickEvent = state.info ?: return
    // An item with no option values shows a toast instead of the dialog. Otherwise the names and
    // values are copied into new ArrayLists for the dialog.
    if (clickEvent.optionValues.isEmpty()) {
      Toast.customToastShow(R.string.loc_text_711)
    } else {
      OptionDialog.showOptionDialog(
        activity.requireActivity() as Activity, activity.viewModel.shopId, ArrayList(clickEvent.optionNames), ArrayList(clickEvent.optionValues)
      )
    }
  }

  override fun onImageSearchClicked() {
    val state = activity.viewModel.detailState.value
    val clickEvent = state.info ?: return
    // The first breadcrumb is used only when its title is empty; otherwise the second one is taken
    var breadcrumbItem: BreadcrumbItem? = clickEvent.breadcrumbs[0]
    if (!breadcrumbItem.title.isEmpty()) {
      breadcrumbItem = null
    }
    val selected = breadcrumbItem ?: clickEvent.breadcrumbs.getOrNull(1) ?: clickEvent.breadcrumbs[0]
    // The event records the shop id and the info's wsIdx and cdIdx. It is uploaded before the
    // image search screen opens with the resized image of the chosen breadcrumb.
    val builder = JsonObject()
    builder.putString("event", "click_rs_imagesearch")
    builder.putNumber("wgIdx", activity.viewModel.shopId)
    builder.putNumber("wsIdx", clickEvent.wsIdx)
    builder.putNumber("cdIdx", clickEvent.cdIdx)
    KinesisDravonixActions.uploadAction(builder)
    SomeImageSearchActivity.startImageSearch(
      activity.requireActivity() as Activity, activity.viewModel.shopId, clickEvent.keyword, toResizedImageUrlDetail(
        selected.imageUrl
      )
    )
  }

  override fun onProductClicked(v: View, item: BreadcrumbItem) {
    val productId = item.playbackEvent
    val shopId = item.title
    val productName = item.productName
    val shopName = item.code
    // Each breadcrumb field is copied across unchanged: playbackEvent, title and code keep their
    // names, and productName becomes goodsName.
    val goodsItem = GoodsItem(
      goodsName = productName,
      playbackEvent = productId,
      title = shopId,
      code = shopName,
    )
    // The clicked view is attached to the item before it is handed to the navigator.
    goodsItem.clickedView = v
    GoodsItemNavigator.openGoodsItem(activity.requireActivity() as Activity, goodsItem, false)
  }
}
