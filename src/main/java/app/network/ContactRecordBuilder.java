/*
 * Builder around ExtraDetails' default instance, returned by ExtraDetails dispatcher mode 5.
 */
package app.network;

public final class ContactRecordBuilder extends GeneratedBuilder {
    ContactRecordBuilder(byte unused) {
        super(ExtraDetails.defaultInstance);
    }
}
