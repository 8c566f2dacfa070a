/*
 * Checks TimedMenu under QuizTestRunner. The two game buttons start TimedQuiz with a `questions`
 * extra of 50 or 80, and the two score buttons open LeaderboardsScreenActivity. Help shows the
 * timed help text. The start-game observer the menu registers with ScoreloopManagerSingleton maps
 * mode 0 to a 50-question game and mode 1 to an 80-question game. assertGame reads the extra with
 * a default of 0, so a missing extra fails the check.
 */
package com.draralio.CricketQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.OnStartGamePlayRequestObserver;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(QuizTestRunner.class)
public class TimedMenuTest {

	@Test
	public void opensGamesLeaderboardsHelpAndLeaderboardRequestedGames() {
		TimedMenu menu = Robolectric.setupActivity(TimedMenu.class);
		ShadowActivity shadow = shadowOf(menu);

		menu.findViewById(R.id.btnQ50).performClick();
		assertGame(shadow.getNextStartedActivity(), 50);
		menu.findViewById(R.id.btnQ80).performClick();
		assertGame(shadow.getNextStartedActivity(), 80);

		menu.findViewById(R.id.btnScoreGlobal).performClick();
		Intent global = shadow.getNextStartedActivity();
		assertEquals(LeaderboardsScreenActivity.class.getName(), global.getComponent().getClassName());
		// The global board opens with no leaderboard extra, while the local board passes
		// leaderboard 3.
		assertFalse(global.hasExtra("leaderboard"));
		menu.findViewById(R.id.btnScoreLocal).performClick();
		Intent local = shadow.getNextStartedActivity();
		assertEquals(LeaderboardsScreenActivity.class.getName(), local.getComponent().getClassName());
		assertEquals(3, local.getIntExtra("leaderboard", 0));

		menu.findViewById(R.id.btnHelp).performClick();
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Timed Quiz", shadowOf(help).getTitle());
		// As in the standard quiz, the help text sits inside a ScrollView.
		TextView text = (TextView) ((ScrollView) shadowOf(help).getView()).getChildAt(0);
		assertEquals(menu.getString(R.string.strTimedHelpText), text.getText().toString());

		// the leaderboard service calls the observer the menu registered with it
		OnStartGamePlayRequestObserver host = ReflectionHelpers.getField(ScoreloopManagerSingleton.get(), "startObserver");
		// Mode 0 gives a 50-question game and mode 1 an 80-question game; TimedQuizTest checks the
		// same modes on submitted scores.
		host.onStartGamePlayRequest(0);
		assertGame(shadow.getNextStartedActivity(), 50);
		host.onStartGamePlayRequest(1);
		assertGame(shadow.getNextStartedActivity(), 80);
	}

	private static void assertGame(Intent intent, int questions) {
		assertEquals(TimedQuiz.class.getName(), intent.getComponent().getClassName());
		assertEquals(questions, intent.getIntExtra("questions", 0));
	}
}
