// Stand-in for the ads SDK's internal interface that is told a flag, a context and a listener.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface id0 {
    void q(boolean flag, Context context, w10 listener);
}
