/*
 * Declares the one method that fills in a SChoiceSubFragment instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub.SChoiceSubFragment;

public interface SChoiceSubFragmentInjector {
    void inject(SChoiceSubFragment sChoiceSubFragment);
}
