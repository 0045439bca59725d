/*
 * Resolves each command-line argument as a static int field by reflection. It tries DrawableIds
 * first and falls back to ResourceIds. It then prints the owning class, the value in hex and
 * decimal, and, when the value lies in the flag or emoji span, its offset from the start of that
 * span.
 */
import app.drawables.DrawableIds;
import app.resources.ResourceIds;

/** Prints the id of each field named on the command line, from DrawableIds or else ResourceIds. */
public class Lookup {
    public static void main(String[] args) throws IllegalAccessException {
        for (String name : args) {
            // The owner is reset for each name, so falling back to ResourceIds for one argument
            // does not carry over to the next.
            Class<?> owner = DrawableIds.class;
            java.lang.reflect.Field field;
            try {
                field = owner.getField(name);
            } catch (NoSuchFieldException notDrawable) {
                // The owner is switched before the second lookup, so the printed class name and
                // the range check below match the class that really held the field.
                owner = ResourceIds.class;
                try {
                    field = owner.getField(name);
                } catch (NoSuchFieldException notResource) {
                    System.out.println(name + ": not in DrawableIds or ResourceIds");
                    continue;
                }
            }
            // A null receiver works for a static field.
            int id = field.getInt(null);
            String line = owner.getSimpleName() + "." + name + " = 0x" + Integer.toHexString(id) + " (" + id + ")";
            // Checking the owner stops a ResourceIds value that happens to fall in the drawable
            // flag span from being labelled. For example, flag_canada prints flag index 38.
            if (owner == DrawableIds.class && id >= DrawableIds.flag_afghanistan && id <= DrawableIds.flag_zimbabwe) {
                line += ", flag index " + (id - DrawableIds.flag_afghanistan);
            } else if (owner == ResourceIds.class && id >= ResourceIds.emoji_0023 && id <= ResourceIds.emoji_x) {
                line += ", emoji position " + (id - ResourceIds.emoji_0023);
            }
            System.out.println(line);
        }
    }
}
