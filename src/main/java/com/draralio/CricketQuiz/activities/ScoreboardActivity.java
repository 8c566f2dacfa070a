/*
 * Shows a quiz scoreboard in three tabs (last 24 hours, all time, champions) for the question
 * count chosen in a spinner. Each spinner selection sends four WebGet requests. Their callbacks
 * parse the JSON reply with Gson and fill the matching list and the "your position" line. All
 * requests share one progress bar: it is shown after each request is created and hidden by each
 * callback, so the first reply to arrive hides it. An "addinfos" list received from the caller is
 * passed back as the result, and a widget dialog appears on each visit until the user opts out.
 */
package com.draralio.CricketQuiz.activities;

import android.app.Dialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.draralio.CricketQuiz.Constants;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.adapters.ScoreboardAdapter;
import com.draralio.CricketQuiz.adapters.ScoreboardChampionAdapter;
import com.draralio.CricketQuiz.data.Champion;
import com.draralio.CricketQuiz.data.PlayerScore;
import com.draralio.CricketQuiz.webservices.WebGet;
import com.draralio.CricketQuiz.webservices.WebPostResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreboardActivity extends TabActivity {

	/**
	 * These tags serve both as tab identifiers and as the visible tab labels, through
	 * createTabView.
	 */
	final String tab24Tag         = "24 hr";
	final String tabAllTag        = "All";
	final String tabChampionTag   = "Champions";
	/**
	 * Intent extra holding the question count whose scoreboard should be selected on entry.
	 */
	static final String EXTRA_NR_QUESTIONS = "nrquestions";
	private TabHost mTabHost;
	private ProgressBar pBar;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scoreboard);
        // Zero means no count was passed, so the spinner stays on its first entry (50 questions).
        int nrQuestions = 0;
        
        Bundle extras = getIntent().getExtras();
        if(extras != null){
        	nrQuestions = extras.getInt(EXTRA_NR_QUESTIONS);
        	ArrayList<?> addInfos = extras.getParcelableArrayList("addinfos");
        	// The list is handed back unchanged with RESULT_OK; without it no result is set here.
        	if(addInfos != null){
        		setResult(RESULT_OK,
        			new Intent().putParcelableArrayListExtra("addinfos", extras.getParcelableArrayList("addinfos")));
        	}
        }
        
        pBar =  (ProgressBar)findViewById(R.id.progressBar);
        mTabHost = (TabHost)findViewById(android.R.id.tabhost);
        Spinner spin =(Spinner)findViewById(R.id.spin_questions);
        
        mTabHost.setup(); 
	    mTabHost.getTabWidget().setDividerDrawable(R.drawable.tab_divider);
	    setupTab(new TextView(this), tab24Tag, R.id.tab24);
		setupTab(new TextView(this), tabAllTag, R.id.tabAll);
		setupTab(new TextView(this), tabChampionTag, R.id.tabChampion);
		
		
		List<CharSequence> arrSpin = new ArrayList<CharSequence>();
        arrSpin.add("50 questions");
        arrSpin.add("20 questions");
        arrSpin.add("10 questions");
        ArrayAdapter<CharSequence> values = new ArrayAdapter<CharSequence>(this,
        		                                          android.R.layout.simple_spinner_item, arrSpin );
        values.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // A Spinner also reports its initial selection, so the data loads on first display even
        // without an explicit selection.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
					// Every selection reloads all four data sets, so each tab reflects the newly
					// chosen question count.
					getCurrentChampion();
		            getScoreboardData(true);
		            getScoreboardData(false);
		            getChampions();
					 
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
        spin.setAdapter(values);
        
		
		// Maps the passed count to a row, e.g. 20 gives position 1; any value other than 50 or 20
		// lands on the 10-question row.
		if(nrQuestions > 0) spin.setSelection(getSpinnerPosition(nrQuestions));   // takes us to the right nr of questions
		
		// Defaults to true, so the dialog shows until the user ticks its checkbox once.
		if(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("widgetdialog", true)){
			showWidgetDialog();
		}
        
    }
    
    
    /**
     * The is24 flag is sent to the server as just24 and also picks which tab's views
     * fillScoreboard fills. quizId is always 1 and skip/take are both sent as 0.
     */
    private void getScoreboardData(final boolean is24){
    	
    	Map<String, Object> params = new HashMap<String, Object>();
    	params.put("quizId", 1);
    	params.put("nrQuestions", getNrQuestionsOnSpinner());
    	params.put("just24", is24);
    	params.put("skip", 0);
    	params.put("take", 0);
    	
    	new WebGet(Constants.GET_SCOREBOARD_METHOD, params, 
    		new WebGet.WebGetCompleteListener() {
    		
    		@Override
			public void onWebGetComplete(WebPostResult result) {
					pBar.setVisibility(View.GONE);
    			if(result != null && result.isSuccess()) {
    				try{
	    				Gson gson = new Gson();
	    				PlayerScore[] scores = gson.fromJson(result.getJsonString(), PlayerScore[].class);
	    				// Gson yields null for an empty body; throwing here routes that case to
	    				// the same error toast as malformed JSON.
	    				if(scores == null) throw new JsonSyntaxException("empty reply");
	    				fillScoreboard(is24,Arrays.asList(scores));
    				}catch(JsonSyntaxException e){
    					Toast.makeText(ScoreboardActivity.this, "Error getting data", Toast.LENGTH_SHORT).show();
    				}
    			}else{
    				Toast.makeText(ScoreboardActivity.this, "Error getting data", Toast.LENGTH_SHORT).show();
    			}					
			}
		});
    	pBar.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the single current champion for the selected count and writes the name and formatted
     * time into the header views.
     */
    private void getCurrentChampion(){
    	
    	Map<String, Object> params = new HashMap<String, Object>();
    	params.put("quizId", 1);
    	params.put("nrQuestions", getNrQuestionsOnSpinner());
    	
    	new WebGet(Constants.GET_CURRENT_CHAMPION_METHOD, params, 
    		new WebGet.WebGetCompleteListener() {
    		
    		@Override
			public void onWebGetComplete(WebPostResult result) {
					pBar.setVisibility(View.GONE);
    			if(result != null && result.isSuccess()) {
    				Gson gson = new Gson();
    		        Champion champ;
    		        try{
    		        	champ = gson.fromJson(result.getJsonString(), Champion.class);
    		        	// Same null-to-error handling as the scoreboard reply, so an empty reply
    		        	// never reaches the setText calls below.
    		        	if(champ == null) throw new JsonSyntaxException("empty reply");
    		        }catch(JsonSyntaxException e){
    		        	Toast.makeText(ScoreboardActivity.this, "Error getting current champion", Toast.LENGTH_SHORT).show();
    		        	return;
    		        }
    		        TextView txt = (TextView)findViewById(R.id.txtChampionName);
    		        txt.setText(champ.getPlayerName());
    		        TextView txt1 = (TextView)findViewById(R.id.txtChampionTime);
    		        txt1.setText(champ.getFormattedTime());
    			}else{
    				Toast.makeText(ScoreboardActivity.this, "Error getting current champion", Toast.LENGTH_SHORT).show();
    			}					
			}
		});
    	pBar.setVisibility(View.VISIBLE);
    }

    private void getChampions(){
    	
    	Map<String, Object> params = new HashMap<String, Object>();
    	params.put("quizId", 1);
    	params.put("nrQuestions", getNrQuestionsOnSpinner());
    	
    	new WebGet(Constants.GET_CHAMPIONS_METHOD, params, 
    		new WebGet.WebGetCompleteListener() {
    		
    		@Override
			public void onWebGetComplete(WebPostResult result) {
					pBar.setVisibility(View.GONE);
    			if(result != null && result.isSuccess()) {
    				ListView lv = (ListView)findViewById(R.id.lstScoresChamps);
    				TextView txt = (TextView)findViewById(R.id.txtYouScoresChamps);
    				View lay = findViewById(R.id.layYouScoresChamps);
    				
    				Gson gson = new Gson();
	    			Champion[] champs;
	    			try{
	    				champs = gson.fromJson(result.getJsonString(), Champion[].class);
	    				if(champs == null) throw new JsonSyntaxException("empty reply");
	    			}catch(JsonSyntaxException e){
	    				Toast.makeText(ScoreboardActivity.this, "Error getting current champion", Toast.LENGTH_SHORT).show();
	    				return;
	    			}
	   			
	    			// Arrays.asList wraps the array as a fixed-size list, which is enough for the
	    			// adapter and indexOf.
	    			List<Champion> listChamps = Arrays.asList(champs);
	    			ScoreboardChampionAdapter sba = 
	    				new ScoreboardChampionAdapter(ScoreboardActivity.this, R.layout.scoreboard_champion_row, listChamps, 
	    		       				 			  Utils.playerGuid(ScoreboardActivity.this));
	    			lv.setAdapter(sba);
	    			Champion ch = new Champion(Utils.playerGuid(ScoreboardActivity.this));
	    			// indexOf relies on Champion.equals, so finding the player depends on how a
	    			// Champion built only from the player's id compares with the server entries.
	    			int yourPos = listChamps.indexOf(ch);
	    			if(yourPos > -1){
	    				// The index is zero-based, so index 0 is shown as "position 1".
	    				txt.setText( String.format("You are position %d on this scoreboard", yourPos + 1));
	    			}else{
	    				txt.setText("You are not on this scoreboard");
	    			}
	    			// The position strip becomes visible only after a successful parse; on failure
	    			// it keeps its previous state.
	    			lay.setVisibility(View.VISIBLE);
    			}else{
    				Toast.makeText(ScoreboardActivity.this, "Error getting current champion", Toast.LENGTH_SHORT).show();
    			}					
			}
		});
    	pBar.setVisibility(View.VISIBLE);
    }

    
    /**
     * The is24 flag picks the list, text and container views of either the 24-hour tab or the
     * all-time tab; everything after that is shared.
     */
    private void fillScoreboard(boolean is24, List<PlayerScore> scores){
    	ListView lv;
    	TextView txt;
    	View lay;
    	
    	if(is24){
    		lv = (ListView)findViewById(R.id.lstScores24);
    		txt = (TextView)findViewById(R.id.txtYouScores24);
    		lay = findViewById(R.id.layYouScores24);
    	} else{
    		lv = (ListView)findViewById(R.id.lstScoresAll);
    		txt = (TextView)findViewById(R.id.txtYouScoresAll);
    		lay = findViewById(R.id.layYouScoresAll);
    	}
    	ScoreboardAdapter sba  = new ScoreboardAdapter(this, R.layout.scoreboard_row, scores, Utils.playerGuid(this));
    	lv.setAdapter(sba);
    	PlayerScore ps = new PlayerScore(Utils.playerGuid(this));
    	// As with champions, the player's row is found through PlayerScore.equals against a probe
    	// carrying only the player's id.
    	int yourPos = scores.indexOf(ps);
			if(yourPos > -1){
				txt.setText( String.format("You are position %d on this scoreboard", yourPos + 1));
			}else{
				txt.setText("You are not on this scoreboard");
			}
			lay.setVisibility(View.VISIBLE);
    	
    	}

    
    /**
     * Must stay in step with the order of arrSpin in onCreate and with getSpinnerPosition:
     * position 0 gives 50, 1 gives 20, anything else gives 10.
     */
    private int getNrQuestionsOnSpinner(){
    	Spinner spin =(Spinner)findViewById(R.id.spin_questions);
    	int position = spin.getSelectedItemPosition();
    	return position == 0 ? 50 : position == 1 ? 20 : 10;
    }
    
    private int getSpinnerPosition(int nrQuestions){
    	return nrQuestions == 50 ? 0 : nrQuestions == 20 ? 1 : 2;
    }
    
    /**
     * The tab's indicator is a custom inflated view. Its content is an existing view id inside the
     * scoreboard layout, so no separate activity is started per tab.
     */
    private void setupTab(final View view, final String tag, final int contentResId) {
	    View tabview = createTabView(mTabHost.getContext(), tag);
	    
	    TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tag).setIndicator(tabview).setContent(contentResId); 
	    mTabHost.addTab(tabSpec);
	    
	}
	 
	private static View createTabView(final Context context, final String text) {
        // Inflated with no parent; the TabHost attaches the view when it is set as the indicator.
        View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
        TextView tv = (TextView) view.findViewById(R.id.tabsText);
        tv.setText(text); 
        
        return view;
    }
	
	/**
	 * Reuses the lifeline dialog layout. The message string is formatted with the app name filled
	 * into both of its placeholders.
	 */
	private void showWidgetDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.lifelinedialog);
		dialog.setTitle("Widget");
		dialog.setCancelable(true);
		TextView text = (TextView) dialog.findViewById(R.id.txtLifelineMessage);
		text.setText(String.format(getString(R.string.strWidgetMessage), getString(R.string.app_name), getString(R.string.app_name)));
		Button button = (Button) dialog.findViewById(R.id.btnDismiss);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CheckBox chk = (CheckBox) dialog.findViewById(R.id.chkShow);
				// Only a ticked box stores false under "widgetdialog"; commit writes the
				// preference synchronously before the dialog closes.
				if(chk.isChecked()){
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplication());
					SharedPreferences.Editor ed = prefs.edit();
					ed.putBoolean("widgetdialog", false);
					ed.commit();
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}

}
