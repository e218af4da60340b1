// Stand-in for a compiler-merged lambda class: the ruler screen's info button.
package com.google.android.material.datepicker;

import android.view.View;

import app.ads.AdActivityBase;

public final class l_2 implements View.OnClickListener {
    public final int q;
    public final AdActivityBase r;

    public l_2(int q, AdActivityBase r) {
        this.q = q;
        this.r = r;
    }

    @Override
    public void onClick(View v) {
        r.showExitDialog(true);
    }
}
