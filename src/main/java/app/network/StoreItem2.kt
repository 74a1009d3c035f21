/*
 * Holds one goods row as received from the server, plus client-side state the app attaches while
 * showing it, and can be passed between Android components as a Parcelable. Gson fills the
 * annotated constructor fields from JSON, and the selection, ad and layout values travel in the
 * same constructor. writeToParcel and CREATOR.createFromParcel must walk the constructor fields in
 * the same order and with matching types, because a Parcel carries no field names. The body
 * properties set through the apply and update methods belong only to the instance, so copy, equals
 * and hashCode ignore them.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * keys missing from the JSON keep these defaults. The alternate names let one field accept either
 * key. For example, a payload with "goodCount": 5 and no "wishCount" yields wishCount = 5, and
 * "zzimStatus" fills isWish the same way; Gson writes only the primary name back out. clickCount
 * is the only val, so it is fixed once constructed and changes only through copy. Only these
 * constructor fields take part in equals, hashCode, toString and copy.
 */
data class StoreItem2(
        /**************************************
         * Server Common Variable
         */
        @SerializedName(value = "buildingName"      ) var buildingName       : String    = "",
        @SerializedName(value = "cdIdx"             ) var cdIdx              : Long      = 0,
        @SerializedName(value = "ncdIdx"            ) var ncdIdx             : Long      = 0,
        @SerializedName(value = "storeName"         ) var storeName          : String    = "",
        @SerializedName(value = "imageUrl"          ) var imageUrl           : String    = "",
        @SerializedName(value = "isMbsShootExist"   ) var isMbsShootExist    : Boolean   = false,  // MBS 촬영상품이 존재 하는지 여부
        @SerializedName(value = "isSales", alternate = ["salesState"]) var isSales          : Boolean   = false,
        @SerializedName(value = "name"              ) var name               : String    = "",
        @SerializedName(value = "price"             ) var price              : Long      = 0,
        @SerializedName(value = "wgIdx"             ) var wgIdx              : Long      = 0,
        @SerializedName(value = "wishCount", alternate = ["goodCount"]) var wishCount          : Long      = 0,
        @SerializedName(value = "wsIdx"             ) var wsIdx              : Long      = 0,
        @SerializedName(value = "mbsPlanType"       ) var mbsPlanType        : PlanType  = PlanType.NONE,
        @SerializedName(value = "isInactiveStore"   ) var isInactiveStore    : Boolean   = false,
        @SerializedName(value = "isWithVideo"       ) var isWithVideo        : Boolean   = false,
        @SerializedName(value = "videoContentsUrl"  ) var videoContentsUrl   : String    = "",
        @SerializedName(value = "videoThumbnailUrl" ) var videoThumbnailUrl  : String    = "",
        @SerializedName(value = "imageUrlList"      ) var imageUrlList       : List<String> = listOf(),  // 하나의 스토어 아이템이 가진 imageUrl 목록
        @SerializedName(value = "originPrice"       ) var originPrice        : Long      = 0, // 할인 전 상품 가격
        @SerializedName(value = "isDeliveryOpen"    ) var isDeliveryOpen     : Boolean   = false, // 배송 가능 여부
        @SerializedName(value = "isWish", alternate = ["zzimStatus"]) var isWish          : Boolean   = false, // 찜 여부
        @SerializedName(value = "rank"              ) var rank               : Long      = 0, // 순위
        @SerializedName(value = "changeRank"        ) var changeRank         : Long      = 0, // 순위 변화
        @SerializedName(value = "isNewRank"         ) var isNewRank          : Boolean   = false,
        @SerializedName(value = "score"             ) var score              : Double    = 0.0,
        @SerializedName(value = "displayedMenuIdx"  ) var displayedMenuIdx   : String    = "",
        @SerializedName(value = "displayedMenuDepth") var displayedMenuDepth : String    = "",
        @SerializedName(value = "sourceId"          ) var sourceId           : String    = "",
        @SerializedName(value = "zzimUserIds"       ) var zzimUserIds        : List<String> = listOf(),
        @SerializedName(value = "sharedFolderName"  ) var sharedFolderName   : String    = "",
        @SerializedName(value = "isImageSearchable" ) var isImageSearchable  : Boolean   = false, // 이미지 검색 가능 여부
        @SerializedName(value = "sgId"              ) var sgId               : Long      = 0, // 빌딩 데이터
        @SerializedName(value = "bgId"              ) var bgId               : Long      = 0, // 빌딩 데이터
        @SerializedName(value = "floorName"         ) var floorName          : String    = "", // 빌딩 데이터
        @SerializedName(value = "storeNum"          ) var storeNum           : String    = "", // 빌딩 데이터
        @SerializedName(value = "isDisabled"        ) var isDisabled         : Boolean   = false, // 비활성화 대상인가
        @SerializedName(value = "clickCount"        ) val clickCount         : Long      = 0,
        /**************************************
         * Not Server Common Variable
         */
        var requestId           : String            = "",
        var check               : Boolean           = false, // 선택 여부 변수
                                
        var schoiceAdId         : Long              = 0, // SCHOICE 광고 아이디 값
        var goodsIndex          : Int               = -1, // 선택된 Goods의 index 값
        var query               : String            = "", // 선택된 Goods의 검색어 값
        var imageId             : String            = "", // 선택된 Goods의 이미지 아이디 값
        var isMultiImageEnabled : Boolean           = false, // 선택된 Goods의 다중 이미지 활성화 여부 값
        
                                
        var adInfoData          : AdInfoData        = AdInfoData(),
        var layoutType          : String            = "",
        var exposure            : Int               = 0
		)
	: Parcelable
{
    /** True when the item was built from a store listing (StoreList2); not parcelled. */
    var fromStore: Boolean = false

    /** The building and sort type of the building store list it came from (BuildingStores.prepare); not parcelled. */
    var buildingId: String = ""
    var wsSortType: String = ""

    // This changes only this instance, so an item made by copy() or rebuilt from a Parcel starts
    // again with an empty buildingId.
    fun applyBuildingId(buildingId: String) { this.buildingId = buildingId }

    /** The ranking's list label and period (daily or weekly) of a ranked goods row (RankListLoader); not parcelled. */
    var sourceLabel: String = ""
    // There is no setter method for sourceLabel or selectedPeriod, so callers assign them
    // directly, unlike the building and category values.
    var selectedPeriod: String = ""

    // This writes wsSortType, the building-list field declared above, not the ranking fields
    // around it. Like the other setters, its value is lost across copy() and parcelling.
    fun applySortType(wsSortType: String) { this.wsSortType = wsSortType }

    /** The image search category the goods was found under: its place among the found categories and its id; not parcelled. */
    var categoryPosition: String = ""
    var categoryId: String = ""

    // Each category setter updates one field only, so both must be called when the category
    // changes to keep position and id in step.
    fun updateCategoryPosition(categoryPosition: String) { this.categoryPosition = categoryPosition }

    fun updateCategoryId(categoryId: String) { this.categoryId = categoryId }

    /** The seller home's Top30 row: a goods listed twice (labelled so), and the label that selects it by default; not parcelled. */
    @SerializedName("isDuplicated") var isDuplicated: Boolean = false
    // Unlike the other body properties, these carry @SerializedName, so Gson fills them from the
    // JSON keys "isDuplicated" and "label" through field reflection. They still sit outside the
    // constructor, so copy() and equals ignore them.
    @SerializedName("label") var label: String = ""

    /** The goods image a video ad was tapped from (the goods detail video ad row); not parcelled, not serialised. */
    @Transient var movedFrom: android.view.View? = null

    // Marks the item selected by setting the parcelled check flag. Nothing in this class clears
    // it, so deselecting means assigning check = false directly.
    fun onSelected() { check = true }

    // Returns 0, declaring no special contents such as file descriptors among this object's own
    // writes.
    override fun describeContents() : Int {
        return 0
    }

    // Writes the constructor fields in declaration order. Strings, longs, the double and string
    // lists are written directly, booleans become 1 or 0 ints, and the two nested objects go
    // through writeParcelable, which records their class name so they can be rebuilt. Any field
    // added, removed or reordered here must change the same way in createFromParcel. Otherwise
    // every later read shifts and yields wrong values or a failed read.
    override fun writeToParcel( parcel : Parcel, flags : Int ) {
        parcel.writeString( buildingName       )
		parcel.writeLong  ( cdIdx              )
		parcel.writeLong  ( ncdIdx             )
        parcel.writeString( storeName          )
        parcel.writeString( imageUrl           )
        // Each flag is written as an int, 1 for true and 0 for false, and createFromParcel treats
        // any non-zero int as true.
        parcel.writeInt( if (isMbsShootExist) 1 else 0 )
        parcel.writeInt( if (isSales) 1 else 0 )
        parcel.writeString( name               )
		parcel.writeLong  ( price              )
		parcel.writeLong  ( wgIdx              )
		parcel.writeLong  ( wishCount          )
		parcel.writeLong  ( wsIdx              )
        // mbsPlanType goes through writeParcelable, so PlanType must itself be Parcelable. On
        // read, its class name is resolved with StoreItem2's class loader.
        parcel.writeParcelable( mbsPlanType,    flags )
        parcel.writeInt( if (isInactiveStore) 1 else 0 )
        parcel.writeInt( if (isWithVideo) 1 else 0 )
        parcel.writeString( videoContentsUrl   )
        parcel.writeString( videoThumbnailUrl  )
        // writeStringList writes the element count and then each string, and createStringArrayList
        // on the read side builds a new ArrayList from them.
        parcel.writeStringList( imageUrlList        )
		parcel.writeLong  ( originPrice        )
        parcel.writeInt( if (isDeliveryOpen) 1 else 0 )
        parcel.writeInt( if (isWish) 1 else 0 )
        parcel.writeLong  ( rank               )
        parcel.writeLong  ( changeRank         )
        parcel.writeInt( if (isNewRank) 1 else 0 )
        parcel.writeDouble( score              )
        parcel.writeString( displayedMenuIdx   )
        parcel.writeString( displayedMenuDepth )
        parcel.writeString( sourceId           )
        parcel.writeStringList( zzimUserIds        )
        parcel.writeString( sharedFolderName   )
        parcel.writeInt( if (isImageSearchable) 1 else 0 )
		parcel.writeLong  ( sgId               )
		parcel.writeLong  ( bgId               )
        parcel.writeString( floorName          )
        parcel.writeString( storeNum           )
        parcel.writeInt( if (isDisabled) 1 else 0 )
		// clickCount is the last server field. The client-side fields follow, in constructor order
		// from requestId to exposure.
		parcel.writeLong  ( clickCount         )

        // The client-side values are parcelled too, so a selected item keeps check, goodsIndex,
        // query and adInfoData when it is handed to another screen.
        parcel.writeString( requestId           )
        parcel.writeInt( if (check) 1 else 0 )
		parcel.writeLong( schoiceAdId			)
		// goodsIndex is written as a raw int, so its -1 default survives the round trip unchanged.
		parcel.writeInt( goodsIndex            )
        parcel.writeString( query               )
        parcel.writeString( imageId             )
        parcel.writeInt( if (isMultiImageEnabled) 1 else 0 )
        // adInfoData is the second nested Parcelable, and it is read back with the same class
        // loader as mbsPlanType.
        parcel.writeParcelable( adInfoData,      flags )
        parcel.writeString( layoutType          )
        // exposure is the final value written, so the last readInt in createFromParcel must
        // correspond to it.
        parcel.writeInt( exposure              )
	}


	// Holds CREATOR, the static field Android looks up by name to rebuild parcelled StoreItem2
	// objects.
	companion object {

		@JvmField
		val CREATOR : Parcelable.Creator<StoreItem2> = object : Parcelable.Creator<StoreItem2>
		{
			// Rebuilds the item with positional constructor arguments, read in exactly the order
			// writeToParcel wrote them, so 1 becomes true for each flag int. The body properties
			// are not read, so the rebuilt item has fromStore false, empty building, ranking and
			// category strings, isDuplicated false and movedFrom null.
			override fun createFromParcel( parcel : Parcel ) : StoreItem2
			{
				return StoreItem2( parcel.readString()             ,  // buildingName
                                   parcel.readLong()               ,  // cdIdx
                                   parcel.readLong()               ,  // ncdIdx
                                   parcel.readString()             ,  // storeName
                                   parcel.readString()             ,  // imageUrl
                                   parcel.readInt() != 0           ,  // isMbsShootExist
                                   parcel.readInt() != 0           ,  // isSales
                                   parcel.readString()             ,  // name
                                   parcel.readLong()               ,  // price
                                   parcel.readLong()               ,  // wgIdx
                                   parcel.readLong()               ,  // wishCount
                                   parcel.readLong()               ,  // wsIdx
                                   parcel.readParcelable( StoreItem2::class.java.classLoader ), // mbsPlanType
                                   parcel.readInt() != 0           ,  // isInactiveStore
                                   parcel.readInt() != 0           ,  // isWithVideo
                                   parcel.readString()             ,  // videoContentsUrl
                                   parcel.readString()             ,  // videoThumbnailUrl
                                   parcel.createStringArrayList()  ,  // imageUrlList
                                   parcel.readLong()               ,  // originPrice 
                                   parcel.readInt() != 0           ,  // isDeliveryOpen   
                                   parcel.readInt() != 0           ,  // isWish           
                                   parcel.readLong()               ,  // rank             
                                   parcel.readLong()               ,  // changeRank       
                                   parcel.readInt() != 0           ,  // isNewRank        
                                   parcel.readDouble()             ,  // score            
                                   parcel.readString()             ,  // displayedMenuIdx 
                                   parcel.readString()             ,  // displayedMenuDepth 
                                   parcel.readString()             ,  // sourceId         
                                   parcel.createStringArrayList()  ,  // zzimUserIds      
                                   parcel.readString()             ,  // sharedFolderName 
                                   parcel.readInt() != 0           ,  // isImageSearchable
                                   parcel.readLong()               ,  // sgId             
                                   parcel.readLong()               ,  // bgId             
                                   parcel.readString()             ,  // floorName        
                                   parcel.readString()             ,  // storeNum         
                                   parcel.readInt() != 0           ,  // isDisabled
                                   parcel.readLong()            ,  // clickCount
                                   parcel.readString()             ,  // requestId         
                                   parcel.readInt() != 0           ,  // check
                                   parcel.readLong()				, // schoiceAdId
                                   parcel.readInt()                , // goodsIndex            
                                   parcel.readString()             , // query               
                                   parcel.readString()             , // imageId             
                                   parcel.readInt() != 0           , // isMultiImageEnabled
                                   parcel.readParcelable(StoreItem2::class.java.classLoader),
                                   parcel.readString()             , // layoutType
                                   parcel.readInt()
                )
			}

			// Lets Android allocate a typed array when unparcelling StoreItem2 arrays, and each
			// slot stays null until it is filled.
			override fun newArray( size : Int ) : Array<StoreItem2?> {
				return arrayOfNulls(size)
			}
		}
	}
}
