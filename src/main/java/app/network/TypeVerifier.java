/*
 * IntChecker that accepts only 0, 1, 2 and 3, used in Request3's layout; check(4) is false.
 */
package app.network;

final class TypeVerifier implements IntChecker
{
    static final IntChecker INSTANCE = new TypeVerifier();

    private TypeVerifier()
    {
    }

    @Override
    public final boolean check(int value)
    {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
