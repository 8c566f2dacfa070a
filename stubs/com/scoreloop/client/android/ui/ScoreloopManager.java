// Stand-in for the Scoreloop library's manager so the project's code runs here: scores are kept in memory.
package com.scoreloop.client.android.ui;

import android.os.Handler;
import android.os.Looper;

import com.scoreloop.client.android.core.model.Score;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ScoreloopManager {
	private static final int STATUS_SUCCESS = 0;
	private static final int STATUS_ERROR = 1;

	private static final List<Score> scores = new ArrayList<Score>();
	private static Score lastScore;

	private OnStartGamePlayRequestObserver startObserver;
	private OnScoreSubmitObserver submitObserver;

	public void setOnStartGamePlayRequestObserver(OnStartGamePlayRequestObserver observer) {
		startObserver = observer;
	}

	public void setOnScoreSubmitObserver(OnScoreSubmitObserver observer) {
		submitObserver = observer;
	}

	public void onGamePlayEnded(Score score, Boolean challenge) {
		final Exception error;
		if (score.getResult() == null) {
			error = new IllegalArgumentException("Score has no result");
			lastScore = null;
		} else {
			error = null;
			scores.add(score);
			lastScore = score;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (submitObserver != null)
					submitObserver.onScoreSubmit(error == null ? STATUS_SUCCESS : STATUS_ERROR, error);
			}
		});
	}

	/** Kept scores, lowest time first. */
	public List<Score> getScores() {
		List<Score> sorted = new ArrayList<Score>(scores);
		sorted.sort(Comparator.comparing(Score::getResult));
		return sorted;
	}

	/** The last submitted score, or null when it was refused. */
	public Score getLastScore() {
		return lastScore;
	}
}
