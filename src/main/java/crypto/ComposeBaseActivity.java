package crypto;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.network.ActivityComponentProvider;
import app.network.BaseComposeActivity;
import app.network.ComponentHolder;
import app.network.ViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.membership.local.presentation.videoad.history.DomeVideoAdHistoryActivity;

/**
 * Hilt-style base of the video-ad history screen: makes its component lazily, injects the screen once
 * and hands view models to Hilt's factory. Written from its caller (DomeVideoAdHistoryActivity), as
 * the built DomeMembershipQrActivityBase does for the QR screen.
 */
public abstract class ComposeBaseActivity extends BaseComposeActivity<BaseViewModel> implements GeneratedComponentManager<Object> {
   private volatile ActivityComponentProvider componentManager;
   private final Object componentLock = new Object();
   boolean injected = false;

   /** The activity component's entry for this screen's @Inject members. */
   public interface Injector {
      void inject(DomeVideoAdHistoryActivity activity);
   }

   public ComposeBaseActivity() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            if (!ComposeBaseActivity.this.injected) {
               ComposeBaseActivity.this.injected = true;
               ((Injector) ComposeBaseActivity.this.generatedComponent()).inject((DomeVideoAdHistoryActivity) ComposeBaseActivity.this);
            }
         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.componentManager().initialize();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ComponentHolder componentHolder = this.componentManager().holder;
      if (componentHolder != null) {
         componentHolder.component = null;
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   private ActivityComponentProvider componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentProvider(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.provideFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
