package app.network;

import net.dravonix.ssmarket.SSMApp;

/**
 * SSMApp 에 의존성을 주입합니다.
 */
public interface AppInjector {

    /**
     * The target must be the application instance. BaseApp calls this once, from onCreate.
     */
    void inject(SSMApp target);
}
