package app.network

/**
 * Kinds of guide content; the trailing comments give each one's Korean label.
 */
enum class GuideType{
    KEEP_BENEFIT,               //혜택 가이드
    ZZIM_POPUP_AD_GUIDE,        // 찜팝업 가이드
    CART_POPUP_AD_GUIDE,        //장바구니 팝업가이드
    TOP_EXPOSED_GOODS_OF_MY_STORE_GUIDE,              //내스토어 상단노출 상품가이드
    POPULAR_GOODS_OF_MY_STORE_GUIDE,                //내스토어 인기 상품가이드
    GOODS_LIST_BADGE_GUIDE,     //상품리스트 배지가이드
    REGISTER_MEMBERSHIP_ONLY_PAGE_GUIDE    //멤버십 한정 페이지 가이드
}
