package di.component;

import android.app.Application;

import androidx.lifecycle.h0_2;

import sheet.ViewModelDelegate;

/**
 * Mutable holder created by SubcomponentProvider for id 0. application, owner and viewModelFactory
 * stay null until set, and only component is fixed.
 */
public final class ViewModelHolder {
    public Application application;
    public h0_2 owner;
    public ViewModelDelegate viewModelFactory;
    public final CheckoutComponent component;

    public ViewModelHolder(CheckoutComponent component) {
        this.component = component;
    }
}
