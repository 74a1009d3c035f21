package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.categorysearch.SomeGoodsListSearchCategoryViewModel;

/**
 * ViewModel 주요 식별 정보 저장 및 관리용 유틸 클래스
 */
public final class SearchCategoryViewModelKeyHolder {
    /**
     * Holds the same fully qualified name as the class of keepFieldType. Renaming that class
     * without changing this string makes them differ.
     */
    public static String key = "net.dravonix.ssmarket.feature.some.search.presentation.categorysearch.SomeGoodsListSearchCategoryViewModel";
    static SomeGoodsListSearchCategoryViewModel keepFieldType;
}
