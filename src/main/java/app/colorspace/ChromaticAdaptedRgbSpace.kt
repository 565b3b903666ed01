/*
 * Builds one 3x3 matrix that maps linear source RGB to linear target RGB, then applies it to each
 * color between the source EOTF and the target OETF. The init block computes the matrix once, and
 * transformColor only reads it. When the two white points match, the matrix is target.fromXyz
 * times source.toXyz. Otherwise, each side whose white differs from the reference white is first
 * Bradford-adapted to that reference white.
 */
package app.colorspace

import app.graphics.ColorChannels
import app.graphics.ColorFactory

/**
 * Converts colors from [source] to [target] with one matrix applied between the source EOTF and
 * the target OETF; white points that differ are adapted through the reference white.
 */
public class ChromaticAdaptedRgbSpace(public val source: RgbParameters, public val target: RgbParameters, adaptationMode: Int) : RgbColorSpace(target, source, target, null) {
    public val matrix: FloatArray

    init {
        val dstWhitePoint = source.whitePoint
        val srcWhitePoint = target.whitePoint
        var sourceToXyz = source.toXyz
        var targetFromXyz = target.fromXyz
        val combined: FloatArray
        // Matching white points need no adaptation, so the plain round trip through XYZ is used.
        if (ColorMath.isSameWhitePoint(dstWhitePoint, srcWhitePoint)) {
            combined = ColorMath.multiply(targetFromXyz, sourceToXyz)
        } else {
            val sourceWhiteXyz = dstWhitePoint.xyz()
            val targetWhiteXyz = srcWhitePoint.xyz()
            val referenceWhite = ColorMath.referenceWhite
            if (!ColorMath.isSameWhitePoint(dstWhitePoint, referenceWhite)) {
                // The source's toXyz is premultiplied by a Bradford matrix that moves its white to
                // the reference white.
                sourceToXyz = ColorMath.multiply(ColorMath.chromaticAdaptation(Adaptation.bradford.matrix, sourceWhiteXyz, ColorMath.referenceXyz.copyOf(3)), sourceToXyz)
            }
            if (!ColorMath.isSameWhitePoint(srcWhitePoint, referenceWhite)) {
                // The target side is adapted on its toXyz and then inverted, so targetFromXyz maps
                // reference-white XYZ back to target RGB.
                targetFromXyz = ColorMath.invert(ColorMath.multiply(ColorMath.chromaticAdaptation(Adaptation.bradford.matrix, targetWhiteXyz, ColorMath.referenceXyz.copyOf(3)), target.toXyz))
            }
            if (adaptationMode == 3) {
                // Mode 3 also scales each XYZ row by the ratio of source white to target white.
                // For example, source and target Y of 1.0 leave the Y row unchanged.
                sourceToXyz = ColorMath.scaleRows(floatArrayOf(sourceWhiteXyz[0] / targetWhiteXyz[0], sourceWhiteXyz[1] / targetWhiteXyz[1], sourceWhiteXyz[2] / targetWhiteXyz[2]), sourceToXyz)
            }
            combined = ColorMath.multiply(targetFromXyz, sourceToXyz)
        }
        this.matrix = combined
    }

    override fun transformColor(color: Long): Long {
        val red = ColorChannels.red(color)
        val green = ColorChannels.green(color)
        val blue = ColorChannels.blue(color)
        val alpha = ColorChannels.alpha(color)
        val eotf = this.source.eotf
        val r = eotf.transform(red.toDouble()).toFloat()
        val g = eotf.transform(green.toDouble()).toFloat()
        val b = eotf.transform(blue.toDouble()).toFloat()
        val m = this.matrix
        // The matrix is read column-major, with index = column*3 + row, so m[0], m[3] and m[6]
        // produce the red output.
        val r2 = (m[0] * r) + (m[3] * g) + (m[6] * b)
        val g2 = (m[1] * r) + (m[4] * g) + (m[7] * b)
        val b2 = (m[2] * r) + (m[5] * g) + (m[8] * b)
        val oetf = this.target.oetf
        val outR = oetf.transform(r2.toDouble()).toFloat()
        val outG = oetf.transform(g2.toDouble()).toFloat()
        val outB = oetf.transform(b2.toDouble()).toFloat()
        // Alpha passes through unchanged; only the three color channels go through the transfer
        // functions.
        return ColorFactory.composeColor(outR, outG, outB, alpha, this.target)
    }
}
