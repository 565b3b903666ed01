/*
 * Single-method factory contract for creating a FormViewModel. Implementers decide how it is
 * built.
 */
package di.component;

import com.stripe.android.paymentsheet.forms.FormViewModel;

public interface FormViewModelProvider {
    FormViewModel createFormViewModel();
}
