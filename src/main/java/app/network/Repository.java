package app.network;

import java.util.List;

import kotlin.Unit;

/**
 * Data access for clothes and their attributes. Remote calls wrap their data in ApiResult, while
 * local attribute lists are given directly.
 */
public interface Repository {
    DataFlow<ApiResult<? extends ClothesList>> getClothesList();

    DataFlow<List<AttributesHolder.ProductAttributes.MaterialGroup>> getMaterialGroups();

    DataFlow<List<AttributesHolder.ProductAttributes.StyleGroup>> getStyleGroups();

    DataFlow<List<AttributesHolder.ProductAttributes.SizeGroup>> getSizeGroups();
    DataFlow<List<AttributesHolder.ProductAttributes.PatternItem>> getPatternItems();
    DataFlow<List<AttributesHolder.ProductAttributes.MadeInCountry>> getMadeInCountries();
    DataFlow<ApiResult<? extends ClothesWeatherContent>> getClothesWeather();

    DataFlow<ClothesLengthInfo> getClothesLengthInfo();
    DataFlow<AttributesHolder.ProductAttributes.MaterialInfo> getMaterialInfo();

    /**
     * Content is fetched for the given search session ids.
     */
    DataFlow<ApiResult<? extends ClothesContent>> getClothesContent(List<String> searchSessionIds);

    /**
     * Emits Unit when a sync finishes. Other data comes through the other flows.
     */
    DataFlow<Unit> sync();

    /**
     * 주어진 검색 조건으로 상품을 검색합니다.
     */
    DataFlow<ApiResult<? extends ApiResponse2>> search(String keyword,
                                           Long minPrice,
                                           Long maxPrice,
                                           String categoryCode,
                                           List<Long> brandIds,
                                           List<Long> shopIds,
                                           String colorCode,
                                           String sizeCode,
                                           Boolean hasCoupon,
                                           Boolean hasFreeShipping,
                                           Boolean isOnSale,
                                           Boolean isNewArrival,
                                           Boolean isExclusive,
                                           Boolean isTodayDeal,
                                           Boolean isInStock,
                                           List<Long> materialIds,
                                           Boolean isVerified,
                                           Boolean isGlobal,
                                           String shippingCountryCode,
                                           List<String> tags,
                                           List<String> materials,
                                           List<Long> handFeelIds,
                                           List<Long> lightnessIds,
                                           List<Long> elasticityIds,
                                           List<Long> warmthIds,
                                           List<Long> thicknessIds,
                                           List<String> transparencyIds,
                                           String sort,
                                           String order,
                                           List<Long> priorityBrandIds,
                                           List<Long> priorityShopIds,
                                           List<Long> countryIds,
                                           Long lastGoodsId,
                                           String cursor,
                                           String sessionId);
}
