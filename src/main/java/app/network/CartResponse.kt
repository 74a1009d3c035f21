package app.network

/**
 * 장바구니 응답 모델
 */
data class CartResponse(
    @SerializedName(value = "content")
    val content: CartContent = CartContent()
) : ApiResponse() {

    /**
     * 장바구니 컨텐츠 (API 응답의 content 객체)
     * 매장별 상품 목록 및 가격 정보 포함
     */
    data class CartContent(
        @SerializedName(value = "goodsItems")
        val items: List<StoreGroup> = emptyList(),
        
        @SerializedName(value = "isStorageDelivery")
        val isStorageDelivery: Boolean = false,
        
        @SerializedName(value = "newVersion")
        val newVersion: String = "",
        
        @SerializedName(value = "buyingRate")
        val buyingRate: Double = 0.0,
        
        @SerializedName(value = "handlingFee")
        val handlingFee: Long = 0L,
        
        @SerializedName(value = "wholeSaleTotal")
        val wholeSaleTotal: Long = 0L,
        
        @SerializedName(value = "deliveryFee")
        val deliveryFee: Long = 0L,
        
        @SerializedName(value = "buyingAddPrice")
        val buyingAddPrice: Long = 0L,
        
        @SerializedName(value = "schoiceWholesaleCount")
        val schoiceWholesaleCount: Int = 0,
        
        @SerializedName(value = "description")
        val description: List<String> = emptyList(),
        
        @SerializedName(value = "coupon")
        val coupon: Coupon = Coupon(),
        
        @SerializedName(value = "buyingDeliveryFee")
        val buyingDeliveryFee: Long = 0L,
        
        @SerializedName(value = "deliveryFeeVat")
        val deliveryFeeVat: Long = 0L,
        
        @SerializedName(value = "deliveryFeeOnly")
        val deliveryFeeOnly: Long = 0L,
        
        @SerializedName(value = "sinsangPlusActive")
        val sinsangPlusActive: Boolean = false
    ) {
        /**
         * 쿠폰 정보
         */
        data class Coupon(
            @SerializedName(value = "isApplicable")
            val isApplicable: Boolean = false,
            
            @SerializedName(value = "message")
            val message: String = ""
        )

        /**
         * 매장 그룹 (같은 매장의 상품들)
         */
        data class StoreGroup(
            @SerializedName(value = "isSchoice")
            val isSchoice: Boolean = false,
            
            @SerializedName(value = "buildingName")
            val buildingName: String = "",
            
            @SerializedName(value = "floor")
            val floor: String = "",
            
            @SerializedName(value = "storeNum")
            val storeNum: String = "",
            
            @SerializedName(value = "storeName")
            val storeName: String = "",
            
            @SerializedName(value = "wsIdx")
            val wsIdx: Long = 0L,
            
            @SerializedName(value = "isInactiveStore")
            val isInactiveStore: Boolean = false,
            
            @SerializedName(value = "isDeliveryOpen")
            val isDeliveryOpen: Boolean = false,
            
            @SerializedName(value = "isLeavedStore")
            val isLeavedStore: Boolean = false,
            
            @SerializedName(value = "goods")
            val goods: List<StoreGoods> = emptyList()
        ) {
            /**
             * 상품 아이템 정보
             */
            data class StoreGoods(
                @SerializedName(value = "ocgId")
                val ocgId: Long = 0L,
                
                @SerializedName(value = "wgIdx")
                val wgIdx: Long = 0L,
                
                @SerializedName(value = "goodsName")
                val goodsName: String = "",
                
                @SerializedName(value = "goodsPrice")
                val goodsPrice: Long = 0L,
                
                @SerializedName(value = "cannotBuySingle")
                val cannotBuySingle: Long = 0L,
                
                @SerializedName(value = "orderGoodsPrice")
                val orderGoodsPrice: Long = 0L,
                
                @SerializedName(value = "goodsImage")
                val goodsImage: String = "",
                
                @SerializedName(value = "wsIdx")
                val wsIdx: Long = 0L,
                
                @SerializedName(value = "isInactiveStore")
                val isInactiveStore: Boolean = false,
                
                @SerializedName(value = "isLeavedStore")
                val isLeavedStore: Boolean = false,
                
                @SerializedName(value = "isDeliveryOpen")
                val isDeliveryOpen: Boolean = false,
                
                @SerializedName(value = "salesState")
                val salesState: Boolean = false,
                
                @SerializedName(value = "isSaleProductNew")
                val isSaleProduct: Boolean = false,
                
                @SerializedName(value = "isDeleted")
                val isDeleted: Boolean = false,
                
                @SerializedName(value = "isDuplicated")
                val isDuplicated: Boolean = false,
                
                @SerializedName(value = "goodsOptions")
                val goodsOptions: List<GoodsOption> = emptyList(),
                
                @SerializedName(value = "options")
                val options: List<GoodsOptionItem> = emptyList()
            ) {
                /**
                 * 상품 옵션 (색상/사이즈 조합)
                 */
                data class GoodsOption(
                    @SerializedName(value = "wgoId")
                    val wgoId: Long = 0L,
                    
                    @SerializedName(value = "goId")
                    val goId: Long = 0L,
                    
                    @SerializedName(value = "sgId")
                    val sgId: Long = 0L,
                    
                    @SerializedName(value = "wgIdx")
                    val wgIdx: Long = 0L,
                    
                    @SerializedName(value = "size")
                    val size: String = "",
                    
                    @SerializedName(value = "color")
                    val color: String = "",
                    
                    @SerializedName(value = "colorTranslated")
                    val colorTranslated: String = "",
                    
                    @SerializedName(value = "price")
                    val price: Long = 0L,
                    
                    @SerializedName(value = "soldOut")
                    val soldOut: Boolean = false
                )
                
                /**
                 * 개별 옵션 아이템 (실제 장바구니 아이템)
                 */
                data class GoodsOptionItem(
                    @SerializedName(value = "ocgiId")
                    val ocgiId: Long = 0L,
                    
                    @SerializedName(value = "ocgId")
                    val ocgId: Long = 0L,
                    
                    @SerializedName(value = "goId")
                    val goId: Long = 0L,
                    
                    @SerializedName(value = "size")
                    val size: String = "",
                    
                    @SerializedName(value = "color")
                    val color: String = "",
                    
                    @SerializedName(value = "colorTranslated")
                    val colorTranslated: String = "",
                    
                    @SerializedName(value = "goodsPrice")
                    val price: Long = 0L,
                    
                    @SerializedName(value = "count")
                    val count: Long = 0L,
                    
                    @SerializedName(value = "sumPrice")
                    val sumPrice: Long = 0L,
                    
                    @SerializedName(value = "regiDate")
                    val regiDate: Long = 0L,
                    
                    @SerializedName(value = "isPrepay")
                    val isPrepay: Boolean = false,
                    
                    @SerializedName(value = "originExpectedArrivalDate")
                    val originExpectedArrivalDate: String = "",
                    
                    @SerializedName(value = "storePlatform")
                    val storePlatform: Boolean = false,
                    
                    @SerializedName(value = "priceValid")
                    val priceValid: Boolean = false,
                    
                    @SerializedName(value = "isSelected")
                    val isSelected: Boolean = false,
                    
                    @SerializedName(value = "impossibleReason")
                    val impossibleReason: String = "",
                    
                    @SerializedName(value = "wsIdx")
                    val wsIdx: Long = 0L,
                    
                    @SerializedName(value = "isInactiveStore")
                    val isInactiveStore: Boolean = false,
                    
                    @SerializedName(value = "isLeavedStore")
                    val isLeavedStore: Boolean = false
                )
            }
        }
    }
}
