// Stand-in for Firestore's value mapper: turns a Java value into the plain values the store keeps.
package s7;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class k_2 {

    public static Object b(Object value, j_2 path) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((k, v) -> map.put((String) k, b(v, path.child((String) k))));
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(b(item, path));
            }
            return list;
        }
        // Other types fail here, whereas Firestore's mapper also serializes enums and plain Java
        // objects from their getters and fields.
        throw new IllegalArgumentException("Could not serialize object of type " + value.getClass().getName()
                + (path.path.isEmpty() ? "" : " (found in field " + path.path + ")"));
    }
}
