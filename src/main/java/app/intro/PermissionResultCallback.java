/*
 * Handles the outcome of one permission request for a PermissionBaseActivity. Each result is
 * logged, and a grant is passed to the owner's listener when one is set. For type 0, a denial adds
 * a non-cancelable AlertDialogFragment, configured through bundle keys and answered by a
 * PermissionDialogListener on the owner. For any other type, a denial is only logged.
 */
package app.intro;

import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads2.AdLog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import ui.dialog.AlertDialogFragment;

@SuppressWarnings("deprecation")
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    /** 0: 필수 권한 요청 결과, 그 외: 알림 권한 요청 결과 */
    public final int type; public final PermissionBaseActivity owner;

    public PermissionResultCallback(PermissionBaseActivity owner, int type) {
        this.type = type; this.owner = owner;
    }

    @Override public void onActivityResult(Boolean result) {
        switch (type) {
            case 0: {
                // Unboxes the result. The listener only ever receives true from this class,
                // because denials never reach it.
                boolean isGranted = result;
                AdLog.c("isGranted="+isGranted);
                if (isGranted) {
                    if (owner.listener != null) owner.listener.onPermissionResult(isGranted);
                } else {
                    // 권한 거부 시 안내 다이얼로그 표시
                    AlertDialogFragment newFragment = new AlertDialogFragment();
                    Bundle args = new Bundle();
                    args.putInt("KEY_ICON", 0);
                    args.putString("KEY_TITLE", "");
                    args.putString("KEY_MSG", "서비스 이용에 필요한 필수 권한이 허용되지 않아 앱을 실행할 수 없습니다.");
                    args.putString("KEY_POSI_BTN_TXT", "종료");
                    args.putString("KEY_NEGA_BTN_TXT", "앱 권한 허용");
                    args.putString("KEY_NEUT_BTN_TXT", "");
                    newFragment.setArguments(args);
                    // Button presses in the dialog go to a PermissionDialogListener bound to the
                    // owner activity.
                    newFragment.callbacks = new PermissionDialogListener(owner);
                    // back button 등으로 다이얼로그를 닫을 수 없도록 설정
                    newFragment.setCancelable(false);
                    // The fragment-level flag covers a dialog created later; this extra call only
                    // matters if a dialog already exists.
                    Dialog dialog = newFragment.getDialog();
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                    FragmentManager ftManager = owner.getSupportFragmentManager();
                    try {
                        // Once the activity state is saved, the dialog is not added, so a denial
                        // that arrives then shows nothing.
                        if (!ftManager.isStateSaved()) {
                            String tag = "DeniedCommonAlertDialog0";
                            // Appends a number from 0 to 99999 taken from Math.random; for
                            // example, 0.12345 gives DeniedCommonAlertDialog012345, so repeated
                            // denials rarely share a tag.
                            tag += (int)(Math.random() * 100000.0);
                            FragmentTransaction ft = ftManager.beginTransaction();
                            ft.add(newFragment, tag);
                            // Shows the dialog.
                            ft.commitAllowingStateLoss();
                        }
                    } catch (Exception e) { e.printStackTrace();
                        // Failures while adding the fragment are printed and reported to
                        // Crashlytics instead of crashing the activity.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
            } default: {
                // For any non-zero type, used for the notification permission, grants reach the
                // listener the same way as for type 0.
                boolean isGranted = result;
                AdLog.c("isGranted=" + isGranted);
                if (isGranted) {
                    if (owner.listener != null) owner.listener.onPermissionResult(isGranted);
                } else {
                    // A denial here does not block the app; it is only logged.
                    AdLog.c("requestPermissionLauncherForPostNoti isGranted=" + isGranted);
                }
                break;
            }
        }
    }
}
