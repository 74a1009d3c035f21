/*
 * Draws a single goods tile in Jetpack Compose from a CommonGoodsItemUiModel: an image area above
 * a column of optional text rows. The model's visibility flags decide which of store name, goods
 * name and price appear, and isActive is passed to the image and to the name and price rows. The
 * whole tile is one click target that calls onClick.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsNameCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.MultiImageCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.PriceCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.StoreNameCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.uimodel.CommonGoodsItemUiModel

/**
 * onClick defaults to a no-op, but clickable is still applied, so the tile stays tappable and
 * shows press feedback even without a handler.
 */
@Composable
fun CommonGoodsItemCompose(
    model: CommonGoodsItemUiModel,
    onClick: () -> Unit = {}
) {
    // One shape is reused for the outer clip, the image box clip and MultiImageCompose, so all
    // three share 4dp corners.
    val shape = RoundedCornerShape(4.dp)
    // clip comes before clickable, so the press indication is drawn inside the rounded outline.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .clickable(onClick = onClick)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // aspectRatio 0.75 makes height equal width divided by 0.75; a 150dp-wide tile gets a
            // 200dp-tall image area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.75f)
                    .clip(shape)
            ) {
                // Gets both the imageUrls list and the single imageUrl from the image sub-model,
                // plus the sold-out, multi-image and video flags, and chooses what to draw from
                // them.
                MultiImageCompose(
                    model.isActive,
                    model.imageUrls,
                    model.commonGoodsItemImageUiModel.imageUrl,
                    model.isSoldOut,
                    model.isMultiImageEnabled,
                    model.commonGoodsItemImageUiModel.isMbsShootExist,
                    model.commonGoodsItemImageUiModel.hasVideo,
                    model.commonGoodsItemImageUiModel.isVideoEnabled,
                    shape,
                    Modifier.fillMaxSize()
                )
            }
            // Side padding of 2dp and top padding of 8dp set the texts apart from the image; there
            // is no bottom padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 2.dp, top = 8.dp, end = 2.dp)
            ) {
                // A row whose flag is false is left out entirely, so the column shrinks and later
                // rows move up.
                if (model.isStoreNameVisible) {
                    // Unlike the other rows, this one receives the whole model plus spanCount
                    // instead of single fields.
                    StoreNameCompose(
                        model,
                        model.spanCount,
                        Modifier
                            .fillMaxWidth()
                            .padding(end = 4.dp)
                    )
                }
                if (model.isGoodsNameVisible) {
                    GoodsNameCompose(
                        model.goodsName,
                        model.isActive,
                        0,
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp)
                    )
                }
                // The price row gets 4dp top padding, against 2dp for the goods name.
                if (model.isPriceVisible) {
                    PriceCompose(
                        model.price,
                        model.isActive,
                        2,
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        null
                    )
                }
            }
        }
    }
}
