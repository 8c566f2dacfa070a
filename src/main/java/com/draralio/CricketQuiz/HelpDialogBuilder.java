/*
 * Builds the Help dialog. The help text from resources sits in a TextView inside a ScrollView, so
 * long text scrolls, and is shown in a cancelable AlertDialog whose Ok button only closes it.
 */
package com.draralio.CricketQuiz;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.ScrollView;
import android.widget.TextView;

public class HelpDialogBuilder
{
	public static AlertDialog create(Context context) throws PackageManager.NameNotFoundException
    {
    	String text = context.getString(R.string.strHelpText);  
    	
    	TextView message = new TextView(context);
    	message.setPadding(5, 5, 5, 5);
    	message.setText(text); 
    	
    	ScrollView sv = new ScrollView(context);
    	sv.addView(message);
    	    	    	
    	AlertDialog dlg = new AlertDialog.Builder(context)
		.setTitle("Help")
		.setCancelable(true)
		.setIcon(com.draralio.CricketQuiz.R.drawable.icon)
    	.setPositiveButton("Ok", null)
    	.setView(sv)
    	.create();
		
		return dlg;
    }
}
