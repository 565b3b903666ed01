/*
 * Encodes an enum constant as a string, using its @SerialName value or its plain name when
 * unannotated. Decoding looks that string up in a reverse map. Both maps are built once at
 * construction from the constants a subclass passes in.
 */
package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal abstract class EnumNameSerializer<T : Enum<T>>(
    values: Array<T>,
    private val defaultValue: T,
) : KSerializer<T> {

    /**
     * Named after the first constant's class, so values must not be empty.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(values.first()::class.simpleName!!, PrimitiveKind.STRING)

    // Serial name of each constant: its @SerialName value if present, otherwise its name
    private val valueToName: Map<T, String> = values.associateWith {
        it.javaClass.getField(it.name).getAnnotation(SerialName::class.java)?.value
            ?: it.name
    }

    /**
     * If two constants share a serial name, the later one wins when decoding.
     */
    private val nameToValue: Map<String, T> = values.associateBy {
        it.javaClass.getField(it.name).getAnnotation(SerialName::class.java)?.value
            ?: it.name
    }

    override fun serialize(encoder: Encoder, value: T): Unit =
        encoder.encodeString(valueToName.getValue(value))

    /**
     * Any string with no matching constant decodes to defaultValue instead of throwing.
     */
    override fun deserialize(decoder: Decoder): T =
        nameToValue[decoder.decodeString()] ?: defaultValue
}
