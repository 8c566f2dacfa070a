/*
 * Submits a timed-game score to Scoreloop. onCreate reads the time, wrong-answer count and
 * question count from the intent extras, builds a Score, registers itself as the submit observer,
 * shows a progress dialog and hands the score over. onScoreSubmit closes the dialog and opens the
 * post-score overlay on success or the result overlay on error. When either overlay returns,
 * onActivityResult finishes the activity. The observer is cleared in onPause and set again in
 * onResume, so callbacks arrive only while this activity is in front.
 */
package com.draralio.CricketQuiz;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.ui.OnScoreSubmitObserver;
import com.scoreloop.client.android.ui.PostScoreOverlayActivity;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;
import com.scoreloop.client.android.ui.ShowResultOverlayActivity;

public class ScoreloopSubmit extends Activity implements OnScoreSubmitObserver {

	/**
	 * Dialog id shared by showDialog, dismissDialog and onCreateDialog.
	 */
	private static final int DIALOG_PROGRESS = 12;
	/**
	 * Request codes for the two overlays; onActivityResult finishes without checking them.
	 */
	private static final int POST_SCORE = 0;
	private static final int SHOW_RESULT = 1;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // getInt returns 0 for any key the launching intent lacks.
        final Bundle extras = getIntent().getExtras();
        int time = extras.getInt("time");
        int wrong = extras.getInt("wrong");
        // A 50-question game is mode 0; any other count, for example 80, is mode 1.
        int mode = extras.getInt("questions") == 50 ? 0 : 1;

        // Time is the main result and the wrong-answer count is the minor result.
        final Score thisScore = new Score(new Double(time), null);
        thisScore.setMinorResult((double)wrong);
        thisScore.setMode(mode);

        // Registered before the score is handed over, so the submit callback can reach this
        // activity.
        ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(this);
        showDialog(DIALOG_PROGRESS);
        ScoreloopManagerSingleton.get().onGamePlayEnded(thisScore, false);
    }
    
    @Override
	protected void onPause() {
		super.onPause();

		ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(this);
	}

	public void onScoreSubmit(final int status, final Exception error) {
		// Closes the progress dialog shown in onCreate.
		dismissDialog(DIALOG_PROGRESS);
		
		if (error == null) {
			Toast.makeText(this, "Score uploaded to scoreboard", Toast.LENGTH_SHORT).show();
			startActivityForResult(new Intent(this, PostScoreOverlayActivity.class), POST_SCORE);
		} else {
			startActivityForResult(new Intent(this, ShowResultOverlayActivity.class), SHOW_RESULT);
		}
	}
	
	@Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        finish();
    }
    
    @Override
	protected Dialog onCreateDialog(final int id) {
		Dialog dialog;
		
		switch (id) {
			case DIALOG_PROGRESS:
			dialog = createProgressDialog();
			break;
			
		default:
			dialog = null;
		}
		
		return dialog;
	}
    
    private Dialog createProgressDialog() {
		final ProgressDialog dialog = new ProgressDialog(this);
		
		dialog.setCancelable(true);
		dialog.setMessage("Uploading score...");
		// The listener does nothing, so cancelling only closes the dialog; nothing here stops the
		// submission or finishes the activity.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			public void onCancel(final DialogInterface dialog) {
			}
		});
		
        return dialog;
	}

}
