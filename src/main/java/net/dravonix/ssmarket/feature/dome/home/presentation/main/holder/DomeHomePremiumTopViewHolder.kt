/*
 * Renders the premium top card of the dome home screen. initBinding attaches the click listeners,
 * each of which passes one of the companion object's event codes to onViewClick, and fills in the
 * store and seller names from LoginInfo.user. setDataOnView then draws a DomeHomeTopInfoItem's
 * ResponseState. On Success it shows the content, up to three stat rows and the store images. On
 * Loading it shows the loading view, and on Error it shows the message with a retry icon. The
 * store image URL is requested twice, at two sizes: one copy is blurred into the background and
 * the other fills the clipped thumbnail.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.holder

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import net.dravonix.ssmarket.core.ui.blur.BlurStackOptimized
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.setOnOnceClickListener
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrlStoreImage
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeTopPremiumItemBinding
import x.ApiError
import x.DomeHomeTopInfo
import x.DomeHomeTopInfoItem
import x.ItemForRecycler
import x.LoginInfo
import net.dravonix.ssmarket.R
import x.ResponseState
import x.aJb
import x.aJc
import x.aNb
import x.aNh
import x.aNr
import x.ajw

class DomeHomePremiumTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeHomeTopPremiumItemBinding>(itemView) {

    /**
     * One instance per holder, reused by every blur that loadStoreImages performs.
     */
    val blurStackOptimized = BlurStackOptimized()

    override fun initBinding() {
        initViewStoreInfo()
    }

    /**
     * items and position are ignored. If obj is any other type, the views keep whatever the last
     * bind left in them.
     */
    override fun setDataOnView(items: ArrayList<ItemForRecycler>, itemForRecycler: ItemForRecycler, position: Int) {
        if (itemForRecycler.obj is DomeHomeTopInfoItem)
            setResultDomeHomeTopInfo((itemForRecycler.obj as DomeHomeTopInfoItem).result)
    }

    private fun initViewStoreInfo() = with(binding) {

        // 스토어 이미지 편집 page 로 이동
        this.layoutStoreImage.setOnOnceClickListener {
            onViewClick(EVENT_GO_TO_EDIT_STORE_IMAGE)
        }

        // setting page 로 이동
        this.ivSetting.setOnOnceClickListener {
            onViewClick(EVENT_GO_TO_SETTING)
        }

        // 상품등록 page 로 이동
        this.tvGoodsUpload.setOnOnceClickListener {
            onViewClick(EVENT_GO_TO_GOODS_UPLOAD)
        }

        // 상품관리 page 로 이동
        this.tvGoodsManage.setOnOnceClickListener {
            onViewClick(EVENT_GO_TO_GOODS_MANAGE)
        }

        // 멤버십 page 로 이동
        this.layoutMembership.setOnOnceClickListener {
            onViewClick(EVENT_GO_TO_MY_MEMBERSHIP)
        }

        // 정보 다시 불러오기
        this.layoutRetry.setOnOnceClickListener {
            onViewClick(EVENT_UPDATE)
        }

        // 리서치센터 page 로 이동
        this.tvResearchCenter.setOnOnceClickListener {
            onViewClick(EVENT_GO_TO_RESEARCH_CENTER)
        }

        // The names are set in initBinding rather than in setDataOnView, so a later rebind does
        // not refresh them from LoginInfo.user.
        this.tvStoreName.text = LoginInfo.user.storeName

        this.tvStoreLabel.text = ""

        this.tvSellerName.text = LoginInfo.user.sellerName
    }

    /**
     * Each branch sets visibility for the views it depends on. The loading view, error text and
     * retry icon all sit inside layoutRetry, so Success hides them all just by hiding that layout.
     */
    private fun setResultDomeHomeTopInfo(result: ResponseState<out DomeHomeTopInfo>): Unit = with(binding) {
        when (result) {
            is ResponseState.Success -> {
                this.layoutRetry.visibility = View.GONE
                this.groupContent.visibility = View.VISIBLE

                loadStoreImages(result.data.store.imageUrl)
                // Only indices 0 to 2 are written; any further entries are ignored. With fewer
                // than three entries, the remaining rows keep their earlier text. Each value is
                // the label, a space, the count from getCommaNumber and then the unit with no
                // space, e.g. label "A" and unit "x" give "A <formatted count>x".
                result.data.mbsPremiumStat.forEachIndexed { index, stat ->
                    when (index) {
                        0 -> {
                            this.tvStatTitle1.text = stat.title
                            this.tvStatValue1.text = "${stat.label} ${stat.count.getCommaNumber()}${stat.unit}"
                        }
                        1 -> {
                            this.tvStatTitle2.text = stat.title
                            this.tvStatValue2.text = "${stat.label} ${stat.count.getCommaNumber()}${stat.unit}"
                        }
                        2 -> {
                            this.tvStatTitle3.text = stat.title
                            this.tvStatValue3.text = "${stat.label} ${stat.count.getCommaNumber()}${stat.unit}"
                        }
                    }
                }
            }

            // Loading is matched without is because it is a single object, unlike Success and
            // Error, which carry data.
            ResponseState.Loading -> {
                this.layoutRetry.visibility = View.VISIBLE
                this.loadingView.visibility = View.VISIBLE
                this.tvErrorMessage.visibility = View.GONE
                this.ivRetry.visibility = View.GONE
                this.groupContent.visibility = View.GONE
            }

            is ResponseState.Error -> {
                this.groupContent.visibility = View.GONE
                this.layoutRetry.visibility = View.VISIBLE
                this.loadingView.visibility = View.GONE
                // The error is cast to ApiError, and the message comes from its getMeta().
                this.tvErrorMessage.text = (result.error as ApiError).getMeta().message
                this.tvErrorMessage.visibility = View.VISIBLE
                this.ivRetry.visibility = View.VISIBLE
            }
        }
    }

    /** 상단 배경 블러 이미지와 스토어 이미지 load */
    private fun loadStoreImages(url: String) {
        // This request uses the store-image-size URL, targets ivBackground and is given a
        // ColorDrawable of R.color.g70. Its callback does not leave the drawable as it arrives. It
        // sets a blurred copy on ivBackground itself.
        getGlideManager()
            .IconCompatParcelizer(toResizedImageUrlStoreImage(url))
            .RemoteActionCompatParcelizer(aNh().RemoteActionCompatParcelizer(aJb.PREFER_ARGB_8888).read(ColorDrawable(ajw.write(context, R.color.g70))).read())
            .RemoteActionCompatParcelizer(object : aNb<Drawable> { override fun write(resource: Drawable, model: Any, dataSource: aJc) : Boolean {
                // 받아온 이미지를 블러 처리해서 배경에 직접 적용
                if (resource is BitmapDrawable) {
                    // The bitmap is blurred with 240 as the second argument before it is shown, so
                    // the background never shows the sharp image.
                    val blurredBitmap: Bitmap = blurStackOptimized.blur(resource.bitmap, 240)
                    binding.ivBackground.setImageBitmap(blurredBitmap)
                    return true
                }
                // Drawables that are not bitmaps return false, and so does the other write
                // overload, which takes aNr.
                return false }; override fun write(e: aNr) : Boolean { return false } })
            .IconCompatParcelizer(binding.ivBackground)
            .also { binding.ivStoreImage.clip(26) }

        // This second request uses the 200x200 URL with GlideOption.getDomeStoreItemStyle() for
        // the thumbnail. ivStoreImage was clipped with 26 just before, whatever the result of the
        // first request.
        getGlideManager()
            .IconCompatParcelizer(toResizedImageUrl200x200(url))
            .RemoteActionCompatParcelizer(GlideOption.getDomeStoreItemStyle())
            .IconCompatParcelizer(binding.ivStoreImage)
    }

    /**
     * Codes 1 to 7 are distinct, so the receiver of onViewClick can tell the seven clickable areas
     * apart.
     */
    companion object {
        const val EVENT_GO_TO_SETTING = 1
        const val EVENT_GO_TO_GOODS_UPLOAD = 2
        const val EVENT_GO_TO_GOODS_MANAGE = 3
        const val EVENT_GO_TO_MY_MEMBERSHIP = 4
        const val EVENT_UPDATE = 5
        const val EVENT_GO_TO_EDIT_STORE_IMAGE = 6
        const val EVENT_GO_TO_RESEARCH_CENTER = 7
    }
}
