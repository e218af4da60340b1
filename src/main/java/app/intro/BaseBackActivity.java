/*
 * Abstract activity base that adds a shared viewModel slot and sends every back press to the exit
 * dialog instead of the default back navigation.
 */
package app.intro;

import android.annotation.SuppressLint;

import app.ads2.ActionTask;

// =======================================================================================
// [BaseBackActivity] 공통 상위 클래스
// =======================================================================================
public abstract class BaseBackActivity extends PermissionBaseActivity {

    public ActionTask viewModel;

    /**
     * Final, so no subclass can bring back normal back behaviour; each back press calls
     * showExitDialog with true.
     */
    @SuppressLint("GestureBackNavigation")
    @Override
    public final void onBackPressed() {
        showExitDialog(true);
    }
}
