/*
 * Installs a custom window title holding a running clock, and lets subclasses start, stop and hide
 * the clock and show the question number and score. startTimer records the start time and
 * schedules a task on the main-thread Handler that redraws the clock as minutes:seconds every 200
 * ms. stopTimer cancels that task and returns the elapsed whole seconds.
 */
package com.draralio.CricketQuiz;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class TimedTitleActivity extends Activity {

	/**
	 * Wall-clock start in milliseconds, set by startTimer and read by getTime.
	 */
	private long mStartTime;
	private TextView txtTitleTimer;

	private Handler mHandler = new Handler();
	private Runnable mUpdateTimeTask = new Runnable() {
		public void run() {
			int[] time = getTime();
			txtTitleTimer.setText(String.format("%d:%02d", time[0], time[1]));
			// Posting itself again keeps the clock ticking until stopTimer removes the callback.
			mHandler.postDelayed(this, 200);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom-title feature must be requested before setContentView, or the later
		// setFeatureInt call cannot apply the title layout.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.main);

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.window_title);
		txtTitleTimer = (TextView)findViewById(R.id.txtTitleTimer);
	}

	protected void hideTimer() {
		txtTitleTimer.setVisibility(View.GONE);
	}

	protected void startTimer() {
		mStartTime = System.currentTimeMillis();
		// Removing any pending update first keeps two copies of the task from running after a
		// restart.
		mHandler.removeCallbacks(mUpdateTimeTask);
		mHandler.postDelayed(mUpdateTimeTask, 100);
	}

	protected int stopTimer() {
		mHandler.removeCallbacks(mUpdateTimeTask);
		int[] time = getTime();
		// For example, 2 minutes and 5 seconds returns 125.
		return time[0] * 60 + time[1];
	}

	protected void setQuestionText(int questionNr, int nrQuestions, int score) {
		TextView txtQuestions = (TextView)findViewById(R.id.txtQuestionNr);
		TextView txtScore = (TextView)findViewById(R.id.txtScore);

		txtQuestions.setText(String.format("Question %d/%d", questionNr, nrQuestions));
		txtScore.setText(String.format("Score %d", score));
	}

	private int[] getTime() {
		long start = mStartTime;
		// Integer division truncates, so 1999 ms counts as 1 second.
		int seconds = (int)((System.currentTimeMillis() - start) / 1000);
		int minutes = seconds / 60;
		seconds = seconds % 60;
		return new int[] { minutes, seconds };
	}
}
