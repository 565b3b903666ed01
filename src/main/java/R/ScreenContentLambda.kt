/*
 * Runs one of three bodies, chosen by kind, over the captured first, second and third values. Kind
 * 0 emits a row in three parts: a navigation slot that either hands Q_2.c to m4.z_2.N or lays out
 * first in its own node, then a title node filled from second with the theme typography, then a
 * final slot built from third. Kind 1 measures and places one child of a bubble shape; it writes
 * the content rectangle into second, rebuilds the path in third and stores arrow ranges on the
 * bubble, which its radius step reads back. Other kinds pass view-model data and two captured
 * states to ha.i_2.c.
 */
package R

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

// Shared three-argument lambda; [kind] selects which body runs on the captured values.
class ScreenContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            // Kind 0 reads p1 as the row scope, p2 as the composer and p3 as the change flags.
            // first is the optional navigation lambda, second feeds the typography call and third
            // feeds the final slot.
            0 -> {
                val rowScope = p1 as E.F0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 1 and 2 of changed are both clear, f(rowScope) on the composer decides
                // which bit is set: 4 when it returns true, else 2. Example: changed 0 becomes 4
                // or 2, while changed 6 is kept as is.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as e0.q_2).f(rowScope)) 4 else 2)
                } else {
                    changed
                }
                // Masking with 0x13 keeps bits 0, 1 and 4, and P() replaces the body only when
                // they read exactly 18 and C() returns true. Example: dirty 0x12 qualifies, while
                // 0x13 gives 19 and 0x14 gives 16, so both of those run the body.
                if ((dirty and 0x13) == 18 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    if (e0.r_2.N()) {
                        e0.r_2.c0("androidx.compose.material.TopAppBar.<anonymous> (AppBar.kt:103)")
                    }
                    val alignment = s0.b_2.I
                    val navigationIcon = first as Function2<*, *, *>?
                    if (navigationIcon == null) {
                        val iconComposer = composer as e0.q_2
                        iconComposer.V(1108907693)
                        m4.z_2.N(Q_2.c, iconComposer, 6)
                        iconComposer.r(false)
                    } else {
                        val iconComposer = composer as e0.q_2
                        iconComposer.V(1108973289)
                        val iconModifier: Modifier = Q_2.d
                        val layoutMeasurePolicy = E.C0_2.b(E.o_2.a, alignment, iconComposer, 48)
                        val currentCompositeKeyHash = e0.r_2.J(iconComposer)
                        val currentLocals = iconComposer.m()
                        val modifierFillMaxHeight = ec.l.u0(iconComposer, iconModifier)
                        val nodeFactory = R0.k_2.b
                        // This node sequence is repeated for the title node below. It calls Z(),
                        // then l(nodeFactory) when O is set or i0() otherwise, then writes the
                        // measure policy, locals, key hash and modifier through the matching
                        // R0.k_2 setters.
                        iconComposer.Z()
                        if (iconComposer.O) {
                            iconComposer.l(nodeFactory)
                        } else {
                            iconComposer.i0()
                        }
                        e0.r_2.Z(iconComposer, layoutMeasurePolicy, R0.k_2.g)
                        e0.r_2.Z(iconComposer, currentLocals, R0.k_2.f)
                        val setCompositeKeyHash = R0.k_2.j
                        // The key-hash setter runs only when O is set or the composer's L()
                        // differs from the hash read before Z(), so an unchanged hash is not
                        // written again.
                        if (iconComposer.O || iconComposer.L() != currentCompositeKeyHash) {
                            e0.m.v(currentCompositeKeyHash, iconComposer, currentCompositeKeyHash, setCompositeKeyHash)
                        }
                        e0.r_2.Z(iconComposer, modifierFillMaxHeight, R0.k_2.d)
                        // first goes to e0.r_2.a with a value wrapped by k0_2.a.a. The two r calls
                        // that follow mirror, in reverse order, the Z() and V(...) calls above.
                        e0.r_2.a(k0_2.a.a(Nc.l.T(iconComposer, 6)), navigationIcon, iconComposer, 8)
                        iconComposer.r(true)
                        iconComposer.r(false)
                    }

                    val paddedWrapperRow = rowScope.a(
                        androidx.compose.foundation.layout.d_2.c(s0.p_2.y, 1.0f), 1.0f, true
                    )
                    val layoutMeasurePolicyCenterVertically = E.C0_2.b(E.o_2.a, alignment, composer, 48)
                    val currentCompositeKeyHashCenterVertically = e0.r_2.J(composer)
                    val currentComposerCenterVertically = composer as e0.q_2
                    val currentLocalsCenterVertically = currentComposerCenterVertically.m()
                    val modifierFillMaxSize = ec.l.u0(composer, paddedWrapperRow)
                    val nodeFactory = R0.k_2.b
                    currentComposerCenterVertically.Z()
                    if (currentComposerCenterVertically.O) {
                        currentComposerCenterVertically.l(nodeFactory)
                    } else {
                        currentComposerCenterVertically.i0()
                    }
                    e0.r_2.Z(composer, layoutMeasurePolicyCenterVertically, R0.k_2.g)
                    e0.r_2.Z(composer, currentLocalsCenterVertically, R0.k_2.f)
                    val setCompositeKeyHash = R0.k_2.j
                    if (currentComposerCenterVertically.O ||
                        currentComposerCenterVertically.L() != currentCompositeKeyHashCenterVertically
                    ) {
                        e0.m.v(
                            currentCompositeKeyHashCenterVertically,
                            currentComposerCenterVertically,
                            currentCompositeKeyHashCenterVertically,
                            setCompositeKeyHash
                        )
                    }
                    e0.r_2.Z(composer, modifierFillMaxSize, R0.k_2.d)

                    // The typography lookup has its own N()/c0/b0 pair nested inside the outer
                    // one; the result of k(J2_2.b) on the composer is cast to I2_2.
                    if (e0.r_2.N()) {
                        e0.r_2.c0("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:110)")
                    }
                    val typography = (composer as e0.q_2).k(J2_2.b) as I2_2
                    if (e0.r_2.N()) {
                        e0.r_2.b0()
                    }

                    H2_2.a(
                        typography.f,
                        m0.b_2.c(-1654084516, composer, E.U_2(second as m0.a_2?, 1)),
                        composer,
                        48
                    )
                    currentComposerCenterVertically.r(true)
                    // third, which may be null, is wrapped in L_2 with 0 and then in an m0.b_2.c
                    // lambda. It is emitted after the title node's r(true), with Nc.l.U(composer)
                    // going through k0_2.a.a as in the navigation node.
                    e0.r_2.a(
                        k0_2.a.a(Nc.l.U(composer)),
                        m0.b_2.c(2129753671, composer, L_2(third as Function3<*, *, *, *>?, 0)),
                        composer,
                        56
                    )
                    if (e0.r_2.N()) {
                        e0.r_2.b0()
                    }
                }
                Unit
            }
            1 -> {
                // Measures the content inside the bubble, outlines it into the path and offsets it past the arrow.
                val scope = p1 as P0.L_2
                // Kind 1 reads p1 as the measure scope, p2 as the measurable and field a of p3 as
                // the constraints. first is the bubble, second the rectangle filled in here, and
                // third the path rebuilt here.
                val measurable = p2 as P0.I_2
                val constraints = (p3 as m1.a_2).a
                val bubble = first as T8.i_2
                val rectContent = second as T8.g_2
                val path = third as z0.N_2
                val density = scope.c()
                val arrowWidth = bubble.g
                // Each arrow size is multiplied by scope.c() and converted to Int by Xb.a_2.F.
                // Example: a c() of 2.0 with g 8 and h 6 gives 16.0 and 12.0 before conversion.
                val arrowWidthPx = Xb.a_2.F(density * arrowWidth)
                val heightDensity = scope.c()
                val arrowHeight = bubble.h
                val arrowHeightPx = Xb.a_2.F(heightDensity * arrowHeight)
                val isLeftArrow = bubble.a()
                val arrowPosition = bubble.c
                val isTopArrow = arrowPosition == T8.a_2.TopLeft ||
                    arrowPosition == T8.a_2.TopRight ||
                    arrowPosition == T8.a_2.TopCenter
                // bubble.a() counts as a horizontal arrow together with the three Right positions.
                // The six Top and Bottom positions form the vertical set, and None is listed in
                // neither.
                val isHorizontalArrow = bubble.a() ||
                    arrowPosition == T8.a_2.RightTop ||
                    arrowPosition == T8.a_2.RightBottom ||
                    arrowPosition == T8.a_2.RightCenter
                val isVerticalArrow = arrowPosition == T8.a_2.BottomLeft ||
                    arrowPosition == T8.a_2.BottomRight ||
                    arrowPosition == T8.a_2.BottomCenter ||
                    arrowPosition == T8.a_2.TopLeft ||
                    arrowPosition == T8.a_2.TopRight ||
                    arrowPosition == T8.a_2.TopCenter
                // Only the arrow's axis is reduced. The negated inset goes to Mb.g_2.L with the
                // constraints before measuring, and it is added back to the placeable's size,
                // which Mb.g_2.v and Mb.g_2.u bound by the constraints. Example: a 16 px side
                // arrow and a 100 px wide child give a width of 116 before bounding.
                val horizontalInset = if (isHorizontalArrow) arrowWidthPx else 0
                val verticalInset = if (isVerticalArrow) arrowHeightPx else 0
                val placeable = measurable.a(Mb.g_2.L(-horizontalInset, -verticalInset, constraints))
                val width = Mb.g_2.v(placeable.y_3 + horizontalInset, constraints)
                val height = Mb.g_2.u(placeable.z + verticalInset, constraints)

                val rectDensity = scope.c()
                val isRightArrow = arrowPosition == T8.a_2.RightTop ||
                    arrowPosition == T8.a_2.RightBottom ||
                    arrowPosition == T8.a_2.RightCenter
                val rectLeftArrow = bubble.a()
                val isBottomArrow = arrowPosition == T8.a_2.BottomLeft ||
                    arrowPosition == T8.a_2.BottomRight ||
                    arrowPosition == T8.a_2.BottomCenter
                val arrowWidthScaled = arrowWidth * rectDensity
                val arrowHeightScaled = rectDensity * arrowHeight
                // The rectangle leaves out the arrow strip on its own side. When bubble.a() is
                // true the left edge moves to arrowWidthScaled; a Right position pulls the right
                // edge in and a Bottom position pulls the bottom edge up. Top positions or no
                // arrow take the full size. Example: width 116 with a 16.0 right arrow gives 0 to
                // 100.
                if (rectLeftArrow) {
                    rectContent.a = arrowWidthScaled
                    rectContent.b = 0.0f
                    rectContent.c = width.toFloat()
                    rectContent.d = height.toFloat()
                } else if (isRightArrow) {
                    rectContent.a = 0.0f
                    rectContent.b = 0.0f
                    rectContent.c = width - arrowWidthScaled
                    rectContent.d = height.toFloat()
                } else if (isBottomArrow) {
                    rectContent.a = 0.0f
                    rectContent.b = 0.0f
                    rectContent.c = width.toFloat()
                    rectContent.d = height - arrowHeightScaled
                } else {
                    rectContent.a = 0.0f
                    rectContent.b = 0.0f
                    rectContent.c = width.toFloat()
                    rectContent.d = height.toFloat()
                }

                val pathDensity = scope.c()
                val androidPath = path as z0.i_2
                // g() runs on the captured path before any point is added; the same path object
                // serves every call of this block.
                androidPath.g()
                val showArrow = bubble.i
                // When showArrow is false no arrow points are added, and k, l, m and n keep
                // whatever an earlier call stored.
                if (showArrow) {
                    val isSideArrow = bubble.a() ||
                        arrowPosition == T8.a_2.RightTop ||
                        arrowPosition == T8.a_2.RightBottom ||
                        arrowPosition == T8.a_2.RightCenter
                    val arrowShape = bubble.d
                    if (isSideArrow) {
                        if (arrowPosition != T8.a_2.None) {
                            val rectBottom = rectContent.d
                            val rectTop = rectContent.b
                            val rectHeight = rectBottom - rectTop
                            val rectLeft = rectContent.a
                            val rectRight = rectContent.c
                            val arrowLength = arrowWidth * pathDensity
                            // The start follows the position: it is measured from the top, from
                            // the bottom or from the centre, plus the scaled offset f. The two
                            // checks then keep it between 0 and rectHeight minus arrowSpan.
                            // Example: with rectHeight 100, a span of 12 and offset 0, a centred
                            // arrow runs from 44 to 56 and a bottom one from 88 to 100.
                            val arrowSpan = ec.l.o(arrowHeight * pathDensity, rectHeight)
                            val arrowOffset = bubble.f * pathDensity
                            var arrowStart = if (arrowPosition == T8.a_2.LeftTop || arrowPosition == T8.a_2.RightTop) {
                                rectTop + arrowOffset
                            } else if (arrowPosition == T8.a_2.LeftBottom || arrowPosition == T8.a_2.RightBottom) {
                                arrowOffset + rectHeight - arrowSpan
                            } else {
                                (rectHeight - arrowSpan) / 2.0f + arrowOffset
                            }
                            if (arrowStart < 0.0f) {
                                arrowStart = 0.0f
                            }
                            if (arrowStart + arrowSpan > rectHeight) {
                                arrowStart = rectHeight - arrowSpan
                            }
                            // k and l hold the side range for the radius step below.
                            bubble.k = arrowStart
                            val arrowEnd = arrowStart + arrowSpan
                            bubble.l = arrowEnd
                            // Ordinals 1 to 3 put the base on x = rectLeft with the tip at x = 0,
                            // and ordinals 4 to 6 put it on x = rectRight with the tip at
                            // rectRight + arrowLength. In shape 0 the tip is level with arrowStart
                            // on ordinals 1, 2, 4 and 5, and with arrowEnd on 3 and 6; shape 1
                            // puts it at the span's midpoint. Example: rectLeft 16 with a range of
                            // 44 to 56 in shape 1 gives the points (16, 44), (0, 50) and (16, 56).
                            when (arrowPosition.ordinal) {
                                1, 2 -> {
                                    androidPath.e(rectLeft, arrowStart)
                                    when (arrowShape.ordinal) {
                                        0 -> {
                                            androidPath.d(0.0f, arrowStart)
                                            androidPath.d(rectLeft, arrowEnd)
                                        }
                                        1 -> {
                                            androidPath.d(0.0f, arrowSpan / 2.0f + arrowStart)
                                            androidPath.d(rectLeft, arrowEnd)
                                        }
                                    }
                                }
                                3 -> {
                                    androidPath.e(rectLeft, arrowStart)
                                    when (arrowShape.ordinal) {
                                        0 -> {
                                            androidPath.d(0.0f, arrowEnd)
                                            androidPath.d(rectLeft, arrowEnd)
                                        }
                                        1 -> {
                                            androidPath.d(0.0f, arrowSpan / 2.0f + arrowStart)
                                            androidPath.d(rectLeft, arrowEnd)
                                        }
                                    }
                                }
                                4, 5 -> {
                                    androidPath.e(rectRight, arrowStart)
                                    when (arrowShape.ordinal) {
                                        0 -> {
                                            androidPath.d(arrowLength + rectRight, arrowStart)
                                            androidPath.d(rectRight, arrowEnd)
                                        }
                                        1 -> {
                                            androidPath.d(arrowLength + rectRight, arrowSpan / 2.0f + arrowStart)
                                            androidPath.d(rectRight, arrowEnd)
                                        }
                                    }
                                }
                                6 -> {
                                    androidPath.e(rectRight, arrowStart)
                                    when (arrowShape.ordinal) {
                                        0 -> {
                                            androidPath.d(arrowLength + rectRight, arrowEnd)
                                            androidPath.d(rectRight, arrowEnd)
                                        }
                                        1 -> {
                                            androidPath.d(arrowLength + rectRight, arrowSpan / 2.0f + arrowStart)
                                            androidPath.d(rectRight, arrowEnd)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // This branch mirrors the side branch with the axes swapped. arrowSpan
                        // comes from the scaled width, bounded with the rectangle width through
                        // ec.l.o, arrowLength comes from the scaled height, and the offset comes
                        // from bubble.e.
                        if ((arrowPosition == T8.a_2.BottomLeft ||
                                arrowPosition == T8.a_2.BottomRight ||
                                arrowPosition == T8.a_2.BottomCenter ||
                                arrowPosition == T8.a_2.TopLeft ||
                                arrowPosition == T8.a_2.TopRight ||
                                arrowPosition == T8.a_2.TopCenter) &&
                            arrowPosition != T8.a_2.None
                        ) {
                            val rectRight = rectContent.c
                            val rectLeft = rectContent.a
                            val rectWidth = rectRight - rectLeft
                            val rectBottom = rectContent.d
                            val arrowSpan = ec.l.o(arrowWidth * pathDensity, rectRight - rectLeft)
                            val arrowLength = arrowHeight * pathDensity
                            val arrowOffset = bubble.e * pathDensity
                            val requestedStart = if (arrowPosition == T8.a_2.BottomLeft || arrowPosition == T8.a_2.TopLeft) {
                                rectLeft + arrowOffset
                            } else if (arrowPosition == T8.a_2.BottomRight || arrowPosition == T8.a_2.TopRight) {
                                arrowOffset + rectWidth - arrowSpan
                            } else {
                                (rectWidth - arrowSpan) / 2.0f + arrowOffset
                            }
                            // A negative start becomes 0, then a start whose span passes rectWidth
                            // moves back to rectWidth minus arrowSpan. Example: with rectWidth 100
                            // and a span of 16, a right position with offset 0 gives 84 to 100.
                            // With offset 10 it requests 94 and is moved back to 84.
                            var arrowStart = 0.0f
                            if (!(requestedStart < 0.0f)) {
                                arrowStart = requestedStart
                            }
                            if (arrowStart + arrowSpan > rectWidth) {
                                arrowStart = rectWidth - arrowSpan
                            }
                            val arrowEnd = arrowStart + arrowSpan
                            val arrowTip = arrowLength + rectBottom
                            bubble.m = arrowStart
                            bubble.n = arrowEnd
                            // Only ordinals 7 to 9 add arrow points; the other vertical positions
                            // still set m and n but add no points here. In shape 0 the tip is
                            // under arrowStart on ordinals 7 and 8 and under arrowEnd on 9; shape
                            // 1 centres it.
                            when (arrowPosition.ordinal) {
                                7, 8 -> {
                                    androidPath.e(arrowStart, rectBottom)
                                    when (arrowShape.ordinal) {
                                        0 -> {
                                            androidPath.d(arrowStart, arrowTip)
                                            androidPath.d(arrowEnd, rectBottom)
                                        }
                                        1 -> {
                                            androidPath.d(arrowSpan / 2.0f + arrowStart, arrowTip)
                                            androidPath.d(arrowEnd, rectBottom)
                                        }
                                    }
                                }
                                9 -> {
                                    androidPath.e(arrowStart, rectBottom)
                                    when (arrowShape.ordinal) {
                                        0 -> {
                                            androidPath.d(arrowEnd, arrowTip)
                                            androidPath.d(arrowEnd, rectBottom)
                                        }
                                        1 -> {
                                            androidPath.d(arrowSpan / 2.0f + arrowStart, arrowTip)
                                            androidPath.d(arrowEnd, rectBottom)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Corner radii are limited so they do not overlap the arrow's base.
                val halfHeight = (rectContent.d - rectContent.b) / 2.0f
                val cornerRadii = bubble.b
                // Each radius is the ec.l.o result of the scale value and half the rectangle
                // height, multiplied by one of the factors a to d from bubble.b.
                var topLeftRadius = ec.l.o(pathDensity, halfHeight) * cornerRadii.a
                var topRightRadius = ec.l.o(pathDensity, halfHeight) * cornerRadii.b
                var bottomLeftRadius = ec.l.o(pathDensity, halfHeight) * cornerRadii.c
                var bottomRightRadius = ec.l.o(pathDensity, halfHeight) * cornerRadii.d
                val sideArrowStart = bubble.k
                val sideArrowEnd = bubble.l
                val edgeArrowStart = bubble.m
                val edgeArrowEnd = bubble.n
                if (showArrow) {
                    // Each group clamps the corner before the arrow to the arrow's start, and the
                    // corner after it to the length left beyond the arrow's end. Example: a
                    // rectangle height of 100 with a side range of 44 to 56 limits both the upper
                    // and the lower corner to 44.
                    when (arrowPosition.ordinal) {
                        1, 2, 3 -> {
                            topLeftRadius = Math.min(sideArrowStart, topLeftRadius)
                            bottomLeftRadius = Math.min(bottomLeftRadius, rectContent.d - rectContent.b - sideArrowEnd)
                        }
                        4, 5, 6 -> {
                            topRightRadius = Math.min(sideArrowStart, topRightRadius)
                            bottomRightRadius = Math.min(bottomRightRadius, rectContent.d - rectContent.b - sideArrowEnd)
                        }
                        7, 8, 9 -> {
                            bottomLeftRadius = Math.min(edgeArrowStart, bottomLeftRadius)
                            bottomRightRadius = Math.min(bottomRightRadius, rectContent.c - rectContent.a - edgeArrowEnd)
                        }
                        10, 11, 12 -> {
                            topLeftRadius = Math.min(edgeArrowStart, topLeftRadius)
                            topRightRadius = Math.min(topRightRadius, rectContent.c - rectContent.a - edgeArrowEnd)
                        }
                    }
                }
                // z0.N_2.a receives the same path object that already holds any arrow points,
                // together with a y0.e_2 value built from the rectangle and four radius pairs;
                // each pair repeats one radius for both of its values.
                z0.N_2.a(
                    path,
                    y0.e_2(
                        rectContent.a,
                        rectContent.b,
                        rectContent.c,
                        rectContent.d,
                        l4.A_2.b(topLeftRadius, topLeftRadius),
                        l4.A_2.b(topRightRadius, topRightRadius),
                        l4.A_2.b(bottomRightRadius, bottomRightRadius),
                        l4.A_2.b(bottomLeftRadius, bottomLeftRadius)
                    )
                )
                // The child shifts right by arrowWidthPx when bubble.a() is true and down by
                // arrowHeightPx for Top positions. Right and bottom strips lie after the child, so
                // they need no shift. Example: a 12 px top arrow places the child at y 12, inside
                // a height that already includes those 12 px.
                val offsetX = if (isLeftArrow) arrowWidthPx else 0
                val offsetY = if (isTopArrow) arrowHeightPx else 0
                scope.z(width, height, Ib.x_2.y, N.c_2(placeable, offsetX, offsetY, 2))
            }
            else -> {
                // Any kind other than 0 and 1 lands here, and p1 is unused. 0x51 keeps bits 0, 4
                // and 6, and P() replaces the body only when they read exactly 16 and C() returns
                // true. Example: changed 0x10 qualifies, while 0x11 and 0x50 do not.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as e0.q_2).C()) {
                    (composer as e0.q_2).P()
                } else {
                    if (e0.r_2.N()) {
                        e0.r_2.c0("com.stripe.android.paymentsheet.addresselement.InputAddressScreen.<anonymous>.<anonymous> (InputAddressScreen.kt:127)")
                    }
                    val viewModel = first as InputAddressViewModel
                    // Every link in this chain is nullable, so a null at any step skips ha.i_2.c
                    // and only the c0/b0 pair runs.
                    val label = viewModel.args.z?.C?.z
                    if (label != null) {
                        // second supplies the first Boolean and is also handed to lb.k0_2 with the
                        // view model and 20; third supplies the second Boolean.
                        val checkedState: e0.Y0_2 = second as e0.e0_2
                        ha.i_2.c(
                            null,
                            null,
                            checkedState.value as Boolean,
                            label,
                            (third as e0.e0_2).value as Boolean,
                            lb.k0_2(viewModel, 20, checkedState),
                            composer,
                            0,
                            3
                        )
                    }
                    if (e0.r_2.N()) {
                        e0.r_2.b0()
                    }
                }
                Unit
            }
        }
    }
}
