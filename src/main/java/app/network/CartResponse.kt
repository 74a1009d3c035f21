package app.network

/**
 * 장바구니 응답 모델
 */
data class CartResponse(
    @JsonName(name = "content")
    val content: CartContent = CartContent()
) : ApiResponse() {

    /**
     * 장바구니 컨텐츠 (API 응답의 content 객체)
     * 매장별 상품 목록 및 가격 정보 포함
     */
    data class CartContent(
        @JsonName(name = "goodsItems")
        val items: List<StoreGroup> = emptyList(),
        
        @JsonName(name = "isStorageDelivery")
        val isStorageDelivery: Boolean = false,
        
        @JsonName(name = "newVersion")
        val newVersion: String = "",
        
        @JsonName(name = "buyingRate")
        val buyingRate: Double = 0.0,
        
        @JsonName(name = "handlingFee")
        val handlingFee: Long = 0L,
        
        @JsonName(name = "wholeSaleTotal")
        val wholeSaleTotal: Long = 0L,
        
        @JsonName(name = "deliveryFee")
        val deliveryFee: Long = 0L,
        
        @JsonName(name = "buyingAddPrice")
        val buyingAddPrice: Long = 0L,
        
        @JsonName(name = "schoiceWholesaleCount")
        val schoiceWholesaleCount: Int = 0,
        
        @JsonName(name = "description")
        val description: List<String> = emptyList(),
        
        @JsonName(name = "coupon")
        val coupon: Coupon = Coupon(),
        
        @JsonName(name = "buyingDeliveryFee")
        val buyingDeliveryFee: Long = 0L,
        
        @JsonName(name = "deliveryFeeVat")
        val deliveryFeeVat: Long = 0L,
        
        @JsonName(name = "deliveryFeeOnly")
        val deliveryFeeOnly: Long = 0L,
        
        @JsonName(name = "sinsangPlusActive")
        val sinsangPlusActive: Boolean = false
    ) {
        /**
         * 쿠폰 정보
         */
        data class Coupon(
            @JsonName(name = "isApplicable")
            val isApplicable: Boolean = false,
            
            @JsonName(name = "message")
            val message: String = ""
        )

        /**
         * 매장 그룹 (같은 매장의 상품들)
         */
        data class StoreGroup(
            @JsonName(name = "isSchoice")
            val isSchoice: Boolean = false,
            
            @JsonName(name = "buildingName")
            val buildingName: String = "",
            
            @JsonName(name = "floor")
            val floor: String = "",
            
            @JsonName(name = "storeNum")
            val storeNum: String = "",
            
            @JsonName(name = "storeName")
            val storeName: String = "",
            
            @JsonName(name = "wsIdx")
            val wsIdx: Long = 0L,
            
            @JsonName(name = "isInactiveStore")
            val isInactiveStore: Boolean = false,
            
            @JsonName(name = "isDeliveryOpen")
            val isDeliveryOpen: Boolean = false,
            
            @JsonName(name = "isLeavedStore")
            val isLeavedStore: Boolean = false,
            
            @JsonName(name = "goods")
            val goods: List<StoreGoods> = emptyList()
        ) {
            /**
             * 상품 아이템 정보
             */
            data class StoreGoods(
                @JsonName(name = "ocgId")
                val ocgId: Long = 0L,
                
                @JsonName(name = "wgIdx")
                val wgIdx: Long = 0L,
                
                @JsonName(name = "goodsName")
                val goodsName: String = "",
                
                @JsonName(name = "goodsPrice")
                val goodsPrice: Long = 0L,
                
                @JsonName(name = "cannotBuySingle")
                val cannotBuySingle: Long = 0L,
                
                @JsonName(name = "orderGoodsPrice")
                val orderGoodsPrice: Long = 0L,
                
                @JsonName(name = "goodsImage")
                val goodsImage: String = "",
                
                @JsonName(name = "wsIdx")
                val wsIdx: Long = 0L,
                
                @JsonName(name = "isInactiveStore")
                val isInactiveStore: Boolean = false,
                
                @JsonName(name = "isLeavedStore")
                val isLeavedStore: Boolean = false,
                
                @JsonName(name = "isDeliveryOpen")
                val isDeliveryOpen: Boolean = false,
                
                @JsonName(name = "salesState")
                val salesState: Boolean = false,
                
                @JsonName(name = "isSaleProductNew")
                val isSaleProduct: Boolean = false,
                
                @JsonName(name = "isDeleted")
                val isDeleted: Boolean = false,
                
                @JsonName(name = "isDuplicated")
                val isDuplicated: Boolean = false,
                
                @JsonName(name = "goodsOptions")
                val goodsOptions: List<GoodsOption> = emptyList(),
                
                @JsonName(name = "options")
                val options: List<GoodsOptionItem> = emptyList()
            ) {
                /**
                 * 상품 옵션 (색상/사이즈 조합)
                 */
                data class GoodsOption(
                    @JsonName(name = "wgoId")
                    val wgoId: Long = 0L,
                    
                    @JsonName(name = "goId")
                    val goId: Long = 0L,
                    
                    @JsonName(name = "sgId")
                    val sgId: Long = 0L,
                    
                    @JsonName(name = "wgIdx")
                    val wgIdx: Long = 0L,
                    
                    @JsonName(name = "size")
                    val size: String = "",
                    
                    @JsonName(name = "color")
                    val color: String = "",
                    
                    @JsonName(name = "colorTranslated")
                    val colorTranslated: String = "",
                    
                    @JsonName(name = "price")
                    val price: Long = 0L,
                    
                    @JsonName(name = "soldOut")
                    val soldOut: Boolean = false
                )
                
                /**
                 * 개별 옵션 아이템 (실제 장바구니 아이템)
                 */
                data class GoodsOptionItem(
                    @JsonName(name = "ocgiId")
                    val ocgiId: Long = 0L,
                    
                    @JsonName(name = "ocgId")
                    val ocgId: Long = 0L,
                    
                    @JsonName(name = "goId")
                    val goId: Long = 0L,
                    
                    @JsonName(name = "size")
                    val size: String = "",
                    
                    @JsonName(name = "color")
                    val color: String = "",
                    
                    @JsonName(name = "colorTranslated")
                    val colorTranslated: String = "",
                    
                    @JsonName(name = "goodsPrice")
                    val price: Long = 0L,
                    
                    @JsonName(name = "count")
                    val count: Long = 0L,
                    
                    @JsonName(name = "sumPrice")
                    val sumPrice: Long = 0L,
                    
                    @JsonName(name = "regiDate")
                    val regiDate: Long = 0L,
                    
                    @JsonName(name = "isPrepay")
                    val isPrepay: Boolean = false,
                    
                    @JsonName(name = "originExpectedArrivalDate")
                    val originExpectedArrivalDate: String = "",
                    
                    @JsonName(name = "storePlatform")
                    val storePlatform: Boolean = false,
                    
                    @JsonName(name = "priceValid")
                    val priceValid: Boolean = false,
                    
                    @JsonName(name = "isSelected")
                    val isSelected: Boolean = false,
                    
                    @JsonName(name = "impossibleReason")
                    val impossibleReason: String = "",
                    
                    @JsonName(name = "wsIdx")
                    val wsIdx: Long = 0L,
                    
                    @JsonName(name = "isInactiveStore")
                    val isInactiveStore: Boolean = false,
                    
                    @JsonName(name = "isLeavedStore")
                    val isLeavedStore: Boolean = false
                )
            }
        }
    }
}
