/*
 * IntChecker that accepts only 0 through 4, used in AppSession's layout; check(5) and check(-1)
 * are false.
 */
package app.network;

final class StateVerifier3 implements IntChecker
{
    static final IntChecker INSTANCE = new StateVerifier3();

    private StateVerifier3()
    {
    }

    @Override
    public final boolean check(int value)
    {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
