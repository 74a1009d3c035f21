/*
 * IntChecker that accepts only 0, 1 and 2, used in Request3's layout; check(3) is false.
 */
package app.network;

final class LevelVerifier2 implements IntChecker
{
    static final IntChecker INSTANCE = new LevelVerifier2();

    private LevelVerifier2()
    {
    }

    @Override
    public final boolean check(int value)
    {
        return value == 0 || value == 1 || value == 2;
    }
}
