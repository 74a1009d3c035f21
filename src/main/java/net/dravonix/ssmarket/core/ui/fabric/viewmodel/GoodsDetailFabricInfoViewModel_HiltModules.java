/*
 * Holds two nested modules for GoodsDetailFabricInfoViewModel. BindsModule declares a binding of
 * the view model as a ViewModel, and KeyModule returns its fully qualified class name as the
 * string key.
 */
package net.dravonix.ssmarket.core.ui.fabric.viewmodel;

import androidx.lifecycle.ViewModel;

public final class GoodsDetailFabricInfoViewModel_HiltModules {
  private GoodsDetailFabricInfoViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(GoodsDetailFabricInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "net.dravonix.ssmarket.core.ui.fabric.viewmodel.GoodsDetailFabricInfoViewModel";
    }
  }
}
