/*
 * Opens the challenge settings from the challenges screen and checks the name and accept flag they
 * show. It then saves, cancels and saves again, using the service's answer to a challenge from a
 * new player to see what was stored: -1 while challenges are not accepted, and the saved name once
 * they are.
 */
package com.draralio.CricketQuiz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.draralio.CricketQuiz.QuizTestRunner;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Wait;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(QuizTestRunner.class)
public class ChallengeSettingsActivityTest extends ChallengeSteps {

	@Test
	public void nameAndAcceptingAreSavedAndSentOrCancelled() {
		open();
		// A fresh install shows "Player_" plus the first four characters of the guid, with
		// accepting on.
		Activity settings = settings("Player_" + me().substring(0, 4), true);
		edit(settings, "  Tess ", false, R.id.ok);
		// With accepting off, a challenge from any new player gets -1.
		assertEquals(-1, challengeMe(UUID.randomUUID().toString()).get("IntValue").getAsInt());

		// The name was saved trimmed, as "Tess".
		settings = settings("Tess", false);
		edit(settings, "Tom", true, R.id.cancel);
		// Cancel kept both the old name and the old flag.
		settings = settings("Tess", false);
		assertEquals(-1, challengeMe(UUID.randomUUID().toString()).get("IntValue").getAsInt());

		edit(settings, "Tess", true, R.id.ok);
		assertEquals("Tess", challengeMe(UUID.randomUUID().toString()).get("StringValue").getAsString());
	}

	/** Opens the settings from the challenges screen and checks what they show. */
	private Activity settings(String name, boolean accept) {
		screen.get().findViewById(R.id.settings).performClick();
		Activity settings = Robolectric.buildActivity(ChallengeSettingsActivity.class,
				shadowOf(screen.get()).getNextStartedActivity()).setup().get();
		assertEquals(name, ((EditText) settings.findViewById(R.id.name)).getText().toString());
		assertEquals(accept, ((CheckBox) settings.findViewById(R.id.accept)).isChecked());
		return settings;
	}

	private static void edit(Activity settings, String name, boolean accept, int button) {
		((EditText) settings.findViewById(R.id.name)).setText(name);
		((CheckBox) settings.findViewById(R.id.accept)).setChecked(accept);
		settings.findViewById(button).performClick();
		idle();
		// Runs delayed work due within 400 ms after the request, before the screen is expected to
		// close.
		Wait.forward(400);
		assertTrue(settings.isFinishing());
	}
}
