/*
 * Binds one search item into a store row: trade-status label or add button, description, name,
 * counts and a circular logo. Taps are reported only as event codes through onViewClick, and the
 * listener that receives them tells the two taps apart by code.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation.holder

import android.graphics.BitmapFactory
import android.view.View

import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.storelist.databinding.SomeSearchDomeResultListRowBinding

import net.dravonix.ssmarket.R
import x.RecyclerItem
import x.SearchResult

class SomeSearchDomeResultViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeSearchDomeResultListRowBinding>(itemView) {

    /**
     * Decoded once per holder from the empty logo drawable and reused on every bind, both while
     * the logo loads and when loading fails.
     */
    private val circularBitmapDrawable: RoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(
        context.resources,
        BitmapFactory.decodeResource(
            context.resources, R.drawable.empty_logo_for_xml
        )
    ).apply {
        isCircular = true
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // Assumes the item's data is a SearchResult.SearchItem; any other type throws
        // ClassCastException here.
        val itemData = (itemForRecycler.data as SearchResult.SearchItem)

        val storeName = itemData.storeName
        val storeNo = itemData.storeNo.toString()
        // Holds the product count as text and feeds the product-count line below.
        val followerCount = itemData.productCount.toString()

        // An empty, denied or stopped status offers the add button; a pending or confirmed one shows its label
        if (itemData.tradeStatus.isNotEmpty() && (itemData.tradeStatus != "Denial") && (itemData.tradeStatus != "Stop")) {
            // For example, "Confirm" hides the button and shows loc_text_1664, while "Stop" or an
            // empty status goes to the else branch and shows the button.
            if (itemData.tradeStatus == "Request") {
                binding.addTradeButton.visibility = View.GONE
                binding.tradeStatusText.visibility = View.VISIBLE
                binding.tradeStatusText.text = getString(R.string.loc_text_1661)
            } else if (itemData.tradeStatus == "Confirm") {
                binding.addTradeButton.visibility = View.GONE
                binding.tradeStatusText.visibility = View.VISIBLE
                binding.tradeStatusText.text = getString(R.string.loc_text_1664)
            }
        } else {
            binding.addTradeButton.visibility = View.VISIBLE
            binding.tradeStatusText.visibility = View.GONE
        }

        binding.descriptionText.text = itemData.description
        binding.storeNameText.text = storeName
        // Each count is formatted into its localized string, with "0" used if the text is empty.
        binding.productCountText.text = getString(R.string.loc_text_326, followerCount.ifEmpty { "0" })
        binding.storeNoText.text = getString(R.string.loc_text_1417, storeNo.ifEmpty { "0" })

        with(binding.storeLogoImage) {
            // Clears the previous logo first, so a recycled row does not briefly show another
            // store's image before the placeholder appears.
            setImageDrawable(null)
            // Loads the 200x200 URL, crops it to a circle and skips both disk and memory caches,
            // so the image is fetched again on every bind and then cross-faded in.
            glideManager
                .load(itemData.imageUrl.toResizedImageUrl200x200())
                .apply(RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(circularBitmapDrawable).error(circularBitmapDrawable))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
        }

        // Listeners are set again on every bind and pass only the event code, not the item or
        // position.
        binding.storeContainer.setOnClickListener {
            onViewClick(EVENT_GO_TO_SOME_STORE_HOME)
        }
        binding.addTradeButton.setOnClickListener {
            onViewClick(EVENT_ADD_TRADE_BOTTOM_SHEET)
        }
    }

    /**
     * Distinct codes so the click handler can separate a tap on the store container from a tap on
     * the add-trade button.
     */
    companion object {
        const val EVENT_GO_TO_SOME_STORE_HOME = 0
        const val EVENT_ADD_TRADE_BOTTOM_SHEET = 1
    }
}
