// Stand-in for the Scoreloop library's ScoreloopManagerSingleton so the project's code runs here.
package com.scoreloop.client.android.ui;

public class ScoreloopManagerSingleton {
	private static final ScoreloopManager manager = new ScoreloopManager();

	public static ScoreloopManager get() {
		return manager;
	}
}
