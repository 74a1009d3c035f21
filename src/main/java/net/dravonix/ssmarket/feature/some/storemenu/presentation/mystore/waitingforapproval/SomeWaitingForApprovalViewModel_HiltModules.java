/*
 * Hilt key registration for SomeWaitingForApprovalViewModel. The outer module, installed in
 * ViewModelComponent, carries no bindings. Its nested KeyModule, installed in
 * ActivityRetainedComponent, inserts the ViewModel's qualified class name mapped to true, putting
 * this ViewModel in Hilt's key set.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public final class SomeWaitingForApprovalViewModel_HiltModules {
  private SomeWaitingForApprovalViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A mismatch between this key and the actual class name would leave the ViewModel
     * unregistered.
     */
    @Provides
    @IntoMap
    @StringKey("net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalViewModel")
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
