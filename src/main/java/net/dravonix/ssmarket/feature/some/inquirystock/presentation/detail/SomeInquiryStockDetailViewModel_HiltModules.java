/*
 * Registers SomeInquiryStockDetailViewModel with Hilt's ViewModel support, keyed by its fully
 * qualified class name.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SomeInquiryStockDetailViewModel.class
)
public final class SomeInquiryStockDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = SomeInquiryStockDetailViewModel.class
  )
  public static final class KeyModule {

    /**
     * Adds an entry to the ViewModelComponent's string-keyed map. The key must equal the class
     * name exactly. The true value only marks presence.
     */
    @Provides
    @IntoMap
    @StringKey("net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.SomeInquiryStockDetailViewModel")
    public static boolean provide() {
      return true;
    }
  }
}
