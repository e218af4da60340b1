// Stand-in for the R8-renamed AlertDialog builder: builds an android.app.AlertDialog from its AlertParams.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import alert.AlertParams;

public final class lm0 {
    public final AlertParams s = new AlertParams();
    private final Context context;

    public lm0(Context context) {
        this.context = context;
    }

    /** Builds the dialog from s; the dialog is returned, not shown. */
    public Dialog e() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (s.iconId != 0) {
            builder.setIcon(s.iconId);
        }
        if (s.title != null) {
            builder.setTitle(s.title);
        }
        if (s.message != null) {
            builder.setMessage(s.message);
        }
        if (s.positiveButtonText != null) {
            builder.setPositiveButton(s.positiveButtonText, s.positiveButtonListener);
        }
        if (s.negativeButtonText != null) {
            builder.setNegativeButton(s.negativeButtonText, s.negativeButtonListener);
        }
        if (s.neutralButtonText != null) {
            builder.setNeutralButton(s.neutralButtonText, s.neutralButtonListener);
        }
        return builder.create();
    }
}
