package app.network;

import net.dravonix.ssmarket.feature.some.lens.presentation.crop.SomeLensCropActivity;

/**
 * Component entry point that injects SomeLensCropActivity's members (LensCropBaseActivity casts
 * the activity component to it).
 */
public interface CropActivityInjector {
    void inject(SomeLensCropActivity someLensCropActivity);
}
