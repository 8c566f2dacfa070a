/*
 * Robolectric tests for the scoreboard screen, opened from the startup screen's Scores button.
 * They check the tab labels and compare the "you are position" texts with StandIn's position
 * replies after posting scores for this player. They also check that this player's list rows are
 * highlighted, that empty replies give error toasts without closing the screen, and that the
 * widget hint stays away once its box is ticked.
 */
package com.draralio.CricketQuiz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.draralio.CricketQuiz.QuizTestRunner;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.StandIn;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.Wait;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(QuizTestRunner.class)
public class ScoreboardActivityTest {

	@Test
	public void showsTabsListsChampionsAndPositionsPerQuestionCount() {
		Activity scores = open();
		// The widget hint opens first and is dismissed before the tabs are checked.
		ShadowDialog.getLatestDialog().findViewById(R.id.btnDismiss).performClick();

		TabHost tabs = scores.findViewById(android.R.id.tabhost);
		for (String tag : new String[] { "24 hr", "All", "Champions" }) {
			View indicator = shadowOf(shadowOf(tabs).getSpecByTag(tag)).getIndicatorAsView();
			assertEquals(tag, text(indicator, R.id.tabsText));
		}

		TextView you24 = scores.findViewById(R.id.txtYouScores24), youAll = scores.findViewById(R.id.txtYouScoresAll),
				youChamps = scores.findViewById(R.id.txtYouScoresChamps);
		TextView champion = scores.findViewById(R.id.txtChampionName), time = scores.findViewById(R.id.txtChampionTime);
		// Waits until all three position texts are shown and the champion time has loaded.
		Wait.until(() -> you24.isShown() && youAll.isShown() && youChamps.isShown() && time.length() > 0);
		for (TextView you : new TextView[] { you24, youAll, youChamps })
			assertEquals("You are not on this scoreboard", you.getText().toString());

		// The player's fields are written once; the first score swaps this GUID for "other", so
		// another player outscores this one with 20 against 19.
		String guid = Utils.playerGuid(scores), who = "'playerName':'Board','playerGuid':'" + guid
				+ "','deviceType':'A','appVersion':'2.0','quizId':1,'nrQuestions':20,";
		StandIn.post("Scores.svc/SaveScore", "{" + who.replace(guid, "other") + "'score':20}");
		StandIn.post("Scores.svc/SaveScore", "{" + who + "'score':19}");
		StandIn.post("Scores.svc/SaveAttempt", "{" + who + "'questionId':1,'isCorrect':true}");

		((Spinner) scores.findViewById(R.id.spin_questions)).setSelection(1);
		Wait.until(() -> champion.getText().toString().equals("Board") && !you24.getText().toString().contains("not")
				&& !youAll.getText().toString().contains("not") && !youChamps.getText().toString().contains("not"));
		assertEquals("00:00", time.getText().toString());
		assertEquals(View.GONE, scores.findViewById(R.id.progressBar).getVisibility());
		String query = "quizId=1&nrQuestions=20&playerGuid=" + guid;
		// Each position text must match StandIn's own reply to the same query.
		assertEquals(positionText(StandIn.get("Scores.svc/GetScoreboardPosition?just24=true&" + query)), you24.getText().toString());
		assertEquals(positionText(StandIn.get("Scores.svc/GetScoreboardPosition?just24=false&" + query)), youAll.getText().toString());
		assertEquals(positionText(StandIn.get("Scores.svc/GetChampionPosition?" + query)), youChamps.getText().toString());

		// Taking the digits of the position text and subtracting one gives the list row, for
		// example "You are position 2 on this scoreboard" gives row 1.
		int you = Integer.parseInt(youAll.getText().toString().replaceAll("\\D", "")) - 1;
		View row = row(scores, R.id.lstScoresAll, you);
		assertEquals("Board", text(row, R.id.txtPlayerName));
		assertEquals("19", text(row, R.id.txtScore));
		// This player's row uses the highlight colour, while row 0 keeps the normal background.
		assertEquals(scores.getColor(R.color.colScoreHighlight), ((ColorDrawable) row.getBackground()).getColor());
		assertEquals(scores.getColor(R.color.colScoreBackground),
				((ColorDrawable) row(scores, R.id.lstScoresAll, 0).getBackground()).getColor());
		int champ = Integer.parseInt(youChamps.getText().toString().replaceAll("\\D", "")) - 1;
		row = row(scores, R.id.lstScoresChamps, champ);
		assertEquals("Board", text(row, R.id.txtPlayerName));
		assertEquals("1", text(row, R.id.txtNrTimes));
		assertEquals(scores.getColor(R.color.colScoreHighlight), ((ColorDrawable) row.getBackground()).getColor());
	}

	@Test
	public void emptyRepliesShowErrorsAndTheScreenStays() throws IOException {
		// The service answers empty from here on, and the finally block stops and restarts it so
		// later tests get normal replies.
		QuizTestRunner.answerEmpty();
		try {
			Activity scores = open();
			// Empty replies give four toasts in all, two of which are checked by text.
			Wait.until(() -> ShadowToast.shownToastCount() == 4);
			assertTrue(ShadowToast.showedToast("Error getting data"));
			assertTrue(ShadowToast.showedToast("Error getting current champion"));
			assertEquals("", ((TextView) scores.findViewById(R.id.txtChampionName)).getText().toString());
			assertFalse(scores.isFinishing());
		} finally {
			QuizTestRunner.stopService();
			QuizTestRunner.restartService();
		}
	}

	@Test
	public void widgetHintShowsUntilDontShowAgainIsTicked() {
		// The hint appears on the first open without the tick and on the second with it; the third
		// open shows no dialog.
		for (boolean tick : new boolean[] { false, true }) {
			open();
			Dialog hint = ShadowDialog.getLatestDialog();
			assertTrue(hint.isShowing());
			assertEquals("Widget", shadowOf(hint).getTitle());
			assertTrue(((TextView) hint.findViewById(R.id.txtLifelineMessage)).getText().toString().startsWith("Cricket Quiz has a home screen widget"));
			if (tick)
				hint.findViewById(R.id.chkShow).performClick();
			hint.findViewById(R.id.btnDismiss).performClick();
			assertFalse(hint.isShowing());
		}
		open();
		assertNull(ShadowDialog.getLatestDialog());
	}

	private static Activity open() {
		Activity start = Robolectric.setupActivity(StartupScreenActivity.class);
		// Clearing the latest dialog means a null afterwards shows that this open created none.
		ShadowDialog.reset();
		start.findViewById(R.id.btnScores).performClick();
		return Robolectric.buildActivity(ScoreboardActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
	}

	private static String positionText(String reply) {
		// Strips the brackets and keeps the first comma field, for example "[3,10]" gives "You are
		// position 3 on this scoreboard".
		return "You are position " + reply.replaceAll("[\\[\\]]", "").split(",")[0] + " on this scoreboard";
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static View row(Activity activity, int list, int position) {
		ListView lv = activity.findViewById(list);
		// A null convertView makes the adapter build the row fresh.
		return lv.getAdapter().getView(position, null, lv);
	}
}
