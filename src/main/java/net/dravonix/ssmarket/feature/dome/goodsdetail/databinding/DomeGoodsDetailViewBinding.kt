package net.dravonix.ssmarket.feature.dome.goodsdetail.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.priceview.PriceView
import net.dravonix.ssmarket.core.ui.recyclerview.CommonEmptyView

/**
 * The views of dome_goods_detail_activity that the seller goods detail (DomeGoodsDetailActivity)
 * binds, found by id (DomeGoodsDetailActivityBinding holds another version's views).
 */
class DomeGoodsDetailViewBinding private constructor(private val rootView: View) : ViewBinding {
    val ivThumbnail: ImageView = rootView.findViewById(R.id.ivThumbnail)
    val ivSellerOnly: ImageView = rootView.findViewById(R.id.ivSellerOnly)
    val fcvGoodsImage: FragmentContainerView = rootView.findViewById(R.id.fcvGoodsImage)
    val composeView: ComposeView = rootView.findViewById(R.id.composeView)
    val composeLoading: ComposeView = rootView.findViewById(R.id.composeLoading)
    val composeBadges: ComposeView = rootView.findViewById(R.id.composeBadges)
    val composeOverlay: ComposeView = rootView.findViewById(R.id.composeOverlay)
    val btnOptionSoldOut: TextView = rootView.findViewById(R.id.btnOptionSoldOut)
    val btnBookmark: TextView = rootView.findViewById(R.id.btnBookmark)
    val btnSoldOut: TextView = rootView.findViewById(R.id.btnSoldOut)
    val btnResell: TextView = rootView.findViewById(R.id.btnResell)
    val btnGoodsUp: TextView = rootView.findViewById(R.id.btnGoodsUp)
    val btnPullTop: TextView = rootView.findViewById(R.id.btnPullTop)
    val btnCopyMemo: TextView = rootView.findViewById(R.id.btnCopyMemo)
    val btnCopyLink: TextView = rootView.findViewById(R.id.btnCopyLink)
    val btnDownloadImage: TextView = rootView.findViewById(R.id.btnDownloadImage)
    val btnDownloadAll: TextView = rootView.findViewById(R.id.btnDownloadAll)
    val tvGoodsName: TextView = rootView.findViewById(R.id.tvGoodsName)
    val tvGoodsDescription: TextView = rootView.findViewById(R.id.tvGoodsDescription)
    val tvSalePercent: TextView = rootView.findViewById(R.id.tvSalePercent)
    val tvColors: TextView = rootView.findViewById(R.id.tvColors)
    val tvSizes: TextView = rootView.findViewById(R.id.tvSizes)
    val tvMaterial: TextView = rootView.findViewById(R.id.tvMaterial)
    val tvExtraInfo: TextView = rootView.findViewById(R.id.tvExtraInfo)
    val tvSampleType: TextView = rootView.findViewById(R.id.tvSampleType)
    val tvGoodsCode: TextView = rootView.findViewById(R.id.tvGoodsCode)
    val tvMemo: TextView = rootView.findViewById(R.id.tvMemo)
    val tvDetailInfo1: TextView = rootView.findViewById(R.id.tvDetailInfo1)
    val tvDetailInfo2: TextView = rootView.findViewById(R.id.tvDetailInfo2)
    val tvDetailInfo3: TextView = rootView.findViewById(R.id.tvDetailInfo3)
    val tvDetailInfo4: TextView = rootView.findViewById(R.id.tvDetailInfo4)
    val layoutOptionPrice: LinearLayout = rootView.findViewById(R.id.layoutOptionPrice)
    val layoutContent: LinearLayout = rootView.findViewById(R.id.layoutContent)
    val layoutGoodsInfo: LinearLayout = rootView.findViewById(R.id.layoutGoodsInfo)
    val layoutDownload: LinearLayout = rootView.findViewById(R.id.layoutDownload)
    val layoutBottomMenu: LinearLayout = rootView.findViewById(R.id.layoutBottomMenu)
    val layoutFunction: LinearLayout = rootView.findViewById(R.id.layoutFunction)
    val layoutPrice: LinearLayout = rootView.findViewById(R.id.layoutPrice)
    val layoutBadges: LinearLayout = rootView.findViewById(R.id.layoutBadges)
    val layoutMaterial: LinearLayout = rootView.findViewById(R.id.layoutMaterial)
    val layoutExtraInfo: LinearLayout = rootView.findViewById(R.id.layoutExtraInfo)
    val layoutSampleType: LinearLayout = rootView.findViewById(R.id.layoutSampleType)
    val layoutInfoHeader: LinearLayout = rootView.findViewById(R.id.layoutInfoHeader)
    val layoutSellerInfo: LinearLayout = rootView.findViewById(R.id.layoutSellerInfo)
    val layoutFabric: LinearLayout = rootView.findViewById(R.id.layoutFabric)
    val layoutNotice: LinearLayout = rootView.findViewById(R.id.layoutNotice)
    val layoutDownloadButtons: LinearLayout = rootView.findViewById(R.id.layoutDownloadButtons)
    val layoutDetailInfo: LinearLayout = rootView.findViewById(R.id.layoutDetailInfo)
    val layoutOptionPriceArea: LinearLayout = rootView.findViewById(R.id.layoutOptionPriceArea)
    val layoutSellerOnly: LinearLayout = rootView.findViewById(R.id.layoutSellerOnly)
    val overlayLayout: LinearLayout = rootView.findViewById(R.id.overlayLayout)
    val layoutRoot: LinearLayout = rootView.findViewById(R.id.layoutRoot)
    val dividerBottom: View = rootView.findViewById(R.id.dividerBottom)
    val dividerDownload: View = rootView.findViewById(R.id.dividerDownload)
    val dividerDetailInfo: View = rootView.findViewById(R.id.dividerDetailInfo)
    val imageOverlay: View = rootView.findViewById(R.id.imageOverlay)
    val pvPrice: PriceView = rootView.findViewById(R.id.pvPrice)
    val pvOriginalPrice: PriceView = rootView.findViewById(R.id.pvOriginalPrice)
    val errorView: CommonEmptyView = rootView.findViewById(R.id.errorView)
    val scrollView: NestedScrollView = rootView.findViewById(R.id.scrollView)
    val swipeRefreshLayout: SwipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DomeGoodsDetailViewBinding =
            DomeGoodsDetailViewBinding(inflater.inflate(R.layout.dome_goods_detail_activity, null, false))
    }
}
