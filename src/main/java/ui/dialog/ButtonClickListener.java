/*
 * Turns a dialog button press into a call on the owning fragment's PermissionDialogListener,
 * chosen by the index given at construction; AlertDialogFragment assigns the indices per button
 * layout.
 */
package ui.dialog;

import android.content.DialogInterface;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    /**
     * Indices 0, 2 and any unlisted value ask the activity for showExitDialog(false); 1 and 3 call
     * onCancel; 4 does nothing.
     */
    public final int index;
    public final AlertDialogFragment owner;

    public ButtonClickListener(AlertDialogFragment owner,int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        switch (this.index) {
            case 0: {
                // callbacks is read at click time, not at construction, so it can be assigned
                // after the dialog is built.
                if(owner.callbacks!=null){
                    owner.callbacks.activity.showExitDialog(false);
                }
                return;
            }
            case 1: {
                if(owner.callbacks!=null){
                    owner.callbacks.onCancel();
                }
                return;
            }
            case 2: {
                if(owner.callbacks!=null){
                    owner.callbacks.activity.showExitDialog(false);
                }
                return;
            }
            case 3: {
                if(owner.callbacks!=null){
                    owner.callbacks.onCancel();
                }
                return;
            }
            case 4: {
                //Nothing happens if the "neutral" button is clicked
                return;
            }
            default: {
                if(owner.callbacks!=null){
                    owner.callbacks.activity.showExitDialog(false);
                }
                return;
            }
        }
    }

}
