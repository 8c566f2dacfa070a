// Stand-in for the Scoreloop library's leaderboard screen so the project's code runs here: lists the scores kept in memory.
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.scoreloop.client.android.core.model.Score;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardsScreenActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getIntExtra("leaderboard", 0) == 3 ? "Local leaderboard" : "Global leaderboard");

		List<String> rows = new ArrayList<String>();
		for (Score score : ScoreloopManagerSingleton.get().getScores()) {
			String questions = Integer.valueOf(0).equals(score.getMode()) ? "50 questions" : "80 questions";
			rows.add(questions + ": " + score.getResult().intValue() + " s, " + score.getMinorResult().intValue() + " wrong");
		}

		if (rows.isEmpty()) {
			TextView empty = new TextView(this);
			empty.setText("No scores yet");
			setContentView(empty);
		} else {
			ListView list = new ListView(this);
			list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
			setContentView(list);
		}
	}
}
