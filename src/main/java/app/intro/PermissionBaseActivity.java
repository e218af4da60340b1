/*
 * Activity base that wires up permission-request results when it is constructed. Single-permission
 * results go to a PermissionResultCallback of type 0, which reports grants through the public
 * listener field; multiple-permission results go to an empty handler.
 */
package app.intro;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.activity.result.contract.ActivityResultContracts;

import app.ads.AdActivityBase;
import app.permission.PermissionCallback;

// =======================================================================================
// 권한 요청 결과 처리 공통 상위 클래스
// =======================================================================================
public abstract class PermissionBaseActivity extends AdActivityBase {

    // 기본 상태
    public static final int DEFAULT_STATE = 0x0000;

    // 권한 요청 결과 리스너
    public PermissionCallback listener;

    /**
     * Registration is done in the constructor because activity result callbacks must be registered
     * before the activity reaches the started state.
     */
    public PermissionBaseActivity() {
        // 권한 요청 결과 콜백 등록
        ActivityResultContracts.RequestPermission requestContract = new ActivityResultContracts.RequestPermission();
        // Type 0 selects the required-permission branch, so a denial shows the blocking dialog
        // rather than only being logged.
        registerForActivityResult(requestContract, new PermissionResultCallback(this, 0));
        ActivityResultContracts.RequestMultiplePermissions secondRequestContract = new ActivityResultContracts.RequestMultiplePermissions();
        registerForActivityResult(secondRequestContract, result -> { });
    }

    /**
     * Final and only forwards to the superclass, so subclasses cannot override this
     * persistable-state variant of onCreate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
