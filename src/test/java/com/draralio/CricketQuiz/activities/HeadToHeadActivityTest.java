/*
 * Robolectric tests for a two-player game on one screen, started from the startup screen's Head to
 * Head button. Each player has four answer buttons showing the same question. correctButton looks
 * up the right answer's index in the question database by question text, and the tests then click
 * on either side and use Wait.forward to step through timeouts and pauses. They check each game's
 * score, the running match totals, where a draw counts ½ each, and the save upload seen in the
 * WebPost logs.
 */
package com.draralio.CricketQuiz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.TextView;

import com.draralio.CricketQuiz.QuizTestRunner;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Wait;

import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(QuizTestRunner.class)
public class HeadToHeadActivityTest {

	/**
	 * Indexed as [player][answer]: row 0 holds player 1's buttons and row 1 player 2's.
	 */
	private static final int[][] ANSWERS = { { R.id.answer_1_1, R.id.answer_1_2, R.id.answer_1_3, R.id.answer_1_4 },
			{ R.id.answer_2_1, R.id.answer_2_2, R.id.answer_2_3, R.id.answer_2_4 } };
	/**
	 * Both are set in setUp for each test; db is closed in tearDown.
	 */
	private Activity game;
	private SQLiteDatabase db;

	@Before
	public void setUp() {
		// Every sound reports a 100 ms duration, so playback needs no real audio.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		Activity start = Robolectric.setupActivity(StartupScreenActivity.class);
		start.findViewById(R.id.btnHeadToHead).performClick();
		game = Robolectric.buildActivity(HeadToHeadActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
		// Read-only, since the tests only look up answers.
		db = SQLiteDatabase.openDatabase(game.getDatabasePath("ChampionCricket.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	@After
	public void tearDown() {
		db.close();
	}

	@Test
	public void playsAGameOnOneScreenAndSavesIt() {
		Dialog chooser = ShadowDialog.getLatestDialog();
		// The chooser cannot be cancelled, so a game length has to be picked.
		assertFalse(shadowOf(chooser).isCancelable());
		chooser.findViewById(R.id.btn_20).performClick();
		// Player 1's buttons carry no animation, while player 2's carry one whose x scale is -1,
		// so they appear turned for the opposite side.
		for (int i = 0; i < 4; i++) {
			assertNull(button(0, i).getAnimation());
			assertEquals(-1f, scaleX(button(1, i).getAnimation()), 0.001f);
		}

		// A right answer scores for that player and makes the same button on the other side
		// unclickable.
		int right = correctButton();
		button(0, right).performClick();
		assertTrue(button(0, right).isSelected());
		assertFalse(button(1, right).isClickable());
		assertScores("1", "0");
		Wait.forward(2000);

		// The wrong answer is the next index round to 0, for example right 3 gives wrong 0. Player
		// 2's wrong answer disables that button, reveals the right one only on player 2's side and
		// gives player 1 the point.
		int wrong = (correctButton() + 1) % 4;
		right = correctButton();
		button(1, wrong).performClick();
		assertFalse(button(1, wrong).isEnabled());
		assertTrue(button(1, right).isSelected());
		assertFalse(button(0, right).isSelected());
		assertScores("2", "0");
		Wait.forward(2000);

		// With no answer, after 8000 ms the question times out, both sides show the right answer
		// and neither score changes.
		right = correctButton();
		Wait.forward(8000);
		assertTrue(button(0, right).isSelected() && button(1, right).isSelected());
		assertScores("2", "0");
		Wait.forward(2000);

		// Player 1 answers questions 4 to 20 rightly: 2 + 17 gives the final 19.
		for (int q = 4; q <= 20; q++) {
			button(0, correctButton()).performClick();
			Wait.forward(2000);
		}
		// At the end the score fields show match totals: the winner has 1 and a gold star, and the
		// loser a gold circle.
		assertEquals(View.GONE, game.findViewById(R.id.lay_player_1).getVisibility());
		assertEquals(View.VISIBLE, game.findViewById(R.id.lay_finish_2).getVisibility());
		assertFinal("19", R.drawable.gold_star, "0", R.drawable.gold_circle);
		assertScores("1", "0");
		// Waits until the SaveHeadToHead post for a 20-question game is logged and every logged
		// POST URL has a matching success line.
		Wait.until(() -> posts("POST URL: ").anyMatch(msg -> msg.contains("HeadToHead.svc/SaveHeadToHead") && msg.contains("\"nrQuestions\":20"))
				&& posts("POST result: success=true, json=true").count() == posts("POST URL: ").count());

		game.findViewById(R.id.finish).performClick();
		assertTrue(game.isFinishing());
	}

	@Test
	public void drawsCountHalfAGameEachAndPlayAgainStartsAfresh() {
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_5).performClick();
		// One right answer each and three timeouts make a 1–1 draw, so both get a gold circle and
		// the match totals read ½ each.
		playGame(1, 1);
		assertFinal("1", R.drawable.gold_circle, "1", R.drawable.gold_circle);
		assertScores("½", "½");

		// Play again hides the finish layout and shows the new game's 0–0, while the totals carry
		// on, as the ½ and 1½ below show.
		game.findViewById(R.id.play_again).performClick();
		assertEquals(View.GONE, game.findViewById(R.id.lay_finish_2).getVisibility());
		assertScores("0", "0");
		// Player 2 wins 2–0 with the reversed star, adding 1 to their total and 0 to player 1's.
		playGame(0, 2);
		assertFinal("0", R.drawable.gold_circle, "2", R.drawable.gold_star_rev);
		assertScores("½", "1½");

		game.findViewById(R.id.play_again).performClick();
		// A 2–2 draw adds ½ to each total, giving 1 and 2.
		playGame(2, 2);
		assertScores("1", "2");
	}

	/** Player 1 then player 2 answer rightly as often as given; the rest of the 5 questions time out. */
	private void playGame(int first, int second) {
		// The first first questions go to player 1 and the next second to player 2; the rest time
		// out after 8000 ms. Each question ends with a 2000 ms pause. For example (0, 2) has
		// player 2 answer q0 and q1, and q2 to q4 time out.
		for (int q = 0; q < 5; q++) {
			if (q < first + second)
				button(q < first ? 0 : 1, correctButton()).performClick();
			else
				Wait.forward(8000);
			Wait.forward(2000);
		}
	}

	/** Checks the question is the same on both sides and no image question; returns the right answer's index. */
	private int correctButton() {
		String question = text(R.id.question_1);
		assertEquals(question, text(R.id.question_2));
		// Only the first row with this text is read. The question must be a text question, both
		// sides must show the same answers in the same order, and every button must still be
		// fresh.
		try (Cursor c = db.rawQuery("SELECT correct_answer, is_image FROM questions WHERE question_text = ?", new String[] { question })) {
			assertTrue(question, c.moveToFirst());
			assertEquals(question, 0, c.getInt(1));
			int right = -1;
			for (int i = 0; i < 4; i++) {
				assertEquals(button(0, i).getText().toString(), button(1, i).getText().toString());
				assertTrue(button(0, i).isClickable() && button(1, i).isEnabled() && !button(1, i).isSelected());
				if (button(0, i).getText().toString().equals(c.getString(0)))
					right = i;
			}
			assertTrue(right >= 0);
			return right;
		}
	}

	private static Stream<String> posts(String prefix) {
		// Log messages under the WebPost tag that start with prefix.
		return ShadowLog.getLogsForTag("WebPost").stream().map(log -> log.msg).filter(msg -> msg.startsWith(prefix));
	}

	private String text(int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	private Button button(int player, int index) {
		return game.findViewById(ANSWERS[player][index]);
	}

	private void assertScores(String one, String two) {
		assertEquals(one, text(R.id.score_1));
		assertEquals(two, text(R.id.score_2));
	}

	private void assertFinal(String one, int background1, String two, int background2) {
		TextView score1 = game.findViewById(R.id.final_score_1), score2 = game.findViewById(R.id.final_score_2);
		assertEquals(one, score1.getText().toString());
		assertEquals(two, score2.getText().toString());
		assertEquals(background1, shadowOf(score1.getBackground()).getCreatedFromResId());
		assertEquals(background2, shadowOf(score2.getBackground()).getCreatedFromResId());
	}

	/**
	 * Samples the animation at time 1 after a start time of 0 and returns the x scale of its
	 * matrix. For a pure rotation that entry is the cosine of the angle, so a half turn gives -1.
	 */
	private static float scaleX(Animation rotation) {
		Transformation t = new Transformation();
		rotation.setStartTime(0);
		rotation.getTransformation(1, t);
		float[] values = new float[9];
		t.getMatrix().getValues(values);
		return values[Matrix.MSCALE_X];
	}
}
