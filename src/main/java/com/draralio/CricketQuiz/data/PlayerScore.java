package com.draralio.CricketQuiz.data;

import android.content.Context;
import android.text.format.DateFormat;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One scoreboard entry as the service sends it. Equality and hash use only playerGuid, as in
 * Champion.
 */
public class PlayerScore {
	@SerializedName("PlayerGuid")
	private String playerGuid;
	@SerializedName("PlayerName")
	private String playerName;
	@SerializedName("Score")
	private int score;
	/** Milliseconds since 1970. */
	@SerializedName("ScoreDate")
	private long scoreDate;

	public PlayerScore(String guid) {
		playerGuid = guid;
	}

	public String getPlayerGuid() {
		return playerGuid;
	}

	public String getPlayerName() {
		return playerName;
	}

	public int getScore() {
		return score;
	}

	/**
	 * The date in the device's short date format.
	 */
	public String getScoreDateDisplay(Context context) {
		return DateFormat.getDateFormat(context).format(new Date(scoreDate));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		PlayerScore other = (PlayerScore) obj;
		return playerGuid == null ? other.playerGuid == null : playerGuid.equals(other.playerGuid);
	}

	@Override
	public int hashCode() {
		return 31 + (playerGuid == null ? 0 : playerGuid.hashCode());
	}
}
