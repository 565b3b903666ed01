/*
 * Animates four values across changes of an a1_2 input state: an alpha, a border alpha, a text
 * color and a label color. The method builds a transition over the state, maps each value from the
 * current and the target state by ordinal, and passes their animated values to content. The color
 * converters are stored through f0, read back through L and rebuilt only when the color space
 * changes or nothing is stored. On both paths the call ends by registering a z2_2 with the
 * composer's current scope.
 */
package R;

import androidx.compose.runtime.Composer;

public final class TextFieldTransitionScope {
   /**
    * The only instance; the class holds no other state.
    */
   public static final TextFieldTransitionScope INSTANCE;

   static {
      TextFieldTransitionScope instance = new TextFieldTransitionScope();
      INSTANCE = instance;
   }

   /**
    * $changed packs three bits per parameter, with inputState at bits 1-3 through content at bits
    * 16-18, plus bit 0. Slots the caller left at zero are filled in below.
    */
   public final void Transition(a1_2 inputState, long activeColor, long inactiveColor, K.b_2 colorOf, boolean hasLabel, m0.a_2 content, Composer $composer, int $changed) {
      e0.q_2 _c = (e0.q_2)$composer;
      _c.X(1988729962);
      int dirty;
      // For an empty slot the composer's answer decides the value: true gives 4 and false gives 2.
      // Otherwise the caller's bits stand.
      if (($changed & 6) == 0) {
         dirty = (_c.f(inputState) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // The other five slots follow the same pattern: 32/16, 256/128, 2048/1024, 16384/8192 and
      // 131072/65536.
      if (($changed & 48) == 0) {
         dirty |= _c.e(activeColor) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         dirty |= _c.e(inactiveColor) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         dirty |= _c.h(colorOf) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         dirty |= _c.g(hasLabel) ? 16384 : 8192;
      }

      if (($changed & 196608) == 0) {
         dirty |= _c.h(content) ? 131072 : 65536;
      }

      // 74899 selects bit 0 and the low bit of each slot. If all six slots hold the false answer
      // (2|16|128|1024|8192|65536 = 74898) and C() holds, P() skips the body.
      if ((dirty & 74899) == 74898 && _c.C()) {
         _c.P();
      } else {
         // Each c0 call guarded by N() is paired with a later b0 under the same guard.
         if (e0.r_2.N()) {
            e0.r_2.c0("androidx.compose.material.TextFieldTransitionScope.Transition (TextFieldImpl.kt:272)");
         }

         // dirty & 14 forwards inputState's slot bits, and 48 fills the second slot.
         y.y0_2 transition = y.C0_2.d(inputState, "TextFieldInputState", _c, dirty & 14 | 48, 0);
         y.E0_2 transitionConfig = y.G0_2.a;
         V5.w0_2 currentState = transition.a;
         a1_2 current = (a1_2)currentState.d();
         // Each V(key) is paired with the r(false) after its block; the same key repeats wherever
         // the same mapping is computed.
         _c.V(-1158004136);
         if (e0.r_2.N()) {
            e0.r_2.c0("androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:282)");
         }

         // Alpha by ordinal: 0 and 2 give 1 and 1 gives 0. Any other ordinal throws Hb.f_2, and
         // the target side repeats this mapping.
         int currentOrdinal = current.ordinal();
         float targetBorderAlpha = 0.0F;
         float initialAlpha;
         if (currentOrdinal != 0) {
            if (currentOrdinal == 1) {
               initialAlpha = 0.0F;
            } else {
               if (currentOrdinal != 2) {
                  throw new Hb.f_2(0);
               }
               initialAlpha = 1.0F;
            }
         } else {
            initialAlpha = 1.0F;
         }

         if (e0.r_2.N()) {
            e0.r_2.b0();
         }
         _c.r(false);
         Float fromAlpha = initialAlpha;
         e0.l0_2 targetState = transition.d;
         a1_2 target = (a1_2)targetState.getValue();
         _c.V(-1158004136);
         if (e0.r_2.N()) {
            e0.r_2.c0("androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:282)");
         }

         int targetOrdinal = target.ordinal();
         float targetAlpha;
         if (targetOrdinal != 0) {
            if (targetOrdinal == 1) {
               targetAlpha = 0.0F;
            } else {
               if (targetOrdinal != 2) {
                  throw new Hb.f_2(0);
               }
               targetAlpha = 1.0F;
            }
         } else {
            targetAlpha = 1.0F;
         }

         if (e0.r_2.N()) {
            e0.r_2.b0();
         }
         _c.r(false);
         Float toAlpha = targetAlpha;
         transition.f();
         _c.V(-611722692);
         if (e0.r_2.N()) {
            e0.r_2.c0("androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:280)");
         }

         // Alpha, text color and label color build identical y.e_2.u specs; the border alpha takes
         // its spec from Z_2.H instead.
         y.D0_2 alphaSpec = y.e_2.u(150, 0, null, 6);
         if (e0.r_2.N()) {
            e0.r_2.b0();
         }
         _c.r(false);
         y.w0_2 animateAlpha = y.C0_2.b(transition, fromAlpha, toAlpha, alphaSpec, transitionConfig, _c, 196608);
         Z_2 label = Z_2.H;
         a1_2 currentForBorder = (a1_2)currentState.d();
         _c.V(-1376159017);
         if (e0.r_2.N()) {
            e0.r_2.c0("androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:310)");
         }

         // Border alpha by ordinal: 0 gives 1, 2 gives 0, and 1 gives 1 only without a label. For
         // example, with hasLabel true, state 1 animates toward 0.
         int currentBorderOrdinal = currentForBorder.ordinal();
         float initialBorderAlpha;
         if (currentBorderOrdinal != 0) {
            if (currentBorderOrdinal != 1) {
               if (currentBorderOrdinal != 2) {
                  throw new Hb.f_2(0);
               }
               initialBorderAlpha = 0.0F;
            } else if (!hasLabel) {
               initialBorderAlpha = 1.0F;
            } else {
               initialBorderAlpha = 0.0F;
            }
         } else {
            initialBorderAlpha = 1.0F;
         }

         if (e0.r_2.N()) {
            e0.r_2.b0();
         }
         _c.r(false);
         Float fromBorderAlpha = initialBorderAlpha;
         a1_2 targetForBorder = (a1_2)targetState.getValue();
         _c.V(-1376159017);
         if (e0.r_2.N()) {
            e0.r_2.c0("androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:310)");
         }

         int targetBorderOrdinal = targetForBorder.ordinal();
         // Only ordinal 0, or ordinal 1 without a label, raises the target above the 0 it started
         // at.
         if (targetBorderOrdinal != 0) {
            if (targetBorderOrdinal != 1) {
               if (targetBorderOrdinal != 2) {
                  throw new Hb.f_2(0);
               }
            } else if (!hasLabel) {
               targetBorderAlpha = 1.0F;
            }
         } else {
            targetBorderAlpha = 1.0F;
         }

         if (e0.r_2.N()) {
            e0.r_2.b0();
         }
         _c.r(false);
         y.w0_2 animateBorderAlpha = y.C0_2.b(transition, fromBorderAlpha, targetBorderAlpha, (y.D_2)label.invoke(transition.f(), _c, 0), transitionConfig, _c, 196608);
         a1_2 targetForColor = (a1_2)targetState.getValue();
         _c.V(-1490209928);
         if (e0.r_2.N()) {
            e0.r_2.c0("androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:321)");
         }

         // Through A2_2, ordinal 0 becomes case 1 and picks activeColor; ordinals 1 and 2 become 2
         // and 3 and fall to inactiveColor.
         int[] switchMap = A2_2.$SwitchMap$R$a1_2;
         long converterColor;
         switch (switchMap[targetForColor.ordinal()]) {
            case 1:
               converterColor = activeColor;
               break;
            default:
               converterColor = inactiveColor;
               break;
         }

         if (e0.r_2.N()) {
            e0.r_2.b0();
         }
         _c.r(false);
         A0.c_2 colorSpace = z0.t_2.f(converterColor);
         boolean colorSpaceChanged = _c.f(colorSpace);
         Object cachedConverter = _c.L();
         e0.X empty = e0.l.a;
         x.d_2 converterKey = x.d_2.C;
         // The converter is rebuilt and stored when f reports the target color's space as changed
         // or L returns the e0.l.a marker; otherwise the stored one is reused.
         if (colorSpaceChanged || cachedConverter == empty) {
            B.v0_2 converter = new B.v0_2(22, colorSpace);
            y.E0_2 colorConverter = new y.E0_2(converterKey, converter);
            _c.f0(colorConverter);
            cachedConverter = colorConverter;
         }

         y.E0_2 textColorConverter = (y.E0_2)cachedConverter;
         a1_2 currentForColor = (a1_2)currentState.d();
         _c.V(-1490209928);
         if (e0.r_2.N()) {
            e0.r_2.c0("androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:321)");
         }

         long initialTextColor;
         switch (switchMap[currentForColor.ordinal()]) {
            case 1:
               initialTextColor = activeColor;
               break;
            default:
               initialTextColor = inactiveColor;
               break;
         }

         if (e0.r_2.N()) {
            e0.r_2.b0();
         }
         _c.r(false);
         z0.t_2 fromTextColor = new z0.t_2(initialTextColor);
         a1_2 targetForTextColor = (a1_2)targetState.getValue();
         _c.V(-1490209928);
         if (e0.r_2.N()) {
            e0.r_2.c0("androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:321)");
         }

         long textColor;
         switch (switchMap[targetForTextColor.ordinal()]) {
            case 1:
               textColor = activeColor;
               break;
            default:
               textColor = inactiveColor;
               break;
         }

         if (e0.r_2.N()) {
            e0.r_2.b0();
         }
         _c.r(false);
         z0.t_2 toTextColor = new z0.t_2(textColor);
         transition.f();
         _c.V(-130058045);
         if (e0.r_2.N()) {
            e0.r_2.c0("androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:318)");
         }

         y.D0_2 textColorSpec = y.e_2.u(150, 0, null, 6);
         if (e0.r_2.N()) {
            e0.r_2.b0();
         }
         _c.r(false);
         y.w0_2 animateTextColor = y.C0_2.b(transition, fromTextColor, toTextColor, textColorSpec, textColorConverter, _c, 196608);
         // colorFlags keeps colorOf's slot (bits 10-12) plus 384, and >> 6 & 112 moves that slot
         // to bits 4-6. For example, slot 2048 gives 2432 >> 6 = 38, and 38 & 112 = 32.
         int colorFlags = dirty & 7168 | 384;
         // The label converter is keyed on the color space of colorOf's color for the target state
         // and is cached like the text one.
         A0.c_2 labelColorSpace = z0.t_2.f(((z0.t_2)colorOf.invoke(targetState.getValue(), _c, colorFlags >> 6 & 112)).a);
         boolean labelColorSpaceChanged = _c.f(labelColorSpace);
         Object cachedLabelConverter = _c.L();
         if (labelColorSpaceChanged || cachedLabelConverter == empty) {
            B.v0_2 converter = new B.v0_2(22, labelColorSpace);
            cachedLabelConverter = new y.E0_2(converterKey, converter);
            _c.f0(cachedLabelConverter);
         }

         y.E0_2 labelColorConverter = (y.E0_2)cachedLabelConverter;
         Object currentValue = currentState.d();
         // This yields the same value as above: (2432 << 3 & 57344 | 3072) = 19456, 19456 >> 9 =
         // 38, and 38 & 112 = 32.
         int labelFlags = (colorFlags << 3 & 57344 | 3072) >> 9 & 112;
         Object fromLabelColor = colorOf.invoke(currentValue, _c, labelFlags);
         Object toLabelColor = colorOf.invoke(targetState.getValue(), _c, labelFlags);
         transition.f();
         _c.V(-32667848);
         if (e0.r_2.N()) {
            e0.r_2.c0("androidx.compose.material.TextFieldTransitionScope.Transition.<anonymous> (TextFieldImpl.kt:328)");
         }

         y.D0_2 labelColorSpec = y.e_2.u(150, 0, null, 6);
         if (e0.r_2.N()) {
            e0.r_2.b0();
         }
         _c.r(false);
         y.w0_2 animateLabelColor = y.C0_2.b(transition, fromLabelColor, toLabelColor, labelColorSpec, labelColorConverter, _c, 196608);
         // All four values are read here and passed in the order alpha, text color, label color,
         // border alpha.
         Float alpha = ((Number)animateAlpha.H.getValue()).floatValue();
         long animatedTextColor = ((z0.t_2)animateTextColor.H.getValue()).a;
         z0.t_2 textColorValue = new z0.t_2(animatedTextColor);
         long labelColor = ((z0.t_2)animateLabelColor.H.getValue()).a;
         // dirty >> 3 & 57344 moves content's slot from bits 16-18 down to bits 13-15 and drops
         // the rest, so 131072 becomes 16384.
         content.a(
            alpha,
            textColorValue,
            new z0.t_2(labelColor),
            ((Number)animateBorderAlpha.H.getValue()).floatValue(),
            _c,
            dirty >> 3 & 57344
         );
         if (e0.r_2.N()) {
            e0.r_2.b0();
         }
      }

      // This runs on both paths. When v() returns a scope, its d gets a z2_2 built from this
      // instance, every argument and the original $changed rather than dirty.
      e0.t0_2 _cur = _c.v();
      if (_cur != null) {
         _cur.d = new z2_2(this, inputState, activeColor, inactiveColor, colorOf, hasLabel, content, $changed);
      }
   }
}
