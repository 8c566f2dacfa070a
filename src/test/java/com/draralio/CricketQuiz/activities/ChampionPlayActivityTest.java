/*
 * Plays a free ten-question game with every answer right, which starts champion play, then tests
 * that screen. The player types a name and gets one question with a 15-second countdown shown in
 * flip-digit images. A right answer makes the player the service's current champion and leads to
 * the scoreboard, while a time-out says "Better luck next time" and ignores later answers. When
 * the question download fails, the name dialog is shown again. Each game's score of 10 is checked
 * as stored by the service.
 */
package com.draralio.CricketQuiz.activities;

import static com.draralio.CricketQuiz.activities.CricketQuizActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draralio.CricketQuiz.QuizTestRunner;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.StandIn;
import com.draralio.CricketQuiz.Wait;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(QuizTestRunner.class)
public class ChampionPlayActivityTest {

	@Test
	public void rightAnswerMakesTheNewChampion() {
		ChampionPlayActivity champion = championPlay();
		enterName(champion, "Champion Chip the Great");
		int shown = countdown(champion);
		// Five seconds of looper time lower the shown countdown by exactly five.
		Wait.forward(5000);
		assertEquals(shown - 5, countdown(champion));
		assertTrue(answer(champion, true).isSelected());
		Wait.forward(2000);
		AlertDialog dialog = resultDialog("You are the new champion. Click OK to see the scoreboard.");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Wait.until(() -> champion.isFinishing());
		assertEquals(10, started(champion, ScoreboardActivity.class).getIntExtra("nrquestions", 0));

		assertEquals(10, score(champion, 10).get("Score").getAsInt());
		JsonObject current = currentChampion();
		assertEquals(guid(champion), current.get("PlayerGuid").getAsString());
		// The stored name is cut to its first 20 characters: "Champion Chip the Gr".
		assertEquals("Champion Chip the Gr", current.get("PlayerName").getAsString());
	}

	@Test
	public void timeOutIsBetterLuckNextTime() {
		ChampionPlayActivity champion = championPlay();
		enterName(champion, "Slow Coach");
		int shown = countdown(champion);
		// From the 15 s start, 14 s leaves 1 on the display and one more second reaches 0, at
		// which point the time-out dialog appears.
		Wait.forward(14000);
		assertEquals(shown - 14, countdown(champion));
		Wait.forward(1000);
		assertEquals(0, countdown(champion));
		AlertDialog dialog = resultDialog("Better luck next time");
		assertEquals("Unlucky", shadowOf(dialog).getTitle());
		// after the time-out an answer no longer counts
		assertFalse(answer(champion, true).isSelected());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Wait.until(() -> champion.isFinishing());

		// The free game's score of 10 stays recorded even though the champion question was lost.
		assertEquals(10, score(champion, 10).get("Score").getAsInt());
		assertNotEquals(guid(champion), currentChampion().get("PlayerGuid").getAsString());
	}

	@Test
	public void questionDownloadFailureAsksTheNameAgain() {
		ChampionPlayActivity champion = championPlay();
		// The service stops before the name is sent, so the question request fails; the finally
		// block restarts it for the test's second try and for later tests.
		QuizTestRunner.stopService();
		try {
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			Wait.until(() -> "Error downloading question".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			QuizTestRunner.restartService();
		}
		// The name dialog is asked again, and with the service back the question arrives.
		enterName(champion, "Second Try");
		assertTrue(text(champion, R.id.txtQuestion).length() > 0);
	}

	/** Plays a free game of 10 all right from the startup screen and starts the champion play it opens. */
	private static ChampionPlayActivity championPlay() {
		CricketQuizActivity quiz = play(startup(), 10);
		playGame(quiz, 10, 10);
		ChampionPlayActivity champion = Robolectric
				.buildActivity(ChampionPlayActivity.class, started(quiz, ChampionPlayActivity.class)).setup().get();
		// The header shows "Champion" in place of a question count, and the countdown starts at
		// 15.
		assertEquals("Champion", text(champion, R.id.txtNrQuestions));
		assertEquals(15, countdown(champion));
		assertEquals(View.GONE, champion.findViewById(R.id.btnLifelines).getVisibility());
		return champion;
	}

	/** Answers the name dialog and waits for the champion question. */
	private static void enterName(ChampionPlayActivity champion, String name) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Champion", shadowOf(dialog).getTitle());
		((EditText) dialog.findViewById(R.id.playerName)).setText(name);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The question text is empty until the download answers.
		Wait.until(() -> text(champion, R.id.txtQuestion).length() > 0);
	}

	/** The seconds the flip digits show; the countdown runs on from the moment the question arrived. */
	private static int countdown(ChampionPlayActivity champion) {
		List<Integer> flips = new ArrayList<>();
		for (int flip : FLIPS)
			flips.add(flip);
		// Each digit image's index in FLIPS is taken as its value, with the tens on imgScore1:
		// indexes 1 and 5 read as 15.
		return 10 * flips.indexOf(digit(champion, R.id.imgScore1)) + flips.indexOf(digit(champion, R.id.imgScore0));
	}

	private static AlertDialog resultDialog(String message) {
		// Waits for a showing dialog whose custom view is a TextView, so the result dialog is the
		// one read.
		Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView() instanceof TextView);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(message, ((TextView) shadowOf(dialog).getView()).getText().toString());
		return dialog;
	}

	private static JsonObject currentChampion() {
		// Asks the service for the champion of ten-question games in quiz 1.
		return JsonParser.parseString(StandIn.get("Scores.svc/GetCurrentChampion?quizId=1&nrQuestions=10")).getAsJsonObject();
	}
}
