/*
 * Backs a my-page screen: it restores its observable fields from the constructor's handle, fills
 * them from the network, uploads a new store image and posts navigation events. The isDome flag,
 * read once at construction, selects which repository and response type loadData and uploadImage
 * use. Requests are built around callback objects implementing byD, and each request is handed to
 * the inherited read member. The callbacks then write into the FO fields the screen observes.
 * checkSinsangPay stores two values first and then posts the pay destination through
 * navigationEvent.
 */
package net.dravonix.ssmarket.view.common.viewmodel

import com.yalantis.ucrop.R

import java.io.File

import net.dravonix.ssmarket.repository.abara.RetrofitRepositorySession

import o.FO
import o.FU
import o.aZH
import o.bCJ
import o.bCK
import o.bDT
import o.bUj
import o.bYh
import o.bbc
import o.bbv
import o.byB
import o.byD
import o.bzL
import o.cAu
import o.caG
import o.cat
import o.cbW
import o.cbZ
import o.cbh
import o.ccU
import o.ccm
import o.cda
import o.cdk
import o.cdr
import o.ctN
import o.ctW
import o.ctm
import o.ctp
import o.m

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MyPageViewModel @bbc constructor(
        handle: FU
) : bDT() {

    /**
     * Destinations and actions the screen can be sent to, grouped by blank lines. LOGOUT and
     * SS_PAY_CHECK name actions rather than screens. Within this class only
     * GO_TO_SINSANG_PAY_ACTIVITY is posted, from checkSinsangPay.
     */
    enum class Destination { // 마이페이지 목적지
        GO_TO_GALLERY_PICK_ACTIVITY,
        GO_TO_SINSANG_PAY_ACTIVITY,
        GO_TO_SINSANG_CASH_ACTIVITY,
        GO_TO_AD_CENTER_ACTIVITY,
        GO_TO_SS_AD_ACTIVITY,
        GO_TO_STUDIO_ACTIVITY,
        GO_TO_SETTLEMENT_ACTIVITY,
        GO_TO_BALANCE_ACTIVITY,
        GO_TO_STORE_NOTICE_ACTIVITY,
        GO_TO_TOP_30_MANAGE_ACTIVITY,
        GO_TO_NOTIFY_MY_STORE_ACTIVITY,
        GO_TO_MANAGE_STORE_TAG_ACTIVITY,
        GO_TO_MANAGE_STAFF_ACTIVITY,
        GO_TO_ALARM_ORDER_ACTIVITY,
        GO_TO_ALARM_GOOD_ACTIVITY,

        GO_TO_MY_SHOP_INFO_ACTIVITY,
        GO_TO_MANAGE_MY_SHOP_ACTIVITY,
        GO_TO_MANAGE_MY_ACCOUNT_ACTIVITY,
        GO_TO_AGENCY_ACTIVITY,
        GO_TO_MANAGE_MY_INFO_ACTIVITY,
        GO_TO_MANAGE_BUSINESS_VERIFICATION_ACTIVITY,
        GO_TO_ALARM_SET_ACTIVITY,
        GO_TO_WATERMARK_ACTIVITY,

        GO_TO_DELIVERY_SETTING_ACTIVITY,
        GO_TO_CUSTOMER_CENTER_ACTIVITY,
        GO_TO_APP_VERSION_ACTIVITY,
        GO_TO_TERMS_ACTIVITY,
        GO_TO_PRIVATE_POLICY_ACTIVITY,
        LOGOUT,

        GO_TO_ORDER_LIST_ACTIVITY,
        GO_TO_ZZIM_ACTIVITY,
        GO_TO_MY_GOODS_LIST_ACTIVITY,
        GO_TO_RECENTLY_GOODS_LIST_ACTIVITY,
        GO_TO_ALARM_ACTIVITY,
        GO_TO_MY_COMMENT_ACTIVITY,
        GO_TO_ANNOUNCE_ACTIVITY,
        GO_TO_MANAGE_STAFF_CERT_ACTIVITY,
        GO_TO_LANGUAGE_ACTIVITY,

        GO_TO_GLOBAL_CUSTOMER_CENTER_ACTIVITY,

        SS_PAY_CHECK,
    }

    @JvmField
    val jobClass: FO<String>
    @JvmField
    val storeName: FO<String>
    @JvmField
    val storeImage: FO<String>
    /**
     * Holds the text that ctm.AudioAttributesCompatParcelizer produces from a count, not the raw
     * number; it starts as the formatted value of 0.
     */
    @JvmField
    val tradeConfirmedCount: FO<String> // 거래 확정 개수
    @JvmField
    val goodsCount: FO<String> // 판매 중 개수
    /**
     * Re-reads both counts from the current bCK.RemoteActionCompatParcelizer() result and formats
     * them the same way as the init defaults. goodsCount uses the same source field as its
     * default. tradeConfirmedCount moves from the fixed 0 default to the RatingCompat field.
     */
    fun refreshCounts() {
        tradeConfirmedCount.read(ctm.AudioAttributesCompatParcelizer(bCK.RemoteActionCompatParcelizer().RatingCompat))
        goodsCount.read(ctm.AudioAttributesCompatParcelizer(bCK.RemoteActionCompatParcelizer().AudioAttributesImplApi26Parcelizer))
    }

    @JvmField
    val mldBalance: FO<Int> // 머니 잔액
    /**
     * The first element comes from one response field and the second from another; both start at
     * 0.
     */
    @JvmField
    val isParcelAvailableAndParcelCharge: FO<bbv<Int, Int>> // 택배 가능 여부 및 요금
    @JvmField
    val pushMode: FO<Boolean> // 알림 설정
    @JvmField
    val wmStatus: FO<Boolean> // 워터마크 설정
    @JvmField
    val sinsangCashBalance: FO<Long> // 신상캐시 잔액
    @JvmField
    val sinsangPayAccountNum: FO<Int>
    @JvmField
    val isMyShopOpen: FO<Boolean> // 신상샵 오픈 여부
    @JvmField
    val isMyShopActive: FO<Boolean>
    @JvmField
    val cert: FO<String>
    @JvmField
    val alarmCount: FO<Int>

    /**
     * A var, so setting it after construction changes only later calls of loadData and
     * uploadImage.
     */
    @JvmField
    var isDome: Boolean

    /**
     * Each destination is wrapped in bUj before it is posted.
     */
    @JvmField
    val navigationEvent: FO<bUj<Destination>>

    /**
     * Filled by loadShopInfo from either of its callbacks.
     */
    private val shopInfo : FO<bYh>

    /**
     * Each handle-backed field uses a key equal to its own name, with the third argument as its
     * default.
     */
    init {
        // The as Boolean? cast turns a missing key into null, which the elvis operator maps to
        // false. A stored value of another type throws ClassCastException here.
        this.isDome = (handle.read["isDome"] as Boolean?) ?: false
        bCK.RemoteActionCompatParcelizer()
        // The default job class comes from the same bCJ call that isDceo and isSceo compare.
        this.jobClass = handle.AudioAttributesCompatParcelizer<String>("jobClass", true, bCJ.AudioAttributesImplApi26Parcelizer())
        bCK.RemoteActionCompatParcelizer()
        this.storeName = handle.AudioAttributesCompatParcelizer("storeName", true, bCJ.`MediaSessionCompat$QueueItem`())
        this.storeImage = handle.AudioAttributesCompatParcelizer("storeImage", true, "")
        tradeConfirmedCount = handle.AudioAttributesCompatParcelizer("tradeConfirmedCount", true, ctm.AudioAttributesCompatParcelizer(0))
        goodsCount = handle.AudioAttributesCompatParcelizer("goodsCount", true, ctm.AudioAttributesCompatParcelizer(bCK.RemoteActionCompatParcelizer().AudioAttributesImplApi26Parcelizer))
        mldBalance = handle.AudioAttributesCompatParcelizer("mldBalance", true, 0)
        isParcelAvailableAndParcelCharge = handle.AudioAttributesCompatParcelizer("isParcelAvailableAndParcelCharge", true, bbv<Int, Int>(0, 0))
        pushMode = handle.AudioAttributesCompatParcelizer("pushMode", true, false)
        wmStatus = handle.AudioAttributesCompatParcelizer("wmStatus", true, false)
        sinsangCashBalance = handle.AudioAttributesCompatParcelizer("sinsangCashBalance", true, 0L)
        sinsangPayAccountNum = handle.AudioAttributesCompatParcelizer("sinsangPayAccountNum", true, 0)
        bCK.RemoteActionCompatParcelizer()
        isMyShopOpen = handle.AudioAttributesCompatParcelizer("isMyShopOpen", true, bCJ.`_access$001`())
        isMyShopActive = handle.AudioAttributesCompatParcelizer("isMyShopActive", true, m.read(bCK.RemoteActionCompatParcelizer()))
        this.cert = handle.AudioAttributesCompatParcelizer("cert", true, "")
        alarmCount = handle.AudioAttributesCompatParcelizer("alarmCount", true, bCK.RemoteActionCompatParcelizer().ParcelableVolumeInfo)

        // These two are plain FO instances, not tied to the handle, so they start empty on every
        // construction.
        navigationEvent = FO()
        shopInfo = FO()
    }

    // 신상캐시 잔액 반영
    private fun update(sinsangCash: Long) {
        // Chosen when the argument is a Long; the loadData callbacks reach one overload or the
        // other by each response field's type.
        sinsangCashBalance.read(sinsangCash)
    }

    // 매장 이미지 저장 및 반영
    private fun update(storeImageUrl: String) {
        bCK.RemoteActionCompatParcelizer()
        // The URL goes to bCK.AudioAttributesCompatParcelizer before storeImage is set, so both
        // receive the same value, even an empty string.
        bCK.AudioAttributesCompatParcelizer(storeImageUrl)
        storeImage.read(storeImageUrl)
    }

    private fun setTradeConfirmedCount(count: Int) {
        // Formats the count the same way as refreshCounts before publishing it.
        tradeConfirmedCount.read(ctm.AudioAttributesCompatParcelizer(count))
    }

    // 마이페이지 정보 로드
    fun loadData() {
        // The dome branch requests through cdk and expects a cbh response; the other branch
        // requests through ccU and expects cat.
        if (isDome) {
            read.AudioAttributesCompatParcelizer(cdk(RemoteActionCompatParcelizer).AudioAttributesCompatParcelizer(object : byD {
                // Left empty, so this callback changes no field.
                override fun read(o1: Any) {
                }

                override fun write(o1: Any) {
                    val res = o1 as cbh
                    IconCompatParcelizer.IconCompatParcelizer(false)
                    update(res.write.RatingCompat)
                    bCK.RemoteActionCompatParcelizer()
                    isMyShopOpen.read(bCJ.`_access$001`())
                    isMyShopActive.read(m.read(bCK.RemoteActionCompatParcelizer()))
                    isParcelAvailableAndParcelCharge.read(bbv(res.write.AudioAttributesCompatParcelizer, res.write.AudioAttributesImplBaseParcelizer))
                    // Only a value of exactly 1 turns the watermark flag on; 0, 2 or any other
                    // number gives false.
                    wmStatus.read(res.write.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver` == 1)
                    pushMode.read(res.write.`MediaBrowserCompat$ItemReceiver`)
                    mldBalance.read(res.write.RemoteActionCompatParcelizer)
                    update(res.write.`MediaBrowserCompat$MediaItem`)
                    sinsangPayAccountNum.read(res.write.MediaMetadataCompat)
                    cert.read(res.write.read)
                    // Runs last, so the count labels are refreshed after every other field.
                    refreshCounts()
                }
            }))
        } else {
            val repository: ccm = ccU(RemoteActionCompatParcelizer)
            val observer = object : byD {
                override fun read(o1: Any) {
                }

                override fun write(o1: Any) {
                    val res = o1 as cat
                    // These two update calls resolve by argument type, one to the cash balance and
                    // one to the store image.
                    update(res.write.AudioAttributesCompatParcelizer)
                    update(res.write.write)
                    sinsangPayAccountNum.read(res.write.RemoteActionCompatParcelizer)
                    cert.read(res.write.IconCompatParcelizer)
                    // Unlike the dome branch, this path does not call refreshCounts. It sets only
                    // the trade count, from a different bCK field, and leaves goodsCount
                    // unchanged.
                    setTradeConfirmedCount(bCK.RemoteActionCompatParcelizer().`MediaSessionCompat$ResultReceiverWrapper`)
                    alarmCount.read(bCK.RemoteActionCompatParcelizer().ParcelableVolumeInfo)
                }
            }
            // The observer goes into byB together with cat::class.java, the class its write
            // callback casts to. The combined request is cast to aZH before it is handed to read.
            read.AudioAttributesCompatParcelizer(ctp.RemoteActionCompatParcelizer(bzL.a.read(repository.read, false, 0L, 6)
                    .write(), byB(repository.read, false, observer, cat::class.java)) as aZH)
        }
    }

    fun loadShopInfo() {
        // Both callbacks cast to bYh and post to shopInfo, so shopInfo is updated whichever one
        // runs.
        read.AudioAttributesCompatParcelizer(RetrofitRepositorySession(RemoteActionCompatParcelizer).read(object: byD{
            override fun read(o1: Any) {
                val res = o1 as bYh;
                shopInfo.IconCompatParcelizer(res)

            }

            override fun write(o1: Any) {
                val res = o1 as bYh;
                shopInfo.IconCompatParcelizer(res)
            }

        }))
    }

    // 프로필 이미지 수정
    fun uploadImage(path: String) {
        // Declared without a value, so the try block must assign it, or the catch must return,
        // before it is used.
        val image: MultipartBody.Part
        try {
            val file = File(path)
            val fileReqBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            image = MultipartBody.Part.createFormData("uploaded", file.name, fileReqBody)
        } catch (e: Exception) {
            // On an exception a toast is shown and no request is made, so the flag below is never
            // raised.
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_error_failLoadImageContact))
            return
        }

        // Raised before either request. Every callback in both branches sets it back to false.
        IconCompatParcelizer.IconCompatParcelizer(true)
        if (isDome)
            read.AudioAttributesCompatParcelizer(cdr.read(cdr(RemoteActionCompatParcelizer), image, object : byD {
                override fun read(o1: Any) {
                    val res = o1 as cbZ
                    IconCompatParcelizer.IconCompatParcelizer(false)
                }

                override fun write(o1: Any) {
                    val res = o1 as cbZ
                    IconCompatParcelizer.IconCompatParcelizer(false)
                    ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_complete_imageModify))
                    // storeImage is updated even when the URL is empty; only the ctN call is
                    // skipped for an empty string. For example, an empty URL clears storeImage but
                    // leaves the ctN value as it was.
                    update(res.AudioAttributesCompatParcelizer.write())
                    if (res.AudioAttributesCompatParcelizer.write().length > 0)
                        ctN.RemoteActionCompatParcelizer(cAu.`MediaSessionCompat$QueueItem`, res.AudioAttributesCompatParcelizer.write())
                }
            })) else
            read.AudioAttributesCompatParcelizer(cdr.AudioAttributesCompatParcelizer(cdr(RemoteActionCompatParcelizer), image, object : byD {
                override fun read(o1: Any) {
                    val res = o1 as cbW
                    IconCompatParcelizer.IconCompatParcelizer(false)
                }

                override fun write(o1: Any) {
                    val res = o1 as cbW
                    IconCompatParcelizer.IconCompatParcelizer(false)
                    ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_complete_imageModify))
                    update(res.write.RemoteActionCompatParcelizer())
                    if (res.write.RemoteActionCompatParcelizer().length > 0)
                        ctN.RemoteActionCompatParcelizer(cAu.`MediaSessionCompat$QueueItem`, res.write.RemoteActionCompatParcelizer())
                }
            }))
    }

    fun checkSinsangPay() {
        read.AudioAttributesCompatParcelizer(cda(RemoteActionCompatParcelizer).IconCompatParcelizer(object : byD {
            override fun read(o1: Any) {
                val res = o1 as caG
                // Every call of this callback shows the same generic error toast; the cast
                // response is not used.
                ctW.write(ctm.AudioAttributesImplBaseParcelizer(R.string.toast_error_unknown_short))
            }

            override fun write(o1: Any) {
                val res = o1 as caG
                bCK.RemoteActionCompatParcelizer()
                // Both values are stored before the event is posted, so they are already set when
                // the event is handled.
                bCJ.read("IS_JOIN_SINSANG_PAY", res.write.RemoteActionCompatParcelizer)
                bCK.RemoteActionCompatParcelizer()
                bCJ.read("SINSANG_PAY_USER_ID", res.write.write)
                Destination.GO_TO_SINSANG_PAY_ACTIVITY.let { navigationEvent.IconCompatParcelizer(bUj<Destination>(it)) }
            }
        }))
    }

    companion object {
        @JvmStatic
        fun isDceo(): Boolean {
            bCK.RemoteActionCompatParcelizer()
            return bCJ.AudioAttributesImplApi26Parcelizer() == "DCEO"
        }

        @JvmStatic
        fun isSceo(): Boolean {
            bCK.RemoteActionCompatParcelizer()
            return bCJ.AudioAttributesImplApi26Parcelizer() == "SCEO"
        }
    }
}
