/*
 * Thread-safe lazy value using double-checked locking: OmidBridge.UNINITIALIZED marks a value not
 * yet computed, and the volatile field lets readers skip the lock once it is set. The initializer
 * runs at most once per successful computation and is then dropped.
 */
package app.result;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ads2.OmidBridge;

import initializers.Initializer;

public final class SynchronizedLazy implements Serializable {
    public Function0<? extends Object> initializer;
    public final Object lock;
    public volatile Object value;

    public final Object getValue() {
        Object current = this.value;
        OmidBridge uninitialized = OmidBridge.UNINITIALIZED;
        if (current != uninitialized) {
            return current;
        }
        Object lock = this.lock;
        synchronized (lock) {
            // Re-read under the lock so a thread that waited does not run the initializer a second
            // time.
            current = this.value;
            if (current == uninitialized) {
                Function0<? extends Object> function = this.initializer;
                Intrinsics.checkNotNull(function);
                // If invoke throws, value stays UNINITIALIZED and the initializer is kept, so the
                // next getValue call tries again.
                current = function.invoke();
                this.value = current;
                this.initializer = null;
            }
        }
        return current;
    }

    @Override
    public String toString() {
        boolean initialized = this.value != OmidBridge.UNINITIALIZED;
        // Does not force computation; it only prints the value once it exists.
        return initialized ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public SynchronizedLazy(Initializer initializer) {
        this.initializer = initializer;
        this.value = OmidBridge.UNINITIALIZED;
        this.lock = this;
    }
}
