/*
 * Builds the Help dialog. The challenge flag selects either the challenge help text or the general
 * help text. The text sits in a ScrollView so that long help can scroll inside the dialog, and OK
 * only dismisses it.
 */
package com.draralio.CricketQuiz.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draralio.CricketQuiz.R;

public class HelpDialogBuilder {
	
	public static AlertDialog create(Context context, boolean challenge) throws PackageManager.NameNotFoundException {

		String text;
		if(challenge) {
			text =  context.getString(R.string.challenge_help);
		} else {
			text =  context.getString(R.string.strHelpText);
		}
		
		TextView textView = new TextView(context);
		textView.setPadding(10, 10, 10, 10);
		textView.setText(text);
		
		ScrollView sv = new ScrollView(context);
		sv.addView(textView);

		return new AlertDialog.Builder(context)
	    .setTitle("Help")
	    .setCancelable(true)
	    .setIcon(R.drawable.icon)
		.setPositiveButton("OK", null)
		.setView(sv)
		.create();
	}
}
