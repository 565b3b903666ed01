/*
 * Returns DataSerializer.INSTANCE as the KSerializer; the class keeps no state of its own.
 */
package app.flow;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
