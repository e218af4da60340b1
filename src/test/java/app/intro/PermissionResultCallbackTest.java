/*
 * Runs Robolectric tests for the denied-permission path and for AlertDialogFragment. A denial for
 * request code 0 shows a non-cancelable dialog: its negative button opens this app's settings
 * page, and its positive button finishes the activity. Code 1 shows nothing. The fragment hides
 * empty negative and neutral buttons and marks the highlighted part of the message bold and blue.
 */
package app.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kr.co.dortanix.rulerandroid.R;
import kr.co.dortanix.rulerandroid.view.MainRulerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.dialog.AlertDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class PermissionResultCallbackTest {

    /**
     * Idles the main looper so pending fragment transactions commit, then returns the dialog of
     * the first AlertDialogFragment found, or null when none was added.
     */
    private static AlertDialog dialogOf(MainRulerActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AlertDialogFragment) {
                assertTrue(fragment.getTag().startsWith("DeniedCommonAlertDialog0"));
                return (AlertDialog) ((AlertDialogFragment) fragment).getDialog();
            }
        }
        return null;
    }

    @Test
    public void deniedRequiredPermissionShowsTheDialogWhoseButtonsExitOrOpenSettings() {
        MainRulerActivity activity = Robolectric.buildActivity(MainRulerActivity.class).setup().get();
        // A denial for request code 1 must add no dialog.
        new PermissionResultCallback(activity, 1).onActivityResult(false);
        assertNull(dialogOf(activity));

        new PermissionResultCallback(activity, 0).onActivityResult(false);
        AlertDialog dialog = dialogOf(activity);
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("앱 권한 허용", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings intent opens application details through a package: URI for this app.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:kr.co.dortanix.rulerandroid", settings.getDataString());

        // The positive button is pressed last because it finishes the activity.
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alertFragmentBuildsItsButtonFormsAndHighlightsThePart() {
        MainRulerActivity activity = Robolectric.buildActivity(MainRulerActivity.class).setup().get();
        // Each row holds positive, negative and neutral button texts; an empty text must leave
        // that button hidden.
        String[][] forms = {{"OK", "", ""}, {"OK", "No", ""}, {"OK", "No", "Later"}};
        for (String[] form : forms) {
            Bundle args = new Bundle();
            args.putString("KEY_MSG", "Allow camera access");
            args.putString("KEY_SPANNABLE_MSG", "camera");
            args.putString("KEY_POSI_BTN_TXT", form[0]);
            args.putString("KEY_NEGA_BTN_TXT", form[1]);
            args.putString("KEY_NEUT_BTN_TXT", form[2]);
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setArguments(args);
            // The tag differs per form, for example "3No" for the second row, so each show adds
            // its own fragment.
            fragment.show(activity.getSupportFragmentManager(), form.length + form[1] + form[2]);
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) fragment.getDialog();
            assertEquals(form[1].isEmpty() ? View.GONE : View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            assertEquals(form[2].isEmpty() ? View.GONE : View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
            Spanned message = (Spanned) shadowOf(dialog).getMessage();
            StyleSpan bold = message.getSpans(0, message.length(), StyleSpan.class)[0];
            assertEquals(Typeface.BOLD, bold.getStyle());
            // "camera" starts at index 6 of "Allow camera access", which is where the bold span
            // must begin; the same part must also get the blue color.
            assertEquals(6, message.getSpanStart(bold));
            assertEquals(ContextCompat.getColor(activity, R.color.blue),
                    message.getSpans(0, message.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        }
    }
}
