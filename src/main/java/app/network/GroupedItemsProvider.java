/*
 * Turns a flat list of filter items into sorted groups. Items are bucketed by category. Each
 * bucket becomes a BuildingGroup whose id is the category ordinal and whose title comes from the
 * category's string resource. The groups are then sorted with ValueComparator and returned as an
 * ItemList. Every invoke recomputes the groups from the captured list.
 */
package app.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class GroupedItemsProvider implements Function0 {
    private ItemList items;

    @Override
    public final Object invoke() {
        Iterable source = (Iterable) items;
        // A LinkedHashMap keeps categories in first-seen order. Because sortedWith is stable,
        // groups the comparator ranks equal stay in that order.
        Map groups = (Map) new LinkedHashMap();

        for (Object element : source) {
            FilterItems.FilterCategory category = ((FilterItems) element).category;

            // Get-or-create the bucket for this category. Items keep their input order within each
            // bucket, so A1, B1, A2 gives A:[A1, A2] and B:[B1].
            Object groupList = groups.get(category);
            if (groupList == null) {
                groupList = (List) new ArrayList();
                groups.put(category, groupList);
            }

            ((List) groupList).add(element);
        }

        Iterable entries = (Iterable) groups.entrySet();
        // One group is created per category, so an empty input yields an empty ItemList.
        Collection destination = (Collection) new ArrayList(groups.size());

        for (Object entryObject : entries) {
            Map.Entry entry = (Map.Entry) entryObject;
            FilterItems.FilterCategory key = (FilterItems.FilterCategory) entry.getKey();
            List items = (List) entry.getValue();
            // The id is the category's enum ordinal. It depends on declaration order, not on the
            // items.
            long id = key.ordinal();
            String title = AppUtils.stringOf(key.getTextRes());
            ItemList itemList = ListConverter.toItemList((Iterable) items);
            BuildingGroup group = new BuildingGroup(id, title, itemList);
            destination.add(group);
        }

        List groupsToSort = (List) destination;
        Comparator comparator = (Comparator) new BuildingContainerKt.ValueComparator();
        Iterable iterable = (Iterable) CollectionsKt.sortedWith((Iterable) groupsToSort, comparator);

        return ListConverter.toItemList(iterable);
    }

    public GroupedItemsProvider(ItemList items) {
        this.items = items;
    }
}
