/*
 * Holds one store's data for the app and moves it through Android Parcels field by field.
 * writeToParcel writes each property in a fixed sequence, and StoreInfoCreator reads them back in
 * that same sequence. The two must be changed together whenever a field is added, removed or
 * reordered. Booleans travel as ints, and null reads fall back to the constructor defaults.
 * debugString builds a multi-line summary only when StringCipher reports debug mode.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * APP 에서 사용되는 업체 정보 타입
 */
@Suppress("MemberVisibilityCanBePrivate")
data class StoreInfo2(
    override val index           : Int          = -1      , //업체 index 번호
    override val wgIdx           : Long         = 0       , //그룹 idx(wgIdx)
    override val wsIdx           : Long         = 0L      , //업체 스토어 idx
    override val cdIdx           : Long         = 0       , //Category idx
    override val ncdIdx          : Long         = 0       , //상위 Category idx (NCD)
    val label                    : String       = ""      , //업체명
    val subLabel                 : String       = ""      , //업체 부연설명
    override val isSales         : Boolean      = false   , //쑈핑중
    override val isMbsShootExist : Boolean      = false   , //촬영중
    val isFeatured               : Boolean      = false   , //프로모션 진행 중
    override val mbsPlanType     : PlanType     = PlanType.NONE, //MBS 플랜 타입
    override val layoutType      : String       = ""      , //레이아웃 타입
    override val storeName       : String       = ""      , //업체명
    override val buildingName    : String       = ""      , //업체 건물명
    override val isInactiveStore	: Boolean	    = false   , //비활성화 여부
    override val imageId         : String       = ""      , //이미지 식별용
    override val displayedMenuIdx: String       = ""      , //노출체크한 구좌 상품
    override val displayedMenuDepth: String     = ""      , //노출체크한 구좌 CDIdx
    override val sourceId        : String       = ""      , //목록위치별 조사용
    override val requestId       : String       = ""      , //랭킹추천 연관 idx
    override val adInfoData      : AdInfoData   = AdInfoData(), //광고정보
) : Parcelable, StoreItem {

    /** 디버그 정보 : [StringCipher.isDebugMode] 일 때만 사용 */
    fun debugString():String {
        // In release mode no category lookup runs and an empty string is returned.
        return if (StringCipher.isDebugMode()) {
            // The two lookups supply the name resources printed on the summary's category line,
            // before and after the '>'.
            val categoryItem = CategoryRegistry.findCategory(cdIdx)
            val ncategoryItem = CategoryRegistry.findNCategory(cdIdx)
            """
                index[$index] unitIdx[]
                wgIdx[$wgIdx]
                wsIdx[$wsIdx] mbs[${mbsPlanType.value}]
                ad[] layout[${layoutType}]
                ${AppUtils.getString(categoryItem.nameRes)} > ${AppUtils.getString(ncategoryItem.nameRes)}
                cdIdx[$cdIdx] ncdIdx[${if (ncdIdx != 0L) ncdIdx else ""}]
                Mid[${displayedMenuIdx}] Did[${displayedMenuDepth}]
                """.trimIndent()
        } else ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order is the wire format; StoreInfoCreator reads the same fields in this exact
        // sequence.
        parcel.writeInt(index)
        parcel.writeLong(wgIdx)
        parcel.writeLong(wsIdx)
        parcel.writeLong(cdIdx)
        parcel.writeLong(ncdIdx)
        parcel.writeString(label)
        parcel.writeString(subLabel)
        // Booleans are stored as ints: true writes 1 and false writes 0.
        parcel.writeInt(if (isSales) 1 else 0)
        parcel.writeInt(if (isMbsShootExist) 1 else 0)
        parcel.writeInt(if (isFeatured) 1 else 0)
        // Nested Parcelables are written together with their class name, so the reader must pass a
        // class loader to restore them.
        parcel.writeParcelable(mbsPlanType,flags)
        parcel.writeString(layoutType)
        parcel.writeString(storeName)
        parcel.writeString(buildingName)
        parcel.writeInt(if (isInactiveStore) 1 else 0)
        parcel.writeString(imageId)
        parcel.writeString(displayedMenuIdx)
        parcel.writeString(displayedMenuDepth)
        parcel.writeString(sourceId)
        parcel.writeString(requestId)
        // Last field written; the creator must read adInfoData last as well.
        parcel.writeParcelable(adInfoData,flags)

    }

    // Returning 0 means no special contents such as file descriptors are flagged.
    override fun describeContents(): Int {
        return 0
    }

    class StoreInfoCreator : Parcelable.Creator<StoreInfo2> {
        override fun createFromParcel(parcel: Parcel): StoreInfo2 {
            // Kotlin evaluates named arguments in the order they are written, which keeps these
            // reads in step with writeToParcel; moving one line shifts every later field.
            return StoreInfo2(
                index = parcel.readInt(),
                wgIdx = parcel.readLong(),
                wsIdx = parcel.readLong(),
                cdIdx = parcel.readLong(),
                ncdIdx = parcel.readLong(),
                label = parcel.readString() ?: "",
                subLabel = parcel.readString() ?: "",
                isSales = parcel.readInt() != 0,
                isMbsShootExist = parcel.readInt() != 0,
                isFeatured = parcel.readInt() != 0,
                mbsPlanType = parcel.readParcelable(StoreInfo2::class.java.classLoader) ?: PlanType.NONE,
                layoutType = parcel.readString() ?: "",
                storeName = parcel.readString() ?: "",
                buildingName = parcel.readString() ?: "",
                isInactiveStore = parcel.readInt() != 0,
                imageId = parcel.readString() ?: "",
                displayedMenuIdx = parcel.readString() ?: "",
                displayedMenuDepth = parcel.readString() ?: "",
                sourceId = parcel.readString() ?: "",
                requestId = parcel.readString() ?: "",
                adInfoData = parcel.readParcelable(StoreInfo2::class.java.classLoader) ?: AdInfoData(),
            )
        }

        override fun newArray(size: Int): Array<StoreInfo2?> {
            // Returns an array of nulls of the requested size for the platform to fill.
            return arrayOfNulls(size)
        }
    }

    // Each call builds a new StoreInfoCreator and delegates to it; StoreGroup uses this object to
    // read its nested entries.
    companion object CREATOR : Parcelable.Creator<StoreInfo2>{
        override fun createFromParcel(parcel: Parcel): StoreInfo2 {
            return StoreInfoCreator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<StoreInfo2?> {
            return StoreInfoCreator().newArray(size)
        }
    }
}
