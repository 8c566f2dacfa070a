/*
 * Starts the app under Robolectric through QuizTestRunner and prints a text dump of its first
 * screen. main picks one test method by name and JUnitCore runs only that method. `current` builds
 * StartupScreenActivity with the package's launch intent and waits for the rank text before
 * printing. `older` builds StartupScreen with no intent. print walks the view tree and then adds
 * the latest alert dialog if it is still showing.
 */
package com.draralio.CricketQuiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draralio.CricketQuiz.activities.StartupScreenActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as the host does and prints what its first screen shows: `current` starts the
 * launcher activity, `older` the older version's StartupScreen. Run by the README's start commands.
 */
@RunWith(QuizTestRunner.class)
public class AppStart {

	public static void main(String[] args) {
		// With no argument `current` runs. A name that matches no method in this class gives a
		// failed run, so the exit code is 1.
		String which = args.length > 0 ? args[0] : "current";
		boolean ok = new JUnitCore().run(Request.method(AppStart.class, which)).wasSuccessful();
		// Robolectric leaves threads running, so the JVM is ended here.
		System.exit(ok ? 0 : 1);
	}

	@Test
	public void current() {
		// The launch intent comes from the package manager, so the activity receives the same
		// intent it gets when launched from the home screen.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity activity = Robolectric.buildActivity(StartupScreenActivity.class, launch).setup().get();
		TextView rank = activity.findViewById(R.id.txtYourRank);
		// Waits until the rank view has text, so the dump shows the rank and not an empty field.
		Wait.until(() -> rank.getText().length() > 0);
		print(activity);
	}

	@Test
	public void older() {
		print(Robolectric.buildActivity(StartupScreen.class).setup().get());
	}

	private static void print(Activity activity) {
		System.out.println("Screen " + activity.getClass().getSimpleName() + ":");
		print(activity.getWindow().getDecorView(), "  ");
		// The latest alert dialog may already be dismissed, so only a dialog that is still showing
		// is printed.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog \"" + org.robolectric.Shadows.shadowOf(dialog).getTitle() + "\": "
					+ org.robolectric.Shadows.shadowOf(dialog).getMessage());
		}
	}

	/**
	 * A hidden view returns at once, which also skips its whole subtree. A TextView with text
	 * prints its text. Any other leaf with an id prints its id name, so an empty EditText prints
	 * as its class plus name. ViewGroups print nothing themselves and recurse with the same
	 * indent, so the dump is flat.
	 */
	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		} else if (view.getId() != View.NO_ID && !(view instanceof ViewGroup)) {
			System.out.println(indent + view.getClass().getSimpleName() + " "
					+ view.getResources().getResourceEntryName(view.getId()));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent);
		}
	}
}
