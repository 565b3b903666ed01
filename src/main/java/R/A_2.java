/*
 * Float callback whose branch is fixed by the kind given at construction. Kind 0 adds the progress
 * to the target's f value, then passes that sum with bounds from K0 and J0 over the values in
 * target.f().a to ec.l.q. Any other kind maps the progress through target.h. Both branches write
 * the result into f of the B_2 held by the target's o and reset its g to 0.
 */
package R;

import java.util.Map;

public final class A_2 implements B.T {
   public final int a;
   public final Object b;

   public A_2(int kind, Object target) {
      this.a = kind;
      this.b = target;
   }

   @Override
   public final void a(float progress) {
      switch (this.a) {
         case 0: {
            B_2 target = (B_2) this.b;
            y_2 stateHolder = (y_2) target.o;
            e0.h0_2 dragOffset = target.f;
            // A NaN f counts as 0, so NaN plus a progress of 5 gives 5.
            float existing = (Float.isNaN(dragOffset.g()) ? 0.0F : dragOffset.g()) + progress;
            Float minBound = Ib.n_2.K0((Iterable) ((Map) target.f().a).values());
            float min = minBound != null ? minBound.floatValue() : Float.NaN;
            Float maxBound = Ib.n_2.J0((Iterable) ((Map) target.f().a).values());
            float currentDragOffset = ec.l.q(existing, min, maxBound != null ? maxBound.floatValue() : Float.NaN);
            B_2 stateX = stateHolder.a;
            stateX.f.h(currentDragOffset);
            stateX.g.h(0.0F);
            return;
         }
         default: {
            B_2 target = (B_2) this.b;
            c0.p_2 stateHolder = (c0.p_2) target.o;
            float value = target.h(progress);
            B_2 stateX = stateHolder.a;
            stateX.f.h(value);
            stateX.g.h(0.0F);
            return;
         }
      }
   }
}
