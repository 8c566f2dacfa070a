/*
 * Builds the About dialog. It shows the app's version name from the package manager, the version
 * row from the question database and the about text, all in one TextView whose addresses Linkify
 * makes clickable. A package lookup failure is passed to the caller as NameNotFoundException.
 */
package com.draralio.CricketQuiz.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.widget.TextView;

import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.data.DatabaseHelper;

public class AboutDialogBuilder {
	
	public static AlertDialog create(Context context) throws PackageManager.NameNotFoundException {

		PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
		String version = String.format("Version %s\nDatabase %s", pInfo.versionName, 
				new DatabaseHelper(context).getDatabaseVersion());
		String title = String.format("About %s", context.getString(R.string.app_name));
		String text = context.getString(R.string.strAboutText);
		
		TextView textView = new TextView(context);
		SpannableString msg = new SpannableString(text);
		textView.setPadding(5, 5, 5, 5);
		textView.setText(version + "\n\n" + msg);
		// Linkify.ALL links web addresses, email addresses, phone numbers and map addresses found
		// in the text.
		Linkify.addLinks(textView, Linkify.ALL);	
		
		return new AlertDialog.Builder(context)
	    .setTitle(title)
	    .setCancelable(true)
	    .setIcon(R.drawable.icon)
		.setPositiveButton("OK", null)
		.setView(textView)
		.create();
	}
}
