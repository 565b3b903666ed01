/*
 * Maps an integer case index to one of 24 unrelated one-argument bodies, so a single class can
 * stand in for many small callbacks. Each instance pairs a fixed caseIndex with one captured
 * receiver, and invoke casts both the argument and that receiver to the types the chosen case
 * expects. No state is shared between cases. The only state that carries across calls is whatever
 * each case writes back into its receiver, such as a field assignment or the fractional scroll
 * remainder kept by the last case.
 */
package app.dispatch

import A9.q_2
import H9.e0_2
import H9.e1_2
import Hb.l
import Hb.o_2
import O4.Y_2
import R.K1_2
import R0.I_2
import S0.c1_2
import android.content.Intent
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.lifecycle.k0_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.play_billing.H_2
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel
import com.stripe.android.view.AddPaymentMethodActivity
import e0.K_2
import ga.S0_2
import kotlin.jvm.internal.Lambda
import app.crash.encoding.u0_2
import v.E_2
import v.z_2
import va.B_2
import va.y_2
import vc.P_2
import vc.T
import x0.v_2
import x0.w_2
import xc.p_2
import y.y0_2
import z.J0_2
import z.r_2
import z.s_2
import z.u_2
import z0.G_2
import z0.J_2
import z0.L_2
import z0.N_2
import z0.S
import z0.t_2

/**
 * Single-argument lambda whose body is chosen by [caseIndex]; [receiver] is the value that body captured.
 */
class DispatchLambda(
    val caseIndex: Int,
    val receiver: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Any index not matched by 0 through 22 falls to the last branch, a scroll step. position =
     * a.g() + scrollPx + e is passed through ec.l.q with bounds 0 and d.g(). Only the rounded part
     * of the resulting delta is written through a.h, and the fraction is kept in e for the next
     * call. With a.g() = 10, scrollPx = 2.7 and e = 0.4, position is 13.1. If q returns it
     * unchanged, delta is 3.1, a.h gets 13, e becomes about 0.1, and 2.7 is returned. Otherwise
     * delta is returned.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // The String argument is ignored; a fixed string is always handed to the receiver.
        0 -> { val it = p1 as String; (receiver as c1_2).a("https://support.link.co/contact/email?skipVerification=true"); Unit }
        1 -> {
            val result = p1 as o_2
            // A null from o_2.a(result.y) selects the success path below; a non-null value is
            // treated as the error.
            val e1: Throwable? = o_2.a(result.y)
            val activity = receiver as AddPaymentMethodActivity
            if (e1 == null) {
                val createdClaim = (result.y as S0_2)
                // The boolean held in activity.I decides which result is produced; when it is
                // false, the created value is wrapped and returned directly.
                if (activity.I.value as Boolean) {
                    // The customer session is never initialized here, so this always ends in the failure result.
                    try {
                        U8.e_2.a
                        throw IllegalStateException("Attempted to get instance of CustomerSession without initialization.")
                    } catch (p0: Throwable) {
                        // If o_2.a yields null for the wrapped exception, a ClassCastException is
                        // thrown instead of a result being set.
                        val e2 = o_2.a(G1_2.l(p0)) ?: throw ClassCastException()
                        val failure = sb.e_2(e2)
                        activity.j(false)
                        // -1 is Activity.RESULT_OK, so even the failure outcome is returned as an
                        // OK result and the caller must read the extra to tell them apart.
                        activity.setResult(-1, Intent().putExtras(kotlin.jvm.internal.l.n(l("extra_activity_result", failure))))
                        activity.finish()
                    }
                } else {
                    // Success path: the same activity.j(false), setResult and finish sequence as
                    // the failure branch, but carrying the created value under the same extra key.
                    val success = sb.f_2(createdClaim)
                    activity.j(false)
                    activity.setResult(-1, Intent().putExtras(kotlin.jvm.internal.l.n(l("extra_activity_result", success))))
                    activity.finish()
                }
            } else {
                // Errors before the value was created do not finish the activity; only the message
                // is passed on, or an empty string when it is null.
                activity.j(false)
                activity.k((e1 as Throwable).message.orEmpty())
            }
            Unit
        }
        // The argument arrives as any Number and is truncated to Int before being used as the
        // selected position.
        2 -> { sb.j_2.a(receiver as sb.j_2).`setSelectedPosition$payments_core_release`((p1 as Number).toInt()); Unit }
        3 -> { (receiver as sb.m).y = (p1 as Number).toInt(); Unit }
        // A null result is ignored, so the receiver only ever sees non-null values.
        4 -> { val result = p1 as sb.c_2?; if (result != null) (receiver as h.d_2).a(result); Unit }
        // Builds a label from two parallel collections at the same index; for index 2 it yields
        // f[2] followed by ": " and the result of g[2].b().
        5 -> { val it = (p1 as Number).toInt(); (receiver as tc.i_2).f[it] + ": " + (receiver as tc.i_2).g[it].b(); }
        // The receiver is invoked only when the argument's b() reports true.
        6 -> { val it = p1 as v_2; if ((it as w_2).b()) (receiver as s7.c_2).invoke(); Unit }
        7 -> { (receiver as q_2).invoke(p1 as e0_2, false); Unit }
        // When the element is the receiver itself, a marker string is used instead of calling its
        // own toString again, which would recurse.
        8 -> if (p1 !== receiver as z_2) p1.toString() else "(this)"
        9 -> if (p1 !== receiver as E_2) p1.toString() else "(this)"
        // Only the third state component is replaced; it becomes null when Ib.n_2.z0 returns null.
        10 -> { val state = p1 as LinkAccountPickerState; val a = (receiver as v9.f_2).a; val paymentMethod = Ib.n_2.z0(a) as e1_2?; state.copy(state.component1(), state.component2(), paymentMethod?.c) }
        // The typed input and the view model are bundled into B_2 and passed to gc.E_2.v, along
        // with the value from k0_2.i; nothing is returned.
        11 -> { val input = (p1 as String); gc.E_2.v(k0_2.i(receiver as AutocompleteViewModel), null, null, B_2((receiver as AutocompleteViewModel), input, null), 3); Unit }
        // The integer argument is read but not used; every call simply invokes the receiver.
        12 -> { val it = (p1 as Number).toInt(); (receiver as y_2).invoke(); Unit }
        13 -> { (p1 as tc.a_2).b = (receiver as P_2).b; Unit }
        // Same label format as case 5, but the second half comes from T.i(tabId) rather than an
        // indexed list.
        14 -> { val tabId = (p1 as Number).toInt(); (receiver as T).e[tabId] + ": " + (receiver as T).i(tabId).b(); }
        // The argument must implement both B0.d_2 and I_2, because it is passed to the receiver
        // and then has a() called on it.
        15 -> { val drawScope = p1 as B0.d_2; (receiver as K1_2).invoke(drawScope); (p1 as I_2).a(); Unit }
        // Only the first layer property is scaled relative to its current value (layer.c() times
        // element.y); the other four are overwritten with the element's fields.
        16 -> { val layer = p1 as S; val element = (receiver as ShadowGraphicsLayerElement); layer.i(layer.c() * element.y); layer.j(element.z); layer.d(element.A); layer.b(element.B); layer.l(element.C); Unit }
        17 -> { val u = p1 as LinkStepUpVerificationState; val accountPicker = (receiver as w9.g_2); u.copy(Y_2(accountPicker)) }
        18 -> {
            val state = p1 as ManualEntryState
            // All components except the seventh are copied unchanged; the seventh is replaced by
            // the captured receiver, which may be null.
            state.copy(
                state.component1(),
                state.component2(),
                state.component3(),
                state.component4(),
                state.component5(),
                state.component6(),
                (receiver as Int?),
                state.component8(),
            )
        }
        // The string key is derived from the receiver's y field, and the result is passed through
        // unchanged.
        19 -> { val result = p1 as wc.n_2; val p = (receiver as p_2); app.holder.N(Ib.n_2.G0(p.y) as String, result); Unit }
        // The status argument is unused; the result depends only on the constant 11 and the
        // receiver.
        20 -> { val status = p1 as K_2; F8.g_2(11, receiver as y0_2) }
        21 -> {
            // Builds the cached border drawing for the node's outline.
            val cacheScope = p1 as w0.d_2
            // node.O holds the width, node.P the brush, node.Q the outline source and node.N a
            // lazily created cache; all are read from the receiver.
            val node = receiver as u_2
            val width = node.O
            val drawResult: w0.g_2
            // A non-positive minimum dimension, or a negative product of c() and width, skips all
            // border work and falls through to r_2.z at the end.
            if (cacheScope.c() * width >= 0.0f && y0.f_2.c(cacheScope.y.f()) > 0.0f) {
                val strokePx: Float
                // When m1.e_2.a matches the width against 0, a 1-pixel stroke is used; otherwise
                // the scaled width is rounded up.
                if (m1.e_2.a(node.O, 0.0f)) {
                    strokePx = 1.0f
                } else {
                    val currentWidth = node.O
                    strokePx = Math.ceil((cacheScope.c() * currentWidth).toDouble()).toFloat()
                }
                val minDimension = y0.f_2.c(cacheScope.y.f())
                // The stroke is capped at half the smaller dimension, rounded up. With c() = 2,
                // width 1.5 and min dimension 4, the stroke is 2 and fillArea is false. With min
                // dimension 3, the stroke is still 2, but 4 > 3 makes fillArea true.
                val strokeWidth = Math.min(strokePx, Math.ceil((minDimension / 2f).toDouble()).toFloat())
                val halfStroke = strokeWidth / 2f
                val topLeft = m4.z_2.M(halfStroke, halfStroke)
                // Insetting by halfStroke on each side and shrinking by strokeWidth keeps a
                // centred stroke inside the original bounds.
                val borderSize = E5.a_2.i(
                    y0.f_2.d(cacheScope.y.f()) - strokeWidth,
                    y0.f_2.b(cacheScope.y.f()) - strokeWidth,
                )
                val pathStroke = strokeWidth * 2f
                val fillArea = pathStroke > y0.f_2.c(cacheScope.y.f())
                val outline = node.Q.a(cacheScope.y.f(), cacheScope.y.layoutDirection, cacheScope)
                // Three outline kinds are handled; any other kind reaches the throw at the bottom.
                if (outline is J_2) {
                    val brush = node.P
                    if (!fillArea) {
                        val colorFilter: z0.l?
                        val config: Int
                        // Only a non-null brush yields a colour filter, and it also switches the
                        // bitmap config from 0 to 1.
                        if (brush != null) {
                            val color = brush.a
                            colorFilter = z0.l(
                                color,
                                5,
                                if (Build.VERSION.SDK_INT >= 29) z0.m.a.a(color, 5)
                                else PorterDuffColorFilter(z0.P_2.I(color), z0.P_2.M(5)),
                            )
                            config = 1
                        } else {
                            config = 0
                            colorFilter = null
                        }
                        val path = outline.a
                        val bounds = path.c()
                        // The path cache is created once per node and its path object is reset and
                        // reused on later passes rather than reallocated.
                        if (node.N == null) {
                            node.N = z.q_2()
                        }
                        val pathCache = node.N!!
                        var borderPath = pathCache.d
                        if (borderPath == null) {
                            borderPath = z0.P_2.j()
                            pathCache.d = borderPath
                        }
                        val borderPathImpl = borderPath as z0.i_2
                        borderPathImpl.g()
                        N_2.b(borderPath, bounds)
                        // The border path is rebuilt from the outline bounds and then combined
                        // with the outline path using operation 0.
                        borderPathImpl.f(borderPathImpl, path, 0)
                        val targetRef = kotlin.jvm.internal.z_2()
                        val pathSize = H_2.a(
                            Math.ceil(bounds.d().toDouble()).toFloat().toInt(),
                            Math.ceil(bounds.c().toDouble()).toFloat().toInt(),
                        )
                        val bitmapCache = node.N!!
                        var bitmap = bitmapCache.a
                        var canvas = bitmapCache.b
                        val oldConfig = if (bitmap != null) G_2((bitmap as z0.g_2).a()) else null
                        var compatible = false
                        // If the existing bitmap's config matches 0 according to G_2.a, it counts
                        // as compatible. Otherwise its config must equal the requested one. A
                        // missing bitmap never counts as compatible, but it is recreated below
                        // anyway.
                        if (oldConfig == null || !G_2.a(oldConfig.a, 0)) {
                            val currentConfig = if (bitmap != null) G_2((bitmap as z0.g_2).a()) else null
                            if (currentConfig != null && config == currentConfig.a) {
                                compatible = true
                            }
                        } else {
                            compatible = true
                        }
                        if (bitmap == null || canvas == null ||
                            y0.f_2.d(cacheScope.y.f()) > (bitmap as z0.g_2).a.width ||
                            y0.f_2.b(cacheScope.y.f()) > bitmap.a.height ||
                            !compatible
                        ) {
                            // The packed size keeps the width in the high 32 bits and the height
                            // in the low 32 bits, which are split here into the bitmap dimensions.
                            val newBitmap = z0.P_2.h((pathSize shr 32).toInt(), (pathSize and 0xffffffffL).toInt(), config)
                            bitmap = newBitmap
                            bitmapCache.a = bitmap
                            canvas = z0.P_2.a(newBitmap)
                            bitmapCache.b = canvas
                        }
                        var drawScope = bitmapCache.c
                        if (drawScope == null) {
                            drawScope = B0.c_2()
                            bitmapCache.c = drawScope
                        }
                        val drawSize = H_2.Z(pathSize)
                        val layoutDirection = cacheScope.y.layoutDirection
                        // The shared draw scope's density, direction, canvas and size are saved so
                        // they can be restored after drawing into this private bitmap.
                        val params = drawScope.y
                        val prevDensity = params.a
                        val prevLayoutDirection = params.b
                        val prevCanvas = params.c
                        val prevDrawSize = params.d
                        params.a = cacheScope
                        params.b = layoutDirection
                        params.c = canvas
                        params.d = drawSize
                        canvas.p()
                        // The bitmap is cleared first, because a reused bitmap still holds the
                        // previous frame's border.
                        B0.f_2.E(drawScope, t_2.b, 0L, drawSize, 0.0f, 58)
                        // The outline is moved so its bounds start at the bitmap origin; the
                        // finally block undoes this even if drawing throws.
                        val translateX = -bounds.a
                        val translateY = -bounds.b
                        val drawContext = drawScope.z
                        (drawContext.z as u4.m).H(translateX, translateY)
                        try {
                            B0.f_2.r(drawScope, outline.a, brush, 0.0f, B0.j_2(pathStroke, 0.0f, 0, 0, 30), 52)
                            // A scale of (w + 1) / w grows the drawing by about one pixel, for
                            // example 1.01 when w is 100.
                            val scaleX = (y0.f_2.d(drawScope.f()) + 1f) / y0.f_2.d(drawScope.f())
                            val scaleY = (y0.f_2.b(drawScope.f()) + 1f) / y0.f_2.b(drawScope.f())
                            val pivot = drawScope.W()
                            val previousSize = drawContext.J()
                            drawContext.u().p()
                            try {
                                (drawContext.z as u4.m).F(scaleX, scaleY, pivot)
                                B0.f_2.r(drawScope, borderPath, brush, 0.0f, null, 28)
                            } finally {
                                // Restores the canvas and the previous size, so the scale never
                                // leaks past this block.
                                drawContext.u().m()
                                drawContext.d0(previousSize)
                            }
                        } finally {
                            (drawContext.z as u4.m).H(-translateX, -translateY)
                        }
                        canvas.m()
                        params.a = prevDensity
                        params.b = prevLayoutDirection
                        params.c = prevCanvas
                        params.d = prevDrawSize
                        (bitmap as z0.g_2).a.prepareToDraw()
                        targetRef.y = bitmap
                        drawResult = cacheScope.a(Z.d_2(bounds, targetRef, pathSize, colorFilter, 2))
                    } else {
                        // When the stroke would cover the whole area, the outline is handed over
                        // directly and no bitmap is rendered.
                        drawResult = cacheScope.a(lb.k0_2(outline, 26, brush))
                    }
                } else if (outline is L_2) {
                    val brush = node.P
                    val roundRect = outline.a
                    // Round rects that pass u0_2.m are drawn with a plain stroke and no path.
                    if (u0_2.m(roundRect)) {
                        val stroke = B0.j_2(strokeWidth, 0.0f, 0, 0, 30)
                        drawResult = cacheScope.a(
                            z.t_2(fillArea, brush, roundRect.e, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                        )
                    } else {
                        if (node.N == null) {
                            node.N = z.q_2()
                        }
                        val pathCache = node.N!!
                        var borderPath = pathCache.d
                        if (borderPath == null) {
                            borderPath = z0.P_2.j()
                            pathCache.d = borderPath
                        }
                        val pathImpl = borderPath as z0.i_2
                        pathImpl.g()
                        N_2.a(pathImpl, roundRect)
                        // When the border does not fill the area, an inner round rect inset by
                        // strokeWidth, with corner radii adjusted by ha.f_2.N, is combined with
                        // the outer path using operation 0.
                        if (!fillArea) {
                            val innerPath = z0.P_2.j()
                            val insetRight = roundRect.b() - strokeWidth
                            val insetBottom = roundRect.a() - strokeWidth
                            val cornerTopLeft = ha.f_2.N(strokeWidth, roundRect.e)
                            val cornerTopRight = ha.f_2.N(strokeWidth, roundRect.f)
                            val cornerBottomLeft = ha.f_2.N(strokeWidth, roundRect.h)
                            val cornerBottomRight = ha.f_2.N(strokeWidth, roundRect.g)
                            N_2.a(
                                innerPath,
                                y0.e_2(
                                    strokeWidth,
                                    strokeWidth,
                                    insetRight,
                                    insetBottom,
                                    cornerTopLeft,
                                    cornerTopRight,
                                    cornerBottomRight,
                                    cornerBottomLeft,
                                ),
                            )
                            pathImpl.f(pathImpl, innerPath, 0)
                        }
                        drawResult = cacheScope.a(lb.k0_2(pathImpl, 27, brush))
                    }
                } else {
                    if (outline !is z0.K_2) {
                        throw Hb.f_2(0)
                    }
                    val brush = node.P
                    // A filling rectangle covers the full size from the origin; otherwise the
                    // stroke is placed at topLeft with borderSize.
                    val offset = if (fillArea) 0L else topLeft
                    val rectSize = if (fillArea) cacheScope.y.f() else borderSize
                    val style: B0.g_2 = if (fillArea) B0.i_2.a else B0.j_2(strokeWidth, 0.0f, 0, 0, 30)
                    drawResult = cacheScope.a(s_2(brush, offset, rectSize, style))
                }
            } else {
                // Result used when the size check above fails.
                drawResult = cacheScope.a(r_2.z)
            }
            drawResult
        }
        // The text range is read but unused; the receiver's S callback runs only while R is true.
        22 -> { val textRange = (p1 as y0.c_2).a; val state = (receiver as z.y_2); if (state.R) ((receiver as z.y_2).S)(); Unit }
        else -> { val scrollPx = (p1 as Number).toFloat(); val state = (receiver as J0_2); val position = state.a.g() + scrollPx + state.e; val consumed = ec.l.q(position, 0.0f, state.d.g().toFloat()); val atBound = position != consumed; val delta = consumed - state.a.g(); state.a.h(state.a.g() + Math.round(delta)); state.e = delta - Math.round(delta); if (atBound) delta else scrollPx }
    }
}
