/*
 * Base class for color spaces that carry a non-empty name, a packed model value and an id from -1
 * to 63. The constructor checks these bounds, so every subclass instance meets them. Subclasses
 * supply component ranges, packing, luminance and conversion. Equality needs the same runtime
 * class plus the same id, name and model.
 */
package app.colorspace

import app.hashing.HashHelper

public abstract class ColorSpace(public val name: String, public val model: Long, public val id: Int) {
    init {
        if (name.length == 0) {
            throw IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character")
        }
        // An id of -1 or 63 is accepted, while 64 or -2 throws.
        if (id < -1 || id > 63) {
            throw IllegalArgumentException("The id must be between -1 and 63")
        }
    }

    public abstract fun getMinValue(component: Int): Float

    public abstract fun getMaxValue(component: Int): Float

    public open fun isWideGamut(): Boolean = false

    public abstract fun pack(r: Float, g: Float, b: Float): Long

    public abstract fun luminance(r: Float, g: Float, b: Float): Float

    public abstract fun convert(r: Float, g: Float, b: Float, alpha: Float, colorSpace: ColorSpace): Long

    public final override fun toString(): String = this.name + " (id=" + this.id + ", model=" + ColorModelUtils.modelName(this.model) + ')'

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact class comparison means instances of two different subclasses are never equal,
        // even with identical name, model and id.
        if (other == null || this.javaClass != other.javaClass) {
            return false
        }
        val colorSpace = other as ColorSpace
        if (this.id != colorSpace.id) {
            return false
        }
        return this.name == colorSpace.name && ColorModelUtils.isSameModel(this.model, colorSpace.model)
    }

    public override fun hashCode(): Int {
        val hash = this.name.hashCode() * 31
        val marker = ColorModelUtils.marker
        // The name hash times 31 is mixed with the model through HashHelper, and the id is then
        // added.
        return HashHelper.mix(hash, 31, this.model) + this.id
    }
}
