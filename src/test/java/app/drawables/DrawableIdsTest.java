/*
 * Checks the DrawableIds constant table by reflection. A shared ids helper, also used by the
 * ResourceIds test, asserts that each declared field is a public static final int and collects
 * them into a name-sorted map. One test pins a known value with a constant switch, then checks the
 * field count, value uniqueness, the shared upper 16 bits and the maximum. The other checks that
 * the flag fields, in name order, form a run of consecutive values with no other drawable inside
 * it.
 */
package app.drawables;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.junit.jupiter.api.Test;

public class DrawableIdsTest {
    /** Every field of an id class, by name in string order; each must be a public static final int. */
    public static Map<String, Integer> ids(Class<?> owner) throws IllegalAccessException {
        Map<String, Integer> ids = new TreeMap<>();
        for (Field field : owner.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            assertTrue(Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers),
                    field.getName());
            assertEquals(int.class, field.getType(), field.getName());
            ids.put(field.getName(), field.getInt(null));
        }
        return ids;
    }

    @Test
    void drawableIdByName() throws IllegalAccessException {
        int id = 0x7f080072;
        // A case label must be a constant expression, so this compiles only while ccp_down_arrow
        // is a compile-time constant; the default branch fails on a mismatched value.
        switch (id) {
            case DrawableIds.ccp_down_arrow -> { }
            default -> fail("0x7f080072 is not ccp_down_arrow");
        }

        Map<String, Integer> ids = ids(DrawableIds.class);
        assertEquals(348, ids.size());
        // The set of values has the same size as the map only if no two names share a value.
        assertEquals(348, new HashSet<>(ids.values()).size());
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            // The unsigned shift keeps the top 16 bits; for example, 0x7f080072 >>> 16 is 0x7f08.
            assertEquals(0x7f08, entry.getValue() >>> 16, entry.getKey());
        }
        assertEquals(DrawableIds.tooltip_frame_light, (int) Collections.max(ids.values()));
        assertEquals(0x7f080783, DrawableIds.tooltip_frame_light);
    }

    @Test
    void countryFlagByPosition() throws IllegalAccessException {
        Map<String, Integer> ids = ids(DrawableIds.class);
        List<String> flags = new ArrayList<>();
        Set<Integer> others = new HashSet<>();
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            if (entry.getKey().startsWith("flag_")) {
                flags.add(entry.getKey());
            } else {
                others.add(entry.getValue());
            }
        }
        assertEquals(245, flags.size());
        // Alphabetical order and value order must coincide: the i-th flag name must hold
        // flag_afghanistan + i.
        for (int i = 0; i < flags.size(); i++) {
            int id = DrawableIds.flag_afghanistan + i;
            assertEquals(id, (int) ids.get(flags.get(i)), flags.get(i));
            assertEquals(i, ids.get(flags.get(i)) - DrawableIds.flag_afghanistan, flags.get(i));
        }
        assertEquals(38, DrawableIds.flag_canada - DrawableIds.flag_afghanistan);
        assertEquals(244, DrawableIds.flag_zimbabwe - DrawableIds.flag_afghanistan);

        // Starting at the int extremes lets any id replace them. They end as the nearest non-flag
        // ids on either side of the flag run.
        int below = Integer.MIN_VALUE;
        int above = Integer.MAX_VALUE;
        for (int id : others) {
            if (id < DrawableIds.flag_afghanistan) {
                below = Math.max(below, id);
            } else {
                // Any non-flag id not below the run must lie above flag_zimbabwe, so nothing else
                // sits inside the span.
                assertTrue(id > DrawableIds.flag_zimbabwe, Integer.toHexString(id));
                above = Math.min(above, id);
            }
        }
        assertEquals(DrawableIds.fastscroll__default_handle, below);
        assertEquals(0x7f0805fc, below);
        assertEquals(DrawableIds.ic_backspace_black_24dp, above);
        assertEquals(0x7f0806fa, above);
    }
}
