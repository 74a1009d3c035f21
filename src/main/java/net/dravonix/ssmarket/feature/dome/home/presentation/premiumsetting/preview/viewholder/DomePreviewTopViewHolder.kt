/*
 * Binds the top section of a wholesale store preview. This covers the profile image and a blurred
 * copy of it, the nickname and store code, a rolling rank strip, a notice, three stat rows, a
 * keyword marquee, a horizontal strip of exposure goods and two action buttons. initBinding
 * creates the goods adapter and sets a composition strategy once per holder. setDataOnView passes
 * a DomePreviewTopItem to setItemDetail, which runs four local helpers. The blur helper lives as
 * long as the holder and is released in cleanUp. Tapping the store-info button reports
 * EVENT_CLICK_STORE_INFO through onViewClick.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.viewholder

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.blur.BlurStackOptimized
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.domestoreinfo.slidegoods.HorizontalGoodsItemRecyclerAdapter
import net.dravonix.ssmarket.core.ui.rankrolling.component.RankRollingCompose
import net.dravonix.ssmarket.core.ui.rankrolling.component.uimodel.RankUiModel
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setBold
import net.dravonix.ssmarket.feature.dome.home.databinding.ViewholderDomePreviewHomeTopBinding
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.network.AppUtils
import app.network.DomePreviewHomeStoreInfoButtonCompose
import app.network.DomePreviewHomeTraderButtonCompose
import app.network.DomePreviewTopItem
import app.network.toWholesaleRankUiModel
import app.network.ListConverter
import app.network.PremiumNotice
import app.network.PremiumStoreImage
import app.network.StoreItem2
import app.network.TypedValue2

/**
 * - Note -
 * 도매 미리보기에서의 상단 뷰 Holder
 */
class DomePreviewTopViewHolder(
    itemView : View
): ViewHolderGeneralAbstract<ViewholderDomePreviewHomeTopBinding>(itemView) {

    private lateinit var horizontalAdapter: HorizontalGoodsItemRecyclerAdapter
    /**
     * Blur state that stays alive across binds and is freed only by cleanUp.
     */
    private val blurStackOptimized = BlurStackOptimized()
    /**
     * A single snap helper that setRecyclerView reattaches on every bind where the goods strip is
     * shown.
     */
    private val pagerSnapHelper: SnapHelper = PagerSnapHelper()
    /**
     * Holds the exposure list most recently passed to slideItemList.
     */
    private var goodsItems: List<StoreItem2> = emptyList()

    companion object{
        /**
         * - Note -
         * 매장 정보 버튼 클릭
         */
        const val EVENT_CLICK_STORE_INFO = 123
    }
    override fun initBinding() {
        initView()
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // Payloads of any other type are ignored, so the views keep their previous content.
        if(itemForRecycler.obj is DomePreviewTopItem){
            setItemDetail(itemForRecycler.obj as DomePreviewTopItem)
        }
    }

    override fun cleanUp() {
        blurStackOptimized.cleanUp()
    }

    private fun initView() {
        with(binding){
            horizontalAdapter = HorizontalGoodsItemRecyclerAdapter(binding.slideItemList.context, glideManager)

            slideItemList.adapter = horizontalAdapter
            // This strategy is set once here, before setItemDetail gives firstComposeView any
            // content.
            firstComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    private fun setItemDetail(item: DomePreviewTopItem) {
        fun onLoadImage() {
            with(binding) {
                // Loads the profile image into thirdImage. The listener below can take over and
                // show a blurred version instead.
                glideManager.load(item.profileUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Only a BitmapDrawable exposes a bitmap that can be blurred. Any
                            // other drawable type returns false.
                            val blurDrawable = resource as? BitmapDrawable

                            return if (blurDrawable != null) {
                                // Blurs with a radius of 240. Returning true tells Glide the
                                // result is handled, so only the blurred bitmap ends up in
                                // thirdImage.
                                val blurredBitmap = blurStackOptimized.blur(blurDrawable.bitmap, 240)
                                thirdImage.setImageBitmap(blurredBitmap)
                                true
                            } else false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide run its normal failure handling for
                            // thirdImage.
                            return false
                        }
                    })
                    .into(thirdImage)
            }
        }

        fun onBindStatTextViews() {
            with(binding) {
                firstText.text = item.nickname
                eighthText.text = item.storeCode
                // The unblurred profile image is shown separately in this compose view.
                thirdComposeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool{
                    PremiumStoreImage(
                        imageUrl = item.profileUrl,
                    )
                }
                val topRankList = item.wholesaleRanks.map { it.toWholesaleRankUiModel() }
                val topRank = ListConverter.convert(topRankList)
                // The rank strip appears only when the converted rank list has at least one entry.
                if(topRank.isNotEmpty()) {
                    secondComposeView.visibility = View.VISIBLE
                    secondComposeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool{
                        RankRollingCompose(topRank, null)
                    }

                } else {
                    secondComposeView.visibility = View.GONE
                }

                val text = item.notice
                firstComposeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool{
                    PremiumNotice(
                        text = text,
                        onClick = {},
                    )
                }
                // Content is set even when the notice is empty; the view is just hidden in that
                // case.
                firstComposeView.visibility = if(text.isNotEmpty()) View.VISIBLE else View.GONE

                ninthText.text = item.likeCountText
                // Only the first three stats are shown; extra entries are ignored, and with fewer
                // than three the remaining rows are left empty.
                thirdText.text = ""
                secondText.text = ""
                fifthText.text = ""
                fourthText.text = ""
                seventhText.text = ""
                sixthText.text = ""
                for ((index, stat) in item.stats.withIndex()) {
                    // Index 0 fills thirdText and secondText, index 1 fills fifthText and
                    // fourthText, and index 2 fills seventhText and sixthText.
                    when (index) {
                        0 -> {
                            thirdText.text = stat.title
                            // Example: label "총", value 1234 and unit "개" give "총 " followed by
                            // the formatted number and "개".
                            secondText.text = "${stat.label} ${AppUtils.formatNumber(stat.value)}${stat.unit}"
                        }
                        1 -> {
                            fifthText.text = stat.title
                            fourthText.text = "${stat.label} ${AppUtils.formatNumber(stat.value)}${stat.unit}"
                        }
                        2 -> {
                            seventhText.text = stat.title
                            sixthText.text = "${stat.label} ${AppUtils.formatNumber(stat.value)}${stat.unit}"
                        }
                    }
                }

                fifthComposeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool{
                    DomePreviewHomeTraderButtonCompose()
                }

                fourthComposeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool{
                    DomePreviewHomeStoreInfoButtonCompose(
                        onClick = { onViewClick(EVENT_CLICK_STORE_INFO) }
                    )
                }
            }
        }

        fun setKeyword() {
            with(binding) {
                // With no keywords, a fixed prompt is shown in regular weight and the marquee is
                // stopped. Keywords are shown bold and scrolling. The colour is the same in both
                // cases.
                if (item.keywords.isEmpty()) {
                    marqueeText.text = "매장 키워드를 8개 이상 선택해 주세요."
                    marqueeText.setTextColor(AppUtils.getColor(R.color.w50))
                    marqueeText.setBold(false)
                    marqueeText.stopAnimation()
                } else {
                    marqueeText.text = item.keywords
                    marqueeText.setTextColor(AppUtils.getColor(R.color.w50))
                    marqueeText.setBold(true)
                    marqueeText.startAnimation()
                }
                // The text size is applied on every bind, whichever branch ran.
                marqueeText.setTextSize(14f)
            }
        }

        fun setRecyclerView() {
            with(binding) {
                // The strip needs more than three items. With exactly three, the whole rootLayout
                // is hidden.
                if (item.exposureItems.size > 3) {
                    // Detaching first removes the previous snap listeners. Otherwise attaching to
                    // the same slideItemList again would return early without re-registering
                    // anything.
                    pagerSnapHelper.attachToRecyclerView(null)
                    pagerSnapHelper.attachToRecyclerView(slideItemList)

                    goodsItems = item.exposureItems
                    slideItemList.setGoodsItems(goodsItems)
                    // Starts the strip at the position reported by the adapter's
                    // findSecondOfCenterPosition.
                    slideItemList.scrollToPosition(horizontalAdapter.findSecondOfCenterPosition())

                    rootLayout.visibility = View.VISIBLE
                } else {
                    rootLayout.visibility = View.GONE
                }
            }
        }

        // Each helper reads only item and binding, and together they cover every bound view on
        // each call.
        onLoadImage()
        onBindStatTextViews()
        setKeyword()
        setRecyclerView()
    }
}
