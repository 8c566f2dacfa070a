package com.draralio.CricketQuiz.lifeline;

/**
 * Told by LifelineManager when the number of lifelines changes.
 */
public interface LifelineNotify {
	public void onLifelineValueChanged(int nrLifelines);

	public void onLifelineAdded();
}
