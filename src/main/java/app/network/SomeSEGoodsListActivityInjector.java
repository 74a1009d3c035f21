/*
 * Injection contract that HiltSomeGoodsListActivityBase casts its generated component to before
 * injecting.
 */
package app.network;

public interface SomeSEGoodsListActivityInjector {
  void inject(GoodsListBuildingActivity activity);
}
