/*
 * Opens the device's mail chooser with a prefilled feedback message, and holds the store URL used
 * by DialogClickListener's default action. sendFeedbackEmail builds a mailto URI from the support
 * address and a subject made of the app name and installed version, which getAppVersionName reads
 * from the PackageManager.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import kr.co.dortanix.rulerandroid.R;

public final class FeedbackMailer {
    public final String storeUrl = "market://details?id=kr.co.dortanix.rulerandroid";
    public final String supportEmail = "feedback@mail.example";

    public FeedbackMailer(Context context) {
        // The context is checked for null but not kept; each method takes the activity it needs as
        // a parameter.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public static String getAppVersionName(AdActivityBase activity) {
        // Stays empty for a null activity, missing package info, a null versionName or
        // NameNotFoundException.
        String result = "";
        if (activity != null) {
            try {
                PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                if (packageInfo != null) {
                    String versionFromPackage = packageInfo.versionName;
                    if (versionFromPackage != null) {
                        result = versionFromPackage;
                    }
                }
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                nameNotFoundException.printStackTrace();
            }
        }
        return result;
    }

    public final void sendFeedbackEmail(AdActivityBase activity) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        String emailAddress = Uri.encode(supportEmail);
        // Each part goes through Uri.encode so spaces, brackets and line breaks survive in the
        // query; an app name Ruler with version 2.1 gives the subject [Ruler] V: 2.1 before
        // encoding.
        String subject = Uri.encode("[" + activity.getString(R.string.app_name) + "] V: " + getAppVersionName(activity));
        String body = Uri.encode("from App..." + "\n\n");
        String uriString = "mailto:" + emailAddress + "?" + "subject=" + subject + "&" + "body=" + body;
        emailIntent.setData(Uri.parse(uriString));
        try {
            // If no app can handle the chooser intent, a toast is shown instead of letting the
            // exception propagate.
            activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException activityNotFoundException) {
            Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
