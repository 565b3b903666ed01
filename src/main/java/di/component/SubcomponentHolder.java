package di.component;

import injection.Injector;

import model.ComponentModel;

import stateflow.FlowHolder;

/**
 * Holder pairing an Injector with a kind tag. CheckoutComponent's provider creates kind 0 and
 * PaymentSheetComponent's creates kind 1. model and controller start null.
 */
public final class SubcomponentHolder {
    public final Injector component;
    public final int kind;
    public ComponentModel model;
    public FlowHolder controller;

    public SubcomponentHolder(Injector component, int id) {
        this.kind = id;
        this.component = component;
    }
}
