/*
 * Read-only holder that Gson fills by the annotated JSON names. With no setters, any field the
 * JSON leaves out keeps its default: a null name or zero counts.
 */
package com.draralio.CricketQuiz.data;

import com.google.gson.annotations.SerializedName;

/**
 * One player's row on the challenge scoreboard, as the service sends it.
 */
public class ChallengeScore {
	@SerializedName("PlayerName")
	private String playerName;
	@SerializedName("Played")
	private int played;
	@SerializedName("Won")
	private int won;
	@SerializedName("Drawn")
	private int drawn;
	@SerializedName("Lost")
	private int lost;
	@SerializedName("Points")
	private int points;

	public String getPlayerName() {
		return playerName;
	}

	public int getPlayed() {
		return played;
	}

	public int getWon() {
		return won;
	}

	public int getDrawn() {
		return drawn;
	}

	public int getLost() {
		return lost;
	}

	public int getPoints() {
		return points;
	}
}
