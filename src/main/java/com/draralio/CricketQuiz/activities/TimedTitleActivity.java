/*
 * Runs a quiz screen's two timers and its lifeline button. The stopwatch stores a start timestamp
 * and computes elapsed time only when getTime is called. The countdown draws its seconds as two
 * flip-digit images. onCreate must run first: it binds the views, fills the digit image table and
 * creates the LifelineManager, handing it this activity as its LifelineNotify. showCountdownTimer
 * has to come before startCountdownTimer, because it stores the seconds the countdown starts from.
 * Subclasses supply the lifeline click and countdown-finish behaviour by overriding the empty
 * hooks.
 */
package com.draralio.CricketQuiz.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.lifeline.LifelineManager;
import com.draralio.CricketQuiz.lifeline.LifelineNotify;

public class TimedTitleActivity extends Activity implements LifelineNotify {

	private Handler mHandler = new Handler();	
	private TextView txtTitleTimer;	
	private ImageButton btnLifelines;
	private CountDownTimer ct;
	private int countdownSeconds;
	private LifelineManager lifeMan;
	/**
	 * Holds drawable ids indexed by digit value 0 to 9, so setTimerDisplay can turn a digit
	 * straight into an image.
	 */
	private int[] arrFlipIds = new int[10];
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.main);
        
    	txtTitleTimer = (TextView) findViewById(R.id.txtTitleTimer);    	
    	
    	btnLifelines = (ImageButton) findViewById(R.id.btnLifelines);
    	btnLifelines.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				buttonLifelineClicked();
			}
		});
    	
    	lifeMan = new LifelineManager(this);
    	
    	fillFlipArray();
	}

	private void fillFlipArray()
	{
		arrFlipIds[0] = R.drawable.flip_0;
		arrFlipIds[1] = R.drawable.flip_1;
		arrFlipIds[2] = R.drawable.flip_2;
		arrFlipIds[3] = R.drawable.flip_3;
		arrFlipIds[4] = R.drawable.flip_4;		
		arrFlipIds[5] = R.drawable.flip_5;
		arrFlipIds[6] = R.drawable.flip_6;
		arrFlipIds[7] = R.drawable.flip_7;
		arrFlipIds[8] = R.drawable.flip_8;
		arrFlipIds[9] = R.drawable.flip_9;
	}
	
    /**
     * Only reposts itself every 200 ms and draws nothing, so the stopwatch value exists only when
     * getTime computes it.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
    	
        public void run() {

        	mHandler.postDelayed(this, 200);
        }
    };
    
    /**
     * Holds the stopwatch's wall-clock start in milliseconds; getTime measures from it and
     * addToTimer moves it.
     */
    private long mStartTime;
     
    protected void hideTimer()
    {
    }
    
    protected void startTimer()
    {
		mStartTime = System.currentTimeMillis();
    	// Clearing any pending post first keeps a single repost chain alive if startTimer is
    	// called again.
    	mHandler.removeCallbacks(mUpdateTimeTask);
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }
    
    protected void addToTimer(double nrSeconds)
    {
    	// Moving the start earlier adds time: 5.0 seconds subtracts 5000 ms, so getTime reports 5
    	// more seconds. A negative argument takes time off.
    	mStartTime = (long) (mStartTime - nrSeconds * 1000.0);
    }
    
    protected double stopTimer()
    {
    	mHandler.removeCallbacks(mUpdateTimeTask);
    	// mStartTime is left as it is, so a later getTime keeps growing; the value returned here
    	// is the one to keep.
    	return getTime();
    }
    
    protected void showCountdownTimer(String subTitle, int seconds)
    {
    	TextView txtQuestions = (TextView) findViewById(R.id.txtNrQuestions);
		txtQuestions.setText(subTitle);
		
		btnLifelines.setVisibility(View.GONE);
		setTimerDisplay(seconds);
		// Stored for startCountdownTimer, which reads it when it builds the timer.
		countdownSeconds = seconds;
    }
    
    protected void startCountdownTimer()
    {    	
    	// Ticks once per second; the remaining milliseconds are truncated to whole seconds, so
    	// 29,950 ms shows as 29.
    	ct = new CountDownTimer(countdownSeconds * 1000, 1000)
        {        	
	        public void onTick(long millisUntilFinished)
	        {
	        	int newSeconds = (int)(millisUntilFinished / 1000);
	        	setTimerDisplay(newSeconds);
	        }
	
	        public void onFinish()
	        {	            
	            // Draws 00 explicitly because the last tick may have shown 1 or more before the
	            // timer ended.
	            setTimerDisplay(0);
	            onCountdownFinish();
	        }	
    	}.start();
    }
    
    protected void cancelCountdownTimer()
    {
    	if(ct != null)
    	{
    		ct.cancel();
    		ct = null;
    	}
    }
    
    protected void onCountdownFinish()
    {
    	
    }
    
    protected void setQuestionText(int questionNr, int nrQuestions, int score)
    {
    	TextView txtQuestions = (TextView) findViewById(R.id.txtNrQuestions);    	
    	// Shows only the question number and the total, e.g. 3 and 10 give "3/10".
    	txtQuestions.setText(String.format("%d/%d", questionNr, nrQuestions));
    }
    
    public double getTime()
    {
		// Splits elapsed time into minutes, seconds and tenths, then recombines them, which
		// truncates to tenths: 75,480 ms gives 1 minute, 15 s and 4 tenths, so 75.4.
		long millis = System.currentTimeMillis() - mStartTime;
    	
		int seconds = (int) (millis / 1000);
		int milliseconds = (int) (millis - (seconds * 1000));
		
		int minutes = seconds / 60;
		seconds = seconds % 60;
		
		int millisTenth = milliseconds / 100;
		
		return 60 * minutes + seconds + millisTenth / 10.0;
    }
    
    private void setTimerDisplay(int seconds)
    {
    	ImageView imgScore0 = (ImageView)findViewById(R.id.imgScore0);
    	// Units digit from seconds % 10 and tens digit from seconds / 10, so 37 shows 3 and 7.
    	// Values must stay within 0 to 99 to index the ten-entry table.
    	int digit0 = seconds % 10;
    	imgScore0.setImageResource(arrFlipIds[digit0]);
    	
    	ImageView imgScore1 = (ImageView)findViewById(R.id.imgScore1);
    	int digit1 = seconds / 10;
    	imgScore1.setImageResource(arrFlipIds[digit1]);
    }
      
	protected void buttonLifelineClicked()
	{
		// handle in implementing activity
	}
	
	public void onLifelineValueChanged(int nrLifelines)
	{
		// The lifeline_off image is used only at zero lifelines; any other count uses lifeline_on.
		if(nrLifelines == 0)
			btnLifelines.setBackgroundResource(R.drawable.lifeline_off_36);
		else
			btnLifelines.setBackgroundResource(R.drawable.lifeline_on_36);	
	}
	
	protected int getNrLifelines()
	{
		return lifeMan.getNrLifelines();
	}
	
	protected void useALifeline()
	{
		lifeMan.decreaseLifeines();
	}
	
	protected void addALifeline(int curScore, int nrQuestionsPerGame)
	{
		// Passes the current score and the questions per game through to the manager.
		lifeMan.increaseLifelines(curScore, nrQuestionsPerGame);		
	}
	
	public void onLifelineAdded()
	{
		Toast.makeText(this, "You have earned a new lifeline!", Toast.LENGTH_LONG).show();
	}
}
