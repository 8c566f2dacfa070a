/*
 * Tests how the MATCHES list reacts to push messages and taps, using the ChallengeSteps helpers:
 * push is given a message's key/value pairs, status and row read a match's entry, and tap selects
 * it. The tests follow a received challenge through nudge, accept, reject and delete. They also
 * cover a played match finished by the opponent's score and shown in the answers screen, and a
 * sent challenge accepted or rejected by push.
 */
package com.draralio.CricketQuiz.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.draralio.CricketQuiz.QuizTestRunner;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.activities.ChallengeAnswersActivity;
import com.draralio.CricketQuiz.activities.ChallengeSteps;
import com.draralio.CricketQuiz.activities.CricketQuizActivity;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

@RunWith(QuizTestRunner.class)
public class GcmBroadcastReceiverTest extends ChallengeSteps {

	@Test
	public void receivedChallengeIsAcceptedOrRejected() {
		open();
		int accepted = challengeFrom("Ann"), rejected = challengeFrom("Bob");
		assertEquals("Waiting for you to accept", status(MATCHES, accepted));
		// Every push value is a string, so the challenge id is turned into one with "" + accepted.
		push("type", "nudge", "challengeId", "" + accepted, "nudgeType", "0");
		assertEquals("Nudged - please accept", status(MATCHES, accepted));

		accept(accepted);
		assertEquals("Accepted - waiting for you to play", status(MATCHES, accepted));
		tap(MATCHES, accepted);
		// Playing an accepted challenge starts the quiz for a result. The regex asks for exactly
		// ten comma-separated numbers (one, then nine more), and the set checks that none repeats.
		String ids = shadowOf(screen.get()).getNextStartedActivityForResult().intent.getStringExtra("question_ids");
		assertTrue(ids, ids.matches("\\d+(,\\d+){9}"));
		assertEquals(10, new HashSet<>(Arrays.asList(ids.split(","))).size());

		// Tapping a pending challenge asks whether to accept it, and the negative button rejects
		// it. Tapping the rejected row then offers deletion, after which the row is gone.
		tap(MATCHES, rejected);
		answerDialog("Accept this challenge?", AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Rejected - touch to delete", status(MATCHES, rejected));
		tap(MATCHES, rejected);
		answerDialog("Delete this match?", AlertDialog.BUTTON_POSITIVE);
		assertNull(row(MATCHES, rejected));
	}

	@Test
	public void opponentsScoreFinishesTheMatch() {
		open();
		int id = challengeFrom("Cy");
		accept(id);
		ActivityController<CricketQuizActivity> quiz = startQuiz(id);
		// play gets one character per question. The answers screen below shows 1 as a right answer
		// and 0 as a wrong one, so 1101101101 scores 7.
		play(quiz.get(), "1101101101");
		finishQuiz();
		returnFrom(quiz);
		assertTrue(status(MATCHES, id).endsWith("waiting for other player's score"));

		// The opponent posts 8 with time 123, shown as 12.3 secs, so the time is in tenths of a
		// second. 8 beats 7, hence LOST whatever the times.
		opponentScores(id, 8, 123, "1111111100");
		View row = row(MATCHES, id);
		assertEquals("LOST", text(row, R.id.win_lose));
		assertTrue(text(row, R.id.status).endsWith("them 8/10 (12.3 secs)"));

		// Tapping a finished match starts ChallengeAnswersActivity. The test builds it from that
		// intent and walks its list, one row per question.
		tap(MATCHES, id);
		Activity answers = Robolectric.buildActivity(ChallengeAnswersActivity.class,
				shadowOf(screen.get()).getNextStartedActivity()).setup().get();
		assertEquals("Cy", text(answers, R.id.player));
		assertEquals("7", text(answers, R.id.total_me));
		assertEquals("8", text(answers, R.id.total_them));
		assertEquals("12.3", text(answers, R.id.time_them));
		ListView list = answers.findViewById(R.id.list);
		String mine = "", theirs = "";
		for (int i = 0; i < list.getCount(); i++) {
			View question = list.getAdapter().getView(i, null, list);
			mine += tick(question, R.id.my_answer);
			theirs += tick(question, R.id.other_answer);
		}
		assertEquals("1101101101", mine);
		assertEquals("1111111100", theirs);
	}

	@Test
	public void sentChallengeIsAcceptedOrRejectedByPush() {
		open();
		int accepted = send();
		// Here the ten ids arrive with the accept push and must reach the quiz intent unchanged
		// and in the same order.
		push("type", "accept", "challengeId", "" + accepted, "questionIds", "3,1,4,15,9,2,6,5,35,8");
		assertEquals("Accepted - waiting for you to play", status(MATCHES, accepted));
		tap(MATCHES, accepted);
		assertEquals("3,1,4,15,9,2,6,5,35,8",
				shadowOf(screen.get()).getNextStartedActivityForResult().intent.getStringExtra("question_ids"));

		int rejected = send();
		push("type", "reject", "challengeId", "" + rejected);
		assertEquals("Rejected - touch to delete", status(MATCHES, rejected));
	}

	/**
	 * Maps a row's tick image to 1 for the right-answer drawable, 0 for the wrong-answer one and ?
	 * for anything else. A missing or unexpected image therefore fails the string comparison.
	 */
	private static String tick(View question, int id) {
		int res = shadowOf(((ImageView) question.findViewById(id)).getDrawable()).getCreatedFromResId();
		return res == R.drawable.answer_right_36 ? "1" : res == R.drawable.answer_wrong_36 ? "0" : "?";
	}
}
