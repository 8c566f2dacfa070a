/*
 * A Robolectric test that the startup screen starts and shows each of its seven menu buttons,
 * visible and labelled.
 */
package com.draralio.CricketQuiz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import com.draralio.CricketQuiz.QuizTestRunner;
import com.draralio.CricketQuiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(QuizTestRunner.class)
public class StartupScreenActivityTest {

	@Test
	public void startsAndShowsItsButtons() {
		StartupScreenActivity activity = Robolectric.setupActivity(StartupScreenActivity.class);

		int[] ids = { R.id.btnPlay, R.id.btnScores, R.id.btnChallenge, R.id.btnHeadToHead, R.id.btnHelp,
				R.id.btnSubmit, R.id.btnShare };
		for (int id : ids) {
			Button button = activity.findViewById(id);
			assertEquals(View.VISIBLE, button.getVisibility());
			assertTrue(button.getText().length() > 0);
		}
	}
}
