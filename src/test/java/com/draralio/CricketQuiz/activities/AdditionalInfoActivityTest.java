/*
 * Plays a full ten-question game with only questions 1 to 10 kept, then checks the info screen
 * that the startup screen opens once the game's result is handed back to it. The list holds the
 * question texts of the questions that have info, and tapping a row flips to a detail page that
 * shows the text the service returns and logs a click. "View more" opens the info URL, and "not
 * again" keeps the screen from being started for the same result later. Expected texts come from
 * the app's question table, and expected info comes from the service.
 */
package com.draralio.CricketQuiz.activities;

import static com.draralio.CricketQuiz.activities.CricketQuizActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.draralio.CricketQuiz.QuizTestRunner;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.StandIn;
import com.draralio.CricketQuiz.Wait;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(QuizTestRunner.class)
public class AdditionalInfoActivityTest {

	@Test
	public void infoOfTheGameIsShownAfterIt() {
		StartupScreenActivity startup = startup();
		// ten questions left, so the game asks all of them, among them those with info (1, 2, 5, 7)
		keepQuestions(startup, "_id <= 10");
		CricketQuizActivity quiz = play(startup, 10);
		playGame(quiz, 10, 0);
		// the info requests went before this upload; their answers are delivered too
		Wait.until(() -> score(quiz, 10) != null);
		// Idling for zero milliseconds runs whatever is already due, such as the showing of the
		// end-of-game dialog.
		Wait.forward(0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Wait.until(() -> quiz.isFinishing());
		// Hands the quiz's result back to the startup screen, as Android would on return, and the
		// info screen is then looked for among the activities the startup screen started.
		shadowOf(startup).receiveResult(quiz.getIntent(), shadowOf(quiz).getResultCode(), shadowOf(quiz).getResultIntent());

		ActivityController<AdditionalInfoActivity> controller = Robolectric
				.buildActivity(AdditionalInfoActivity.class, started(startup, AdditionalInfoActivity.class)).setup();
		AdditionalInfoActivity info = controller.get();
		ListView list = info.findViewById(R.id.list);
		Set<String> listed = new HashSet<>();
		// Reads every row through the adapter rather than the visible children, so rows scrolled
		// off screen count too.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			listed.add(row(list, i));
		// A set comparison ignores row order and would hide a duplicated row.
		assertEquals(questionTexts("1,2,5,7"), listed);

		JsonObject first = info(1);
		// Rows are found by question text, not by position, because the list order is not
		// asserted.
		open(list, 1);
		// Child 1 of the flipper is the detail page, and child 0 is the list, which the back
		// button returns to below.
		assertEquals(1, ((ViewFlipper) info.findViewById(R.id.flipper)).getDisplayedChild());
		assertEquals(first.get("InfoText").getAsString(), text(info, R.id.txt_detail));
		// The `[,}]` after the id makes questionId 1 match but not 10, because after "1" the next
		// character must end that JSON field.
		Wait.until(() -> ShadowLog.getLogsForTag("WebPost").stream()
				.anyMatch(l -> l.msg.matches(".*UpdateInfoClicked .*\"questionId\":1[,}].*")));
		info.findViewById(R.id.btn_view_more).performClick();
		Intent more = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(Uri.parse(first.get("InfoUrl").getAsString()), more.getData());

		info.findViewById(R.id.btn_back).performClick();
		assertEquals(0, ((ViewFlipper) info.findViewById(R.id.flipper)).getDisplayedChild());
		// Question 7 has info text but no URL to offer, so its "view more" button is hidden.
		open(list, 7);
		assertEquals(info(7).get("InfoText").getAsString(), text(info, R.id.txt_detail));
		assertEquals(View.GONE, info.findViewById(R.id.btn_view_more).getVisibility());

		info.findViewById(R.id.not_again).performClick();
		info.findViewById(R.id.btn_close).performClick();
		assertTrue(info.isFinishing());
		controller.pause().stop().destroy();
		// Replays the same quiz result after "not again", and this time no info screen may be
		// started.
		shadowOf(startup).receiveResult(quiz.getIntent(), shadowOf(quiz).getResultCode(), shadowOf(quiz).getResultIntent());
		assertNull(started(startup, AdditionalInfoActivity.class));
	}

	private static String row(ListView list, int position) {
		// Builds a fresh row view with no view to recycle and expects the row itself to be the
		// TextView.
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}

	private static void open(ListView list, int questionId) {
		ListAdapter adapter = list.getAdapter();
		// Clicks every row whose text belongs to that question, so two questions with equal text
		// would both be clicked.
		for (int i = 0; i < adapter.getCount(); i++)
			if (questionTexts(String.valueOf(questionId)).contains(row(list, i)))
				list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
	}

	private static JsonObject info(int questionId) {
		return JsonParser.parseString(StandIn.get("AdditionalInfo.svc/GetAdditionalInfo?quizId=1&questionId=" + questionId))
				.getAsJsonObject();
	}

	private static Set<String> questionTexts(String ids) {
		Set<String> texts = new HashSet<>();
		SQLiteDatabase db = database(RuntimeEnvironment.getApplication());
		// The ids are put straight into the IN list, so callers pass comma-separated integers such
		// as "1,2,5,7".
		Cursor c = db.rawQuery("SELECT question_text FROM questions WHERE _id IN (" + ids + ")", null);
		while (c.moveToNext())
			texts.add(c.getString(0));
		c.close();
		db.close();
		return texts;
	}
}
