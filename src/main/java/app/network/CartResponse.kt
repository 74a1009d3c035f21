package app.network

/**
 * 장바구니 응답 모델
 */
data class CartResponse(
    @JsonName(value = "content")
    val content: CartContent = CartContent()
) : ApiResponse() {

    /**
     * 장바구니 컨텐츠 (API 응답의 content 객체)
     * 매장별 상품 목록 및 가격 정보 포함
     */
    data class CartContent(
        @JsonName(value = "goodsItems")
        val items: List<StoreGroup> = emptyList(),
        
        @JsonName(value = "isStorageDelivery")
        val isStorageDelivery: Boolean = false,
        
        @JsonName(value = "newVersion")
        val newVersion: String = "",
        
        @JsonName(value = "buyingRate")
        val buyingRate: Double = 0.0,
        
        @JsonName(value = "handlingFee")
        val handlingFee: Long = 0L,
        
        @JsonName(value = "wholeSaleTotal")
        val wholeSaleTotal: Long = 0L,
        
        @JsonName(value = "deliveryFee")
        val deliveryFee: Long = 0L,
        
        @JsonName(value = "buyingAddPrice")
        val buyingAddPrice: Long = 0L,
        
        @JsonName(value = "schoiceWholesaleCount")
        val schoiceWholesaleCount: Int = 0,
        
        @JsonName(value = "description")
        val description: List<String> = emptyList(),
        
        @JsonName(value = "coupon")
        val coupon: Coupon = Coupon(),
        
        @JsonName(value = "buyingDeliveryFee")
        val buyingDeliveryFee: Long = 0L,
        
        @JsonName(value = "deliveryFeeVat")
        val deliveryFeeVat: Long = 0L,
        
        @JsonName(value = "deliveryFeeOnly")
        val deliveryFeeOnly: Long = 0L,
        
        @JsonName(value = "sinsangPlusActive")
        val sinsangPlusActive: Boolean = false
    ) {
        /**
         * 쿠폰 정보
         */
        data class Coupon(
            @JsonName(value = "isApplicable")
            val isApplicable: Boolean = false,
            
            @JsonName(value = "message")
            val message: String = ""
        )

        /**
         * 매장 그룹 (같은 매장의 상품들)
         */
        data class StoreGroup(
            @JsonName(value = "isSchoice")
            val isSchoice: Boolean = false,
            
            @JsonName(value = "buildingName")
            val buildingName: String = "",
            
            @JsonName(value = "floor")
            val floor: String = "",
            
            @JsonName(value = "storeNum")
            val storeNum: String = "",
            
            @JsonName(value = "storeName")
            val storeName: String = "",
            
            @JsonName(value = "wsIdx")
            val wsIdx: Long = 0L,
            
            @JsonName(value = "isInactiveStore")
            val isInactiveStore: Boolean = false,
            
            @JsonName(value = "isDeliveryOpen")
            val isDeliveryOpen: Boolean = false,
            
            @JsonName(value = "isLeavedStore")
            val isLeavedStore: Boolean = false,
            
            @JsonName(value = "goods")
            val goods: List<StoreGoods> = emptyList()
        ) {
            /**
             * 상품 아이템 정보
             */
            data class StoreGoods(
                @JsonName(value = "ocgId")
                val ocgId: Long = 0L,
                
                @JsonName(value = "wgIdx")
                val wgIdx: Long = 0L,
                
                @JsonName(value = "goodsName")
                val goodsName: String = "",
                
                @JsonName(value = "goodsPrice")
                val goodsPrice: Long = 0L,
                
                @JsonName(value = "cannotBuySingle")
                val cannotBuySingle: Long = 0L,
                
                @JsonName(value = "orderGoodsPrice")
                val orderGoodsPrice: Long = 0L,
                
                @JsonName(value = "goodsImage")
                val goodsImage: String = "",
                
                @JsonName(value = "wsIdx")
                val wsIdx: Long = 0L,
                
                @JsonName(value = "isInactiveStore")
                val isInactiveStore: Boolean = false,
                
                @JsonName(value = "isLeavedStore")
                val isLeavedStore: Boolean = false,
                
                @JsonName(value = "isDeliveryOpen")
                val isDeliveryOpen: Boolean = false,
                
                @JsonName(value = "salesState")
                val salesState: Boolean = false,
                
                @JsonName(value = "isSaleProductNew")
                val isSaleProduct: Boolean = false,
                
                @JsonName(value = "isDeleted")
                val isDeleted: Boolean = false,
                
                @JsonName(value = "isDuplicated")
                val isDuplicated: Boolean = false,
                
                @JsonName(value = "goodsOptions")
                val goodsOptions: List<GoodsOption> = emptyList(),
                
                @JsonName(value = "options")
                val options: List<GoodsOptionItem> = emptyList()
            ) {
                /**
                 * 상품 옵션 (색상/사이즈 조합)
                 */
                data class GoodsOption(
                    @JsonName(value = "wgoId")
                    val wgoId: Long = 0L,
                    
                    @JsonName(value = "goId")
                    val goId: Long = 0L,
                    
                    @JsonName(value = "sgId")
                    val sgId: Long = 0L,
                    
                    @JsonName(value = "wgIdx")
                    val wgIdx: Long = 0L,
                    
                    @JsonName(value = "size")
                    val size: String = "",
                    
                    @JsonName(value = "color")
                    val color: String = "",
                    
                    @JsonName(value = "colorTranslated")
                    val colorTranslated: String = "",
                    
                    @JsonName(value = "price")
                    val price: Long = 0L,
                    
                    @JsonName(value = "soldOut")
                    val soldOut: Boolean = false
                )
                
                /**
                 * 개별 옵션 아이템 (실제 장바구니 아이템)
                 */
                data class GoodsOptionItem(
                    @JsonName(value = "ocgiId")
                    val ocgiId: Long = 0L,
                    
                    @JsonName(value = "ocgId")
                    val ocgId: Long = 0L,
                    
                    @JsonName(value = "goId")
                    val goId: Long = 0L,
                    
                    @JsonName(value = "size")
                    val size: String = "",
                    
                    @JsonName(value = "color")
                    val color: String = "",
                    
                    @JsonName(value = "colorTranslated")
                    val colorTranslated: String = "",
                    
                    @JsonName(value = "goodsPrice")
                    val price: Long = 0L,
                    
                    @JsonName(value = "count")
                    val count: Long = 0L,
                    
                    @JsonName(value = "sumPrice")
                    val sumPrice: Long = 0L,
                    
                    @JsonName(value = "regiDate")
                    val regiDate: Long = 0L,
                    
                    @JsonName(value = "isPrepay")
                    val isPrepay: Boolean = false,
                    
                    @JsonName(value = "originExpectedArrivalDate")
                    val originExpectedArrivalDate: String = "",
                    
                    @JsonName(value = "storePlatform")
                    val storePlatform: Boolean = false,
                    
                    @JsonName(value = "priceValid")
                    val priceValid: Boolean = false,
                    
                    @JsonName(value = "isSelected")
                    val isSelected: Boolean = false,
                    
                    @JsonName(value = "impossibleReason")
                    val impossibleReason: String = "",
                    
                    @JsonName(value = "wsIdx")
                    val wsIdx: Long = 0L,
                    
                    @JsonName(value = "isInactiveStore")
                    val isInactiveStore: Boolean = false,
                    
                    @JsonName(value = "isLeavedStore")
                    val isLeavedStore: Boolean = false
                )
            }
        }
    }
}
