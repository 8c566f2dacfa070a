/*
 * Lists the player's challenge matches, either current or archived, and acts on each match by its
 * status. It registers with the shared ChallengeDatabaseHelper when its view is created and
 * redraws the list on each data change. Taps accept, reject, delete, play or show answers, long
 * presses call archiveChallenge, and nudge buttons come through the adapter. Server calls go
 * through WebPost and WebGet. The local database is changed only when the reply succeeds with body
 * "true", and that change then triggers a redraw.
 */
package com.draralio.CricketQuiz.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.draralio.CricketQuiz.Constants;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.activities.ChallengeActivity;
import com.draralio.CricketQuiz.activities.ChallengeAnswersActivity;
import com.draralio.CricketQuiz.activities.CricketQuizActivity;
import com.draralio.CricketQuiz.adapters.ChallengeAdapter;
import com.draralio.CricketQuiz.data.Challenge;
import com.draralio.CricketQuiz.data.ChallengeDatabaseHelper;
import com.draralio.CricketQuiz.data.DatabaseHelper;
import com.draralio.CricketQuiz.data.Question;
import com.draralio.CricketQuiz.webservices.WebGet;
import com.draralio.CricketQuiz.webservices.WebPost;
import com.draralio.CricketQuiz.webservices.WebPostResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChallengeMatchesFragment extends ChallengeBaseFragment 
	implements ChallengeDatabaseHelper.ChallengeTableListener, ChallengeAdapter.OnButtonClickListener  {
	
	private static String TAG = "ChallengeMatchesFragment";
	/**
	 * Request code for the quiz activity, checked in onActivityResult.
	 */
	private static final int ACTIVIY_PLAY = 0;
	
	private View view;
	private Activity activity;
	/**
	 * True for the archived list; it also selects the empty message and is passed to getChallenges
	 * and archiveChallenge.
	 */
	private boolean archive;
	
	/**
	 * Must be called before the view is created, or archive stays false.
	 */
	public Fragment initialise(String name, boolean archive) {
		this.archive = archive;
		return super.initialise(name);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, 
	        Bundle savedInstanceState) {
		
		view = inflater.inflate(R.layout.fragment_challenge_matches, container, false);
		
		// add the listener and fill the matches listview
		ChallengeDatabaseHelper.getInstance(getActivity()).addDbListener(this);
		// Filled only after view is assigned, because the list lookups go through it.
		fillMatchesListView();
		
		return view;
	}
	
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
		// The activity kept here is used by every later callback, including those that run when
		// server replies arrive.
		this.activity = activity;
    }
    
	/**
	 * Unregistering stops the shared helper from calling onDataChanged on this fragment after it
	 * is destroyed.
	 */
	@Override
	public void onDestroy() {
		
		// remove listener
		ChallengeDatabaseHelper.getInstance(activity).removeDbListener(this);
		
		super.onDestroy();
	}
	
	private void fillMatchesListView() {
		
		List<Challenge> challenges = ChallengeDatabaseHelper.getInstance(activity).getChallenges(archive);
		TextView empty = (TextView) view.findViewById(R.id.empty);
		ListView matches = (ListView) view.findViewById(R.id.list);
		if(challenges.size() == 0) {
			empty.setVisibility(View.VISIBLE);
			empty.setText(activity.getString(archive ? R.string.empty_archive : R.string.empty_matches));
			// Clearing the adapter removes old rows when the last match disappears.
			matches.setAdapter(null);
		}
		else {
			matches.setAdapter(new ChallengeAdapter(activity, challenges, this));
			empty.setVisibility(View.GONE);
			matches.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
	            @Override
	            public boolean onItemLongClick(AdapterView<?> parent, View view, 
	                                           int position, long id) {

	                Challenge challenge = (Challenge) parent.getItemAtPosition(position);
	                archiveMatch(challenge);
	                // Returning true consumes the long press, so no ordinary click follows it.
	                return true;
	            }
	        });
			
			matches.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// get the current challenge
					final Challenge challenge = (Challenge) parent.getItemAtPosition(position);
					
					// show the accept/reject/delete option
					DialogInterface.OnClickListener acceptClick = new DialogInterface.OnClickListener() {
				        // Shared by both buttons; which tells accept from reject.
				        public void onClick(DialogInterface dialog, int which) {
				        	// get the result
				        	final boolean accept = (which == DialogInterface.BUTTON_POSITIVE);
				        	
				        	// show the progress dialog
				        	final ProgressDialog pd = new ProgressDialog(activity);
				            pd.setMessage("Sending message...");
				            pd.show();
				            
				            // set the params
				            Map<String, Object> params = new HashMap<String, Object>();
				            params.put("challengeId", challenge.getServerId());
					        params.put("accept", accept);	        
					        // Ids are drawn only on accept. The same comma-separated string goes
					        // to the server and into the local status update.
					        final String questionIds = accept ? getQuestionIds() : "";
					        params.put("questionIds", questionIds);
					        
				        	// send the response to the server
					        new WebPost(Constants.ACCEPT_REJECT_CHALLENGE_METHOD, params, new WebPost.WebPostCompleteListener() {
								@Override
								public void onWebPostComplete(WebPostResult result) {
									Log.i(TAG, "accept/reject (" + accept + "): " + result.isSuccess() + ": " + result.getJsonString());
									
					            	// hide the progress dialog
									try {
										// Errors from dismiss are ignored so the reply is still
										// processed.
										pd.dismiss();
									} catch(Exception ex) {}
									
									// Success needs both the success flag and a body equal to
									// "true", ignoring case.
									if(result.isSuccess() && "true".equalsIgnoreCase(result.getJsonString())) {
										// update the database
										ChallengeDatabaseHelper.getInstance(activity).updateChallengeStatus(
												challenge.getServerId(), (accept ? Challenge.ChallengeStatus.ACCEPTED : Challenge.ChallengeStatus.REJECTED), questionIds);
									} else {
										Toast.makeText(activity, "Error sending - please try again", Toast.LENGTH_SHORT).show();
									}
								}
							});
				        }
				    };
					
					// Statuses not handled in these branches do nothing on tap.
					if(challenge.getStatus() == Challenge.ChallengeStatus.NOT_ACCEPTED_IN) {
						AlertDialog.Builder builder = new AlertDialog.Builder(activity)
						    	.setMessage("Accept this challenge?")
						    	.setPositiveButton("accept", acceptClick)
						    	.setNegativeButton("reject", acceptClick);
						AlertDialog alert = builder.create();
						alert.show();
					} else if(challenge.getStatus() == Challenge.ChallengeStatus.REJECTED) {
						AlertDialog.Builder builder = new AlertDialog.Builder(activity)
								.setMessage("Delete this match?")
								.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
								    public void onClick(DialogInterface dialog, int whichButton) {
								    	ChallengeDatabaseHelper.getInstance(activity).deleteChallenge(challenge.getServerId());
								    }})
								    .setNegativeButton(android.R.string.no, null);
						AlertDialog alert = builder.create();
						alert.show();
					} else if(challenge.getStatus() == Challenge.ChallengeStatus.ACCEPTED) {
						// start the quiz
						Intent intent = new Intent(activity, CricketQuizActivity.class);
						// The same count getQuestionIds draws.
						intent.putExtra("nr_questions", ChallengeActivity.QUESTONS_IN_CHALLENGE);
						intent.putExtra("challenge_id", challenge.getServerId());
						// The quiz receives the ids stored with the challenge, not a new draw.
						intent.putExtra("question_ids", challenge.getQuestionIds());
						startActivityForResult(intent, ACTIVIY_PLAY);
					} else if(challenge.getStatus() == Challenge.ChallengeStatus.PLAYED ||
							  challenge.getStatus() == Challenge.ChallengeStatus.FINISHED) {
						// show the answers
						Intent intent = new Intent(activity, ChallengeAnswersActivity.class);
						intent.putExtra("challenge_id", challenge.getServerId());
						startActivity(intent);
					}					
				}
			});
		}
	}
	
	private void archiveMatch(Challenge challenge) {
		ChallengeDatabaseHelper.getInstance(activity).archiveChallenge(challenge.getServerId(), archive);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Only a play request that finished with RESULT_OK is handled; a cancelled quiz changes
		// nothing.
		if(requestCode == ACTIVIY_PLAY && resultCode == Activity.RESULT_OK) {

			// get the result values
			final int serverId = data.getIntExtra("challenge_id", 0);
			int score = data.getIntExtra("score", 0);
			double time = data.getDoubleExtra("time", 0.0);
			String answers = data.getStringExtra("answers");
			
			// update the database
			ChallengeDatabaseHelper.getInstance(activity).addMyScore(serverId, score, time, answers, true);
			
			// send the result to the server
	        Map<String, Object> params = new HashMap<String, Object>();
	        // The score is saved locally before posting, so it is kept even if the post fails;
	        // scoreSent marks it only after a "true" reply.
	        params.put("challengeId", serverId);
	        params.put("playerGuid", Utils.playerGuid(activity));	        
	        params.put("score", score);
	        // Time is sent as whole tenths, truncated: 12.37 becomes 123.
	        params.put("time", (int) (time * 10));
	        params.put("answers", answers);
			new WebPost(Constants.POST_SCORE_METHOD, params, new WebPost.WebPostCompleteListener() {
				@Override
				public void onWebPostComplete(WebPostResult result) {
					Log.i(TAG, "post result " + result.isSuccess() + ": " + result.getJsonString());
					if(result.isSuccess() && "true".equalsIgnoreCase(result.getJsonString())) {
						// update the database so we don't send again
						ChallengeDatabaseHelper.getInstance(activity).scoreSent(serverId);
					}
				}
			});
		}
	}
	
	/**
	 * Draws QUESTONS_IN_CHALLENGE random distinct questions and joins their ids. Example: ids 4,
	 * 17 and 9 give "4,17,9" once substring drops the trailing comma.
	 */
	private String getQuestionIds() {

		String ids = "";
		List<Question> questions = new DatabaseHelper(activity).getQuestions(ChallengeActivity.QUESTONS_IN_CHALLENGE);
		for(Question question : questions) {
			ids += question.getQuestionId() + ",";
		}
		return ids.substring(0, ids.length()-1);
	}
	
	@Override
	public void onDataChanged() {
		// The redraw is posted to the UI thread, which is needed to touch the views; when already
		// on that thread it runs at once.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				fillMatchesListView();
			}
		});
	}
	
	@Override
	public void onNudgeClicked(final Challenge challenge, final int nudgeType) {
		
		// show the progress dialog
    	final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Sending nudge...");
        pd.show();
        
        // set the params
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("playerGuid", Utils.playerGuid(activity));
        params.put("challengeId", challenge.getServerId());
        params.put("nudgeType", nudgeType);

        // send the response to the server
        new WebGet(Constants.CHALLENGE_NUDGE_METHOD, params, new WebGet.WebGetCompleteListener() {
			@Override
			public void onWebGetComplete(WebPostResult result) {
				Log.i(TAG, "nudge result " + result.isSuccess() + ": " + result.getJsonString());
				
            	// hide the progress dialog
				try {
					pd.dismiss();
				} catch(Exception ex) {}
				
				if(result.isSuccess() && "true".equalsIgnoreCase(result.getJsonString())) {
					// update the database
					ChallengeDatabaseHelper.getInstance(activity).nudgeChallenge(challenge.getServerId(), nudgeType);
					Toast.makeText(activity, "Player nudged", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(activity, "Error nudging - please try again", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
