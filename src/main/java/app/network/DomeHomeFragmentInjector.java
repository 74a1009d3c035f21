package app.network;

import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment;

/**
 * Injects the members of a DomeHomeFragment.
 */
public interface DomeHomeFragmentInjector {
    /**
     * Fills the fragment's injected members; HiltBaseFragment3 calls it once, on first attach.
     */
    void inject(DomeHomeFragment fragment);
}
