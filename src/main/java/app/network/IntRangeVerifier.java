/*
 * Singleton aMv whose read accepts exactly the integers 0 through 3 and rejects all others.
 */
package app.network;

final class IntRangeVerifier implements aMv {
    static final aMv INSTANCE = new IntRangeVerifier();

    private IntRangeVerifier() {
    }

    @Override
    public final boolean read(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
