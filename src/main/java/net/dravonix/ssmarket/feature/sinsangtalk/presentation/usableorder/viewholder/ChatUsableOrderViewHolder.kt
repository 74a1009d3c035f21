package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder.viewholder

import android.view.View

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.price.getWonTextPrice
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getMyDrawable
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChattingUsableOrderItemBinding

import x.AdapterItem
import x.DisplayPolicy
import x.OrderItems
import net.dravonix.ssmarket.R
class ChatUsableOrderViewHolder(itemView: View) : ViewHolderGeneralAbstract<ChattingUsableOrderItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<AdapterItem>,
        item: AdapterItem,
        position: Int
    ) {
        val binding = getBinding()

        when (item.type) {
            // Only type 105 is bound; the cast below assumes a 105 item always carries an
            // OrderItems.Item and throws otherwise.
            105 -> {
                val product = item.obj as OrderItems.Item

                // CenterCrop runs before RoundedCorners so the corners are cut from the already
                // cropped image; the radius is 4dp converted to pixels.
                getGlideManager()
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
                        getMyDrawable(
                            getContext(),
                            R.drawable.img_someprofile_empty_64_ver02
                        )
                    )
                    .into(binding.ivThumbnail)

                // The label needs both the policy flag and a non-empty agbStoreName; every other
                // path sets GONE, so a recycled holder never keeps a stale label.
                if (DisplayPolicy.isAgbStoreNameLabelVisible()) {
                    if (!product.agbStoreName.isNullOrEmpty()) {
                        binding.tvAgbStoreName.visibility = View.VISIBLE
                        binding.tvAgbStoreName.text = product.agbStoreName
                    } else {
                        binding.tvAgbStoreName.visibility = View.GONE
                    }
                } else {
                    binding.tvAgbStoreName.visibility = View.GONE
                }

                // With the prefix policy and a non-empty agbStoreName the text reads "agb-store",
                // e.g. "A1-Shop"; otherwise only storeName is shown.
                binding.tvStoreName.text = if (DisplayPolicy.isStoreNameWithAgbPrefix()) {
                    if (!product.agbStoreName.isNullOrEmpty()) {
                        "${product.agbStoreName}-${product.storeName}"
                    } else {
                        product.storeName
                    }
                } else {
                    product.storeName
                }
                binding.tvGoodsName.text = product.goodsName
                binding.tvPrice.text = getWonTextPrice(product.price)
                // An empty status hides the whole status layout, while the text is still assigned
                // so reused rows hold the current value.
                binding.layoutStatus.visibility = if (product.status.isEmpty()) View.GONE else View.VISIBLE
                binding.tvStatus.text = product.status
                binding.layoutItem.setOnClickListener {
                    // Click id 1 passes the bound product to the shared view-click handler.
                    onViewClick(1, data = product)
                }
            }
        }
    }
}
