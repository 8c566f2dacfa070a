/*
 * Shows the lifelines notice as a dialog over an otherwise empty activity, with the message filled
 * from the app name and Utils.getNrLifelines. Pressing the dismiss button closes the dialog and
 * finishes the activity. If the checkbox is ticked, it first saves "showlifelinedialog" as false
 * in the default shared preferences.
 */
package com.draralio.CricketQuiz.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Utils;

public class LifelineDialogActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.lifelinedialog);
		dialog.setTitle("Lifelines");
		// Not cancelable, so the dismiss button is the only way out and the activity always
		// finishes through it.
		dialog.setCancelable(false);

		TextView text = (TextView) dialog.findViewById(R.id.txtLifelineMessage);
		text.setText(String.format(
				getString(R.string.strLifelineMessage),
				getString(R.string.app_name),
				Utils.getNrLifelines(this)));

		Button button = (Button) dialog.findViewById(R.id.btnDismiss);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CheckBox chk = (CheckBox) dialog.findViewById(R.id.chkShow);
				// Only a ticked box writes the preference; an unticked one leaves any earlier
				// value as it was.
				if (chk.isChecked()) {
					SharedPreferences prefs = PreferenceManager
							.getDefaultSharedPreferences(getApplication());
					SharedPreferences.Editor ed = prefs.edit();
					ed.putBoolean("showlifelinedialog", false);
					ed.commit();
				}

				dialog.dismiss();
				LifelineDialogActivity.this.finish();
			}
		});

		dialog.show();
	}
}
