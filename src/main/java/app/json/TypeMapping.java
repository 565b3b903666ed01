/*
 * Pairs a class with the TypeCode that JsonSerializer.addEntry queued for it.
 */
package app.json;

public final class TypeMapping {
    public Class type;
    public TypeCode serializer;
}
