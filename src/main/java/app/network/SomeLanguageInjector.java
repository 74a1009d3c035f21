/*
 * Type the generated component is cast to so a SomeLanguageActivity can have its members injected
 * once a context is available.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.SomeLanguageActivity;

/**
 * Injector interface for SomeLanguageActivity
 */
public interface SomeLanguageInjector {
    void inject(SomeLanguageActivity activity);
}
