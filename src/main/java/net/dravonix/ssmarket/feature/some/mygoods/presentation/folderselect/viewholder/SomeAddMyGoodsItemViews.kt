package net.dravonix.ssmarket.feature.some.mygoods.presentation.folderselect.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeAddMyGoodsItemBinding

/** The folder-pick row's views (SomeAddMyGoodsItemBinding) under the names its view holder reads. */
internal val SomeAddMyGoodsItemBinding.nameText: TextView get() = tvFolderName
internal val SomeAddMyGoodsItemBinding.thumbnailImage: ImageView get() = ivImage
internal val SomeAddMyGoodsItemBinding.itemCountText: TextView get() = tvCount
internal val SomeAddMyGoodsItemBinding.itemLayout: View get() = root
