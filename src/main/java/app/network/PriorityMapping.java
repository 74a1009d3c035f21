package app.network;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping
{

    private static final SparseArray<Priority> byValue;
    private static final HashMap<Priority, Integer> byPriority;

    static
    {
        byValue = new SparseArray<>();
        byPriority = new HashMap<>();

        byPriority.put(Priority.DEFAULT, 0);
        byPriority.put(Priority.VERY_LOW, 1);
        byPriority.put(Priority.HIGHEST, 2);

        for (Priority priority : byPriority.keySet())
        {
            byValue.append(byPriority.get(priority), priority);
        }
    }

    public static Priority fromValue(int priorityValue)
    {
        Priority priority = byValue.get(priorityValue);

        if (priority == null)
        {
            throw new IllegalArgumentException("Unknown Priority for value " + priorityValue);
        }

        return priority;
    }

    public static int toValue(Priority priority)
    {
        Integer valueObj = byPriority.get(priority);

        if (valueObj == null)
        {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }

        return valueObj;
    }
}
