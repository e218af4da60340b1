// Stand-in for the Mobile Ads SDK's initialization flag values (which executor to initialize on).
package com.google.android.gms.internal.ads;

public final class InitFlags {
    public static final Value useBackground = new Value(false);
    public static final Value useSecondary = new Value(false);

    private InitFlags() {
    }

    public static final class Value {
        private final Object value;

        Value(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }
}
