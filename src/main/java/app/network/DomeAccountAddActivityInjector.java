/*
 * Declares the one method through which a DomeAccountAddActivity receives its injected members.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.bank.presentation.add.DomeAccountAddActivity;

public interface DomeAccountAddActivityInjector {
    void inject(DomeAccountAddActivity domeAccountAddActivity);
}
