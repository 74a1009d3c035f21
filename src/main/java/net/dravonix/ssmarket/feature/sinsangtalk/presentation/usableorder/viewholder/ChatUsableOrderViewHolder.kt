/*
 * Draws an order row in the usable-order chat list. For items of type 105, it casts the payload to
 * an order item and loads the item's thumbnail with Glide. It then fills the store, title, goods,
 * price and status views and sends row taps through onViewClick. Two app-wide switches, read each
 * time a row is bound, decide whether the store label shows and how the title is built.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder.viewholder

import android.view.View

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

import net.dravonix.ssmarket.core.utils.essential.common.getWonText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getMyDrawable
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChattingUsableOrderItemBinding

import x.AdapterItem
import x.AppFlags
import x.AppSettings
import app.network.OrderList4 as OrderItems
import net.dravonix.ssmarket.R
class ChatUsableOrderViewHolder(itemView: View) : ViewHolderGeneralAbstract<ChattingUsableOrderItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<AdapterItem>,
        item: AdapterItem,
        position: Int
    ) {
        val binding = binding

        when (item.type) {
            105 -> {
                // The cast throws if a type-105 item carries any other payload, so whatever builds
                // the list must pair this type with an OrderItems.OrderItem.
                val product = item.obj as OrderItems.OrderItem

                // MultiTransformation applies center-crop before the 4 dp corner rounding, so the
                // corners are cut from the already filled frame. The placeholder is shown while
                // the image loads.
                glideManager
                    .load(product.resizeThumbnailUrl)
                    .apply(
                        RequestOptions().transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(getDpToPx(4))
                            )
                        )
                    )
                    .placeholder(
                        context.getMyDrawable(
                            R.drawable.img_someprofile_empty_64_ver02
                        )
                    )
                    .into(binding.ivOrderThumb)

                // The label is shown only when the label switch is on and agbStoreName is
                // non-empty. Every other case sets GONE, so a reused holder never keeps an earlier
                // row's label.
                if (AppSettings.isLabelVisible()) {
                    if (!product.agbStoreName.isNullOrEmpty()) {
                        binding.tvOrderThumbStoreName.visibility = View.VISIBLE
                        binding.tvOrderThumbStoreName.text = product.agbStoreName
                    } else {
                        binding.tvOrderThumbStoreName.visibility = View.GONE
                    }
                } else {
                    binding.tvOrderThumbStoreName.visibility = View.GONE
                }

                // In wholesale mode a non-empty agbStoreName is joined to the store name with a
                // hyphen: "A" and "B" give "A-B". Otherwise only storeName is shown.
                binding.tvTitle.text = if (AppFlags.isWholesale()) {
                    if (!product.agbStoreName.isNullOrEmpty()) {
                        "${product.agbStoreName}-${product.storeName}"
                    } else {
                        product.storeName
                    }
                } else {
                    product.storeName
                }
                binding.tvContent.text = product.goodsName
                binding.tvPrice.text = getWonText(product.price)
                // An empty status hides the status frame, but the text is still assigned in both
                // cases.
                binding.flOrderStatus.visibility = if (product.status.isEmpty()) View.GONE else View.VISIBLE
                binding.tvOrderStatus.text = product.status
                binding.rootLayout.setOnClickListener {
                    // The listener receives click id 1 with this order as extraObject.
                    onViewClick(1, extraObject = product)
                }
            }
        }
    }
}
