// Stand-in for the Firebase Realtime Database (the game's server) used when running the game
// on a host without Firebase: this is NOT the real Firebase SDK.
package com.google.firebase.database;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Tree values of the stand-in database. A stored node is a {@link TreeMap} in Firebase key
 * order (never empty) whose values are nodes or leaves: String, Long, Double or Boolean.
 */
final class Values {

    private Values() {
    }

    /** Firebase's key order: keys that are 32-bit integers first, numerically; then the rest. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            if (a.equals(b)) {
                return 0;
            }
            Integer ia = tryParseInt(a);
            Integer ib = tryParseInt(b);
            if (ia != null && ib != null) {
                int c = Integer.compare(ia, ib);
                if (c != 0) {
                    return c;
                }
                c = Integer.compare(a.length(), b.length());
                return c != 0 ? c : a.compareTo(b);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    /**
     * Gson turns POJOs into values from their fields, private ones too, and skips only those
     * marked Exclude. The Firebase SDK's own mapper instead reads public getters and public fields
     * and honours its other annotations as well, such as PropertyName.
     */
    private static final Gson GSON = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(Exclude.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    static Gson gson() {
        return GSON;
    }

    static Integer tryParseInt(String s) {
        int n = s.length();
        if (n == 0 || n > 11) {
            return null;
        }
        int i = 0;
        boolean negative = false;
        if (s.charAt(0) == '-') {
            if (n == 1) {
                return null;
            }
            negative = true;
            i = 1;
        }
        long value = 0;
        for (; i < n; i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return null;
            }
            value = value * 10 + (c - '0');
        }
        if (negative) {
            value = -value;
        }
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
            return null;
        }
        return (int) value;
    }

    static TreeMap<String, Object> newNode() {
        return new TreeMap<>(KEY_ORDER);
    }

    // ------------------------------------------------------------------ paths and keys

    /** Splits "a/b/c" into segments, dropping empty ones, and checks them. */
    static List<String> parsePath(String path) {
        if (path == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString'");
        }
        List<String> out = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (!isValidKey(segment)) {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            out.add(segment);
        }
        return out;
    }

    static boolean isValidKey(String key) {
        if (key.isEmpty()) {
            return false;
        }
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c == '/' || c < 0x20 || c == 0x7f) {
                return false;
            }
        }
        return true;
    }

    static boolean isPrefix(List<String> prefix, List<String> path) {
        if (prefix.size() > path.size()) {
            return false;
        }
        for (int i = 0; i < prefix.size(); i++) {
            if (!prefix.get(i).equals(path.get(i))) {
                return false;
            }
        }
        return true;
    }

    static List<String> append(List<String> path, List<String> more) {
        List<String> out = new ArrayList<>(path.size() + more.size());
        out.addAll(path);
        out.addAll(more);
        return Collections.unmodifiableList(out);
    }

    static String join(List<String> path) {
        StringBuilder sb = new StringBuilder();
        for (String s : path) {
            sb.append('/').append(s);
        }
        return sb.length() == 0 ? "/" : sb.toString();
    }

    // ------------------------------------------------------------------ tree access

    static Object childAt(Object node, List<String> path) {
        Object current = node;
        for (String key : path) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(key);
        }
        return current;
    }

    /**
     * Returns {@code node} with {@code value} put at {@code path} (from index {@code i}); a null
     * value removes, and maps left empty are removed too. Stored maps are changed in place.
     */
    @SuppressWarnings("unchecked")
    static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        TreeMap<String, Object> map;
        if (node instanceof TreeMap) {
            map = (TreeMap<String, Object>) node;
        } else {
            if (value == null) {
                return node; // nothing to remove below a leaf or a missing node
            }
            map = newNode();
        }
        String key = path.get(i);
        Object child = put(map.get(key), path, i + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    /** A copy in which every map is a LinkedHashMap with the same iteration order. */
    static Object deepCopy(Object node) {
        if (node instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) node;
            LinkedHashMap<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                copy.put((String) e.getKey(), deepCopy(e.getValue()));
            }
            return copy;
        }
        return node;
    }

    // ------------------------------------------------------------------ writing (normalising)

    /**
     * Turns what the app passes to setValue into a stored node: null (nothing), a leaf or a
     * TreeMap. Server values are resolved with {@code now}.
     */
    static Object normalize(Object value, long now) {
        if (value == null) {
            return null;
        }
        if (value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            return normalizeNumber((Number) value);
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            return normalizeMap((Map<?, ?>) value, now);
        }
        if (value instanceof List) {
            TreeMap<String, Object> node = newNode();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i), now);
                if (child != null) {
                    node.put(Integer.toString(i), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof JsonElement) {
            return normalize(fromJson((JsonElement) value), now);
        }
        if (value.getClass().isArray()) {
            throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        }
        // Any other object (a POJO): through Gson, then the same rules.
        JsonElement tree;
        try {
            tree = GSON.toJsonTree(value);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert " + value.getClass().getName() + " for writing", e);
        }
        return normalize(fromJson(tree), now);
    }

    private static Object normalizeMap(Map<?, ?> map, long now) {
        // Only the timestamp placeholder is resolved, to this write's time. Any other server value
        // throws, whereas the Firebase SDK also resolves its increment placeholder on the server.
        if (map.containsKey(".sv")) {
            Object sv = map.get(".sv");
            if ("timestamp".equals(sv)) {
                return now;
            }
            throw new DatabaseException("Unsupported server value: " + sv);
        }
        // A map with ".value" stands for that value alone. Its ".priority", like the ".priority"
        // key skipped below, is dropped, whereas the Firebase SDK stores priorities and returns
        // them with the data.
        if (map.containsKey(".value")) {
            return normalize(map.get(".value"), now);
        }
        TreeMap<String, Object> node = newNode();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            if (!(e.getKey() instanceof String)) {
                throw new DatabaseException("Maps with non-string keys are not supported: " + e.getKey());
            }
            String key = (String) e.getKey();
            if (key.equals(".priority")) {
                continue;
            }
            if (!isValidKey(key)) {
                throw new DatabaseException("Invalid key: " + key
                        + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
            }
            Object child = normalize(e.getValue(), now);
            if (child != null) {
                node.put(key, child);
            }
        }
        return node.isEmpty() ? null : node;
    }

    static Object normalizeNumber(Number n) {
        if (n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte
                || n instanceof AtomicInteger || n instanceof AtomicLong) {
            return n.longValue();
        }
        if (n instanceof Double || n instanceof Float) {
            return integralOrDouble(n.doubleValue());
        }
        BigDecimal decimal;
        try {
            if (n instanceof BigDecimal) {
                decimal = (BigDecimal) n;
            } else if (n instanceof BigInteger) {
                decimal = new BigDecimal((BigInteger) n);
            } else {
                decimal = new BigDecimal(n.toString()); // e.g. Gson's LazilyParsedNumber
            }
        } catch (NumberFormatException e) {
            return integralOrDouble(n.doubleValue());
        }
        try {
            return decimal.longValueExact();
        } catch (ArithmeticException e) {
            return decimal.doubleValue();
        }
    }

    private static Object integralOrDouble(double d) {
        if (!Double.isNaN(d) && !Double.isInfinite(d) && d == Math.rint(d)
                && d >= -9.223372036854775808E18 && d < 9.223372036854775808E18) {
            return (long) d;
        }
        return d;
    }

    /** JSON to plain Java (LinkedHashMap / ArrayList / String / Number / Boolean / null). */
    static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(fromJson(item));
            }
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            return normalizeNumber(p.getAsNumber());
        }
        return p.getAsString();
    }

    // ------------------------------------------------------------------ reading

    static JsonElement toJson(Object node) {
        if (node == null) {
            return JsonNull.INSTANCE;
        }
        if (node instanceof Map) {
            JsonObject obj = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                obj.add((String) e.getKey(), toJson(e.getValue()));
            }
            return obj;
        }
        if (node instanceof List) {
            JsonArray array = new JsonArray();
            for (Object o : (List<?>) node) {
                array.add(toJson(o));
            }
            return array;
        }
        if (node instanceof Boolean) {
            return new JsonPrimitive((Boolean) node);
        }
        if (node instanceof Number) {
            return new JsonPrimitive((Number) node);
        }
        return new JsonPrimitive(node.toString());
    }

    static Class<?> wrap(Class<?> c) {
        if (!c.isPrimitive()) {
            return c;
        }
        if (c == long.class) return Long.class;
        if (c == int.class) return Integer.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == char.class) return Character.class;
        return Void.class;
    }

    // ------------------------------------------------------------------ query order

    /** Firebase's order of values: missing, false, true, numbers, strings, objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        switch (ra) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                return compareNumbers((Number) a, (Number) b);
            case 3:
                return ((String) a).compareTo((String) b);
            default:
                return 0;
        }
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }

    private static int compareNumbers(Number a, Number b) {
        if (a instanceof Long && b instanceof Long) {
            return Long.compare(a.longValue(), b.longValue());
        }
        int c = Double.compare(a.doubleValue(), b.doubleValue());
        if (c != 0 || !(a instanceof Long || b instanceof Long)) {
            return c;
        }
        return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
    }
}
