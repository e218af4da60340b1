// Stand-in for Firebase's AnalyticsConnectorRegistrar: its component factory lambda, which makes an
// analytics connector for the container it is given.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {

    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return new Connector(container);
    }

    /** The analytics connector: bound to the container it was made for. */
    public static final class Connector {
        public final ComponentContainer container;

        Connector(ComponentContainer container) {
            this.container = container;
        }
    }
}
