/*
 * Loads the challenge scoreboard and this player's position with two separate WebGet requests, and
 * fills the view inflated in onCreateView with their results. The fragment registers itself with
 * the ChallengeDatabaseHelper singleton when its view is created and unregisters in onDestroy.
 * Each onScoreChanged call runs both requests again on the UI thread. The activity kept from
 * onAttach is the context for the callbacks, the toasts and the unregistering.
 */
package com.draralio.CricketQuiz.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.draralio.CricketQuiz.Constants;
import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Utils;
import com.draralio.CricketQuiz.adapters.ChallengeScoreAdapter;
import com.draralio.CricketQuiz.data.ChallengeDatabaseHelper;
import com.draralio.CricketQuiz.data.ChallengeScore;
import com.draralio.CricketQuiz.webservices.WebGet;
import com.draralio.CricketQuiz.webservices.WebPostResult;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Shows the challenge scoreboard and this player's place on it, and reloads both whenever an
 * opponent's score arrives.
 */
public class ChallengeScoresFragment extends ChallengeBaseFragment implements ChallengeDatabaseHelper.ScoreListener {

	private View view;
	/**
	 * Set in onAttach, which runs before onCreateView, so it is non-null by the time fillScores
	 * first uses it.
	 */
	private Activity activity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.fragment_challenge_scores, container, false);

		ChallengeDatabaseHelper.getInstance(getActivity()).addScoreListener(this);
		fillScores();

		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onDestroy() {
		ChallengeDatabaseHelper.getInstance(activity).removeScoreListener(this);

		super.onDestroy();
	}

	private void fillScores() {
		Map<String, Object> params = new HashMap<String, Object>();
		// Both requests send quizId 1.
		params.put("quizId", 1);

		new WebGet(Constants.CHALLENGE_SCOREBOARD_METHOD, params, new WebGet.WebGetCompleteListener() {
			@Override
			public void onWebGetComplete(WebPostResult result) {
				if (result.isSuccess()) {
					// The body is a JSON array of ChallengeScore objects; a new adapter replaces
					// the old list on each reload.
					ChallengeScore[] scores = new Gson().fromJson(result.getJsonString(), ChallengeScore[].class);
					ListView list = (ListView) view.findViewById(R.id.list);
					// The empty view shows when the array has no rows.
					list.setEmptyView(view.findViewById(R.id.empty));
					list.setAdapter(new ChallengeScoreAdapter(activity, Arrays.asList(scores)));
				} else {
					Toast.makeText(activity, "Error getting the scoreboard", Toast.LENGTH_SHORT).show();
				}
			}
		});

		params = new HashMap<String, Object>();
		params.put("quizId", 1);
		// The position request adds the player's guid to the same quizId.
		params.put("playerGuid", Utils.playerGuid(activity));

		new WebGet(Constants.CHALLENGE_POSITION_METHOD, params, new WebGet.WebGetCompleteListener() {
			@Override
			public void onWebGetComplete(WebPostResult result) {
				// If the request does not succeed, nothing is shown and the previous position text
				// stays.
				if (result.isSuccess()) {
					try {
						// The body is an array of ints: position first, then a second value used
						// as the second format argument of score_position. For example, [3, 20]
						// formats score_position with 3 and 20, while [0, 20] shows
						// score_position_not.
						JSONArray arrInts = new JSONArray(result.getJsonString());
						int pos = arrInts.getInt(0);
						TextView txt = (TextView) view.findViewById(R.id.position);
						// A position of zero or less means the player has no place on the board.
						if (pos > 0)
							txt.setText(activity.getString(R.string.score_position, pos, arrInts.getInt(1)));
						else
							txt.setText(R.string.score_position_not);
					} catch (JSONException e) {
						Toast.makeText(activity, "Error getting your position", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}

	@Override
	public void onScoreChanged() {
		// Scores may arrive off the UI thread, as in ChallengeMatchesFragment.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Both requests run again, and each one rebuilds its part of the view.
				fillScores();
			}
		});
	}
}
