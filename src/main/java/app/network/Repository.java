/*
 * Everything is exposed as a Flow. Three clothes reads and the product search return ResultWrapper
 * values, and the seven attribute getters match QueryStore's getters signature for signature. The
 * search takes 35 positional parameters, all reference types such as Long, Boolean, String or
 * List, so each one accepts null. Many neighbouring parameters share a type, so a swapped argument
 * still compiles.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;

/**
 * Data access for clothes and their attributes. Remote calls wrap their data in ResultWrapper, while
 * local attribute lists are given directly.
 */
public interface Repository {
    /**
     * The wildcard lets an implementation return a ResultWrapper of any ClothesList subtype, which
     * callers read as ClothesList.
     */
    Flow<ResultWrapper<? extends ClothesList>> getClothesList();

    Flow<List<AttributesHolder.ProductAttributes.MaterialGroup>> getMaterialGroups();

    Flow<List<AttributesHolder.ProductAttributes.StyleGroup>> getStyleGroups();

    Flow<List<AttributesHolder.ProductAttributes.SizeGroup>> getSizeGroups();
    Flow<List<AttributesHolder.ProductAttributes.PatternItem>> getPatternItems();
    Flow<List<AttributesHolder.ProductAttributes.MadeInCountry>> getMadeInCountries();
    /**
     * Like getClothesList, returns a wildcard ResultWrapper, here over ClothesWeatherContent.
     */
    Flow<ResultWrapper<? extends ClothesWeatherContent>> getClothesWeather();

    Flow<ClothesLengthInfo> getClothesLengthInfo();
    Flow<AttributesHolder.ProductAttributes.MaterialInfo> getMaterialInfo();

    /**
     * The only clothes read that takes an argument: a list of search session id strings.
     */
    Flow<ResultWrapper<? extends ClothesContent>> getClothesContent(List<String> searchSessionIds);

    /**
     * Each emitted Unit carries no data. Collectors can only react to an emission happening and to
     * the flow completing or failing.
     */
    Flow<Unit> sync();

    /**
     * 주어진 검색 조건으로 상품을 검색합니다.
     */
    Flow<ResultWrapper<? extends ApiResponse2>> search(String keyword,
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
