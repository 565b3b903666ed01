/*
 * Value holder pairing an Application with a set of product usage entries. Its equality, hash code
 * and text form are all based on both fields, so two instances built from equal values compare
 * equal.
 */
package app.payment;

import android.app.Application;

import java.util.LinkedHashSet;

public final class FallbackInitializeParam {
    public final Application application;
    public final LinkedHashSet productUsage;

    public FallbackInitializeParam(Application application, LinkedHashSet linkedHashSet) {
        this.application = application;
        this.productUsage = linkedHashSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallbackInitializeParam)) {
            return false;
        }
        FallbackInitializeParam fallbackInitializeParam = (FallbackInitializeParam) obj;
        Application application = fallbackInitializeParam.application;
        // Both fields are dereferenced directly, so a null application or product usage set makes
        // equals and hashCode throw NullPointerException.
        if (!this.application.equals(application)) {
            return false;
        }
        // LinkedHashSet equality is set equality, which ignores insertion order, so two usage sets
        // holding the same items in a different order still count as equal.
        if (!this.productUsage.equals(fallbackInitializeParam.productUsage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the application's hash times 31, plus the set's hash. For example, hashes 2
        // and 5 give 2*31+5 = 67. Because it uses the same two fields as equals, equal objects get
        // equal hashes.
        return this.productUsage.hashCode() + (this.application.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FallbackInitializeParam(application=" + this.application + ", productUsage=" + this.productUsage + ')';
    }
}
