package app.colorspace

import app.ranges.RangeChecks

/**
 * Kind 0 clamps the input to the space's range before applying its base EOTF;
 * any other kind applies the base OETF and clamps the result.
 */
public class RangeMapper(public val space: RgbParameters, public val kind: Int) : (Double) -> Double {

    override fun invoke(value: Double): Double {
        when (kind) {
            0 -> {
                val space = this.space
                // Clamping first keeps the EOTF from ever seeing a value outside the space's
                // range.
                return space.baseEotf.transform(RangeChecks.coerceIn(value, space.minValue.toDouble(), space.maxValue.toDouble()))
            }
            else -> {
                val space = this.space
                // Clamping after the OETF bounds the output, not the input.
                return RangeChecks.coerceIn(space.baseOetf.transform(value), space.minValue.toDouble(), space.maxValue.toDouble())
            }
        }
    }
}
