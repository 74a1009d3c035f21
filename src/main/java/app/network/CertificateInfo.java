/*
 * An immutable holder of a package name, a certificate string and a trusted flag, read back
 * through package-private getters.
 */
package app.network;

public final class CertificateInfo {
    private final String packageName;
    private final String certificate;
    private final boolean trusted;

    public CertificateInfo(String packageName, String certificate, boolean flag, int value, boolean trusted) {
        this.packageName = packageName;
        this.certificate = certificate;
        // The trusted flag comes from the last constructor argument.
        this.trusted = trusted;
    }

    final String getCertificate() {
        return this.certificate;
    }

    final String getPackageName() {
        return this.packageName;
    }

    final boolean isTrusted() {
        return this.trusted;
    }
}
