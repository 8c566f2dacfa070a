/*
 * Drives the challenges screen through ChallengeSteps: sending a challenge and nudging it, playing
 * an accepted challenge over two sittings, and posting its score while the service is down. It
 * also covers a question whose image cannot be read, moving a match between the matches and
 * archive pages by long press, and refreshing the scoreboard. To mimic the passing of time, it
 * writes to the app's challenge tables directly and then reopens the screen so the rows are read
 * again.
 */
package com.draralio.CricketQuiz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;

import com.draralio.CricketQuiz.QuizTestRunner;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.StandIn;
import com.draralio.CricketQuiz.Wait;
import com.draralio.CricketQuiz.data.ChallengeDatabaseHelper;
import com.draralio.CricketQuiz.data.ChallengeScore;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(QuizTestRunner.class)
public class ChallengeActivityTest extends ChallengeSteps {

	@Test
	public void sentChallengeWaitsAndCanBeNudgedAnHourLater() {
		open();
		screen.get().findViewById(R.id.challenge).performClick();
		answerDialog("Send a new challenge?", AlertDialog.BUTTON_POSITIVE);
		String toast = ShadowToast.getTextOfLatestToast();
		assertTrue(toast, toast.startsWith("Challenge sent to "));
		View row = list(MATCHES).getChildAt(0);
		// "Challenge sent to " is 18 characters, so substring(18) leaves only the opponent's name.
		assertEquals(toast.substring(18), text(row, R.id.player));
		assertEquals("Waiting for other player to accept", text(row, R.id.status));
		assertEquals(View.GONE, row.findViewById(R.id.nudge).getVisibility());

		// Moves the start back 3,600,000 ms, which is one hour; reopening the screen below then
		// shows the nudge button.
		sql("UPDATE challenges SET start_date = start_date - 3600000");
		open();
		row = list(MATCHES).getChildAt(0);
		assertEquals(View.VISIBLE, row.findViewById(R.id.nudge).getVisibility());
		row.findViewById(R.id.nudge).performClick();
		idle();
		// the service says yes only to a player of that challenge
		assertEquals("Player nudged", ShadowToast.getTextOfLatestToast());
		// After a successful nudge, the row hides its button again.
		assertEquals(View.GONE, list(MATCHES).getChildAt(0).findViewById(R.id.nudge).getVisibility());
	}

	@Test
	public void challengeIsPlayedResumedAndItsScorePostedOrResent() {
		// a fresh service: its first challenge gets id 1 again after the restart below
		QuizTestRunner.stopService();
		QuizTestRunner.restartService();
		open();
		int id = challengeFrom("Dee");
		accept(id);
		ActivityController<CricketQuizActivity> quiz = startQuiz(id);
		// Lifelines are kept out of challenge play.
		assertEquals(View.INVISIBLE, quiz.get().findViewById(R.id.btnLifelines).getVisibility());
		// Answers three questions (right, right, wrong), and returnFrom then leaves the quiz
		// mid-game with Back.
		play(quiz.get(), "110");
		returnFrom(quiz);
		assertEquals("Accepted - waiting for you to play", status(MATCHES, id));
		// the player had spent 12.5 s on it
		sql("UPDATE challenges SET my_time = 125");

		quiz = startQuiz(id);
		// The quiz resumes after the three answered questions, at question 4 of 10.
		assertEquals("4/10", text(quiz.get(), R.id.txtNrQuestions));
		// Seven more right answers on top of the two earlier ones make the 9 out of 10 the dialog
		// reports.
		play(quiz.get(), "1111111");
		Matcher over = Pattern.compile("\nYou scored 9 out of 10 in (\\d+\\.\\d) seconds").matcher(finishQuiz());
		assertTrue(over.matches());
		// The reported time includes the 12.5 s stored above as 125, so it can't be lower.
		assertTrue(Double.parseDouble(over.group(1)) >= 12.5);
		// With the service down, posting the score on return fails, and the app must keep it to
		// send later.
		QuizTestRunner.stopService();
		returnFrom(quiz);
		QuizTestRunner.restartService();
		// The row shows the player's own result even though the post failed.
		assertEquals("me 9/10 (" + over.group(1) + " secs)\r\nwaiting for other player's score", status(MATCHES, id));
		// The restarted service hands out the same id again, so the challenge it knew about is
		// gone and only the app's later resend can place the score.
		assertEquals(id, challengeMe(opponent).get("IntValue").getAsInt());
		opponentPosts(id, 5, 300, "1111100000");
		// Before the resend, the player has no scoreboard position.
		assertEquals("[0,0]", position());
		open();
		// Lets the delayed work of the reopened screen run; afterwards the player is first of two.
		Wait.forward(2000);
		idle();
		assertEquals("[1,2]", position());
	}

	@Test
	public void questionWhoseImageCannotBeOpenedIsAskedInItsTurn() {
		open();
		SQLiteDatabase db = CricketQuizActivityTest.database(screen.get());
		// Points question 72 at an image file that cannot be opened.
		db.execSQL("UPDATE questions SET image_file = 'images/missing.png' WHERE _id = 72");
		db.close();
		int id = send();
		// The accept push puts question 72 first, so it is the one asked first.
		push("type", "accept", "challengeId", "" + id, "questionIds", "72,1,2,3,4,5,6,7,8,9");
		CricketQuizActivity quiz = startQuiz(id).get();
		assertEquals("1/10", text(quiz, R.id.txtNrQuestions));
		assertEquals("Name the fielder position to a right-handed batsman", text(quiz, R.id.txtQuestion));
		// The question is still asked, with its image view hidden.
		assertEquals(View.GONE, quiz.findViewById(R.id.imgQuestion).getVisibility());
		play(quiz, "1");
		// After the 2 s pause the quiz moves on as usual.
		Wait.forward(2000);
		assertEquals("2/10", text(quiz, R.id.txtNrQuestions));
	}

	@Test
	public void longPressMovesMatchBetweenMatchesAndArchive() {
		open();
		assertEquals("No matches yet. Tap Challenge to start one.", empty(MATCHES));
		assertEquals("No archived matches", empty(ARCHIVE));
		int id = challengeFrom("Eve");
		assertNull(empty(MATCHES));

		// A long press on a match moves it to the archive, and a long press in the archive moves
		// it back; each move is checked once the looper is idle.
		row(MATCHES, id).performLongClick();
		idle();
		assertEquals("Eve", text(row(ARCHIVE, id), R.id.player));
		assertEquals("No matches yet. Tap Challenge to start one.", empty(MATCHES));
		row(ARCHIVE, id).performLongClick();
		idle();
		assertEquals("Eve", text(row(MATCHES, id), R.id.player));
		assertEquals("No archived matches", empty(ARCHIVE));
	}

	@Test
	public void scoreboardIsRefreshedWhenAScoreArrives() {
		open();
		assertEquals("You are not on the challenge scoreboard yet", text(page(SCOREBOARD), R.id.position));
		int id = challengeFrom("Fay");
		accept(id);
		ActivityController<CricketQuizActivity> quiz = startQuiz(id);
		play(quiz.get(), "1111111111");
		finishQuiz();
		returnFrom(quiz);
		opponentScores(id, 4, 300, "1111000000");

		// Strips the brackets and splits the service's position, so "[1,2]" gives position 1 of 2.
		String[] place = position().replaceAll("[\\[\\]]", "").split(",");
		assertEquals("You are position " + place[0] + " of " + place[1] + " on the challenge scoreboard",
				text(page(SCOREBOARD), R.id.position));
		// The default name is "Player_" followed by the first four characters of the guid; a 10-4
		// win shows 1 played, 1 won and 3 points.
		assertEquals("1 1 0 0 3", standing("Player_" + me().substring(0, 4)));
		assertEquals("1 0 0 1 0", standing("Player_" + opponent.substring(0, 4)));
	}

	/** The text of the page's empty view, or null when it is hidden. */
	private String empty(int page) {
		View empty = page(page).findViewById(R.id.empty);
		// Returns null when the empty view is not visible, so callers can assert that the list has
		// rows.
		return empty.getVisibility() == View.VISIBLE ? text(page(page), R.id.empty) : null;
	}

	/** Played, won, drawn, lost and points as the scoreboard page shows them for a player. */
	private String standing(String player) {
		// Goes over all items by position rather than the visible children, and returns null when
		// the player has no row.
		ListView list = list(SCOREBOARD);
		for (int i = 0; i < list.getCount(); i++) {
			if (((ChallengeScore) list.getItemAtPosition(i)).getPlayerName().equals(player)) {
				View row = list.getAdapter().getView(i, null, list);
				return text(row, R.id.played) + " " + text(row, R.id.won) + " " + text(row, R.id.drawn) + " "
						+ text(row, R.id.lost) + " " + text(row, R.id.points);
			}
		}
		return null;
	}

	private static String position() {
		return StandIn.get("Challenges.svc/GetScoreboardPosition?quizId=1&playerGuid=" + me());
	}

	/** Changes the app's stored challenges as the passing of time would. */
	private static void sql(String update) {
		// Writes through the app's own helper instance, so the screen reads the change when it is
		// reopened.
		ChallengeDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(update);
	}
}
