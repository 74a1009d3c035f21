/*
 * Sets the sessionChecker field on a SomeCertActivity directly; the static method writes the field
 * and keeps no state of its own.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo.SomeCertActivity;

public final class CertActivityMembersInjector implements MembersInjector<SomeCertActivity> {
    public static void injectSessionChecker(SomeCertActivity someCertActivity, SessionChecker sessionChecker) {
        someCertActivity.sessionChecker = sessionChecker;
    }
}
