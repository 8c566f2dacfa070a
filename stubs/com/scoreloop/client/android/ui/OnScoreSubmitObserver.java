// Stand-in for the Scoreloop library's OnScoreSubmitObserver so the project's code runs here.
package com.scoreloop.client.android.ui;

public interface OnScoreSubmitObserver {
	void onScoreSubmit(int status, Exception error);
}
