/*
 * Robolectric tests for what the startup screen does besides its menu. On a first launch it shows
 * an alert, registers the player and the GCM id, copies a question database of 126 rows and shows
 * the player's rank; a click on the rank cycles it between the 50, 20 and 10 question boards. The
 * tests also cover the help menu, the share chooser, the rate-me dialog after the fifth score, and
 * registration being retried when the service was down.
 */
package com.draralio.CricketQuiz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draralio.CricketQuiz.QuizTestRunner;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.StandIn;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.Wait;
import com.draralio.CricketQuiz.data.DatabaseHelper;
import com.draralio.CricketQuiz.gcm.GCMUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(QuizTestRunner.class)
public class StartupScreenJobsTest {

	@Test
	public void firstStartRegistersShowsRankAndOffersHelpAndShare() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity activity = Robolectric.buildActivity(StartupScreenActivity.class, launch).setup().get();

		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Alert", shadowOf(alert).getTitle());
		assertTrue(shadowOf(alert).getMessage().toString().contains("not maintained any longer"));
		// The negative button dismisses the alert; the wait confirms it closed.
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Wait.until(() -> !alert.isShowing());

		// Player registration and sending the GCM id run in the background.
		Wait.until(() -> Utils.isPlayerRegistered(activity) && GCMUtils.isSentToServer(activity));
		assertTrue(activity.getDatabasePath("ChampionCricket.db").length() > 0);
		assertEquals(126, DatabaseUtils.queryNumEntries(new DatabaseHelper(activity).getReadableDatabase(), "questions"));

		TextView rank = activity.findViewById(R.id.txtYourRank);
		Wait.until(() -> rank.getText().length() > 0);
		// The rank starts on the 50-question board; the text has two spaces before the bracket.
		assertEquals("Not on the scoreboard  (50 Q)>>", rank.getText().toString());
		assertEquals(View.VISIBLE, rank.getVisibility());

		String guid = Utils.playerGuid(activity);
		StandIn.post("Scores.svc/SaveScore", "{'quizId':1,'nrQuestions':20,'score':20,'playerName':'Rank','playerGuid':'" + guid
				+ "','deviceType':'A','appVersion':'2.0'}");
		// The position reply has the form "[position,total]", so pos holds both parts.
		String[] pos = StandIn.get("Scores.svc/GetScoreboardPosition?quizId=1&nrQuestions=20&just24=false&playerGuid=" + guid)
				.replaceAll("[\\[\\]]", "").split(",");
		// Each click moves the rank to the next board, 50 to 20 to 10 and back to 50; only the
		// 20-question board has this player's score.
		rank.performClick();
		Wait.until(() -> rank.getText().toString().contains("(20 Q)"));
		assertEquals("Scoreboard position: " + pos[0] + "/" + pos[1] + "  (20 Q)>>", rank.getText().toString());
		rank.performClick();
		Wait.until(() -> rank.getText().toString().contains("(10 Q)"));
		assertEquals("Not on the scoreboard  (10 Q)>>", rank.getText().toString());
		rank.performClick();
		Wait.until(() -> rank.getText().toString().contains("(50 Q)"));

		// helpMenuItem returns the item's title, and the dialog that item opens is then the latest
		// one.
		assertEquals("Help", helpMenuItem(activity, 0));
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Help", shadowOf(help).getTitle());
		assertEquals(activity.getString(R.string.strHelpText), ((TextView) ((ViewGroup) shadowOf(help).getView()).getChildAt(0)).getText());
		assertEquals("About", helpMenuItem(activity, 1));
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("About Cricket Quiz", shadowOf(about).getTitle());
		assertTrue(((TextView) shadowOf(about).getView()).getText().toString().startsWith("Version 2.0\nDatabase 1.03\n\n"));

		activity.findViewById(R.id.btnShare).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("global scoreboard"));
	}

	@Test
	public void rateMeShowsAfterTheFifthScoreOnly() {
		Activity activity = Robolectric.setupActivity(StartupScreenActivity.class);
		// Each loop stands in for a game: it counts a saved score, then returns a cancelled
		// result. Only the fifth result brings up a new dialog, found by comparing the latest
		// dialog before and after.
		for (int game = 1; game <= 6; game++) {
			activity.findViewById(R.id.btnPlay).performClick();
			Intent play = shadowOf(activity).getNextStartedActivityForResult().intent;
			assertEquals(CricketQuizActivity.class.getName(), play.getComponent().getClassName());
			Utils.incrementNrScores(activity);
			AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
			shadowOf(activity).receiveResult(play, Activity.RESULT_CANCELED, null);
			AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("game " + game, game == 5, latest != before);
			if (game == 5) {
				TextView message = shadowOf(latest).getView().findViewById(R.id.txt_message);
				assertTrue(message.getText().toString().startsWith("Enjoying Cricket Quiz? Please take a moment to rate Cricket Quiz."));
				shadowOf(latest).getView().findViewById(R.id.btn_cancel).performClick();
				assertFalse(latest.isShowing());
			}
		}
	}

	@Test
	public void registrationFailedWhileTheServiceIsDownIsRetriedOnTheNextStart() {
		QuizTestRunner.stopService();
		String regId;
		try {
			Activity first = Robolectric.setupActivity(StartupScreenActivity.class);
			// Waits for two failed posts and one GET result before checking that nothing was
			// marked as registered and that the rank stays hidden.
			Wait.until(() -> logs("WebPost", "POST result: success=false") == 2 && logs("WebGet", "GET result") == 1);
			assertFalse(Utils.isPlayerRegistered(first));
			assertFalse(GCMUtils.isSentToServer(first));
			assertEquals(View.GONE, first.findViewById(R.id.txtYourRank).getVisibility());
			// Kept to show that the second start sends the same registration id rather than a new
			// one.
			regId = GCMUtils.getRegistrationId(first);
		} finally {
			QuizTestRunner.restartService();
		}
		Activity second = Robolectric.setupActivity(StartupScreenActivity.class);
		Wait.until(() -> Utils.isPlayerRegistered(second) && GCMUtils.isSentToServer(second));
		assertEquals(regId, GCMUtils.getRegistrationId(second));
	}

	private static long logs(String tag, String prefix) {
		return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(prefix)).count();
	}

	/**
	 * Clicks Help, reads the title of the list item at index, then clicks that item.
	 */
	private static String helpMenuItem(Activity activity, int index) {
		activity.findViewById(R.id.btnHelp).performClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		String title = menu.getListView().getAdapter().getItem(index).toString();
		shadowOf(menu).clickOnItem(index);
		return title;
	}
}
