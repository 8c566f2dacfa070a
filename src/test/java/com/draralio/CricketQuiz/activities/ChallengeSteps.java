package com.draralio.CricketQuiz.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.StandIn;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.Wait;
import com.draralio.CricketQuiz.data.Challenge;
import com.draralio.CricketQuiz.data.ChallengeDatabaseHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Steps shared by the challenge tests: the app used as the player does, pushes sent as GCM does. */
public abstract class ChallengeSteps {

	protected static final int ARCHIVE = 0, MATCHES = 1, SCOREBOARD = 2;

	protected ActivityController<ChallengeActivity> screen;
	protected String opponent;

	@Before
	public void freshInstall() throws Exception {
		// the app's challenge database helper is a singleton that would outlive this test's app
		Field instance = ChallengeDatabaseHelper.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	@After
	public void leave() {
		if (screen != null)
			screen.pause().stop().destroy();
	}

	/** Opens the challenges screen from the start screen (again, after leaving it). */
	protected ChallengeActivity open() {
		leave();
		StartupScreenActivity start = Robolectric.buildActivity(StartupScreenActivity.class).setup().get();
		start.findViewById(R.id.btnChallenge).performClick();
		screen = Robolectric.buildActivity(ChallengeActivity.class, shadowOf(start).getNextStartedActivity()).setup();
		idle();
		return screen.get();
	}

	protected View page(int page) {
		ViewPager pager = screen.get().findViewById(R.id.pager);
		return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
	}

	protected ListView list(int page) {
		return page(page).findViewById(R.id.list);
	}

	/** The row of that challenge on the page, or null. */
	protected View row(int page, int serverId) {
		idle();
		ListView list = list(page);
		for (int i = 0; i < list.getChildCount(); i++) {
			if (((Challenge) list.getItemAtPosition(list.getFirstVisiblePosition() + i)).getServerId() == serverId)
				return list.getChildAt(i);
		}
		return null;
	}

	protected static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	protected static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	protected String status(int page, int serverId) {
		return text(row(page, serverId), R.id.status);
	}

	protected void tap(int page, int serverId) {
		ListView list = list(page);
		View row = row(page, serverId);
		list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)));
		idle();
	}

	/** Answers the latest dialog with one of its buttons. */
	protected static void answerDialog(String message, int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(message, shadowOf(dialog).getMessage());
		dialog.getButton(button).performClick();
		idle();
	}

	/** Another player challenges this one through the service; GCM pushes it here. */
	protected int challengeFrom(String name) {
		opponent = UUID.randomUUID().toString();
		int id = challengeMe(opponent).get("IntValue").getAsInt();
		push("type", "new", "challengeId", "" + id, "playerName", name, "nrQuestions", "10");
		return id;
	}

	/** What the service answers another player who challenges this one. */
	protected static JsonObject challengeMe(String from) {
		return JsonParser.parseString(StandIn.post("Challenges.svc/CreateChallenge", "{\"quizId\":1,\"fromPlayerGuid\":\""
				+ from + "\",\"toPlayerGuid\":\"" + me() + "\",\"nrQuestions\":10}")).getAsJsonObject();
	}

	/** Taps a match and accepts it. */
	protected void accept(int id) {
		tap(MATCHES, id);
		answerDialog("Accept this challenge?", AlertDialog.BUTTON_POSITIVE);
	}

	/** Sends a challenge with the Challenge button; returns its id (the newest the service gave). */
	protected int send() {
		screen.get().findViewById(R.id.challenge).performClick();
		answerDialog("Send a new challenge?", AlertDialog.BUTTON_POSITIVE);
		ListView list = list(MATCHES);
		int id = 0;
		for (int i = 0; i < list.getCount(); i++)
			id = Math.max(id, ((Challenge) list.getItemAtPosition(i)).getServerId());
		return id;
	}

	/** The opponent posts a result to the service, which pushes it here. */
	protected void opponentScores(int id, int score, int time, String answers) {
		opponentPosts(id, score, time, answers);
		push("type", "score", "challengeId", "" + id, "score", "" + score, "time", "" + time, "answers", answers);
	}

	/** The opponent posts a result to the service only. */
	protected void opponentPosts(int id, int score, int time, String answers) {
		assertEquals("true", StandIn.post("Challenges.svc/PostScore", "{\"challengeId\":" + id + ",\"playerGuid\":\""
				+ opponent + "\",\"score\":" + score + ",\"time\":" + time + ",\"answers\":\"" + answers + "\"}"));
	}

	protected static void push(String... extras) {
		Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra(extras[i], extras[i + 1]);
		RuntimeEnvironment.getApplication().sendBroadcast(intent);
		idle();
	}

	/** Taps a playable match; returns the quiz it starts. */
	protected ActivityController<CricketQuizActivity> startQuiz(int id) {
		tap(MATCHES, id);
		Intent intent = shadowOf(screen.get()).peekNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(CricketQuizActivity.class, intent).setup();
	}

	/** Answers from the question on screen on ('1' right, '0' wrong), each after the 2 s pause. */
	protected static void play(CricketQuizActivity quiz, String pattern) {
		int[] ids = { R.id.btnAnswer1, R.id.btnAnswer2, R.id.btnAnswer3, R.id.btnAnswer4 };
		for (int i = 0; i < pattern.length(); i++) {
			if (i > 0)
				Wait.forward(2000);
			for (int id : ids) {
				Button button = quiz.findViewById(id);
				if ((Boolean) button.getTag() == (pattern.charAt(i) == '1')) {
					button.performClick();
					break;
				}
			}
		}
	}

	/** Waits for the Game Over dialog and taps its OK; returns the dialog's text. */
	protected static String finishQuiz() {
		Wait.forward(2000);
		AlertDialog over = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Game Over", shadowOf(over).getTitle());
		String message = ((TextView) shadowOf(over).getView()).getText().toString();
		over.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		return message;
	}

	/** The player leaves the quiz (Back) or it ends; its result goes back to the challenges screen. */
	protected void returnFrom(ActivityController<CricketQuizActivity> quiz) {
		ShadowActivity shadow = shadowOf(quiz.get());
		if (!quiz.get().isFinishing())
			quiz.get().onBackPressed();
		quiz.pause().stop().destroy();
		ShadowActivity.IntentForResult started = shadowOf(screen.get()).getNextStartedActivityForResult();
		shadowOf(screen.get()).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
		idle();
	}

	/** Lets the web requests made so far finish and their results reach the screen. */
	protected static void idle() {
		shadowOf(getMainLooper()).idle();
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		try {
			done.await();
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		shadowOf(getMainLooper()).idle();
	}

	protected static String me() {
		return Utils.playerGuid(RuntimeEnvironment.getApplication());
	}
}
