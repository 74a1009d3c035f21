/*
 * Two linear searches that report whether any plan in a list has a matching id, either another
 * plan's id or a bare id. Both stop at the first match, and an empty list gives false.
 */
package app.network;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemKeyMatcher {
    /**
     * Compares each element's getId() to the given plan's with ==. For ids [3, 7] and a plan with
     * id 7, the loop exits on the second element and returns true. A null list throws
     * NullPointerException at iterator().
     */
    public static final boolean containsSameId(MembershipPlan membershipPlan, List<MembershipPlan> targetList) {
        Iterable iterable = targetList;
        boolean found = false;
        // For a collection, the emptiness check skips creating an iterator; an iterable that is
        // not a collection always goes through the loop.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (((MembershipPlan) iterator.next()).getId() == membershipPlan.getId()) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Same scan as containsSameId, but against a raw id, so no plan object is needed.
     */
    public static final boolean containsId(long membershipId, List<MembershipPlan> targetList) {
        Iterable iterable = targetList;
        boolean found = false;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (((MembershipPlan) iterator.next()).getId() == membershipId) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }
}
