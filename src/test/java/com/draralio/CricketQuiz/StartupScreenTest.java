/*
 * Checks StartupScreen's buttons under QuizTestRunner: Standard starts CricketQuiz, Timer starts
 * TimedMenu, and Cancel finishes the screen.
 */
package com.draralio.CricketQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

@RunWith(QuizTestRunner.class)
public class StartupScreenTest {

	@Test
	public void standardAndTimedOpenTheirScreensAndCancelCloses() {
		StartupScreen screen = Robolectric.setupActivity(StartupScreen.class);
		ShadowActivity shadow = shadowOf(screen);

		screen.findViewById(R.id.btnStandard).performClick();
		// getNextStartedActivity removes the intent it returns, so the next check sees only the
		// Timer click's intent.
		assertEquals(CricketQuiz.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		screen.findViewById(R.id.btnTimer).performClick();
		assertEquals(TimedMenu.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

		screen.findViewById(R.id.btnCancel).performClick();
		assertTrue(screen.isFinishing());
	}
}
