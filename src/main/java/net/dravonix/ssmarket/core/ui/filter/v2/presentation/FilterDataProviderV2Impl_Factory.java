/*
 * Assembles a FilterDataProviderV2Impl from twenty-six separate parts, one per filter kind, each
 * supplied by its own bpz. create stores the bpz objects; each get() reads every one of them and
 * feeds the results to newInstance, which calls the FilterDataProviderV2Impl constructor. Nothing
 * is cached, so every get() builds a new provider and asks each bpz again. Several parts come from
 * factories in this package: Color, Country, DeliveryStatus and Division need nothing. Building
 * and Floor take a bDO, ClothesLength and GoodsDetailInfo take a FilterRepository, and Category
 * takes a bEg.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation;

import x.bpt;
import x.bpz;

/**
 * A {@link bpt} implementation for {@link FilterDataProviderV2Impl}.
 */
public final class FilterDataProviderV2Impl_Factory implements bpt<FilterDataProviderV2Impl> {
    /**
     * 상품 정보를 기준으로 한 필터
     */
    private final bpz<FilterDataProviderV2Impl.GoodsInfo> goodsInfoProvider;

    /**
     * 정렬을 기준으로 한 필터
     */
    private final bpz<FilterDataProviderV2Impl.Sort> sortProvider;

    /**
     * 카테고리를 기준으로 한 필터
     */
    private final bpz<FilterDataProviderV2Impl.Category> categoryProvider;

    /**
     * Supplies the Building part; its factory in this package builds it from a bDO, the same
     * dependency type the Floor factory takes.
     */
    private final bpz<FilterDataProviderV2Impl.Building> buildingProvider;

    /**
     * Supplies the Color part; the Color factory in this package needs no dependencies and makes a
     * new Color on each call.
     */
    private final bpz<FilterDataProviderV2Impl.Color> colorProvider;

    private final bpz<FilterDataProviderV2Impl.Style> styleProvider;

    private final bpz<FilterDataProviderV2Impl.Price> priceProvider;

    private final bpz<FilterDataProviderV2Impl.MadeInCountry> madeInCountryProvider;

    private final bpz<FilterDataProviderV2Impl.Size> sizeProvider;

    /**
     * Supplies the ClothesLength part, which its factory builds around a FilterRepository.
     */
    private final bpz<FilterDataProviderV2Impl.ClothesLength> clothesLengthProvider;

    /**
     * Supplies the GoodsDetailInfo part, which its factory also builds around a FilterRepository.
     */
    private final bpz<FilterDataProviderV2Impl.GoodsDetailInfo> goodsDetailInfoProvider;

    private final bpz<FilterDataProviderV2Impl.Period> periodProvider;

    private final bpz<FilterDataProviderV2Impl.OrderStatus> orderStatusProvider;

    /**
     * Supplies the DeliveryStatus part, constructed with no arguments by its factory.
     */
    private final bpz<FilterDataProviderV2Impl.DeliveryStatus> deliveryStatusProvider;

    private final bpz<FilterDataProviderV2Impl.SoPlusSort> soPlusSortProvider;

    /**
     * Supplies the Division part, constructed with no arguments by its factory.
     */
    private final bpz<FilterDataProviderV2Impl.Division> divisionProvider;

    /**
     * Supplies the Country part, constructed with no arguments by its factory.
     */
    private final bpz<FilterDataProviderV2Impl.Country> countryProvider;

    private final bpz<FilterDataProviderV2Impl.Store> storeProvider;

    private final bpz<FilterDataProviderV2Impl.SinsangCashUsageTarget> sinsangCashUsageTargetProvider;

    private final bpz<FilterDataProviderV2Impl.SinsangCashHistoryType> sinsangCashHistoryTypeProvider;

    /**
     * Supplies the Floor part, which its factory builds from a bDO like the Building part.
     */
    private final bpz<FilterDataProviderV2Impl.Floor> floorProvider;

    private final bpz<FilterDataProviderV2Impl.StoreCategory> storeCategoryProvider;

    private final bpz<FilterDataProviderV2Impl.StoreStyle> storeStyleProvider;

    private final bpz<FilterDataProviderV2Impl.StoreGender> storeGenderProvider;

    private final bpz<FilterDataProviderV2Impl.StoreAge> storeAgeProvider;

    private final bpz<FilterDataProviderV2Impl.StoreSort> storeSortProvider;

    /**
     * Private, so instances come only through create. The bpz objects are stored as given and not
     * read, so no part is built until get() runs; a null bpz would surface only there, when its
     * get() is called.
     */
    private FilterDataProviderV2Impl_Factory(bpz<FilterDataProviderV2Impl.GoodsInfo> goodsInfoProvider, bpz<FilterDataProviderV2Impl.Sort> sortProvider, bpz<FilterDataProviderV2Impl.Category> categoryProvider, bpz<FilterDataProviderV2Impl.Building> buildingProvider, bpz<FilterDataProviderV2Impl.Color> colorProvider, bpz<FilterDataProviderV2Impl.Style> styleProvider, bpz<FilterDataProviderV2Impl.Price> priceProvider, bpz<FilterDataProviderV2Impl.MadeInCountry> madeInCountryProvider, bpz<FilterDataProviderV2Impl.Size> sizeProvider, bpz<FilterDataProviderV2Impl.ClothesLength> clothesLengthProvider, bpz<FilterDataProviderV2Impl.GoodsDetailInfo> goodsDetailInfoProvider, bpz<FilterDataProviderV2Impl.Period> periodProvider, bpz<FilterDataProviderV2Impl.OrderStatus> orderStatusProvider, bpz<FilterDataProviderV2Impl.DeliveryStatus> deliveryStatusProvider, bpz<FilterDataProviderV2Impl.SoPlusSort> soPlusSortProvider, bpz<FilterDataProviderV2Impl.Division> divisionProvider, bpz<FilterDataProviderV2Impl.Country> countryProvider, bpz<FilterDataProviderV2Impl.Store> storeProvider, bpz<FilterDataProviderV2Impl.SinsangCashUsageTarget> sinsangCashUsageTargetProvider, bpz<FilterDataProviderV2Impl.SinsangCashHistoryType> sinsangCashHistoryTypeProvider, bpz<FilterDataProviderV2Impl.Floor> floorProvider, bpz<FilterDataProviderV2Impl.StoreCategory> storeCategoryProvider, bpz<FilterDataProviderV2Impl.StoreStyle> storeStyleProvider, bpz<FilterDataProviderV2Impl.StoreGender> storeGenderProvider, bpz<FilterDataProviderV2Impl.StoreAge> storeAgeProvider, bpz<FilterDataProviderV2Impl.StoreSort> storeSortProvider) {
        // Assignments mirror the parameter list one to one. Adding a part means a new field,
        // parameter, assignment, get() argument and newInstance argument, each in the same
        // position.
        this.goodsInfoProvider = goodsInfoProvider;
        this.sortProvider = sortProvider;
        this.categoryProvider = categoryProvider;
        this.buildingProvider = buildingProvider;
        this.colorProvider = colorProvider;
        this.styleProvider = styleProvider;
        this.priceProvider = priceProvider;
        this.madeInCountryProvider = madeInCountryProvider;
        this.sizeProvider = sizeProvider;
        this.clothesLengthProvider = clothesLengthProvider;
        this.goodsDetailInfoProvider = goodsDetailInfoProvider;
        this.periodProvider = periodProvider;
        this.orderStatusProvider = orderStatusProvider;
        this.deliveryStatusProvider = deliveryStatusProvider;
        this.soPlusSortProvider = soPlusSortProvider;
        this.divisionProvider = divisionProvider;
        this.countryProvider = countryProvider;
        this.storeProvider = storeProvider;
        this.sinsangCashUsageTargetProvider = sinsangCashUsageTargetProvider;
        this.sinsangCashHistoryTypeProvider = sinsangCashHistoryTypeProvider;
        this.floorProvider = floorProvider;
        this.storeCategoryProvider = storeCategoryProvider;
        this.storeStyleProvider = storeStyleProvider;
        this.storeGenderProvider = storeGenderProvider;
        this.storeAgeProvider = storeAgeProvider;
        this.storeSortProvider = storeSortProvider;
    }

    /**
     * Implements bpt<FilterDataProviderV2Impl> with no synchronization or memoization, so
     * concurrent calls each build their own provider.
     */
    @Override
    public final FilterDataProviderV2Impl get() {
        // Java evaluates arguments left to right, so the bpz objects are read in field order,
        // goodsInfo first and storeSort last. If any of them throws, the later ones are not read
        // and no FilterDataProviderV2Impl is built. Each of the twenty-six parameters has a
        // distinct nested type, so a misplaced argument fails to compile rather than wiring in the
        // wrong part.
        return newInstance(
                goodsInfoProvider.get(),
                sortProvider.get(),
                categoryProvider.get(),
                buildingProvider.get(),
                colorProvider.get(),
                styleProvider.get(),
                priceProvider.get(),
                madeInCountryProvider.get(),
                sizeProvider.get(),
                clothesLengthProvider.get(),
                goodsDetailInfoProvider.get(),
                periodProvider.get(),
                orderStatusProvider.get(),
                deliveryStatusProvider.get(),
                soPlusSortProvider.get(),
                divisionProvider.get(),
                countryProvider.get(),
                storeProvider.get(),
                sinsangCashUsageTargetProvider.get(),
                sinsangCashHistoryTypeProvider.get(),
                floorProvider.get(),
                storeCategoryProvider.get(),
                storeStyleProvider.get(),
                storeGenderProvider.get(),
                storeAgeProvider.get(),
                storeSortProvider.get());
    }

    /**
     * Parameter order here must match the constructor and newInstance; every type is distinct, so
     * the compiler rejects a swap. Unlike the dependency-free part factories, this returns a new
     * factory on each call.
     */
    public static FilterDataProviderV2Impl_Factory create(bpz<FilterDataProviderV2Impl.GoodsInfo> goodsInfoProvider, bpz<FilterDataProviderV2Impl.Sort> sortProvider, bpz<FilterDataProviderV2Impl.Category> categoryProvider, bpz<FilterDataProviderV2Impl.Building> buildingProvider, bpz<FilterDataProviderV2Impl.Color> colorProvider, bpz<FilterDataProviderV2Impl.Style> styleProvider, bpz<FilterDataProviderV2Impl.Price> priceProvider, bpz<FilterDataProviderV2Impl.MadeInCountry> madeInCountryProvider, bpz<FilterDataProviderV2Impl.Size> sizeProvider, bpz<FilterDataProviderV2Impl.ClothesLength> clothesLengthProvider, bpz<FilterDataProviderV2Impl.GoodsDetailInfo> goodsDetailInfoProvider, bpz<FilterDataProviderV2Impl.Period> periodProvider, bpz<FilterDataProviderV2Impl.OrderStatus> orderStatusProvider, bpz<FilterDataProviderV2Impl.DeliveryStatus> deliveryStatusProvider, bpz<FilterDataProviderV2Impl.SoPlusSort> soPlusSortProvider, bpz<FilterDataProviderV2Impl.Division> divisionProvider, bpz<FilterDataProviderV2Impl.Country> countryProvider, bpz<FilterDataProviderV2Impl.Store> storeProvider, bpz<FilterDataProviderV2Impl.SinsangCashUsageTarget> sinsangCashUsageTargetProvider, bpz<FilterDataProviderV2Impl.SinsangCashHistoryType> sinsangCashHistoryTypeProvider, bpz<FilterDataProviderV2Impl.Floor> floorProvider, bpz<FilterDataProviderV2Impl.StoreCategory> storeCategoryProvider, bpz<FilterDataProviderV2Impl.StoreStyle> storeStyleProvider, bpz<FilterDataProviderV2Impl.StoreGender> storeGenderProvider, bpz<FilterDataProviderV2Impl.StoreAge> storeAgeProvider, bpz<FilterDataProviderV2Impl.StoreSort> storeSortProvider) {
        return new FilterDataProviderV2Impl_Factory(goodsInfoProvider, sortProvider, categoryProvider, buildingProvider, colorProvider, styleProvider, priceProvider, madeInCountryProvider, sizeProvider, clothesLengthProvider, goodsDetailInfoProvider, periodProvider, orderStatusProvider, deliveryStatusProvider, soPlusSortProvider, divisionProvider, countryProvider, storeProvider, sinsangCashUsageTargetProvider, sinsangCashHistoryTypeProvider, floorProvider, storeCategoryProvider, storeStyleProvider, storeGenderProvider, storeAgeProvider, storeSortProvider);
    }

    /**
     * Lets a caller that already holds all twenty-six parts build the provider without any bpz; it
     * forwards them to the constructor in the same order.
     */
    public static FilterDataProviderV2Impl newInstance(FilterDataProviderV2Impl.GoodsInfo goodsInfo, FilterDataProviderV2Impl.Sort sort, FilterDataProviderV2Impl.Category category, FilterDataProviderV2Impl.Building building, FilterDataProviderV2Impl.Color color, FilterDataProviderV2Impl.Style style, FilterDataProviderV2Impl.Price price, FilterDataProviderV2Impl.MadeInCountry madeInCountry, FilterDataProviderV2Impl.Size size, FilterDataProviderV2Impl.ClothesLength clothesLength, FilterDataProviderV2Impl.GoodsDetailInfo goodsDetailInfo, FilterDataProviderV2Impl.Period period, FilterDataProviderV2Impl.OrderStatus orderStatus, FilterDataProviderV2Impl.DeliveryStatus deliveryStatus, FilterDataProviderV2Impl.SoPlusSort soPlusSort, FilterDataProviderV2Impl.Division division, FilterDataProviderV2Impl.Country country, FilterDataProviderV2Impl.Store store, FilterDataProviderV2Impl.SinsangCashUsageTarget sinsangCashUsageTarget, FilterDataProviderV2Impl.SinsangCashHistoryType sinsangCashHistoryType, FilterDataProviderV2Impl.Floor floor, FilterDataProviderV2Impl.StoreCategory storeCategory, FilterDataProviderV2Impl.StoreStyle storeStyle, FilterDataProviderV2Impl.StoreGender storeGender, FilterDataProviderV2Impl.StoreAge storeAge, FilterDataProviderV2Impl.StoreSort storeSort) {
        return new FilterDataProviderV2Impl(goodsInfo, sort, category, building, color, style, price, madeInCountry, size, clothesLength, goodsDetailInfo, period, orderStatus, deliveryStatus, soPlusSort, division, country, store, sinsangCashUsageTarget, sinsangCashHistoryType, floor, storeCategory, storeStyle, storeGender, storeAge, storeSort);
    }
}
