/*
 * Builds a platform AlertDialog from the fragment's argument bundle: an icon, a title, a message
 * and up to three button labels. An optional substring of the message is shown in bold and blue.
 * Which buttons appear depends on which labels are empty. Each button gets a ButtonClickListener
 * with an index, and at click time that listener reads the public callbacks field.
 */
package ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.fragment.app.DialogFragment;

import app.ads2.AdLog;

import app.intro.PermissionDialogListener;

import kr.co.dortanix.rulerandroid.R;

public class AlertDialogFragment extends DialogFragment {
    /**
     * Read by ButtonClickListener on each button press; if it is null, a press does nothing beyond
     * the dialog's own dismissal.
     */
    public PermissionDialogListener callbacks;

	@Override
	public final void onCreate(final Bundle b) {
		super.onCreate(b);
	}

	@Override
	public final Dialog onCreateDialog(final Bundle savedInstanceState) {
		// All values come from the fragment arguments, so requireArguments throws if none were
		// set; keys missing from the bundle give 0 for the icon and null for the strings.
		final int icon = requireArguments().getInt("KEY_ICON");
		final String title = requireArguments().getString("KEY_TITLE");
		final String message = requireArguments().getString("KEY_MSG");
		final String spannableMsg = requireArguments().getString("KEY_SPANNABLE_MSG");
		final String positive = requireArguments().getString("KEY_POSI_BTN_TXT");
		final String negative = requireArguments().getString("KEY_NEGA_BTN_TXT");
		final String neutral = requireArguments().getString("KEY_NEUT_BTN_TXT");

		
		AdLog.log("onCreateDialog in KEY_MSG="+message);
		AdLog.log("spannableMsg="+spannableMsg);

		// Stays null unless a highlight substring is given; every branch below then falls back to
		// the plain message.
		SpannableStringBuilder msgspan= null;
	    if (spannableMsg != null){
	    	msgspan = new SpannableStringBuilder(message);
	    	// Only the first occurrence is styled; for message "Allow camera" and spannableMsg
	    	// "camera", the span runs from 6 to 12.
	    	int m_startIndex = message.indexOf(spannableMsg);
	        msgspan.setSpan(new StyleSpan(Typeface.BOLD), m_startIndex, m_startIndex+spannableMsg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
	        msgspan.setSpan(new ForegroundColorSpan(requireContext().getResources().getColor(R.color.blue)), m_startIndex, m_startIndex+spannableMsg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
	    }

	    AdLog.log("message="+(msgspan != null ? msgspan : message));

	    // The three conditions below are mutually exclusive, so at most one branch configures the
	    // builder; any other mix, such as an empty positive label, leaves it with no title,
	    // message or buttons.
	    final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
	    
	    //If there is 1 positive button
	    if (!TextUtils.isEmpty(positive) && TextUtils.isEmpty(negative) && TextUtils.isEmpty(neutral)){
		    // An icon of 0 sets no icon.
		    if (icon != 0)
		    	builder.setIcon(icon);
		    	
		    if (!TextUtils.isEmpty(title))
		    	builder.setTitle(title);

		    builder.setMessage(msgspan != null ? msgspan : message);
	        ButtonClickListener callback = new ButtonClickListener(this,0);
	        builder.setPositiveButton(positive, callback);
	    }

	    //If there are 2 buttons positive and negative
	    if (!TextUtils.isEmpty(positive) && !TextUtils.isEmpty(negative) && TextUtils.isEmpty(neutral)){
		    if (icon != 0)
		    	builder.setIcon(icon);
		    	
		    if (!TextUtils.isEmpty(title))
		    	builder.setTitle(title);

		    builder.setMessage(msgspan != null ? msgspan : message);
	        // The indices differ per layout but share outcomes: 2 (positive) leads to
	        // showExitDialog(false) and 1 (negative) to onCancel.
	        ButtonClickListener callback = new ButtonClickListener(this,2);
	        builder.setPositiveButton(positive, callback);

	        callback = new ButtonClickListener(this,1);
	        builder.setNegativeButton(negative, callback);
	    }

	    //If there are 3 buttons positive, negative and neutral
	    if (!TextUtils.isEmpty(positive) && !TextUtils.isEmpty(negative) && !TextUtils.isEmpty(neutral)){
		    if (icon != 0)
		    	builder.setIcon(icon);
		    	
		    if (!TextUtils.isEmpty(title))
		    	builder.setTitle(title);

		    builder.setMessage(msgspan != null ? msgspan : message);
	        // Index 5 falls to ButtonClickListener's default case, 4 does nothing beyond
	        // dismissal, and 3 calls onCancel.
	        ButtonClickListener callback = new ButtonClickListener(this,5);
	        builder.setPositiveButton(positive, callback);

	        callback = new ButtonClickListener(this,4);
	        builder.setNeutralButton(neutral, callback);

	        callback = new ButtonClickListener(this,3);
	        builder.setNegativeButton(negative, callback);
	    }
	    return builder.create();
	}
	
}
