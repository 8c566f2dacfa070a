/*
 * Handles broadcasts for the scoreboard widget. On update it passes every widget id placed for
 * this provider to UpdateWidgetService, which does the fetching and drawing. On the flip action it
 * switches one widget between two panels. The flip state for each widget is kept in default shared
 * preferences under "widget_" plus the id; each flip reads it, applies it and then stores the
 * inverse.
 */
package com.draralio.CricketQuiz.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.draralio.CricketQuiz.R;

public class ChampionWidgetProvider extends AppWidgetProvider {

	private static final String LOG = "ChampionWidgetProvider";
	
	public static final String ACTION_FLIP_VIEW = "ChampionWidgetProvider.FlipView";
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
						 int[] appWidgetIds) {


		Log.d(LOG, "onUpdate called");
		// Get all ids
		ComponentName thisWidget = new ComponentName(context,
				ChampionWidgetProvider.class);
		// Uses every placed instance rather than only the ids passed in, so one service run
		// refreshes them together.
		int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
		
		// Build the intent to call the service
		Intent intent = new Intent(context.getApplicationContext(),
				UpdateWidgetService.class);
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, allWidgetIds);

		// Update the widgets via the service
		context.startService(intent);

	}

	@Override
	public void onReceive(Context context, Intent intent) {
		
		// -1 marks a missing id; the check below rejects it, so a flip without a target does
		// nothing.
		int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
		String action = intent.getAction();

		if (action != null && action.equals(ACTION_FLIP_VIEW)) {
			if(appWidgetId > -1) {
				Log.d(LOG, "will flip "+appWidgetId);
				flipView(context, appWidgetId);
			}
		}

		// Passed on to the base class so standard widget broadcasts, including updates, still
		// reach onUpdate.
		super.onReceive(context, intent);

	}

	private void flipView(Context context, int appWidgetId) {

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences (context);
		// False, which is also the default for a new widget, means the first panel is showing, so
		// the first flip switches to the second.
		boolean isFlipped = pref.getBoolean ("widget_"+appWidgetId, false);

		RemoteViews remoteView = new RemoteViews (context.getPackageName(), R.layout.widget_layout);

		// When already flipped, this restores layView1 and the front button background; otherwise
		// it shows layView2 with the back background.
		if(isFlipped) {
			remoteView.setViewVisibility(R.id.layView1, View.VISIBLE);
			remoteView.setViewVisibility(R.id.layView2, View.GONE);
			remoteView.setInt(R.id.btnFlip, "setBackgroundResource", com.draralio.CricketQuiz.R.drawable.selector_widget_flip);
		}else{
			remoteView.setViewVisibility(R.id.layView1, View.GONE);
			remoteView.setViewVisibility(R.id.layView2, View.VISIBLE);
			remoteView.setInt(R.id.btnFlip, "setBackgroundResource", com.draralio.CricketQuiz.R.drawable.selector_widget_flip_back);
		}

		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
		appWidgetManager.updateAppWidget(appWidgetId, remoteView);

		SharedPreferences.Editor prefEditor = pref.edit();
		// The inverted state is saved after the views are pushed, and commit writes it
		// synchronously. Example: stored false leads to the second panel shown and true saved, so
		// the next flip goes back.
		prefEditor.putBoolean ("widget_"+appWidgetId, !isFlipped);
		prefEditor.commit();
	}
}
