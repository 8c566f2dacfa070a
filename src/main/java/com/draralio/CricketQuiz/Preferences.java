package com.draralio.CricketQuiz;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Options of the untimed quiz: prefNrQuestions and prefAutoMode, read by CricketQuiz.
 */
public class Preferences extends PreferenceActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
