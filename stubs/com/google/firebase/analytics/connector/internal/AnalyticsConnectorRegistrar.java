// Stand-in for Firebase's AnalyticsConnectorRegistrar: its component factory lambda, which makes an
// analytics connector for the container it is given.
package com.google.firebase.analytics.connector.internal;

import androidx.appcompat.widget.o4_2;

public final class AnalyticsConnectorRegistrar {

    public static Object _lambda$getComponents$0(o4_2 container) {
        return new Connector(container);
    }

    /** The analytics connector: bound to the container it was made for. */
    public static final class Connector {
        public final o4_2 container;

        Connector(o4_2 container) {
            this.container = container;
        }
    }
}
