package app.network;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

import net.dravonix.ssmarket.SSMApp;
import net.dravonix.ssmarket.core.datasource.preferences.PrefsModule;

/**
 * Hilt 컴포넌트를 만들고 SSMApp 에 의존성을 주입하는 Application 기반 클래스입니다.
 */
public abstract class BaseApp extends Application implements GeneratedComponentManager<Object> {
    /**
     * The country list's request flags that GlobalJoinRequirementsViewModel reads (a remote load, a forced
     * refresh value that wins over the caller's): no file sets them, so the list is asked as its caller asks.
     */
    public static boolean HAS_UNLIMITED_API;
    public static boolean isForceCrash;
    public static Boolean forceKeyOverride;


    // 앱 컴포넌트를 생성하고 보관합니다.
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public final Object get() {
                    DaggerViewModelFactories_AppComponent.Builder builder =
                            new DaggerViewModelFactories_AppComponent.Builder((byte) 0);
                    builder.applicationContextModule = new ApplicationContextModule(BaseApp.this);
                    // The context module is required. The prefs module below is created by default
                    // when not set.
                    Preconditions.checkBuilderRequirement(builder.applicationContextModule, ApplicationContextModule.class);
                    if (builder.prefsModule == null) {
                        builder.prefsModule = new PrefsModule();
                    }
                    return new DaggerViewModelFactories_AppComponent.AppComponentImpl(
                            builder.applicationContextModule, builder.prefsModule);
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    // onCreate 에서 주입을 한 번만 하기 위한 플래그입니다.
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injects only once, even if onCreate is called again. The cast means the concrete
        // subclass must be SSMApp.
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).inject((SSMApp) this);
        }
        // Injection runs before super.onCreate, so the injected fields are set before any later
        // startup code reads them.
        super.onCreate();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
