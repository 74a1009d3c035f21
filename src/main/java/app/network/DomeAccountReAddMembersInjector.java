/*
 * Declares the single operation that receives a DomeAccountReAddActivity instance to inject its
 * members.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.bank.presentation.readd.DomeAccountReAddActivity;

// Injection entry point for DomeAccountReAddActivity.
public interface DomeAccountReAddMembersInjector {
    void injectMembers(DomeAccountReAddActivity instance);
}
