/*
 * Fragment base that keeps a title; initialise returns the same instance so creating and titling
 * can be chained.
 */
package com.draralio.CricketQuiz.fragments;

import android.support.v4.app.Fragment;

public class ChallengeBaseFragment extends Fragment {
	
	private String title;

	public ChallengeBaseFragment initialise(String title) {
		this.title = title;
		return this;
	}
	
	public String getTitle() {
		return title;
	}
}
