/*
 * Refreshes the scoreboard widgets. onStart takes the widget ids from the intent and the question
 * count (default 50) from preferences. getScoreboardPosition shows a progress layer, sets the tap
 * actions and sends four web requests, tracked in nrWebServiceCalls. Each completion handler
 * decrements that counter, writes its data into each widget and calls stopProgressBar, which hides
 * the progress layer and stops the service once no replies remain. The three position replies
 * share updateCurrentPosition and are told apart by a type id; the champion reply is parsed with
 * Gson.
 */
package com.draralio.CricketQuiz.widget;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.draralio.CricketQuiz.Constants;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.activities.StartupScreenActivity;
import com.draralio.CricketQuiz.data.Champion;
import com.draralio.CricketQuiz.webservices.WebGet;
import com.draralio.CricketQuiz.webservices.WebGet.WebGetCompleteListener;
import com.draralio.CricketQuiz.webservices.WebPostResult;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class UpdateWidgetService extends Service {

	private static final String LOG = "UpdateWidgetService";

	/**
	 * Set from the starting intent; every handler and helper loops over it, so it must be set
	 * before getScoreboardPosition runs.
	 */
	private int[] allWidgetIds;
	/**
	 * Holds the number of requests still outstanding; it goes up after each WebGet is created and
	 * down first thing in each completion handler.
	 */
	private int nrWebServiceCalls = 0;

	@Override
	public void onStart(Intent intent, int startId) {

		if (intent != null) {
			allWidgetIds = intent
					.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);

			SharedPreferences pref = getApplication().getSharedPreferences(Constants.PREF_FILE_NAME, Context.MODE_PRIVATE);
			// 50 is used until the user picks a count in the settings screen.
			int nrQuestions = pref.getInt (Constants.PREF_SCOREBOARD_QUESTIONS, 50);
			
			getScoreboardPosition(nrQuestions);
		}
		super.onStart(intent, startId);

	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private void getScoreboardPosition(int nrQuestions) {
		String guid = Utils.playerGuid(this);
		// Without a player guid, nothing is shown or requested, and the service stops at once.
		if(guid==null || guid.length()==0) {
			stopSelf();
			return;
		}
		
		for (int widgetId : allWidgetIds) {
			RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(),R.layout.widget_layout);
			// Each widget keeps this progress layer until stopProgressBar hides it.
			remoteViews.setViewVisibility(R.id.layProgress, View.VISIBLE);

			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
			appWidgetManager.updateAppWidget(widgetId, remoteViews);
		}

		// Tap targets are set before the requests go out, so the widgets stay usable while
		// waiting.
		setOnClickListeners (nrQuestions);

		//24 hr
		Map<String,Object> args = new HashMap<String,Object>();
		args.put("quizId", 1);
		args.put("nrQuestions", nrQuestions);
		args.put("playerGuid", guid);
		// just24 is the only difference between this request and the all-time one below.
		args.put("just24", true);
		// WebGet starts on construction, so no reference is kept. Its callback runs on the main
		// thread only after this method returns, so the counter reaches four before any handler
		// decrements it.
		new WebGet(Constants.GET_SCOREBOARD_POSITION_METHOD, args, got24HrScoreboardPosition);
		nrWebServiceCalls++;

		//all time
		args = new HashMap<String,Object>();
		args.put("quizId", 1);
		args.put("nrQuestions", nrQuestions);
		args.put("playerGuid", guid);
		args.put("just24", false);
		new WebGet(Constants.GET_SCOREBOARD_POSITION_METHOD, args, gotAllScoreboardPosition);
		nrWebServiceCalls++;

		//champion
		args = new HashMap<String,Object>();
		args.put("quizId", 1);
		args.put("nrQuestions", nrQuestions);
		args.put("playerGuid", guid);

		// The champion-position request sends no just24 flag.
		new WebGet(Constants.GET_CHAMPION_POSITION_METHOD, args, gotChampionScoreboardPosition);
		nrWebServiceCalls++;

		//current champion
		args = new HashMap<String,Object>();
		args.put("quizId", 1);
		args.put("nrQuestions", nrQuestions);

		// The current-champion request sends no player guid.
		new WebGet(Constants.GET_CURRENT_CHAMPION_METHOD, args, gotCurrentChampion);
		nrWebServiceCalls++;

	}

	/**
	 * These type ids choose which text view updateCurrentPosition writes.
	 */
	int CURRENT24HOUR = 0; 
	int CURRENTALLTIME = 1;
	int CURRENTCHAMPION = 2;
	WebGetCompleteListener got24HrScoreboardPosition = new WebGetCompleteListener() {

		@Override
		public void onWebGetComplete(WebPostResult result) {
			updateCurrentPosition(CURRENT24HOUR, result);
		}

	};

	WebGetCompleteListener gotAllScoreboardPosition = new WebGetCompleteListener() {

		@Override
		public void onWebGetComplete(WebPostResult result) {
			updateCurrentPosition(CURRENTALLTIME, result);
		}

	};		

	WebGetCompleteListener gotChampionScoreboardPosition = new WebGetCompleteListener() {

		@Override
		public void onWebGetComplete(WebPostResult result) {
			updateCurrentPosition(CURRENTCHAMPION, result);
		}

	};

	public void updateCurrentPosition(int typeId, WebPostResult result){
		// The counter is decremented before any check, so a failed or unparsable reply still
		// counts as finished and cannot leave the progress layer up.
		nrWebServiceCalls--;

		if(result!=null && result.isSuccess()) {
		
			JSONArray arrInts = null;
			int pos=0;
			int total=0;

			try{
				// The reply is read as a JSON array whose first two elements are integers;
				// "[3,120]" gives pos 3 and total 120, shown as "3/120".
				arrInts = new JSONArray(result.getJsonString());
				pos=(Integer)arrInts.get(0);
				total=(Integer)arrInts.get(1);

			}catch(JSONException e){
				Log.e(LOG, "parsing scoreboard pos", e);
			}

			// arrInts is null only when the array itself failed to parse. If it parsed but reading
			// an element threw, pos and total stay 0 and "0/0" is shown.
			if (arrInts != null) {
				for (int widgetId : allWidgetIds) {
					RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(),R.layout.widget_layout);

					Log.d(LOG, "updating widget "+widgetId+" with "+pos+"/"+total);

					if(typeId==CURRENT24HOUR) {
						remoteViews.setTextViewText(R.id.txtScore24, String.format("%d/%d", pos, total));

						// The refresh time, hours and minutes of now, is stamped only when the
						// 24-hour reply arrives.
						String time = DateFormat.format("kk:mm", new Date()).toString();
						remoteViews.setTextViewText(R.id.txtRefreshTime, time);
						Log.d(LOG, "time="+time);
					}
					else if(typeId==CURRENTALLTIME) {
						remoteViews.setTextViewText(R.id.txtScoreAll, String.format("%d/%d", pos, total));
					}else if(typeId==CURRENTCHAMPION) {
						remoteViews.setTextViewText(R.id.txtScoreChamp, String.format("%d/%d", pos, total));
					}

					AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
					appWidgetManager.updateAppWidget(widgetId, remoteViews);
				}
			}
		}

		stopProgressBar();
	}

	WebGetCompleteListener gotCurrentChampion = new WebGetCompleteListener() {

		@Override
		public void onWebGetComplete(WebPostResult result) {
			// Follows the same counter rule as updateCurrentPosition, so this reply also counts
			// toward stopping the service.
			nrWebServiceCalls--;

			Champion champ = null;
			if(result!=null && result.isSuccess()){
				try{
					champ = new Gson().fromJson(result.getJsonString(), Champion.class);
				}catch(JsonSyntaxException e){
					Log.e(LOG, "parsing current champion", e);
				}
			}

			// A failed, malformed or empty reply leaves the widgets as they are.
			if(champ!=null){

				for (int widgetId : allWidgetIds) {
					RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(),R.layout.widget_layout);


					remoteViews.setTextViewText(R.id.txtCurrentChamp, champ.getPlayerName());

					String champHead = "Current champion ("+ champ.getFormattedTimeWithLetters()+")";
					remoteViews.setTextViewText(R.id.txtChampHead, champHead);

					AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
					appWidgetManager.updateAppWidget(widgetId, remoteViews);
				}
			}

			stopProgressBar();
		}

	};

	/**
	 * Gives each widget four tap targets. The whole widget opens StartupScreenActivity, refresh
	 * broadcasts an update for all ids, the question count opens the settings screen with the ids,
	 * and flip broadcasts a flip for this widget alone.
	 */
	private void setOnClickListeners (int nrQuestions) {
		for (int widgetId : allWidgetIds) {
			RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(),R.layout.widget_layout);

			Log.d(LOG, "updating widget "+widgetId);

			Intent intent = new Intent(getApplicationContext(), StartupScreenActivity.class);
			PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
			remoteViews.setOnClickPendingIntent(R.id.layWidget, pIntent);

			// Register an onClickListener for refresh click
			intent = new Intent(getApplicationContext(),ChampionWidgetProvider.class);
			intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
			intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,allWidgetIds);
			// The request code is 0 and FLAG_UPDATE_CURRENT is set, so every iteration reuses one
			// PendingIntent whose extras are replaced with the same ids array.
			PendingIntent refreshPendIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			remoteViews.setOnClickPendingIntent(R.id.btnRefresh, refreshPendIntent);

			// Register an onClickListener for settings click
			intent = new Intent(getApplicationContext(), WidgetSettingsActivity.class);
			intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, allWidgetIds);
			PendingIntent settingsPendIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			remoteViews.setOnClickPendingIntent(R.id.txtNrQuestions, settingsPendIntent);

			// Register an onClickListener for flip button click
			intent = new Intent(getApplicationContext(), ChampionWidgetProvider.class);
			intent.setAction(ChampionWidgetProvider.ACTION_FLIP_VIEW);
			intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
			// widgetId is used as the request code so each widget gets its own PendingIntent.
			// Intents that differ only in extras would otherwise match one PendingIntent and flip
			// the same widget.
			PendingIntent flipPendIntent = PendingIntent.getBroadcast(getApplicationContext(), widgetId, intent, 0);
			remoteViews.setOnClickPendingIntent(R.id.btnFlip, flipPendIntent);

			remoteViews.setTextViewText(R.id.txtNrQuestions, nrQuestions+" Q");

			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
			appWidgetManager.updateAppWidget(widgetId, remoteViews);
		}

	}

	private void stopProgressBar() {
		// Other replies are still pending, so the progress layer stays visible and the service
		// keeps running.
		if(nrWebServiceCalls>0) {
			// still waiting for web results
		}else{

			for (int widgetId : allWidgetIds) {
				RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(),R.layout.widget_layout);
				remoteViews.setViewVisibility(R.id.layProgress, View.GONE);

				AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
				appWidgetManager.updateAppWidget(widgetId, remoteViews);
			}

			// Reached when the counter is zero, which is after the last of the four handlers, or
			// sooner if an extra handler call pushes it below zero.
			stopSelf();
		}
	}
}
