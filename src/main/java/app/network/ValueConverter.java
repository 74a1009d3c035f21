/*
 * Converts plain Java values or Detail trees into EvaluatedValue objects. The Object overload
 * handles null, String, Double, Long, Integer, Boolean, Map and List, recursing into map values
 * and list items. The Detail overload switches on the detail's type code and recurses into
 * children for object details. Both throw IllegalArgumentException for anything they don't match.
 */
package app.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ValueConverter {
    public static EvaluatedValue convert(Object obj) {
        if (obj == null) return EvaluatedValue.NULL;
        if (obj instanceof String) return new StringValue((String) obj);
        if (obj instanceof Double) return new NumberValue((Double) obj);
        // Long and Integer are widened to double, so a large Long can lose precision; for example,
        // 9007199254740993 becomes 9007199254740992. Other Number types such as Float are not
        // matched and end in the exception below.
        if (obj instanceof Long) return new NumberValue((double) (Long) obj);
        if (obj instanceof Integer) return new NumberValue((double) (Integer) obj);
        if (obj instanceof Boolean) return new BooleanValue((Boolean) obj);
        if (obj instanceof Map) {
            MapValue mapValue = new MapValue();
            Map<?, ?> rawMap = (Map<?, ?>) obj;
            // Each value is converted before the key check, so a null key's value is still
            // converted, and may throw, before being dropped. Non-String keys are stored under
            // their toString().
            for (Object key : rawMap.keySet()) {
                EvaluatedValue value = convert(rawMap.get(key));
                if (key != null) {
                    String keyString = key instanceof String ? (String) key : key.toString();
                    mapValue.put(keyString, value);
                }
            }
            return mapValue;
        }
        if (obj instanceof List) {
            ListValueBuilder lvb = new ListValueBuilder();
            List<?> rawList = (List<?>) obj;
            // Items are converted in list order, with nested lists and maps converted recursively.
            for (Object item : rawList) {
                EvaluatedValue value = convert(item);
                Object[] args = {lvb};
                int firstKey = DispatchKeys.nextId();
                int secondKey = DispatchKeys.nextId();
                int thirdKey = DispatchKeys.nextId();
                // the insert position is computed by ListValueBuilder.create
                lvb.insert(((Integer) ListValueBuilder.create(DispatchKeys.nextId(), 1797730441, -1797730438, firstKey,
                        secondKey, args, thirdKey)).intValue(), value);
            }
            return lvb;
        }
        throw new IllegalArgumentException("Invalid value type");
    }

    public static EvaluatedValue convert(Detail detail) {
        if (detail == null) return EvaluatedValue.UNKNOWN;
        // Type codes are shifted down by one: type 2 gives case 1 (string), 3 gives number, 4
        // boolean and 5 object; type 1 and any other code throw.
        switch (detail.getType() - 1) {
            case 1:
                if (detail.hasString()) {
                    String str = detail.stringValue();
                    return new StringValue(str);
                }
                // A string detail without a string yields NULL_DETAIL, while a missing double or
                // boolean yields a value object holding null.
                return EvaluatedValue.NULL_DETAIL;
            case 2:
                if (detail.hasDouble()) {
                    double v = detail.doubleValue();
                    return new NumberValue(v);
                }
                return new NumberValue(null);
            case 3:
                if (detail.hasBool()) {
                    boolean z = detail.boolValue();
                    return new BooleanValue(z);
                }
                return new BooleanValue(null);
            case 4:
                List<Detail> children = detail.getChildren();
                List<EvaluatedValue> childList = new ArrayList<>();
                for (Detail child : children) {
                    childList.add(convert(child));
                }
                String name = detail.getName();
                return new ObjectValue(name, childList);
            default:
                throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
        }
    }
}
