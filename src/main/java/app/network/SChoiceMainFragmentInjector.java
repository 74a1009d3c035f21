/*
 * Injection contract that HiltMainFragmentBase casts its generated component to.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.schoice.presentation.main.SChoiceMainFragment;

public interface SChoiceMainFragmentInjector {
    void inject(SChoiceMainFragment fragment);
}
