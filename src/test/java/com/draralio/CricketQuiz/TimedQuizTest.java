/*
 * Plays timed games under QuizTestRunner from TimedMenu through to score submission with
 * ScoreloopSubmit and PostScoreOverlayActivity. start taps a game button on the menu and builds
 * TimedQuiz from the intent that click queued. play answers every question with CricketQuizTest's
 * answer helper and records question/answer pairs. The end dialog gives the elapsed time plus a
 * penalty, with 3 wrong answers adding 30 seconds. The submitted score carries the total time as
 * result, the wrong count as minor result, and mode 0 for 50 questions or 1 for 80.
 */
package com.draralio.CricketQuiz;

import static com.draralio.CricketQuiz.CricketQuizTest.answer;
import static com.draralio.CricketQuiz.CricketQuizTest.message;
import static com.draralio.CricketQuiz.CricketQuizTest.ok;
import static com.draralio.CricketQuiz.CricketQuizTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.ui.PostScoreOverlayActivity;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(QuizTestRunner.class)
public class TimedQuizTest {

	@Test
	public void timedGameAddsPenaltyAndSubmitsTheScore() {
		TimedQuiz quiz = start(R.id.btnQ50);
		assertEquals("Score 0", text(quiz, R.id.txtScore));
		// The timer label is empty until time passes. After 300 ms it reads as m:ss with 0
		// minutes.
		assertEquals("", text(quiz, R.id.txtTitleTimer));
		Wait.forward(300);
		assertTrue(text(quiz, R.id.txtTitleTimer).matches("0:\\d\\d"));
		// Questions 1 to 3 are answered wrongly, so the score is 47.
		play(quiz, 50, 3);
		assertEquals("Score 47", text(quiz, R.id.txtScore));

		// the clock is the machine's: the game took some seconds, 3 wrong answers add 30
		AlertDialog end = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Timed Quiz", shadowOf(end).getTitle());
		Matcher m = Pattern.compile("You scored 47 out of 50 in (\\d+) minutes, (\\d\\d) seconds\n\n3 questions wrong, "
				+ "penalty time is \\+30 seconds\n\nTotal time is (\\d+) minutes, (\\d+) seconds").matcher(message(end));
		assertTrue(message(end), m.matches());
		// Converts minutes and seconds to seconds. For example, "1" and "05" give 65, and the
		// total must then read 95, shown as 1 minute, 35 seconds.
		int time = seconds(m.group(1), m.group(2));
		// The run must take under ten minutes by the machine clock.
		assertTrue(time < 600);
		assertEquals(time + 30, seconds(m.group(3), m.group(4)));
		ok(end);
		// Confirming the end dialog finishes the quiz and queues ScoreloopSubmit.
		assertTrue(quiz.isFinishing());

		ScoreloopSubmit submit = Robolectric.buildActivity(ScoreloopSubmit.class, shadowOf(quiz).getNextStartedActivity()).setup().get();
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Uploading score...", shadowOf(progress).getMessage());
		// By the time setup returns, the upload has completed, so the progress dialog is already
		// hidden and the success toast is shown.
		assertFalse(progress.isShowing());
		assertEquals("Score uploaded to scoreboard", ShadowToast.getTextOfLatestToast());
		Score score = ScoreloopManagerSingleton.get().getLastScore();
		// The result includes the 30-second penalty, the minor result is the 3 wrong answers, and
		// mode 0 marks a 50-question game.
		assertEquals(time + 30, score.getResult().intValue());
		assertEquals(3, score.getMinorResult().intValue());
		assertEquals(0, score.getMode().intValue());

		// ScoreloopSubmit starts the overlay for a result, so the overlay's result code is fed
		// back to it below.
		IntentForResult shown = shadowOf(submit).getNextStartedActivityForResult();
		PostScoreOverlayActivity overlay = Robolectric.buildActivity(PostScoreOverlayActivity.class, shown.intent).setup().get();
		ViewGroup layout = (ViewGroup) ((ViewGroup) overlay.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Your time: " + (time + 30) + " s, 3 wrong", ((TextView) layout.getChildAt(0)).getText().toString());
		// The overlay's second child closes the overlay. Passing its result back then finishes
		// ScoreloopSubmit too.
		layout.getChildAt(1).performClick();
		assertTrue(overlay.isFinishing());
		shadowOf(submit).receiveResult(shown.intent, shadowOf(overlay).getResultCode(), null);
		assertTrue(submit.isFinishing());
	}

	@Test
	public void eightyQuestionGameAsksNoQuestionTwiceAndIsSubmittedAsModeOne() {
		TimedQuiz quiz = start(R.id.btnQ80);
		Set<String> asked = play(quiz, 80, 0);
		// 80 distinct pairs means the long game repeated no question.
		assertEquals(80, asked.size());
		AlertDialog end = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(message(end).contains("0 questions wrong, penalty time is +0 seconds"));
		ok(end);
		Robolectric.buildActivity(ScoreloopSubmit.class, shadowOf(quiz).getNextStartedActivity()).setup();
		// The 80-question game is submitted as mode 1.
		assertEquals(1, ScoreloopManagerSingleton.get().getLastScore().getMode().intValue());
	}

	private static int seconds(String minutes, String seconds) {
		return Integer.parseInt(minutes) * 60 + Integer.parseInt(seconds);
	}

	/** Starts a timed game from the timed menu's button. */
	private static TimedQuiz start(int button) {
		TimedMenu menu = Robolectric.setupActivity(TimedMenu.class);
		menu.findViewById(button).performClick();
		return Robolectric.buildActivity(TimedQuiz.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	/** Answers all questions, the first `wrong` of them wrongly; returns the questions asked. */
	private static Set<String> play(Activity quiz, int nr, int wrong) {
		Set<String> asked = new HashSet<String>();
		for (int i = 1; i <= nr; i++) {
			assertEquals("Question " + i + "/" + nr, text(quiz, R.id.txtQuestionNr));
			asked.add(text(quiz, R.id.txtQuestion) + "|" + answer(quiz, true, false).getText());
			answer(quiz, i > wrong, true);
			// No wait follows the last answer, because the caller reads the end dialog as soon as
			// play returns.
			if (i < nr)
				Wait.forward(2000);
		}
		return asked;
	}
}
