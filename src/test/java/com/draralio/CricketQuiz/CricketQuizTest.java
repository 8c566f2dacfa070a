/*
 * Drives the standard quiz activity CricketQuiz under QuizTestRunner through whole games, the
 * options menu and its dialogs. Each answer button carries a Boolean tag saying whether it is
 * correct, and answer uses that tag to find the right or wrong button. play walks a game question
 * by question, records question and correct-answer pairs in asked, and advances time 2000 ms after
 * each answer. ok taps a dialog's positive button and drains the main looper. assertShared
 * consumes the next started activity and checks the shared text.
 */
package com.draralio.CricketQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draralio.CricketQuiz.activities.ScoreboardActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(QuizTestRunner.class)
public class CricketQuizTest {

	/**
	 * answer searches these three button ids in this order.
	 */
	private static final int[] ANSWERS = { R.id.btnAnswer1, R.id.btnAnswer2, R.id.btnAnswer3 };

	/**
	 * JUnit makes a new instance for each test method, so this set starts empty in each test. Its
	 * size therefore counts the distinct question/answer pairs seen in that test.
	 */
	private final Set<String> asked = new HashSet<String>();

	@Test
	public void fiftyQuestionGameAboveFortyGoesToTheScoreboard() {
		CricketQuiz quiz = Robolectric.setupActivity(CricketQuiz.class);
		// The Question table must hold 126 rows, enough to fill a 50-question game without
		// repeats.
		assertEquals(126, DatabaseUtils.queryNumEntries(quiz.dbHelper.getReadableDatabase(), "Question"));
		assertEquals("Question: 1/50", text(quiz, R.id.txtQuestionNr));
		assertEquals(View.GONE, quiz.findViewById(R.id.btnNext).getVisibility());
		for (int id : ANSWERS)
			assertTrue(text(quiz, id).length() > 0);

		// Question 1 is answered wrongly here. play then starts at question 2 and misses questions
		// 2 to 5, so 5 answers are wrong in all and the score is 50 - 5 = 45.
		answer(quiz, false, true);
		assertEquals("Score: 0", text(quiz, R.id.txtScore));
		// play expects question 2 to be showing when it starts, and the question only appears
		// after this 2000 ms.
		Wait.forward(2000);
		play(quiz, 2, 50, 5);
		assertEquals("Score: 45", text(quiz, R.id.txtScore));

		AlertDialog over = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Game Over", shadowOf(over).getTitle());
		// 45 is above forty, so the Game Over message adds the scoreboard offer after "45 out of
		// 50 (90.0%)".
		assertTrue(message(over).contains("You scored 45 out of 50 (90.0%)"));
		assertTrue(message(over).contains("add your name to the scoreboard?"));
		ok(over);

		// The nanoTime suffix makes the name unique, so the scoreboard query below finds this
		// run's entry and not an entry from an earlier run against the same service.
		String name = "Old Hand " + System.nanoTime();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Enter your name", shadowOf(ask).getMessage());
		((EditText) shadowOf(ask).getView()).setText(name);
		ok(ask);
		// peek leaves the queue unchanged. assertShared then takes the share chooser, and the next
		// getNextStartedActivity takes the ScoreboardActivity intent, in the order the activities
		// were started.
		Wait.until(() -> shadowOf(quiz).peekNextStartedActivity() != null);

		assertShared(quiz, "I scored 45/50 on android World Cricket Quiz");
		assertEquals(ScoreboardActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Question: 1/50", text(quiz, R.id.txtQuestionNr));
		assertEquals("Score: 0", text(quiz, R.id.txtScore));
		// Reads the 50-question scoreboard straight from the quiz service to confirm that the
		// upload stored this name with score 45.
		assertTrue(StandIn.get("Scores.svc/GetScoreboard?quizId=1&nrQuestions=50&just24=true&skip=0&take=0")
				.contains("\"PlayerName\":\"" + name + "\",\"Score\":45"));
	}

	@Test
	public void optionsChangeTheNextGame() {
		CricketQuiz quiz = Robolectric.setupActivity(CricketQuiz.class);
		menu(quiz, R.id.mnuOptions);
		Preferences options = Robolectric.buildActivity(Preferences.class, shadowOf(quiz).getNextStartedActivity()).setup().get();
		// Picks the first entry in the first preference's list dialog, then clicks the second
		// preference. The asserts below show the result: a 10-question game with a visible Next
		// button.
		options.getListView().performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		options.getListView().performItemClick(null, 1, 1);
		options.finish();
		// The running game keeps 50 questions; the new options apply only from New game onward.
		assertEquals("Question: 1/50", text(quiz, R.id.txtQuestionNr));

		menu(quiz, R.id.mnuStartNew);
		Button next = quiz.findViewById(R.id.btnNext);
		assertEquals(View.VISIBLE, next.getVisibility());
		next.performClick();
		// Next with no answer chosen only shows a toast and stays on question 1.
		assertEquals("Please choose an answer", ShadowToast.getTextOfLatestToast());
		for (int i = 1; i <= 10; i++) {
			assertEquals("Question: " + i + "/10", text(quiz, R.id.txtQuestionNr));
			// Next is disabled on the last question; after question 10 the end dialog appears
			// instead.
			assertEquals(i < 10, next.isEnabled());
			answer(quiz, true, true);
			Wait.forward(2000);
			if (i < 10) {
				// In this mode the question stays put even after 2000 ms, and only the Next click
				// moves on.
				assertEquals("Question: " + i + "/10", text(quiz, R.id.txtQuestionNr));
				next.performClick();
			}
		}

		AlertDialog over = ShadowAlertDialog.getLatestAlertDialog();
		// 10 is not above forty, so the message has only the score line and ok goes straight to
		// sharing.
		assertEquals("\nYou scored 10 out of 10 (100.0%)", message(over));
		ok(over);
		assertShared(quiz, "I scored 10/10 on android World Cricket Quiz");
		assertEquals("Question: 1/10", text(quiz, R.id.txtQuestionNr));
		assertTrue(next.isEnabled());
	}

	@Test
	public void menuOpensScoresShareHelpAndAbout() {
		CricketQuiz quiz = Robolectric.setupActivity(CricketQuiz.class);
		Menu menu = new RoboMenu(quiz);
		quiz.onCreateOptionsMenu(menu);
		String titles = "";
		for (int i = 0; i < menu.size(); i++)
			titles += menu.getItem(i).getTitle() + ";";
		assertEquals("New game;Scores;Options;Share;Help;About;", titles);

		menu(quiz, R.id.mnuScores);
		assertEquals(ScoreboardActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
		menu(quiz, R.id.mnuShare);
		// Sharing from the menu uses a fixed text with no score.
		assertShared(quiz, "I'm playing android World Cricket Quiz");

		menu(quiz, R.id.mnuHelp);
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(help.isShowing());
		assertEquals("Help", shadowOf(help).getTitle());
		// The help dialog's view is a ScrollView whose single child holds the help text.
		TextView helpText = (TextView) ((ScrollView) shadowOf(help).getView()).getChildAt(0);
		assertEquals(quiz.getString(R.string.strHelpText), helpText.getText().toString());

		menu(quiz, R.id.mnuAbout);
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertEquals("About Cricket Quiz", shadowOf(about).getTitle());
		assertTrue(message(about).startsWith("Version 2.0\n\n"));
	}

	@Test
	public void scoreboardIsOfferedAboveFortyOnlyAndUploadErrorsAreShown() {
		CricketQuiz quiz = Robolectric.setupActivity(CricketQuiz.class);
		// Questions 1 to 10 are answered wrongly, leaving 40 right.
		play(quiz, 1, 50, 10);
		// 50 distinct pairs means no question was asked twice in this game.
		assertEquals(50, asked.size());
		AlertDialog over = ShadowAlertDialog.getLatestAlertDialog();
		// Exactly 40 is not above forty, so no scoreboard offer appears.
		assertEquals("\nYou scored 40 out of 50 (80.0%)", message(over));
		ok(over);
		assertShared(quiz, "I scored 40/50 on android World Cricket Quiz");

		// The asked set keeps growing in this second game. Missing questions 1 to 9 gives 41, or
		// 82.0%, which earns the offer.
		play(quiz, 1, 50, 9);
		over = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(message(over).contains("41 out of 50 (82.0%)\n\nWould you like"));
		// With the service stopped, the upload must fail. finally restarts it so that later tests
		// can reach it.
		QuizTestRunner.stopService();
		try {
			ok(over);
			AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
			((EditText) shadowOf(ask).getView()).setText("Nobody");
			ok(ask);
			Wait.until(() -> shadowOf(quiz).peekNextStartedActivity() != null);
			assertEquals("Error connecting to the scoreboard", ShadowToast.getTextOfLatestToast());
			assertShared(quiz, "I scored 41/50 on android World Cricket Quiz");
			// After a failed upload the share chooser is the only started activity; no scoreboard
			// opens.
			assertNull(shadowOf(quiz).getNextStartedActivity());
			assertEquals("Question: 1/50", text(quiz, R.id.txtQuestionNr));
		} finally {
			QuizTestRunner.restartService();
		}
	}

	/** Answers questions from..nr in auto mode, wrongly up to question `wrong`. */
	private void play(Activity quiz, int from, int nr, int wrong) {
		for (int i = from; i <= nr; i++) {
			assertEquals("Question: " + i + "/" + nr, text(quiz, R.id.txtQuestionNr));
			// The correct answer's text is read without tapping, so the entry is recorded before
			// the real tap below.
			asked.add(text(quiz, R.id.txtQuestion) + "|" + answer(quiz, true, false).getText());
			// i > wrong is false up to `wrong`. With from=1 and wrong=10, questions 1 to 10 get
			// the wrong button.
			answer(quiz, i > wrong, true);
			Wait.forward(2000);
		}
	}

	/** Finds the answer button that is (not) correct, tapping it if told to. */
	static Button answer(Activity quiz, boolean correct, boolean tap) {
		for (int id : ANSWERS) {
			Button b = quiz.findViewById(id);
			if (b.getTag().equals(correct)) {
				if (tap)
					b.performClick();
				return b;
			}
		}
		// Reached only when none of the three tags equals `correct`.
		throw new AssertionError("no " + correct + " answer");
	}

	/** Taps the dialog's positive button; the dialog delivers the click through the main looper. */
	static void ok(AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String message(AlertDialog dialog) {
		// Casts the dialog's view to TextView, so this works only for dialogs whose whole view is
		// one TextView, as the end-of-game dialogs here.
		return ((TextView) shadowOf(dialog).getView()).getText().toString();
	}

	/**
	 * A fresh RoboMenu is filled by the activity's own onCreateOptionsMenu each time, so the item
	 * id resolves against the real menu.
	 */
	private static void menu(Activity a, int id) {
		Menu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		a.onOptionsItemSelected(menu.findItem(id));
	}

	/**
	 * Consumes the next started activity. It must be a chooser whose wrapped EXTRA_INTENT carries
	 * exactly this text.
	 */
	private static void assertShared(Activity a, String text) {
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
