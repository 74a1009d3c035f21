/*
 * Groups consent types into named sets: STORAGE holds ad and analytics storage, DMA holds ad user
 * data.
 */
package app.network;

public enum ConsentTypeGroup {
    STORAGE(ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE),
    DMA(ConsentType.AD_USER_DATA);

    /**
     * Holds the varargs list in declared order.
     */
    private final ConsentType[] consentTypes;

    ConsentTypeGroup(ConsentType... consentTypes) {
        this.consentTypes = consentTypes;
    }

    public final ConsentType[] getConsentTypes() {
        return this.consentTypes;
    }

    final ConsentType[] consentTypesInternal() {
        return this.consentTypes;
    }
}
