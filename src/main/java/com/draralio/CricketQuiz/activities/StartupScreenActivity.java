/*
 * Shows the quiz home screen. On creation it registers the player with the web service until a
 * registration succeeds. It also obtains the GCM push id or re-sends it, creates the database,
 * wires each button to its screen, loads a banner ad and shows a non-cancelable alert. The rank
 * label is fetched from the server on every onResume, and again each time the label is tapped.
 * Returning from the quiz screen may open AdditionalInfoActivity with the returned "addinfos"
 * list, and then checks whether to show the rate-me dialog. WebPost and WebGet listeners store
 * success flags through Utils or GCMUtils, so a failed call is simply tried again on a later
 * start.
 */
package com.draralio.CricketQuiz.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.draralio.CricketQuiz.Constants;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.data.AdditionalInfo;
import com.draralio.CricketQuiz.data.DatabaseHelper;
import com.draralio.CricketQuiz.dialogs.AboutDialogBuilder;
import com.draralio.CricketQuiz.dialogs.HelpDialogBuilder;
import com.draralio.CricketQuiz.gcm.GCMUtils;
import com.draralio.CricketQuiz.webservices.WebGet;
import com.draralio.CricketQuiz.webservices.WebPost;
import com.draralio.CricketQuiz.webservices.WebPostResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class StartupScreenActivity extends Activity {
	/**
	 * Log tag shared by the activity and the static RegisterGcmTask.
	 */
	static String TAG = "StartupScreen";
	/**
	 * Sender id handed to RegisterGcmTask when no registration id is stored yet.
	 */
	private static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";

    public void onCreate(Bundle savedInstanceState){	
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.startupscreen);
    	
    	// The registered flag is set only in the success callback of registerPlayer, so a failed
    	// post is retried on the next onCreate.
    	if(!Utils.isPlayerRegistered(this))
			registerPlayer();
    	
    	GCMUtils.checkManifest(this);
    	
    	// register device for GCM push
    	String gcmRegId = GCMUtils.getRegistrationId(this);
    	// An empty stored id means no GCM registration yet, so the task both registers and uploads
    	// the token; otherwise only the upload may still be pending.
    	if(gcmRegId.length() == 0)
    	{
    		RegisterGcmTask task = new RegisterGcmTask(this);
    		task.execute(GCM_SENDER_ID);
    	}
    	else
    	{
    		// An id exists, but an earlier upload did not get the body "true" (compared
    		// case-insensitively), so the token is posted again; any other reply leaves the flag
    		// unset for another try.
    		if(!GCMUtils.isSentToServer(this))
    		{
    			Log.d(TAG, "Already GCM registered but not sent to server");
    			Map<String, Object> params = new HashMap<String, Object>();
    			params.put("playerGuid", Utils.playerGuid(this));
    			params.put("pushToken", GCMUtils.getRegistrationId(this));
    			new WebPost(Constants.REGISTER_PLAYER_PUSH_METHOD, params, new WebPost.WebPostCompleteListener(){
    				@Override
    				public void onWebPostComplete(WebPostResult result) {
    					Log.i(TAG, "player push token register: " + result.isSuccess());
    					if(result.isSuccess() && "true".equalsIgnoreCase(result.getJsonString()))
    						GCMUtils.setSentToServer(StartupScreenActivity.this, true);
    				}
    			});
    		}
    		else
    			Log.d(TAG, "Already GCM registered and sent to server");
    	}
        
        // create DB if nedded
        try
		{
			// createDatabase runs on every start; an IOException is only logged, so the home
			// screen still opens.
			DatabaseHelper db = new DatabaseHelper(this);
			db.createDatabase();
		}
		catch(IOException e)
		{
			Log.e(TAG, "Error copying database" + e);
		}
        
        
        View.OnClickListener onclicklist = new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Started for result with request code 0 so onActivityResult can read the
				// "addinfos" list when the quiz ends.
				Intent intent = new Intent(StartupScreenActivity.this, CricketQuizActivity.class);
				startActivityForResult(intent, 0);
			}
		};
		findViewById(R.id.btnPlay).setOnClickListener(onclicklist);
        
		onclicklist = new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(StartupScreenActivity.this, ScoreboardActivity.class);
				startActivity(intent);
			}
		};
		findViewById(R.id.btnScores).setOnClickListener(onclicklist);
		
		onclicklist = new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(StartupScreenActivity.this, ChallengeActivity.class);
				startActivity(intent);
			}
		};
		findViewById(R.id.btnChallenge).setOnClickListener(onclicklist);
		
		onclicklist = new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				startActivity(new Intent(StartupScreenActivity.this, HeadToHeadActivity.class));
			}
		};
		findViewById(R.id.btnHeadToHead).setOnClickListener(onclicklist);
		
		Button btnHelp = (Button)findViewById(R.id.btnHelp);
		btnHelp.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Registering, opening and then unregistering shows the Help/About menu on an
				// ordinary tap, and the unregister keeps a long press from opening it.
				registerForContextMenu(v);
				openContextMenu(v);
				unregisterForContextMenu(v);
			}
		});
		
		Button btnSubmit = (Button)findViewById(R.id.btnSubmit);
		btnSubmit.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(StartupScreenActivity.this, SubmitQuestionActivity.class));
			}
		});
		
		Button btnShare = (Button)findViewById(R.id.btnShare);
		btnShare.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				shareScore();
			}
		});
		
		// The rank label may be missing from the layout, so every use is null-guarded. A tap calls
		// Utils.setNextScoreboardQuestions and then refetches the rank, which reads its count back
		// through Utils.getScoreboardQuestions.
		TextView txt = (TextView)findViewById(R.id.txtYourRank);
		if(txt != null)
		txt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Utils.setNextScoreboardQuestions(StartupScreenActivity.this);
				setScoreboardPosition();
			}
		});
		
		AdView ad = (AdView) findViewById(R.id.adStart);
		AdRequest request = new AdRequest();

	    // The emulator and the listed device ids get test ads instead of live ones.
	    request.addTestDevice(AdRequest.TEST_EMULATOR);
	    request.addTestDevice("26C443DE36B5962CDBCF9CB43C1A86C0");
	    request.addTestDevice("DE09357679953FC8B4D02A6B025F094D");
	    ad.loadAd(request);
		
	    showDepracatedDialog();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	// Refetching on each resume keeps the rank current after coming back from a quiz or the
    	// scoreboard.
    	setScoreboardPosition();
    }
    
    
    protected void onActivityResult(int requestCode, int resultCode, Intent intent){
    	// A result other than RESULT_OK, or a null intent, skips the extra-info screen, but the
    	// rate-me check below still runs for every result.
    	if(resultCode == RESULT_OK && intent != null)
    	{
    		// Utils.isNoMoreAdditional gates the extra-info screen; a missing or empty list opens
    		// nothing.
    		if(intent.getExtras() != null && !Utils.isNoMoreAdditional(this))
    		{
    			ArrayList<AdditionalInfo> addInfos = intent.getExtras().getParcelableArrayList("addinfos");
    			if(addInfos != null && addInfos.size() > 0)
    			{
	    			Intent addIntent = new Intent(this, AdditionalInfoActivity.class);
	    			addIntent.putParcelableArrayListExtra("addinfos", addInfos);
	    			startActivity(addIntent);
    			}
    		}
    	}
    	// The dialog appears only while Utils.getNrScores returns exactly 5; for example, counts
    	// of 4 or 6 show nothing.
    	displayRateMeMessage(5);
    }
    

    //**********************************
  	// ***** Context menu for help *****
  	//**********************************
  	@Override 
  	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) { 
  		super.onCreateContextMenu(menu, v, menuInfo); 
  		// Ids 1 and 2 are matched in onContextItemSelected, where any id other than 1 opens About.
  		menu.add(Menu.NONE, 1, Menu.NONE, "Help"); 
  		menu.add(Menu.NONE, 2, Menu.NONE, "About"); 
  	} 

  	@Override
  	public boolean onContextItemSelected(MenuItem item) {

  		if (item.getItemId() == 1)
  			showHelp();
  		else 
  			showAbout();
  		
  		return true;
  	}
  	
  	private void showHelp()
		{
		
        // A NameNotFoundException from the builder is printed and no help dialog is shown.
        try 
        {
            // Creates the dialog
            AlertDialog dlg = HelpDialogBuilder.create(this, false);
            // Show the dialog
            dlg.show();
        } 
        catch (PackageManager.NameNotFoundException e) 
        {
            e.printStackTrace();
        }
		
		}

	private void showAbout()
		{
		
		// Here a NameNotFoundException is swallowed without logging.
		try {
			// Creates the dialog
			AlertDialog dlg = AboutDialogBuilder.create(this);
			// Show the dialog
			dlg.show();
		} 
        catch (PackageManager.NameNotFoundException e) {}
		
		}

    private void shareScore()
	{
		// Plain-text ACTION_SEND with a body and subject; the chooser lists every app that accepts
		// it.
		Intent shintent = new Intent(android.content.Intent.ACTION_SEND);
		shintent.setType("text/plain");
		String txtMessage = "I'm playing Champion Cricket Quiz on Android and iPhone, see if you can beat me on the global scoreboard";
		shintent.putExtra(Intent.EXTRA_TEXT, txtMessage);
		shintent.putExtra(Intent.EXTRA_SUBJECT, "Android World Cricket Quiz");
		startActivity(Intent.createChooser(shintent, "Share via"));
	}
    
    private void registerPlayer()
    {
		// Sends quiz id 1, the player GUID, device type "A" and the app version; failures are not
		// reported to the user.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("quizId", 1);
		params.put("playerGuid", Utils.playerGuid(this));
		params.put("deviceType", "A");
		params.put("appVersion", Utils.appVersion(this));
		
		new WebPost(Constants.REGISTER_PLAYER_METHOD, params, new WebPost.WebPostCompleteListener(){
			@Override
			public void onWebPostComplete(WebPostResult result) {
				if(result.isSuccess())
					Utils.setPlayerRegistered(StartupScreenActivity.this);
			}
		});
    }
       
    private void setScoreboardPosition()
    {
    	// Without a rank label there is nothing to fill, so the server is not called.
    	if(findViewById(R.id.txtYourRank) == null)
    		return;
    	
    	String playerGuid = Utils.playerGuid(this);
    	// A null or empty GUID also skips the request.
    	if(playerGuid == null || playerGuid.length() == 0) return;

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("quizId", 1);
		// Final so that the callback formats the same count that was requested.
		final int nrQuestions = Utils.getScoreboardQuestions(this);
		params.put("nrQuestions", nrQuestions);
		params.put("playerGuid", playerGuid);
		params.put("just24", false);
		
		new WebGet(Constants.GET_SCOREBOARD_POSITION_METHOD, params, new WebGet.WebGetCompleteListener(){
			@Override
			public void onWebGetComplete(WebPostResult result) {
				if(result != null && result.isSuccess())
				{
					try {
						// Expects a JSON array with the player's position at index 0 and the
						// player total at index 1.
						JSONArray arrInts = new JSONArray(result.getJsonString());
						int pos = (Integer) arrInts.get(0);
						int total = (Integer) arrInts.get(1);
						TextView txt = (TextView)findViewById(R.id.txtYourRank);
						// Example: pos 12, total 340 and 20 questions give "Scoreboard position:
						// 12/340  (20 Q)>>"; a zero or negative pos or total gives the
						// not-on-scoreboard text.
						if(pos > 0 && total > 0)
							txt.setText(String.format("Scoreboard position: %d/%d  (%d Q)>>", pos, total, nrQuestions));
						else
							txt.setText(String.format("Not on the scoreboard  (%d Q)>>", nrQuestions));
						txt.setVisibility(View.VISIBLE);
					} catch (JSONException e) {
						Log.e(TAG, "parsing scoreboard pos", e);
					}
				}
			}
		});		
    }
    
    
    private void displayRateMeMessage(int value){
    	if(value == Utils.getNrScores(this)){

    		// Inflated with no parent because AlertDialog.Builder.setView hosts it.
    		View v = getLayoutInflater().inflate(R.layout.rate_me_dialog, null);
    		
    		// now change the message text
    		TextView txtMessage = (TextView) v.findViewById(R.id.txt_message);
    		// The app name is passed for both format arguments of rate_me_message.
    		txtMessage.setText(String.format(getString(R.string.rate_me_message), getString(R.string.app_name), getString(R.string.app_name)));
    		
    		// now create and show
    		final AlertDialog dlg =  new AlertDialog.Builder(this)
    		.setView(v)
    		.create();
    		
    		// Failures from show() are swallowed, so a dialog that cannot attach does not crash
    		// the screen.
    		try{dlg.show();}
    		catch(Exception ex){}
    		
    		// The buttons belong to the inflated view, so wiring them after show() still works.
    		final Button btnCancel = (Button) v.findViewById(R.id.btn_cancel);
    		btnCancel.setOnClickListener(new View.OnClickListener() {

    			@Override
    			public void onClick(View v) {
    				try{
    				dlg.dismiss();}
    				catch(Exception e){}
    			}
    		});
    		
    		final Button btnRate = (Button)v.findViewById(R.id.btn_rate);
    		btnRate.setOnClickListener(new Button.OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				
    				// The store link opens only if some activity handles the market URI, which
    				// avoids ActivityNotFoundException; the dialog is dismissed either way.
    				Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
    				Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
    				if (getPackageManager().queryIntentActivities(myIntent, 0).size() > 0) {
    					StartupScreenActivity.this.startActivity(myIntent);
    				}
    				try{
    					dlg.dismiss();}
    					catch(Exception e){}
    			}
    		});
    	}
    }
    
    
    private void showDepracatedDialog()
    {
	    // Not cancelable, so Back cannot close it. "Later" just dismisses it, and it is shown
	    // again on every onCreate.
	    android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this)
	    .setTitle("Alert")
	    .setMessage("This app is not maintained any longer. Please download our new Cricket Quiz Challenge app:\n\n- more questions\n- challenge friends\n- choose subjects")
	    .setCancelable(false)
	    .setNegativeButton("Later", null)
	    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
		
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Uri uri = Uri.parse("market://details?id=com.example.cricketchallenge");
				Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
				// Same store-app check as the rate-me button before starting the view intent.
				if (getPackageManager().queryIntentActivities(myIntent, 0).size() > 0) {
					StartupScreenActivity.this.startActivity(myIntent);
				}
			try{
				dialog.dismiss();}
				catch(Exception e){}
			}
		}).create();
	    dialog.show();
    }
    
    
    /**
     * Overrides the callbacks of GCMUtils.BaseRegisterTask. Being static, it keeps only the
     * Context passed in, which serves the GUID lookup and the sent-flag update.
     */
    static class RegisterGcmTask extends GCMUtils.BaseRegisterTask{
    	Context context;
		RegisterGcmTask(Context context) {
			super(context);
			this.context = context;
		}
		
		@Override
		protected void onPostExecute(String regId) {
			Log.d(TAG, "GCM registered as: " + regId);
		}

		@Override
		protected void sendRegistrationIdToServer(String regid) {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("playerGuid", Utils.playerGuid(context));
			params.put("pushToken", regid);
			new WebPost(Constants.REGISTER_PLAYER_PUSH_METHOD, params, new WebPost.WebPostCompleteListener(){
				@Override
				public void onWebPostComplete(WebPostResult result) {
					Log.i(TAG, "player push token register: " + result.isSuccess());
					// Mirrors the resend path in onCreate: the sent flag is set only when the
					// reply body is "true".
					if(result.isSuccess() && "true".equalsIgnoreCase(result.getJsonString()))
						GCMUtils.setSentToServer(context, true);
				}
			});
		}

		@Override
		protected void onError(IOException ex) {
			// Only logged; with no stored id, the next onCreate starts registration again.
			Log.e(TAG, "exception registering player push token ", ex);
		}
    }
}
