/*
 * Shared IntChecker accepting only 1 and 2, so check(0) and check(3) both return false.
 */
package app.network;

final class ContactKindVerifier implements IntChecker {
    static final IntChecker INSTANCE;
    static {
        INSTANCE = new ContactKindVerifier();
    }

    private ContactKindVerifier() {
        super();
    }

    @Override
    public final boolean check(int value) {
        return value == 1 || value == 2 ? true : false;
    }
}
