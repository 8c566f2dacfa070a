/*
 * Menu for the timed quiz. It loads an ad, registers itself with Scoreloop as the observer for
 * game-start requests, and wires buttons to start a 50- or 80-question TimedQuiz, open the
 * leaderboards, or show help. Games started from the buttons mark the session NORMAL. Requests
 * arriving through onStartGamePlayRequest mark it CHALLENGE and choose the question count from the
 * mode. The observer is cleared in onDestroy.
 */
package com.draralio.CricketQuiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.OnStartGamePlayRequestObserver;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

public class TimedMenu extends Activity implements OnStartGamePlayRequestObserver {

	/**
	 * Question counts for modes 0 and 1. ScoreloopSubmit maps 50 back to mode 0 and any other
	 * count to mode 1, so these values must stay in step with it.
	 */
	private final int mode0Questions = 50;
	private final int mode1Questions = 80;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timedmenu);
        
        // initialise/load ads
        AdView ad = (AdView)findViewById( R.id.adTimed );
        AdRequest request = new AdRequest();
        request.addTestDevice( AdRequest.TEST_EMULATOR );  // Emulator
        // Ad requests from the emulator and the listed device are marked as test requests.
        request.addTestDevice( "26C443DE36B5962CDBCF9CB43C1A86C0" );  // test device
        
        ad.loadAd( request );
        
        // Stays registered for the activity's lifetime and is cleared in onDestroy.
        ScoreloopManagerSingleton.get().setOnStartGamePlayRequestObserver(this);
       
	    ImageButton btnQ50 = (ImageButton)this.findViewById(R.id.btnQ50);
	    ImageButton btnQ80 = (ImageButton)this.findViewById(R.id.btnQ80);
	    ImageButton btnScore = (ImageButton)this.findViewById(R.id.btnScoreGlobal);
	    ImageButton btnScoreLocal = (ImageButton)this.findViewById(R.id.btnScoreLocal);
	    ImageButton btnHelp = (ImageButton)this.findViewById(R.id.btnHelp);
        
        btnQ50.setOnClickListener(new View.OnClickListener() {
		 public void onClick(View vw) {
			 // The session status is set before the quiz starts; the question count is passed in
			 // the "questions" extra.
			 WCQApplication.setGamePlaySessionStatus(WCQApplication.GamePlaySessionStatus.NORMAL);
   		     Intent intent = new Intent(TimedMenu.this, TimedQuiz.class);
   		     intent.putExtra("questions", mode0Questions);
   		     startActivity(intent);
		 }
		});
        
        btnQ80.setOnClickListener(new View.OnClickListener() {
  		 public void onClick(View vw) {
  			WCQApplication.setGamePlaySessionStatus(WCQApplication.GamePlaySessionStatus.NORMAL);
		    Intent intent = new Intent(TimedMenu.this, TimedQuiz.class);
		    intent.putExtra("questions", mode1Questions);
		    startActivity(intent);
  		 }
  		});
        
        btnScore.setOnClickListener(new View.OnClickListener() {
    		 public void onClick(View vw) {
    		   Intent intent = new Intent(TimedMenu.this, LeaderboardsScreenActivity.class);
    		   startActivity(intent);
    		 }
    		});
        
        btnScoreLocal.setOnClickListener(new View.OnClickListener() {
   		 public void onClick(View vw) {
   		   Intent intent = new Intent(TimedMenu.this, LeaderboardsScreenActivity.class);
   		   intent.putExtra("leaderboard", 3);
   		   startActivity(intent);
   		 }
   		});

        btnHelp.setOnClickListener(new View.OnClickListener() {
  		 public void onClick(View vw) {
  			 showHelpDialog();
  		 }
  		});        
    }

    private void showHelpDialog()
    {
    	// show the timed quiz help text
    	TextView message = new TextView(this);
    	message.setPadding(5, 5, 5, 5);
    	// With no unit given, the size is in scaled pixels (sp).
    	message.setTextSize(16);
    	message.setText(getString(R.string.strTimedHelpText));

    	// Wrapped in a ScrollView so long help text can scroll inside the dialog.
    	ScrollView sv = new ScrollView(this);
    	sv.addView(message);
    			
    	AlertDialog dlg = new AlertDialog.Builder(TimedMenu.this)
		.setTitle("Timed Quiz")
		.setCancelable(true)
		.setIcon(com.draralio.CricketQuiz.R.drawable.icon)
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                // An empty listener: the button only closes the dialog.
                public void onClick(DialogInterface dialog, int which) {
                }
            })
    	.setView(sv)
    	.create(); 		    		
    	   	
    	dlg.show();
    }
    
	@Override
	protected void onDestroy() {
		// Game-start requests no longer reach this menu once it is gone.
		ScoreloopManagerSingleton.get().setOnStartGamePlayRequestObserver(null);
		super.onDestroy();
	}

	@Override
	public void onStartGamePlayRequest(Integer mode)
	{

		WCQApplication.setGamePlaySessionStatus(WCQApplication.GamePlaySessionStatus.CHALLENGE);
		Intent intent = new Intent(TimedMenu.this, TimedQuiz.class);
		// Mode 0 starts 50 questions; any other mode starts 80.
		intent.putExtra("questions", (mode == 0?mode0Questions:mode1Questions));
		startActivity(intent);
	}

}
