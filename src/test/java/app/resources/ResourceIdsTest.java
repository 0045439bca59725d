/*
 * Checks ResourceIds with the ids helper from DrawableIdsTest. The first test pins emoji_x with a
 * constant switch, the field count, that declaration order equals name order, and that values
 * strictly rise in that order. The second walks the name-sorted map to check that the emoji span
 * is gapless, that skin-tone and focus variants sit at fixed offsets from their base, and that
 * focus bases match selector names in order.
 */
package app.resources;

import static app.drawables.DrawableIdsTest.ids;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class ResourceIdsTest {
    @Test
    void resourceIdByName() throws IllegalAccessException {
        int id = 2131232248;
        switch (id) {
            case ResourceIds.emoji_x -> { }
            default -> fail("2131232248 is not emoji_x");
        }

        List<String> declared = new ArrayList<>();
        for (Field field : ResourceIds.class.getDeclaredFields()) {
            declared.add(field.getName());
        }
        Map<String, Integer> ids = ids(ResourceIds.class);
        assertEquals(1521, ids.size());
        assertEquals(new ArrayList<>(ids.keySet()), declared, "declaration order is name order");
        // Starting at 0 requires the first value to be positive. A strict increase also rules out
        // duplicate values.
        int previous = 0;
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            assertTrue(entry.getValue() > previous, entry.getKey());
            previous = entry.getValue();
        }
    }

    @Test
    void emojiByPosition() throws IllegalAccessException {
        Map<String, Integer> ids = ids(ResourceIds.class);
        List<String> run = new ArrayList<>();
        List<String> focusBases = new ArrayList<>();
        List<String> selectors = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            String name = entry.getKey();
            int id = entry.getValue();
            // The span is found by value, but because values rise with names, span members arrive
            // in value order. So the n-th hit must be emoji_0023 + n.
            if (id >= ResourceIds.emoji_0023 && id <= ResourceIds.emoji_x) {
                assertEquals(run.size(), id - ResourceIds.emoji_0023, name);
                run.add(name);
            }
            // Six characters such as "_1f3fb" are stripped to find the base. The suffix letter
            // minus 'a' gives the offset, b to f giving 1 to 5, so emoji_1f385_1f3fb is
            // emoji_1f385 + 1.
            if (name.matches("emoji_.+_1f3f[b-f]")) {
                String base = name.substring(0, name.length() - 6);
                assertEquals(ids.get(base) + name.charAt(name.length() - 1) - 'a', id, name);
            }
            if (name.matches("emoji_[a-z]+_focus")) {
                String base = name.substring(0, name.length() - 6);
                assertEquals(ids.get(base) + 1, id, name);
                focusBases.add(base.substring(6));
            }
            if (name.startsWith("selector_emoji_")) {
                selectors.add(name.substring(15));
            }
        }
        // Of the 1383 span entries, the first 1365 have a digit after "emoji_", ending at index
        // 1364. The last 18 are letter-named and end with emoji_x.
        assertEquals(1383, run.size());
        assertEquals("emoji_x", run.get(1382));
        assertEquals(1365, run.stream().filter(name -> Character.isDigit(name.charAt(6))).count());
        assertEquals("emoji_871", run.get(1364));
        assertEquals(179, ResourceIds.emoji_1f385_1f3fb - ResourceIds.emoji_0023);

        assertEquals(8, focusBases.size());
        // emoji_flags exists but has no focus variant among the eight.
        assertTrue(!focusBases.contains("flags") && ids.containsKey("emoji_flags"));
        // Both lists are built in name order, so they must match in content and order.
        assertEquals(focusBases, selectors);
    }
}
