package di.component;

import androidx.lifecycle.h0_2;

import app.media.session.TaggedHolder;

/**
 * Mutable holder created by InnerProvider for id 0. component is fixed, while store and owner stay
 * null until assigned.
 */
public final class StateHolder {
    public final PaymentSheetComponent component;
    public TaggedHolder store;
    public h0_2 owner;

    public StateHolder(PaymentSheetComponent component) {
        this.component = component;
    }
}
