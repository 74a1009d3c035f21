/*
 * Handles touches on the image area at the top of the goods detail screen, on behalf of the
 * activity's content fragment. Each callback reads the current image or image-search state from
 * the activity's view model and returns early when that state has no value. A tap on an image logs
 * a goods action and opens the viewer. The list and search buttons open the image list or image
 * search screens. Breadcrumb items open another goods detail.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import android.view.View

import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrlDetail
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.imagesearch.presentation.SomeImageSearchActivity

import x.BreadcrumbItem
import x.GoodsItem
import x.ImageListNavigator
import app.network.GoodsDetailNavigator
import com.google.gson.JsonObject
import x.ContentFragment
import app.network.ResourceIds2
/**
 * 상품 상세 - 일반 상품
 * 상단 상품 이미지 인터랙션
 */
class SomeGoodsDetailImageListener internal constructor(
    private val activity: SomeGoodsDetailActivity
) : ContentFragment.OnImageActionListener {

    override fun onImagesLoaded() {
        activity.post(HideLoadingViewSuspendLambda(activity))
    }

    override fun onImageSelected(position: Int) {
        val viewModel = activity.viewModel
        val item = viewModel.goodsImageState.currentValue() ?: return
        activity.selectThumbnail(item.images, position)
    }

    override fun onImageClicked(position: Int) {
        val viewModel = activity.viewModel
        val item = viewModel.goodsImageState.currentValue() ?: return

        val logInfo = viewModel.goodsActionItem
        logInfo?.apply {
            // thumbnailIdx counts from one, so tapping position 0 records 1, and the image id
            // comes from that same position in the image list.
            imageId = item.images[position].imageIdx.toString()
            thumbnailIdx = position + 1
            layoutType = "TIA"
        }

        // The log fields are filled only when goodsActionItem is non-null; the upload still runs
        // when it is null.
        KinesisGoodsAction.uploadAction(
            activity.viewModel.getScreenCurrent(),
            activity.viewModel.getScreenPast(),
            viewModel.goodsActionItem,
            KinesisGoodsAction.GoodsAction.IMAGE_CLICK
        )

        activity.openImageViewer()
    }

    override fun onImageListClicked() {
        val viewModel = activity.viewModel
        val item = viewModel.imageSearchState.currentValue().dataOrNull() ?: return
        // With no entries there is nothing to list, so a toast is shown instead of opening the
        // screen.
        if (item.entries.isEmpty()) {
            Toast.customToastShow(ResourceIds2.string.loc_text_711)
            return
        }
        // Labels and entries are copied into ArrayList instances before they are handed to the
        // navigator.
        ImageListNavigator.start(
            activity.requireActivity(), viewModel.goodsIdx,
            ArrayList(item.labels), ArrayList(item.entries)
        )
    }

    override fun onImageSearchClicked() {
        val viewModel = activity.viewModel
        val item = viewModel.imageSearchState.currentValue().dataOrNull() ?: return
        // 첫 이미지에 확대 이미지가 없을 때만 첫 이미지를 쓰고, 아니면 두 번째 이미지를 쓴다
        val selectImage = item.images[0].takeIf {
            // For example, if the first image has a zoom URL and it is the only image,
            // getOrNull(1) is null and the first image is used again; the list needs at least one
            // image.
            it.zoomImageUrl.isEmpty()
        } ?: item.images.getOrNull(1) ?: item.images[0]

        val pData = JsonObject().apply {
            // The event name and the goods, store and category indexes go into one JSON payload
            // for the analytics upload.
            addString("event", "click_rs_imagesearch")
            addNumber("wgIdx", viewModel.goodsIdx)
            addNumber("wsIdx", item.storeIdx)
            addNumber("cdIdx", item.categoryIdx)
        }
        KinesisDravonixActions.uploadAction(pData)

        SomeImageSearchActivity.start(
            activity.requireActivity(), viewModel.goodsIdx,
            item.searchParam,
            selectImage.imageUrl.toResizedImageUrlDetail()
        )
    }

    override fun onItemClicked(view: View, item: BreadcrumbItem) {
        val viewModel = activity.viewModel

        val imageItem = GoodsItem(
            goodsImage = item.goodsImage,
            zoomImageUrls = item.zoomImageUrl,
            wtIdx = item.wtIdx,
            wgIdx = item.wgIdx
        )
        // The tapped view goes with the item as its transition view, so the detail screen that
        // opens can animate from it.
        imageItem.transitionView = view
        GoodsDetailNavigator.start(activity.requireActivity(), imageItem, false)
    }
}
