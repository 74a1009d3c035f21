/*
 * Accepts only 0, 1 and 2: check(1) returns true, while check(3) and check(-2) return false. One
 * instance is shared.
 */
package app.network;

final class StateChecker implements IntChecker
{
    static final IntChecker INSTANCE = new StateChecker();

    private StateChecker()
    {

    }

    @Override
    public final boolean check(int value)
    {
        if (value != 0 && value != 1 && value != 2)
        {
            return false;
        }
        else
        {
            return true;
        }
    }
}
