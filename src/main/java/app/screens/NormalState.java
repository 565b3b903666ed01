/*
 * Phone state whose phone-number state is always HIDDEN; equality and hash rest only on that
 * field, so any two NormalState objects are equal.
 */
package app.screens;

import app.phone.PhoneState;

public final class NormalState
extends PhoneState {
    public final PhoneNumberState phoneNumberState;

    public NormalState() {
        super();
        PhoneNumberState hidden = PhoneNumberState.HIDDEN;
        this.phoneNumberState = hidden;
    }

    @Override
    public final PhoneNumberState getPhoneNumberState() {
        return this.phoneNumberState;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NormalState)) {
            return false;
        }
        PhoneNumberState other = ((NormalState) object).phoneNumberState;
        // Compares references; both sides hold HIDDEN, so any two instances match.
        return this.phoneNumberState == other;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: every instance has the same hash.
        return this.phoneNumberState.hashCode();
    }

    @Override
    public final String toString() {
        return "Normal(phoneNumberState=" + this.phoneNumberState + ")";
    }
}
