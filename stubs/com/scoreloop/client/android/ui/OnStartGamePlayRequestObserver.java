// Stand-in for the Scoreloop library's OnStartGamePlayRequestObserver so the project's code runs here.
package com.scoreloop.client.android.ui;

public interface OnStartGamePlayRequestObserver {
	void onStartGamePlayRequest(Integer mode);
}
