/*
 * Robolectric tests that drive the single-player quiz from the startup screen's Play button
 * through answering, lifelines and the end of a game. Helpers find the right or wrong answer by
 * the Boolean tag on each answer button and check the shown question against the SQLite question
 * database. They also read StandIn's scoreboard back to confirm uploads. Wait.forward steps
 * through the pause between questions, and Wait.until polls for background work such as uploads.
 * Every media player created during a test is recorded by the listener set in recordSounds, so
 * lastSound can inspect the newest one.
 */
package com.draralio.CricketQuiz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.draralio.CricketQuiz.QuizTestRunner;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.StandIn;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.Wait;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(QuizTestRunner.class)
public class CricketQuizActivityTest {

	/**
	 * The buttons in on-screen order, which is also the A to D order used in the text lifeline's
	 * message. FLIPS[n] is the drawable for digit n; imgScore0 holds the units digit and imgScore1
	 * the tens.
	 */
	static final int[] ANSWERS = { R.id.btnAnswer1, R.id.btnAnswer2, R.id.btnAnswer3, R.id.btnAnswer4 };
	static final int[] FLIPS = { R.drawable.flip_0, R.drawable.flip_1, R.drawable.flip_2, R.drawable.flip_3,
			R.drawable.flip_4, R.drawable.flip_5, R.drawable.flip_6, R.drawable.flip_7, R.drawable.flip_8, R.drawable.flip_9 };

	/**
	 * Filled by the create listener; JUnit builds a fresh instance per test, so each test starts
	 * with an empty list.
	 */
	private final List<ShadowMediaPlayer> sounds = new ArrayList<>();

	@Before
	public void recordSounds() {
		// Every media source reports a 500 ms duration with no preparation delay, so sounds can be
		// prepared and started without real audio.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		// Records each new player so lastSound can read which sound was played last.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
	}

	@Test
	public void freePlayAsksTenQuestionsFromTheDatabase() {
		CricketQuizActivity quiz = play(startup(), 10);
		assertEquals("1/10", text(quiz, R.id.txtNrQuestions));
		assertShownFromDatabase(quiz);

		// A wrong first answer disables that button, selects the right one to reveal it and leaves
		// the score at 0.
		Button wrong = answer(quiz, false);
		assertFalse(wrong.isEnabled());
		assertTrue(button(quiz, true).isSelected());
		assertEquals(R.raw.fail_buzzer, lastSound());
		assertEquals(R.drawable.flip_0, digit(quiz, R.id.imgScore0));
		// After 1900 ms the quiz is still on question 1, and another 100 ms moves it on, so the
		// pause ends between 1900 and 2000 ms.
		Wait.forward(1900);
		assertEquals("1/10", text(quiz, R.id.txtNrQuestions));
		Wait.forward(100);
		// Questions 2 to 10 are answered right, so after question nr the score is nr - 1; at nr =
		// 2 the units digit becomes FLIPS[1].
		for (int nr = 2; nr <= 10; nr++) {
			assertEquals(nr + "/10", text(quiz, R.id.txtNrQuestions));
			assertShownFromDatabase(quiz);
			assertTrue(answer(quiz, true).isSelected());
			assertEquals(R.raw.bell_ring_01, lastSound());
			assertEquals(FLIPS[nr - 1], digit(quiz, R.id.imgScore0));
			Wait.forward(2000);
		}
		// After the last answer the counter stays at 10/10, and the final score of 9 leaves the
		// tens digit at flip_0.
		assertEquals("10/10", text(quiz, R.id.txtNrQuestions));
		assertEquals(R.drawable.flip_0, digit(quiz, R.id.imgScore1));
	}

	@Test
	public void lifelines() {
		StartupScreenActivity startup = startup();
		// Only text questions are kept, because the text lifeline is refused on image questions.
		keepQuestions(startup, "is_image = 0");
		CricketQuizActivity quiz = play(startup, 10);
		// The first game opens the lifeline intro, which is then built by hand from the started
		// Intent.
		Intent intro = started(quiz, LifelineDialogActivity.class);
		Activity introActivity = Robolectric.buildActivity(LifelineDialogActivity.class, intro).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(((TextView) dialog.findViewById(R.id.txtLifelineMessage)).getText().toString().contains("You have 3 lifelines"));
		// Ticking this box before dismissing is what stops the intro from opening in the second
		// game at the end of this test.
		dialog.findViewById(R.id.chkShow).performClick();
		dialog.findViewById(R.id.btnDismiss).performClick();
		assertTrue(introActivity.isFinishing());

		// The chooser's count starts at 3, and each lifeline actually played lowers it by one.
		Dialog chooser = lifelineChooser(quiz, "You have 3 lifelines");
		chooser.findViewById(R.id.btnLifeText).performClick();
		// The text lifeline opens an SMS composer whose body holds the question and its four
		// answers, lettered A to D.
		Intent sms = shadowOf(quiz).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals(Uri.parse("sms:"), sms.getData());
		assertEquals("Help! I need a lifeline on this Cricket Quiz question:\n" + text(quiz, R.id.txtQuestion)
				+ "\nA: " + text(quiz, R.id.btnAnswer1) + "\nB: " + text(quiz, R.id.btnAnswer2)
				+ "\nC: " + text(quiz, R.id.btnAnswer3) + "\nD: " + text(quiz, R.id.btnAnswer4),
				sms.getStringExtra("sms_body"));

		// Remove disables two wrong answers; assertRemoved checks that only wrong ones were
		// disabled.
		lifelineChooser(quiz, "You have 2 lifelines").findViewById(R.id.btnLifeRemove).performClick();
		assertRemoved(quiz, 2);
		// A second Remove on the same question is refused with a toast, and the count still reads
		// 1 afterwards, so the refusal costs nothing.
		lifelineChooser(quiz, "You have 1 lifelines").findViewById(R.id.btnLifeRemove).performClick();
		assertEquals("You can only play one Remove lifeline per question", ShadowToast.getTextOfLatestToast());
		assertRemoved(quiz, 2);

		String before = screen(quiz);
		// Skip brings a new question without advancing the counter, and it re-enables the answers
		// that Remove disabled.
		lifelineChooser(quiz, "You have 1 lifelines").findViewById(R.id.btnLifeSkip).performClick();
		assertEquals("1/10", text(quiz, R.id.txtNrQuestions));
		assertNotEquals(before, screen(quiz));
		assertRemoved(quiz, 0);
		quiz.findViewById(R.id.btnLifelines).performClick();
		assertEquals("You currently don't have any lifelines", ShadowToast.getTextOfLatestToast());

		// Five right answers in a row earn one lifeline, shown by a toast and by the count going
		// from 0 to 1.
		playGame(quiz, 5, 5);
		assertEquals("You have earned a new lifeline!", ShadowToast.getTextOfLatestToast());
		lifelineChooser(quiz, "You have 1 lifelines").findViewById(R.id.btnLifeRemove).performClick();
		assertRemoved(quiz, 2);

		// A second game started from the same screen opens no intro, because the box was ticked.
		assertNull(started(play(startup, 20), LifelineDialogActivity.class));
	}

	@Test
	public void textLifelineIsRefusedOnImageQuestions() {
		StartupScreenActivity startup = startup();
		// Only image questions are kept, so the first question shows an image.
		keepQuestions(startup, "is_image = 1");
		CricketQuizActivity quiz = play(startup, 10);
		assertEquals(View.VISIBLE, quiz.findViewById(R.id.imgQuestion).getVisibility());
		started(quiz, LifelineDialogActivity.class);

		// The refusal starts no activity and uses no lifeline: the count still reads 3 afterwards.
		lifelineChooser(quiz, "You have 3 lifelines").findViewById(R.id.btnLifeText).performClick();
		assertEquals("Sorry, images not supported for Text lifeline", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(quiz).getNextStartedActivity());
		lifelineChooser(quiz, "You have 3 lifelines");
	}

	@Test
	public void allRightOpensChampionPlay() {
		CricketQuizActivity quiz = play(startup(), 10);
		playGame(quiz, 10, 10);
		// a lifeline is earned at 5 and at 10 right answers
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("You have earned a new lifeline!", ShadowToast.getTextOfLatestToast());
		// A perfect 10 out of 10 opens the champion screen with the game length and score as
		// extras, and finishes the quiz.
		Intent champion = started(quiz, ChampionPlayActivity.class);
		assertEquals(10, champion.getIntExtra("nrquestions", 0));
		assertEquals(10, champion.getIntExtra("score", 0));
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void goodScoreGoesOnTheScoreboard() {
		CricketQuizActivity quiz = play(startup(), 10);
		// Scoring 5 out of 10 brings up the name dialog; in lowScoreShowsTheScoreAndUploadsIt, 4
		// out of 10 does not.
		playGame(quiz, 10, 5);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Game Over", shadowOf(dialog).getTitle());
		assertEquals("You scored 5 out of 10.\n\nEnter your name for the scoreboard", shadowOf(dialog).getMessage());
		EditText name = (EditText) shadowOf(dialog).getView();
		// The name field keeps only 20 characters: the 25-character input is cut to "A name longer
		// than t".
		name.setText("A name longer than twenty");
		assertEquals("A name longer than t", name.getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

		// The upload runs in the background, and the quiz finishes only after it completes.
		Wait.until(() -> quiz.isFinishing());
		Intent board = started(quiz, ScoreboardActivity.class);
		assertEquals(10, board.getIntExtra("nrquestions", 0));
		JsonObject row = score(quiz, 10);
		assertEquals("A name longer than t", row.get("PlayerName").getAsString());
		assertEquals(5, row.get("Score").getAsInt());
	}

	@Test
	public void scoreboardUploadFailureAsksTheNameAgain() {
		CricketQuizActivity quiz = play(startup(), 10);
		playGame(quiz, 10, 6);
		// The service is stopped before the name is confirmed so that the upload fails, and it is
		// restarted in the finally block so later tests can reach it.
		QuizTestRunner.stopService();
		try {
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			Wait.until(() -> "Error connecting to scoreboard".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			QuizTestRunner.restartService();
		}
		// A failed upload keeps the quiz open and shows the name dialog again; the second try
		// succeeds and stores the score of 6.
		assertFalse(quiz.isFinishing());
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(again.isShowing());
		again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Wait.until(() -> quiz.isFinishing());
		assertEquals(6, score(quiz, 10).get("Score").getAsInt());
	}

	@Test
	public void lowScoreShowsTheScoreAndUploadsIt() {
		CricketQuizActivity quiz = play(startup(), 10);
		playGame(quiz, 10, 4);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Game Over", shadowOf(dialog).getTitle());
		// With a low score the dialog shows the score and its percentage, 4 of 10 being 40.0%, and
		// the score is uploaded without asking for a name.
		assertEquals("\nYou scored 4 out of 10 (40.0%)", ((TextView) shadowOf(dialog).getView()).getText().toString());
		Wait.until(() -> score(quiz, 10) != null);
		assertEquals(4, score(quiz, 10).get("Score").getAsInt());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Wait.until(() -> quiz.isFinishing());
		// Confirming this dialog finishes the quiz without opening the scoreboard.
		assertNull(started(quiz, ScoreboardActivity.class));
	}

	@Test
	public void backMidGameUploadsTheQuestionsAnswered() {
		StartupScreenActivity startup = startup();
		// The name is stored ahead of time so that the partial-game upload carries it.
		Utils.setPlayerName(startup, "Quitter");
		CricketQuizActivity quiz = play(startup, 10);
		// Three right answers leave the game on question 4.
		playGame(quiz, 3, 3);
		assertEquals("4/10", text(quiz, R.id.txtNrQuestions));
		quiz.onBackPressed();
		assertTrue(quiz.isFinishing());

		// Waits until the newest logged post is SaveScore and the newest WebPost log line is its
		// successful result; the reduce keeps the last element of the stream.
		Wait.until(() -> lastPost().contains("SaveScore") && ShadowLog.getLogsForTag("WebPost").stream()
				.reduce((first, second) -> second).get().msg.equals("POST result: success=true, json=true"));
		String sent = lastPost();
		// The logged line starts with the URL, so the JSON body is taken from its first '{'.
		JsonObject upload = JsonParser.parseString(sent.substring(sent.indexOf('{'))).getAsJsonObject();
		// nrQuestions counts the questions answered (3), while questionsInGame is the length
		// chosen (10).
		assertEquals(3, upload.get("nrQuestions").getAsInt());
		assertEquals(10, upload.get("questionsInGame").getAsInt());
		assertEquals(3, upload.get("score").getAsInt());
		// the stand-in lists no partial games; it knows the player's name from this upload
		assertTrue(StandIn.post("Challenges.svc/CreateChallenge", "{\"quizId\":1,\"fromPlayerGuid\":\"t4\",\"toPlayerGuid\":\""
				+ guid(quiz) + "\",\"nrQuestions\":10}").contains("Quitter"));
	}

	/** The last request the app posted, as it logs it. */
	private static String lastPost() {
		// Starts as "", so when nothing has been posted the caller's contains check is simply
		// false.
		String last = "";
		for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("WebPost"))
			if (l.msg.startsWith("POST URL"))
				last = l.msg;
		return last;
	}

	static StartupScreenActivity startup() {
		return Robolectric.buildActivity(StartupScreenActivity.class).setup().get();
	}

	/** Clicks Play, starts the quiz from the started Intent and picks the game's size. */
	static CricketQuizActivity play(StartupScreenActivity startup, int size) {
		// The next Intent started by the startup screen is the one used to build the quiz.
		startup.findViewById(R.id.btnPlay).performClick();
		Intent intent = shadowOf(startup).getNextStartedActivity();
		CricketQuizActivity quiz = Robolectric.buildActivity(CricketQuizActivity.class, intent).setup().get();
		Dialog chooser = ShadowDialog.getLatestDialog();
		// The single-player size chooser hides its 5 button and offers only 10, 15 and 20.
		assertEquals(View.GONE, chooser.findViewById(R.id.btn_5).getVisibility());
		for (int id : new int[] { R.id.btn_10, R.id.btn_15, R.id.btn_20 }) {
			Button b = chooser.findViewById(id);
			// The button whose text equals size is clicked; any other size clicks nothing and
			// leaves the chooser open.
			if (b.getText().toString().equals(String.valueOf(size)))
				b.performClick();
		}
		return quiz;
	}

	/** Answers the next questions, the first ones right, and waits out each pause. */
	static void playGame(Activity quiz, int questions, int right) {
		// The first right questions are answered correctly and the rest wrongly, each followed by
		// 2000 ms, which covers the pause measured in the first test.
		for (int i = 0; i < questions; i++) {
			answer(quiz, i < right);
			Wait.forward(2000);
		}
	}

	static Button button(Activity quiz, boolean right) {
		for (int id : ANSWERS) {
			Button b = quiz.findViewById(id);
			// The right answer is tagged Boolean true. Skipping disabled buttons means a wrong
			// answer that was removed or already picked is never returned.
			if (b.getTag().equals(right) && b.isEnabled())
				return b;
		}
		throw new AssertionError("no such answer");
	}

	static Button answer(Activity quiz, boolean right) {
		Button b = button(quiz, right);
		b.performClick();
		return b;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static int digit(Activity a, int id) {
		// Returns the resource id the digit's drawable was created from, so it can be compared
		// with FLIPS.
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** The next activity the given one started of that class, or null. */
	static Intent started(Activity a, Class<?> cls) {
		Intent i;
		// Drains the started-activity queue, dropping Intents of other classes and implicit ones
		// with no component, so later calls no longer see them.
		while ((i = shadowOf(a).getNextStartedActivity()) != null)
			if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName()))
				return i;
		return null;
	}

	static String guid(Context c) {
		// Returns "" when no player GUID is stored.
		return PreferenceManager.getDefaultSharedPreferences(c).getString(c.getString(R.string.strPrefPlayerGuid), "");
	}

	/** This player's row on the stand-in's all-time scoreboard for that game length, or null. */
	static JsonObject score(Context c, int nrQuestions) {
		String rows = StandIn.get("Scores.svc/GetScoreboard?quizId=1&just24=false&skip=0&take=0&nrQuestions=" + nrQuestions);
		// Matches rows by PlayerGuid against this device's stored GUID; returns null when the
		// player has no row yet.
		for (JsonElement row : JsonParser.parseString(rows).getAsJsonArray())
			if (row.getAsJsonObject().get("PlayerGuid").getAsString().equals(guid(c)))
				return row.getAsJsonObject();
		return null;
	}

	/** The question database the startup screen copied. */
	static SQLiteDatabase database(Context c) {
		// Opened read-write because keepQuestions deletes rows.
		return SQLiteDatabase.openDatabase(c.getDatabasePath("ChampionCricket.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	/** Narrows the question database to the rows matching the condition. */
	static void keepQuestions(Context c, String condition) {
		SQLiteDatabase db = database(c);
		// The condition is wrapped in NOT, so for example "is_image = 0" deletes every image
		// question. Call this before play so the game draws from the narrowed table.
		db.execSQL("DELETE FROM questions WHERE NOT (" + condition + ")");
		db.close();
	}

	private static Dialog lifelineChooser(Activity quiz, String count) {
		quiz.findViewById(R.id.btnLifelines).performClick();
		Dialog chooser = ShadowDialog.getLatestDialog();
		// count is the exact chooser text, for example "You have 2 lifelines".
		assertEquals(count, ((TextView) chooser.findViewById(R.id.txtNrLifelines)).getText().toString());
		return chooser;
	}

	private static void assertRemoved(Activity quiz, int removed) {
		int disabled = 0;
		for (int id : ANSWERS) {
			Button b = quiz.findViewById(id);
			disabled += b.isEnabled() ? 0 : 1;
			// Any disabled button must be a wrong answer; the total disabled must equal removed,
			// for example 2 after a Remove.
			assertTrue(b.isEnabled() || !(Boolean) b.getTag());
		}
		assertEquals(removed, disabled);
	}

	/** The question on screen with its right answer, which tells apart questions of the same text. */
	private static String screen(Activity quiz) {
		// Two questions with the same text still differ here if their right answers differ.
		return text(quiz, R.id.txtQuestion) + button(quiz, true).getText();
	}

	private int lastSound() {
		ShadowMediaPlayer last = sounds.get(sounds.size() - 1);
		// The newest player must have started, not just been created.
		assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());
		return last.getSourceResId();
	}

	/** The question on screen is a row of the database with its four answers, the right one tagged. */
	private static void assertShownFromDatabase(Activity quiz) {
		SQLiteDatabase db = database(quiz);
		// Rows sharing the question text are tried in turn until one matches. Column 0 is the
		// correct answer: each button's tag must be true exactly when its text equals that column,
		// and every button text must be one of the four answers.
		Cursor c = db.rawQuery("SELECT correct_answer, answer_2, answer_3, answer_4 FROM questions WHERE question_text = ?",
				new String[] { text(quiz, R.id.txtQuestion) });
		boolean found = false;
		while (!found && c.moveToNext()) {
			found = true;
			for (int id : ANSWERS) {
				String answer = text(quiz, id);
				found &= quiz.findViewById(id).getTag().equals(answer.equals(c.getString(0)));
				found &= Arrays.asList(c.getString(0), c.getString(1), c.getString(2), c.getString(3)).contains(answer);
			}
		}
		// The cursor and database are closed before the assertion, so a failure does not leave
		// them open.
		c.close();
		db.close();
		assertTrue(found);
	}
}
