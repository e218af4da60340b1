/*
 * Serializable holder for a non-null Throwable; equality and hash come from the wrapped throwable,
 * so two Failures are equal only when their exceptions are equal.
 */
package app.result;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Serializable {
    public final Throwable exception;

    public boolean equals(Object obj) {
        return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
    }

    public int hashCode() {
        return this.exception.hashCode();
    }

    public String toString() {
        return "Failure(" + this.exception + ')';
    }

    public Failure(Throwable exception) {
        // The null check lets hashCode and toString use exception without guards.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }
}
