/*
 * Checks the win/lose label that ChallengeAdapter puts on a finished match. result builds a
 * ten-question Challenge with both scores and times, renders its only row through getView, and
 * reads R.id.win_lose.
 */
package com.draralio.CricketQuiz.adapters;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.draralio.CricketQuiz.QuizTestRunner;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.data.Challenge;

import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(QuizTestRunner.class)
public class ChallengeAdapterTest {

	@Test
	public void finishedMatchIsDecidedByScoreThenTime() {
		// A higher score wins whatever the time: 7 in 30.0 beats 6 in 10.0. On equal scores the
		// lower time wins, even by a tenth (20.0 beats 20.1). Equal score and time gives DRAW.
		assertEquals("WON", result(7, 30.0, 6, 10.0));
		assertEquals("LOST", result(6, 10.0, 7, 30.0));
		assertEquals("WON", result(7, 20.0, 7, 20.1));
		assertEquals("LOST", result(7, 20.1, 7, 20.0));
		assertEquals("DRAW", result(7, 20.0, 7, 20.0));
	}

	private static String result(int myScore, double myTime, int otherScore, double otherTime) {
		Challenge match = new Challenge();
		match.setStatus(Challenge.ChallengeStatus.FINISHED);
		match.setStartDate(new Date());
		match.setAcceptedDate(new Date());
		match.setNrQuestions(10);
		match.setMyScore(myScore);
		match.setMyTime(myTime);
		match.setOtherScore(otherScore);
		match.setOtherTime(otherTime);
		View row = new ChallengeAdapter(RuntimeEnvironment.getApplication(), Collections.singletonList(match), null)
				.getView(0, null, null);
		return ((TextView) row.findViewById(R.id.win_lose)).getText().toString();
	}
}
