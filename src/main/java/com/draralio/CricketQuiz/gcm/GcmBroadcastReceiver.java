package com.draralio.CricketQuiz.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.draralio.CricketQuiz.data.Challenge.ChallengeStatus;
import com.draralio.CricketQuiz.data.ChallengeDatabaseHelper;

/**
 * Receives the challenge push messages (com.google.android.c2dm.intent.RECEIVE) and records them in
 * the challenge database. GCM delivers every extra as a string; the README lists them.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {

	private static final String TAG = "GcmBroadcastReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle extras = intent.getExtras();
		if (extras == null)
			return;

		String type = extras.getString("type");
		Log.d(TAG, "push " + type + ": " + extras);
		ChallengeDatabaseHelper db = ChallengeDatabaseHelper.getInstance(context);
		int challengeId = Integer.parseInt(extras.getString("challengeId", "-1"));

		if ("new".equals(type)) {
			// another player challenges this one
			db.insertChallenge(challengeId, extras.getString("playerName"), true,
					Integer.parseInt(extras.getString("nrQuestions")));
		} else if ("accept".equals(type) || "reject".equals(type)) {
			// the other player's answer to a challenge this player sent
			db.updateChallengeStatus(challengeId, "accept".equals(type) ? ChallengeStatus.ACCEPTED : ChallengeStatus.REJECTED,
					extras.getString("questionIds"));
		} else if ("nudge".equals(type)) {
			// the other player reminds this one to accept (nudgeType 0) or to play (1)
			db.nudgeChallenge(challengeId, Integer.parseInt(extras.getString("nudgeType")));
		} else if ("score".equals(type)) {
			// the other player's result; time is in tenths of a second
			db.addOtherScore(challengeId, Integer.parseInt(extras.getString("score")),
					Integer.parseInt(extras.getString("time")), extras.getString("answers"));
		}
	}
}
