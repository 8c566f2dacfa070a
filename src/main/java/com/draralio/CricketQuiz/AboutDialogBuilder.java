/*
 * Builds the About dialog. It reads the installed package's version name and puts it above the
 * about text from resources, then turns any links in that text into clickable spans. The result is
 * shown in a cancelable AlertDialog whose Ok button only closes it.
 */
package com.draralio.CricketQuiz;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.widget.TextView;

public class AboutDialogBuilder
{
	public static AlertDialog create(Context context) throws PackageManager.NameNotFoundException
    {
    	// Throws NameNotFoundException if the package lookup fails; the exception is passed to the
    	// caller, and the menu handler in CricketQuiz catches it.
    	PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
    	String version = String.format("Version %s", pInfo.versionName);
    	String title = String.format("About %s", context.getString(R.string.app_name));
    	
    	String text = context.getString(R.string.strAboutText);  
    	
    	TextView message = new TextView(context);
    	final SpannableString s = new SpannableString(text);  
    	message.setPadding(5, 5, 5, 5);
    	message.setText(version + "\n\n" + s); 
    	// Must run after setText, because Linkify scans the text the view already holds; ALL
    	// matches web, email, phone and map patterns.
    	Linkify.addLinks(message, Linkify.ALL);
    	AlertDialog dlg = new AlertDialog.Builder(context)
		.setTitle(title)
		.setCancelable(true)
		.setIcon(com.draralio.CricketQuiz.R.drawable.icon)
    	.setPositiveButton("Ok", null)
    	.setView(message)
    	.create();
		
		return dlg;
    }
}
