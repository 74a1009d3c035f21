/*
 * Injection contract through which InjectableGoodsListActivity fills in a
 * GoodsListSearchCategoryActivity's dependencies.
 */
package app.network;

public interface ActivityInjector15 {
    void inject(GoodsListSearchCategoryActivity goodsListSearchCategoryActivity);
}
