/*
 * Builds JSON text. writeEntry appends one key:value pair to a StringBuilder, while the instance
 * methods record which TypeCode applies to a class, either directly in a concurrent map or as
 * TypeMapping entries queued in a list. The static TypeCode constants are codes that callers pass
 * to those methods. The map and list fields are public and are not created in this class, so they
 * must be set before registerTypes or addEntry is called.
 */
package app.json;

import app.util2.JsonValueWriter;
import app.util2.JsonWriterConfig;

import java.io.IOException;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

public final class JsonSerializer {
    public static final TypeCode TYPE_CODE_11 = new TypeCode(11);
    public static final TypeCode TYPE_CODE_12 = new TypeCode(12);
    public static final TypeCode TYPE_CODE_13 = new TypeCode(13);
    public static final TypeCode TYPE_CODE_14 = new TypeCode(14);
    public static final TypeCode TYPE_CODE_15 = new TypeCode(15);
    public static final TypeCode TYPE_CODE_16 = new TypeCode(16);
    public static final TypeCode TYPE_CODE_17 = new TypeCode(17);
    public static final TypeCode TYPE_CODE_1 = new TypeCode(1);
    public static final TypeCode TYPE_CODE_0 = new TypeCode(0);
    public static final TypeCode TYPE_CODE_18 = new TypeCode(18);
    public ConcurrentHashMap typeHandlers;
    public LinkedList pendingEntries;

    /**
     * The key is written in one of three ways. A null key becomes the bare word null, a key the
     * config's name checker reports as not needing quotes is written as is, and any other key is
     * wrapped in double quotes with its characters run through the config's string escaper.
     */
    public static void writeEntry(String key, Object value, StringBuilder output, JsonWriterConfig config) throws IOException {
        if (key == null) {
            output.append("null");
        } else if (!config.nameChecker.needsQuoting(key)) {
            output.append(key);
        } else {
            output.append('\"');
            JsonWriterConfig defaultConfig = JsonValueWriter.DEFAULT;
            config.stringEscaper.writeEscaped(key, output);
            output.append('\"');
        }
        config.getClass();
        output.append(':');
        // Only String values go through the config's own writeString. Every other value, including
        // null, since null is never an instance of String, is passed to JsonValueWriter.writeValue
        // with the same config.
        if (value instanceof String) {
            config.writeString((String) value, output);
        } else {
            JsonValueWriter.writeValue(value, output, config);
        }
    }

    /**
     * Each class is keyed in the map, so registering a class again replaces its earlier TypeCode,
     * and calling with no classes changes nothing.
     */
    public final void registerTypes(TypeCode typeCode, Class... classes) {
        for (Class clazz : classes) {
            this.typeHandlers.put(clazz, typeCode);
        }
    }

    /**
     * Unlike registerTypes, entries are appended to the end of the list in call order and
     * duplicates are kept, so the same class can appear in the list more than once.
     */
    public final void addEntry(Class clazz, TypeCode serializer) {
        TypeMapping entry = new TypeMapping();
        entry.type = clazz;
        entry.serializer = serializer;
        this.pendingEntries.addLast(entry);
    }
}
