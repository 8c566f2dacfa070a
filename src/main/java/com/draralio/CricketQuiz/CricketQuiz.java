/*
 * Runs the untimed quiz. onCreate loads an ad and calls StartNewGame, which reads preferences,
 * resets the score and used-question list, and shows the first question. Each answer button
 * carries a Boolean tag marking whether it is correct. btnAnswer_Click scores and colours the
 * tapped button, then either ends the game, advances after two seconds in auto mode, or waits for
 * btnNext_Click. EndOfGame shows the result; a 50-question game with more than 40 correct may be
 * uploaded through UpdateScoreBoard, which restarts the game afterwards. The handler,
 * curQuestionNr, curScore and isAnswered are shared by all of these steps.
 */
package com.draralio.CricketQuiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.draralio.CricketQuiz.activities.ScoreboardActivity;
import com.draralio.CricketQuiz.data.Question;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class CricketQuiz extends Activity {
    /**
     * Sizes arrUsedQuestions, giving one slot per question asked in a game.
     */
    private static final int MAX_NR_QUESTIONS = 50;
	
	/**
	 * Ids of questions asked this game, in order: slot k holds the id of question k+1. Every slot
	 * is reset to 0 by StartNewGame.
	 */
	private int[] arrUsedQuestions;
    /**
     * Number of questions fetched so far. While question n is on screen it equals n, because
     * GetNextQuestion increments it before the question is shown.
     */
    private int curQuestionNr = 0;
    private int curScore = 0;
    /**
     * Once true, further answer taps are ignored and Next is allowed; SetNextQuestion resets it to
     * false.
     */
    private boolean isAnswered;
    
    /* Preferences */
    private int nrQuestionsPerGame;
    /**
     * When true, the next question appears automatically two seconds after an answer and the Next
     * button is hidden.
     */
    private boolean autoRunMode;
    private ImageView img;
    /** Runs the delayed move to the next question or to the game's end. */
    private final Handler handler = new Handler();
    
    DatabaseHelper dbHelper;

    /** Called when the activity is first created. */
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.untimedmain);
        
        // Allocated once here; StartNewGame clears and reuses it for each game.
        arrUsedQuestions = new int[MAX_NR_QUESTIONS];
        
        dbHelper = new DatabaseHelper(this);
        
        // initialise/load ads
        AdView ad = (AdView)findViewById( R.id.adMain );
        AdRequest request = new AdRequest();
        // Ad requests from the emulator and the listed device are marked as test requests.
        request.addTestDevice( AdRequest.TEST_EMULATOR );  // Emulator
        request.addTestDevice( "26C443DE36B5962CDBCF9CB43C1A86C0" );  // test device
        
        ad.loadAd( request );
        img = (ImageView) this.findViewById(R.id.imgQuestion);
        // false: there is no finished game to share on first launch.
        StartNewGame(false);
    }

    /**
     * With share true, the finished game's score is sent to a share chooser first; this must
     * happen before curScore is reset, or it would always share 0.
     */
    private void StartNewGame(boolean share)
    {
    	if (share)
    		shareScore(curScore, nrQuestionsPerGame);
    	
        // clear questions
        for (int k = 0; k < MAX_NR_QUESTIONS; k++)
        	arrUsedQuestions[k] = 0;
        
        // get Preferences
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
    	// The preference is stored as a string and parsed here; it defaults to 50 questions.
    	nrQuestionsPerGame = Integer.valueOf(pref.getString("prefNrQuestions", "50"));
    	autoRunMode = pref.getBoolean("prefAutoMode", true);

        curQuestionNr = 0;
        curScore = 0;
        // A move still pending from the game being replaced must not reach the new one.
        handler.removeCallbacksAndMessages(null);
        
        Button btnNext = (Button)this.findViewById(R.id.btnNext);
        // Re-enabled because SetNextQuestion disables Next on the last question of the previous
        // game.
        btnNext.setEnabled(true);
        btnNext.setVisibility(autoRunMode? View.GONE: View.VISIBLE);
            
        SetNextQuestion();
    }

    /**
     * Fetches the next question, fills in the question text and the three answer buttons, clears
     * the previous answer's tint, and shows the image if there is one. It then refreshes the
     * status line, clears isAnswered, and disables Next on the game's last question.
     */
    private void SetNextQuestion()
    {
        // Add text to question textview
    	img.setVisibility(View.GONE);
    	Question q = GetNextQuestion();
    	
    	TextView txtQ = (TextView)this.findViewById(R.id.txtQuestion);
    	txtQ.setText(q.getQuestionText());
    	
    	// get the answers
    	Button b1 = (Button)this.findViewById(R.id.btnAnswer1);
    	// The tag is true only for the button whose answer id matches the correct id;
    	// btnAnswer_Click reads it. Only the first three answers are used.
    	b1.setTag(q.getAnswers()[0].getAnswerId() == q.getCorrectAnswerId());
        // Multiplying by white and adding black leaves the background unchanged, which removes the
        // green or red tint from the last answer.
        b1.getBackground().setColorFilter(new LightingColorFilter(Color.WHITE, Color.BLACK));
    	b1.setText(q.getAnswers()[0].getAnswerText());
    	b1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
    	Button b2 = (Button)this.findViewById(R.id.btnAnswer2);
    	b2.setTag(q.getAnswers()[1].getAnswerId() == q.getCorrectAnswerId());
        b2.getBackground().setColorFilter(new LightingColorFilter(Color.WHITE, Color.BLACK));
    	b2.setText(q.getAnswers()[1].getAnswerText());
    	b2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
    	Button b3 = (Button)this.findViewById(R.id.btnAnswer3);
    	b3.setTag(q.getAnswers()[2].getAnswerId() == q.getCorrectAnswerId());
        b3.getBackground().setColorFilter(new LightingColorFilter(Color.WHITE, Color.BLACK));
    	b3.setText(q.getAnswers()[2].getAnswerText());
    	b3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
    	
    	// set image if there is one
    	if (q.getImageId() > 0)
    	{
    		img.setImageResource(q.getImageId());
    		img.setVisibility(View.VISIBLE);
    	}
    	
    	// set status texts and score text
    	SetStatusTexts();
    	
    	isAnswered = false;
    	// For example, with 10 questions per game, curQuestionNr is 10 once the tenth is fetched,
    	// so Next is disabled and answering ends the game.
    	if (curQuestionNr == this.nrQuestionsPerGame){
    		Button btnNext = (Button)this.findViewById(R.id.btnNext);
    		btnNext.setEnabled(false);
    		}
    }
    
    private void SetStatusTexts()
    {
        TextView nrQuests = (TextView)this.findViewById(R.id.txtQuestionNr);
        // curQuestionNr has already been incremented, so the first question shows "Question:
        // 1/10".
        nrQuests.setText("Question: " + curQuestionNr + "/" + this.nrQuestionsPerGame);
        
        TextView score = (TextView)this.findViewById(R.id.txtScore);
        score.setText("Score: " + this.curScore);        
    }

    /**
     * Moves on only once the current question is answered; otherwise it shows a toast.
     */
    public void btnNext_Click(View view)
    {
    	if (this.isAnswered)
    	{
    		SetNextQuestion();
    	}
    	else
    		Toast.makeText(this, "Please choose an answer", Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Passes the ids used so far to dbHelper, then stores the returned id in slot curQuestionNr
     * before incrementing it; the first question therefore goes to slot 0.
     */
    private Question GetNextQuestion()
    {
    	// get question and record it as used
    	Question q = dbHelper.GetQuestion(arrUsedQuestions);
    	arrUsedQuestions[curQuestionNr] = q.getQuestionId();
    	curQuestionNr++;
    	return q;
    }
    
    /**
     * Handles a tap on an answer button, acting only on the first tap per question.
     */
    public void btnAnswer_Click(View view)
    {
    	if (!isAnswered)
    	{
    		boolean isCorrect = (Boolean)view.getTag();
    		if (isCorrect) {
     			// Adding 0xAA green tints the button for a correct answer; the else branch adds
     			// 0xAA red for a wrong one.
     			view.getBackground().setColorFilter(new LightingColorFilter(Color.WHITE, Color.rgb(0x00, 0xAA, 0x00)));
    			curScore++;
    			SetStatusTexts();
    		}
     		else {
    			view.getBackground().setColorFilter(new LightingColorFilter(Color.WHITE, Color.rgb(0xAA, 0x00, 0x00)));
     		}
    		// Set before anything is scheduled, so taps during the two-second delay are ignored.
    		isAnswered = true;
    		
    		// After the last question the game ends. Otherwise auto mode schedules the next
    		// question, and manual mode waits for Next.
    		if (curQuestionNr == nrQuestionsPerGame)
    		{
    			EndOfGame();
    		}
    		else if (autoRunMode)
    		{
    			// Posted on the shared handler so that StartNewGame can drop it if a new game
    			// starts during the delay.
    			handler.postDelayed(new Runnable()    
    			{   
    				public void run()   
    				{       
    					SetNextQuestion();
    				}
    			}, 2000 ); 
    		}
    	}
    }
    
    /**
     * Waits two seconds so the last answer's colour stays visible, then shows the result dialog.
     */
    private void EndOfGame()
    {
		handler.postDelayed(new Runnable()    
		{   
			public void run()   
			{       
		    	// show message and score (result %)
		    	TextView message = new TextView(CricketQuiz.this);
		    	message.setPadding(5, 5, 5, 5);
		    	// For example, 42 of 50 gives "You scored 42 out of 50 (84.0%)"; %% prints a
		    	// literal percent sign.
		    	message.setText(String.format("\nYou scored %d out of %d (%.1f%%)", curScore, nrQuestionsPerGame, (double)curScore / nrQuestionsPerGame * 100));
		    	AlertDialog dlg;
		    	// The scoreboard offer appears only for 50-question games with at least 41
		    	// correct.
		    	if ((nrQuestionsPerGame == 50) && (curScore > (nrQuestionsPerGame - 10)))
		    	{
		    		message.append("\n\nWould you like to add your name to the scoreboard?");
		    		dlg = new AlertDialog.Builder(CricketQuiz.this)
	                .setTitle("Game Over")
	                .setCancelable(true)
	                .setIcon(R.drawable.icon)	                
	            	.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	            		public void onClick(DialogInterface dialog, int which) {
	            			// No restart here; UpdateScoreBoard starts the new game once the
	            			// upload finishes or is cancelled.
	            			ScoreBoardIt();
	                    }
	                })
	            	.setNegativeButton("No", new DialogInterface.OnClickListener() {
	            		public void onClick(DialogInterface dialog, int which) {
	            			dialog.dismiss();
	            	    	StartNewGame(true);
	            	    }
	            	})
	            	.setView(message)
	            	.create();
		    	}
		    	else
		    	{
			    	dlg = new AlertDialog.Builder(CricketQuiz.this)
	                .setTitle("Game Over")
	                .setCancelable(true)
	                .setIcon(R.drawable.icon)
	            	.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		                    public void onClick(DialogInterface dialog, int which) {
		                    	dialog.dismiss();
		                    	StartNewGame(true);
		                    }
		                })
	            	.setView(message)
	            	.create();		    		
		    	}
		    	dlg.show();
			}
		}, 2000 ); 
    }
    
    /**
     * Asks for a name, prefilled with the last one saved. On Ok it starts the upload and saves the
     * name for next time.
     */
    private void ScoreBoardIt(){
    	final EditText input = new EditText(CricketQuiz.this);
    	input.setSingleLine();
    	
    	//Get saved username
    	String name = PreferenceManager.getDefaultSharedPreferences(this).getString("userName", "");
    	if (name.length() > 0)
    		input.setText(name); 	
    	new AlertDialog.Builder(this)
        .setTitle("Scoreboard")
        .setMessage("Enter your name")
        .setView(input)
        .setIcon(R.drawable.icon)
        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String userName = input.getText().toString();
		        // Parameter order is name, score, question count; doInBackground reads them by
		        // index.
		        new UpdateScoreBoard().execute(new String[]{userName, String.valueOf(curScore), String.valueOf(nrQuestionsPerGame)});
		        
		 	  	SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(CricketQuiz.this);
		 	  	SharedPreferences.Editor e = pref.edit();
		 	  	e.putString("userName", userName);
		 	  	e.commit();
            }
        })
        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            // Cancel only closes the prompt; no upload is made and no new game is started.
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
            }
        }).show();	
    }
    
    //////////////////////////////////////////////////////////////////////////////
    // Scoreboard connection
    //////////////////////////////////////////////////////////////////////////////
    private class UpdateScoreBoard extends AsyncTask<String, String, Boolean>
    {
    	/**
    	 * Shown in onPreExecute; dismissed in both onPostExecute and onCancelled.
    	 */
    	private ProgressDialog pd;
    	
    	@Override
    	protected void onPreExecute()
    	{
    		pd = ProgressDialog.show(CricketQuiz.this, "Please wait...", "Updating scoreboard", true, true);
    	}
    	
		@Override
		protected Boolean doInBackground(String... params)
		{
			// Stays true unless the request throws; the server's response is not inspected.
			Boolean ret = true;
    	    try {
                             
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
                nameValuePairs.add(new BasicNameValuePair("Username", params[0]));
                nameValuePairs.add(new BasicNameValuePair("Score", params[1]));
                nameValuePairs.add(new BasicNameValuePair("NrQuestions", params[2]));
                
                String url = Constants.SAVE_SCORE_METHOD + "?";
                // Gives, for example, SAVE_SCORE_METHOD +
                // "?Username=Al+B&Score=42&NrQuestions=50", with values form-encoded as UTF-8.
                url += URLEncodedUtils.format(nameValuePairs, "utf-8");
                    
			    HttpClient httpclient = new DefaultHttpClient();
			       
			    HttpGet httpget = new HttpGet(url);
			
			    httpclient.execute(httpget);
    	    }
    	    catch (ClientProtocolException e)
    	    {
			    Log.e("QuizExcep", "Protocol Ex", e);
    	    	ret = false;
    	    }
    	    catch (IOException e)
    	    {
			    Log.e("QuizExcep", "IO Ex", e);
    	    	ret = false;
    	    }
    	    return ret;
		}

		@Override
		protected void onPostExecute(Boolean result)
		{
			pd.dismiss();
			if (result)
			{
	   		    // On success, opens the scoreboard screen; on failure, shows a toast.
	   		    Intent intent = new Intent(CricketQuiz.this, ScoreboardActivity.class);
	   		    startActivity(intent);
			}
			else
				Toast.makeText(CricketQuiz.this, "Error connecting to the scoreboard", Toast.LENGTH_LONG).show();
			
			// Restarts with share true in every outcome; the score shared is still the one just
			// uploaded, because StartNewGame shares before resetting.
			StartNewGame(true);
		}

		@Override
		protected void onCancelled()
		{
			pd.dismiss();
			StartNewGame(true);
		}

    }
    
    /////////////////////////////////////////////////////////////
    // Menu handling functions
    /////////////////////////////////////////////////////////////
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Dispatches on the menu item id. Every branch returns true, including unknown items.
        if (item.getItemId() == R.id.mnuAbout) {
        	try {
    			AlertDialog buildAbout = AboutDialogBuilder.create(this);
	            buildAbout.show();
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
        }
        else if (item.getItemId() == R.id.mnuHelp) {
        	try {
    			AlertDialog buildHelp = HelpDialogBuilder.create(this);
	            buildHelp.show();
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
        }
        else if (item.getItemId() == R.id.mnuStartNew)
        	StartNewGame(false);
        else if (item.getItemId() == R.id.mnuOptions)
        {
        	Intent i = new Intent(this, Preferences.class);
            startActivity(i);
        }
        else if (item.getItemId() == R.id.mnuScores)
        {
        	Intent intent = new Intent(CricketQuiz.this, ScoreboardActivity.class);
   		    startActivity(intent);
        }
        else if (item.getItemId() == R.id.mnuShare)
        	shareScore(0, 0);
        
        return true;
    }
 
 
    private void shareScore(int score, int nrQuestions)
    {
	  	Intent shintent = new Intent(android.content.Intent.ACTION_SEND);
	  	shintent.setType("text/plain");
	  	
	  	String txtMessage;
	  	if (nrQuestions == 0)
	  		txtMessage = "I'm playing android World Cricket Quiz";
	  	else
	  		txtMessage = String.format("I scored %d/%d on android World Cricket Quiz", score, nrQuestions);
  				
	  	shintent.putExtra(android.content.Intent.EXTRA_TEXT, txtMessage);
	  	shintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Android Cricket Quiz");
	  	startActivity(Intent.createChooser(shintent, "Share via"));
    }
}
