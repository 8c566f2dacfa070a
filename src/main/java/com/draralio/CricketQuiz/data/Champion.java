/*
 * Holds a player's GUID, name, a count and a total time, filled by Gson through the serialized
 * names. Equality and hashing use the GUID alone, so two records with the same GUID count as one
 * in sets and maps.
 */
package com.draralio.CricketQuiz.data;

import com.google.gson.annotations.SerializedName;

public class Champion {
	@SerializedName("PlayerGuid")
	private String	playerGuid;
	@SerializedName("PlayerName")
	private String	playerName;
	@SerializedName("NrTimes")
	private int		nrTimes;
	@SerializedName("TotalTime")
	private int totalTime;

	public Champion(String guid) {
		playerGuid = guid;
	}

	public String getPlayerGuid() {
		return playerGuid;
	}

	public void setPlayerGuid(String playerGuid) {
		this.playerGuid = playerGuid;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public int getNrTimes() {
		return nrTimes;
	}

	public void setNrTimes(int nrTimes) {
		this.nrTimes = nrTimes;
	}

	public int getTotalTime() {
		return totalTime;
	}

	/**
	 * totalTime is split by 60 into the h and m parts, so 135 gives "02:15"; a value of 6000 or
	 * more gives a first part with three digits.
	 */
	public String getFormattedTime() {
		int h = totalTime / 60;
		int m = totalTime % 60;
		String formattedTime = String.format("%02d:%02d", h, m);
		return formattedTime;
	}

    public String getFormattedTimeWithLetters()
    {
        int h = totalTime / 60;
        int m = totalTime % 60;
        // Uses the same split as getFormattedTime, so 135 gives "2h 15m" and 5 gives "0h 05m".
        String formattedTime = String.format("%dh %02dm", h, m);
        return formattedTime;
    }

	public void setTotalTime(int totalTime) {
		this.totalTime = totalTime;
	}

	@Override
	public boolean equals(Object obj) {
		boolean equal = true;
		if (this == obj) {
			equal = true;
		} else if (obj == null) {
			equal = false;
		} else if (getClass() != obj.getClass()) {
			equal = false;
		} else {
			Champion other = (Champion) obj;
			if (playerGuid == null) {
				equal = (other.playerGuid == null);
			} else {
				equal = playerGuid.equals(other.playerGuid);
			}
		}
		
		return equal;
	}

	@Override
	public int hashCode() {
		// Consistent with equals, since the same GUID gives the same hash; a null GUID hashes to
		// 31.
		return 31 + (playerGuid == null ? 0 : playerGuid.hashCode());
	}

}
