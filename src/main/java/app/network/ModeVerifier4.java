/*
 * IntChecker that accepts only 0 through 4, used as the last entry of Request3's layout; check(5)
 * is false.
 */
package app.network;

final class ModeVerifier4 implements IntChecker
{
    static final IntChecker INSTANCE = new ModeVerifier4();

    private ModeVerifier4()
    {
    }

    @Override
    public final boolean check(int value)
    {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
