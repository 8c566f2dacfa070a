/*
 * Drives the question submission screen through Robolectric, reaching it from the startup screen
 * and filling its five text fields. One test checks that blank fields are refused one by one, that
 * a full form is posted to SubmitUserQuestion, and that the e-mail is prefilled on the next visit.
 * The other stops the service through QuizTestRunner and checks that the form survives the error.
 */
package com.draralio.CricketQuiz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.TextView;

import com.draralio.CricketQuiz.QuizTestRunner;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(QuizTestRunner.class)
public class SubmitQuestionActivityTest {

	/**
	 * FIELDS and REFUSALS are paired by index: when FIELDS[i] holds only spaces, the expected
	 * toast is REFUSALS[i].
	 */
	private static final int[] FIELDS = { R.id.edNewQuestion, R.id.edAnswerCorrect, R.id.edAnswer1, R.id.edAnswer2, R.id.edAnswer3 };
	private static final String[] REFUSALS = { "Enter the question", "Enter the correct answer", "Enter answer 1", "Enter answer 2",
			"Enter answer 3" };

	@Test
	public void refusesEachEmptyFieldThenSendsAndRemembersTheEmail() {
		Activity submit = open();
		// Fields after i are still empty when submit is pressed, so each pass also proves two
		// things: the screen checks fields in this order, and it treats a whitespace-only value as
		// empty. Field i then gets "Text i", so the next pass moves on.
		for (int i = 0; i < FIELDS.length; i++) {
			set(submit, FIELDS[i], "  ");
			submit.findViewById(R.id.btnSubmit).performClick();
			assertEquals(REFUSALS[i], ShadowToast.getTextOfLatestToast());
			assertTrue(submit.findViewById(FIELDS[i]).hasFocus());
			set(submit, FIELDS[i], "Text " + i);
		}
		set(submit, R.id.edEmail, "fan@example.com");
		submit.findViewById(R.id.btnSubmit).performClick();
		// The progress dialog is checked right after the click, before the wait, while the send is
		// still running.
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		Wait.until(submit::isFinishing);
		assertEquals("Question sent - thank you", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// The post is seen through the WebPost log lines. Field 0 goes out as questionText, and
		// field 4 (edAnswer3) as answer4Text.
		assertTrue(ShadowLog.getLogsForTag("WebPost").stream().anyMatch(log -> log.msg.contains("Players.svc/SubmitUserQuestion")
				&& log.msg.contains("\"questionText\":\"Text 0\"") && log.msg.contains("\"answer4Text\":\"Text 4\"")));

		// A second open() builds a fresh activity, so the address it shows must have been kept
		// when the first one sent.
		assertEquals("fan@example.com", ((TextView) open().findViewById(R.id.edEmail)).getText().toString());
	}

	/** The user is told when the service fails. */
	@Test
	public void serviceFailureSaysSoAndKeepsTheForm() {
		Activity submit = open();
		for (int i = 0; i < FIELDS.length; i++)
			set(submit, FIELDS[i], "Text " + i);
		QuizTestRunner.stopService();
		// The service is restarted in finally, so a wait that fails cannot leave it stopped for
		// later tests.
		try {
			submit.findViewById(R.id.btnSubmit).performClick();
			Wait.until(() -> "Error connecting to server".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			QuizTestRunner.restartService();
		}
		assertFalse(submit.isFinishing());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		for (int i = 0; i < FIELDS.length; i++)
			assertEquals("Text " + i, ((TextView) submit.findViewById(FIELDS[i])).getText().toString());
	}

	/**
	 * Clicks the startup screen's submit button and builds the activity from the intent that click
	 * started, so the tests also cover that wiring.
	 */
	private static Activity open() {
		Activity start = Robolectric.setupActivity(StartupScreenActivity.class);
		start.findViewById(R.id.btnSubmit).performClick();
		return Robolectric.buildActivity(SubmitQuestionActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
	}

	private static void set(Activity activity, int field, String text) {
		((TextView) activity.findViewById(field)).setText(text);
	}
}
