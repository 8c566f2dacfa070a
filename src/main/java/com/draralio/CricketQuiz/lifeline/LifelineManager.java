package com.draralio.CricketQuiz.lifeline;

import android.content.Context;
import android.preference.PreferenceManager;

import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.Utils;

/**
 * Keeps the lifeline count in the preference that Utils.getNrLifelines reads. A lifeline is earned
 * each time the score reaches another half of the game's questions (strLifelineMessage says so).
 */
public class LifelineManager {

	private Context context;
	private LifelineNotify notify;

	public <T extends Context & LifelineNotify> LifelineManager(T owner) {
		context = owner;
		notify = owner;
		notify.onLifelineValueChanged(getNrLifelines());
	}

	public int getNrLifelines() {
		return Utils.getNrLifelines(context);
	}

	public void decreaseLifeines() {
		int nrLifelines = getNrLifelines();
		if (nrLifelines > 0) {
			setNrLifelines(nrLifelines - 1);
		}
	}

	/**
	 * For example, a 20 question game earns one at 10 right answers and another at 20.
	 */
	public void increaseLifelines(int curScore, int nrQuestionsPerGame) {
		if (curScore % (nrQuestionsPerGame / 2) == 0) {
			setNrLifelines(getNrLifelines() + 1);
			notify.onLifelineAdded();
		}
	}

	private void setNrLifelines(int nrLifelines) {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putInt(context.getString(R.string.strPrefLifelines), nrLifelines).commit();
		notify.onLifelineValueChanged(nrLifelines);
	}
}
