/*
 * Lets the user choose the question count used by the scoreboard widgets. On open it checks the
 * radio button that matches the stored count. A radio tap saves the new count, restarts
 * UpdateWidgetService for the widget ids from the launching intent, and closes the screen.
 */
package com.draralio.CricketQuiz.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RadioGroup;

import com.draralio.CricketQuiz.Constants;
import com.draralio.CricketQuiz.R;

public class WidgetSettingsActivity extends Activity {

	private int[] allWidgetIds;
	private SharedPreferences pref;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_settings_activity);
        
        Intent prevIntent = getIntent();
        allWidgetIds = prevIntent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        pref = getApplication().getSharedPreferences(Constants.PREF_FILE_NAME, Context.MODE_PRIVATE);
		int nrQuestions = pref.getInt (Constants.PREF_SCOREBOARD_QUESTIONS, 50);
		RadioGroup rg = (RadioGroup)findViewById (R.id.rg_questions);
		// A stored value other than 10, 20 or 50 leaves no radio button checked.
		if(nrQuestions==10)
			rg.check (R.id.rb_10q);
		else if(nrQuestions==20)
			rg.check (R.id.rb_20q);
		else if(nrQuestions==50)
			rg.check (R.id.rb_50q);
		
		findViewById (R.id.btn_cancel).setOnClickListener (new OnClickListener () {

			@Override
			public void onClick(View v) {
				finish ();
			}
		});
    }
    
    public void rbClicked (View rb) {
    	
    	// The tapped view's tag must be a decimal integer string, or Integer.valueOf throws. For
    	// example, tag "20" stores 20, and the widgets then show "20 Q".
    	int nrQuestions = Integer.valueOf(rb.getTag().toString());
    	pref.edit ().putInt (Constants.PREF_SCOREBOARD_QUESTIONS, nrQuestions).commit ();
    	
        // When the intent carried no ids, the choice is saved, but no refresh is started from
        // here.
        if(allWidgetIds!=null && allWidgetIds.length>0) {
        	Intent intent = new Intent(getApplicationContext(), UpdateWidgetService.class);
    		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, allWidgetIds);
    		getApplicationContext().startService(intent);
        }
        // The screen closes in either case, whether or not a refresh was started.
        finish ();
    }

}
