/*
 * Registers SomeSelectGoodsInquiryStockViewModel with Hilt's ViewModel support, keyed by its fully
 * qualified class name.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SomeSelectGoodsInquiryStockViewModel.class
)
public final class SomeSelectGoodsInquiryStockViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = SomeSelectGoodsInquiryStockViewModel.class
  )
  public static final class KeyModule {

    /**
     * Adds an entry to the ViewModelComponent's string-keyed map. The key must match the class
     * name exactly, and the true value only marks the entry as present.
     */
    @Provides
    @IntoMap
    @StringKey("net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.SomeSelectGoodsInquiryStockViewModel")
    public static boolean provide() {
      return true;
    }
  }
}
