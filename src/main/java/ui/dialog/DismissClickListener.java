/*
 * Dismisses the wrapped AlertDialog when a view is clicked.
 */
package ui.dialog;

import android.app.AlertDialog;
import android.view.View;

final public class DismissClickListener implements View.OnClickListener {
	public final int index;
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dlg, int index) {
        this.index = index;
        this.dialog = dlg;
    }

    @Override
    final public void onClick(final View v) {
        // Both cases dismiss, so index has no effect on the outcome.
        switch (this.index) {
            case 0: {
            	dialog.dismiss();
                return;
            }
            default: {
            	dialog.dismiss();
                return;
            }
        }
    }
}
