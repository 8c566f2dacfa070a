package com.draralio.CricketQuiz;

import android.app.Application;

/**
 * The application object. The older timed quiz records here whether a game runs as a normal or a
 * leaderboard challenge session.
 */
public class WCQApplication extends Application {

	public enum GamePlaySessionStatus {
		NONE, NORMAL, CHALLENGE
	}

	private static GamePlaySessionStatus gamePlaySessionStatus = GamePlaySessionStatus.NONE;

	public static void setGamePlaySessionStatus(GamePlaySessionStatus status) {
		gamePlaySessionStatus = status;
	}
}
