/*
 * Tests the champion widget through Robolectric's ShadowAppWidgetManager, which creates widget ids
 * and keeps the views each widget was last given. UpdateWidgetService fills those views.
 * runService checks the three position texts against what StandIn.get answers for the same query,
 * so no scoreboard numbers are hard-coded. Further checks cover refresh, flipping between two
 * panels, the settings screen that changes the question count, and failed or empty replies.
 */
package com.draralio.CricketQuiz.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.draralio.CricketQuiz.QuizTestRunner;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.StandIn;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.Wait;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(QuizTestRunner.class)
public class ChampionWidgetProviderTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

	@Test
	public void updateFillsPositionsAndChampionThenRefreshFlipAndSettingsWork() {
		// Seeds the service before any widget exists: a score of 41 in the 50-question quiz and a
		// correct attempt, both under this device's guid and the name Keeper. Keeper is then
		// expected as the current champion for 50 questions.
		String guid = Utils.playerGuid(app), who = "'playerName':'Keeper','playerGuid':'" + guid
				+ "','deviceType':'A','appVersion':'2.0','quizId':1,'nrQuestions':50,";
		StandIn.post("Scores.svc/SaveScore", "{" + who + "'score':41}");
		StandIn.post("Scores.svc/SaveAttempt", "{" + who + "'questionId':1,'isCorrect':true}");

		int[] ids = widgets.createWidgets(ChampionWidgetProvider.class, R.layout.widget_layout, 2);
		runService(ids, 50);
		assertEquals("Keeper", text(ids[1], R.id.txtCurrentChamp));
		// A title won moments ago has been held for under a minute, hence 0h 00m.
		assertEquals("Current champion (0h 00m)", text(ids[1], R.id.txtChampHead));

		// A refresh pressed on one widget must update both, which runService then checks on every
		// id.
		click(ids[0], R.id.btnRefresh);
		runService(ids, 50);

		// The clicks go 0, 1, 0, 0, so widget 0 flips three times and ends flipped, and widget 1
		// flips once. Each widget keeps its own side.
		for (int i : new int[] { 0, 1, 0, 0 })
			click(ids[i], R.id.btnFlip);
		assertFlipped(ids[0], true);
		assertFlipped(ids[1], true);
		click(ids[1], R.id.btnFlip);
		assertFlipped(ids[1], false);

		// a widget added later follows the count chosen from its own settings
		int added = widgets.createWidgets(ChampionWidgetProvider.class, R.layout.widget_layout, 1)[0];
		ids = new int[] { ids[0], ids[1], added };
		runService(ids, 50);
		// Tapping the count opens WidgetSettingsActivity with 50 preselected. Picking 20 closes it
		// at once, after which all three widgets must show 20-question figures.
		click(added, R.id.txtNrQuestions);
		WidgetSettingsActivity settings = Robolectric.buildActivity(WidgetSettingsActivity.class,
				shadowOf(app).getNextStartedActivity()).setup().get();
		assertTrue(((RadioButton) settings.findViewById(R.id.rb_50q)).isChecked());
		settings.findViewById(R.id.rb_20q).performClick();
		assertTrue(settings.isFinishing());
		runService(ids, 20);
	}

	@Test
	public void failedOrEmptyRepliesStillHideTheProgressOverlay() throws IOException {
		// With the service stopped, the first update must still hide the overlay and leave the
		// position and champion texts empty. After answerEmpty, a refresh must do the same.
		QuizTestRunner.stopService();
		try {
			int[] ids = widgets.createWidgets(ChampionWidgetProvider.class, R.layout.widget_layout, 1);
			startService();
			assertEquals(View.GONE, view(ids[0], R.id.layProgress).getVisibility());
			assertEquals("", text(ids[0], R.id.txtScore24));
			assertEquals("", text(ids[0], R.id.txtCurrentChamp));

			QuizTestRunner.restartService();
			QuizTestRunner.answerEmpty();
			click(ids[0], R.id.btnRefresh);
			startService();
			assertEquals(View.GONE, view(ids[0], R.id.layProgress).getVisibility());
			assertEquals("", text(ids[0], R.id.txtCurrentChamp));
		} finally {
			// Stopping and restarting in finally gives later tests a fresh service whichever step
			// failed.
			QuizTestRunner.stopService();
			QuizTestRunner.restartService();
		}
	}

	/** Runs the update the host was asked to start, until the service stops itself. */
	private void startService() {
		// Takes the service intent the widget side last asked to start. Asserting its class
		// catches an update that started some other component.
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(UpdateWidgetService.class.getName(), started.getComponent().getClassName());
		// the replies are held back until the overlay has been seen
		CountDownLatch replies = new CountDownLatch(1);
		// Blocks AsyncTask's serial executor with a task waiting on the latch. Anything the
		// service queues there afterwards cannot run until countDown, so the progress overlay can
		// be seen before any reply fills the widgets.
		AsyncTask.SERIAL_EXECUTOR.execute(() -> {
			try {
				replies.await();
			} catch (InterruptedException e) {
				// Restores the interrupt flag instead of dropping it.
				Thread.currentThread().interrupt();
			}
		});
		UpdateWidgetService service = Robolectric.buildService(UpdateWidgetService.class, started).create().startCommand(0, 1).get();
		for (int id : started.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))
			assertEquals(View.VISIBLE, view(id, R.id.layProgress).getVisibility());
		replies.countDown();
		// The update counts as done only when the service stops itself, which Robolectric's shadow
		// records.
		Wait.until(() -> shadowOf(service).isStoppedBySelf());
	}

	/** Runs the update and checks every widget shows the service's numbers. */
	private void runService(int[] ids, int nrQuestions) {
		startService();
		// This query is what each widget's figures are compared with: quiz 1, the chosen count and
		// this device's guid, with just24 set per scoreboard.
		String query = "quizId=1&nrQuestions=" + nrQuestions + "&playerGuid=" + Utils.playerGuid(app);
		for (int id : ids) {
			assertEquals(View.GONE, view(id, R.id.layProgress).getVisibility());
			assertEquals(nrQuestions + " Q", text(id, R.id.txtNrQuestions));
			assertEquals(position("Scores.svc/GetScoreboardPosition?just24=true&" + query), text(id, R.id.txtScore24));
			assertEquals(position("Scores.svc/GetScoreboardPosition?just24=false&" + query), text(id, R.id.txtScoreAll));
			assertEquals(position("Scores.svc/GetChampionPosition?" + query), text(id, R.id.txtScoreChamp));
			// The refresh time must read as two-digit hours and minutes.
			assertTrue(text(id, R.id.txtRefreshTime).matches("\\d\\d:\\d\\d"));
		}
	}

	/**
	 * The panels are exclusive: flipped hides layView1 and shows layView2.
	 */
	private void assertFlipped(int widget, boolean flipped) {
		assertEquals(flipped ? View.GONE : View.VISIBLE, view(widget, R.id.layView1).getVisibility());
		assertEquals(flipped ? View.VISIBLE : View.GONE, view(widget, R.id.layView2).getVisibility());
	}

	private static String position(String methodAndQuery) {
		// A position comes back as a JSON pair such as [3,12]. Dropping the brackets and turning
		// the comma into a slash gives the 3/12 the widget should show.
		return StandIn.get(methodAndQuery).replaceAll("[\\[\\]]", "").replace(',', '/');
	}

	private void click(int widget, int id) {
		view(widget, id).performClick();
		Wait.forward(0);
	}

	private View view(int widget, int id) {
		return widgets.getViewFor(widget).findViewById(id);
	}

	private String text(int widget, int id) {
		return ((TextView) view(widget, id)).getText().toString();
	}
}
