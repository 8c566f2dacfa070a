package com.draralio.CricketQuiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import java.util.UUID;

/**
 * Static helpers over the default SharedPreferences. Every setter uses commit(), so the value is
 * written synchronously before the method returns.
 */
public class Utils {

    /**
     * These four keys are fixed strings, while the other settings take their keys from string
     * resources. Renaming either kind of key orphans values already stored on the device.
     */
    private static final String PREF_DB_VERSION = "pref_db_version";
    private static final String PREF_NR_SCORES = "pref_nr_scores";
    private static final String PREF_NO_MORE_ADDITIONAL = "pref_no_more_additional";
    private static final String PREF_ACCEPT_CHALLENGES = "pref_accept_challenges";

    /** Check if the player has been (locally) registered */
    public static boolean isPlayerRegistered(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(context.getString(R.string.strPrefIsRegistered), false);
    }

    /** Set the player to registered */
    public static void setPlayerRegistered(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = pref.edit();

        e.putBoolean(context.getString(R.string.strPrefIsRegistered), true);
        e.commit();
    }

    /** Get version number for this app */
    public static String appVersion(Context context) {
        // Returned as-is if the package lookup fails.
        String version = "x.x";

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException e) {
            // do nothing
        }

        return version;
    }

    /** Get the players name */
    public static String playerName(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String playerName = pref.getString(context.getString(R.string.strPrefPlayerName), "");

        return playerName;
    }

    /** Set the players name */
    public static void setPlayerName(Context context, String playerName) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = pref.edit();

        e.putString(context.getString(R.string.strPrefPlayerName), playerName);
        e.commit();
    }

    /** Get the unique player guid, generates if required */
    public static String playerGuid(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String playerGuid = pref.getString(context.getString(R.string.strPrefPlayerGuid), "");

        // An empty string means no id yet. The first call creates a random UUID and stores it, so
        // later calls get the same value until the preferences are cleared.
        if (playerGuid.length() == 0) {
            playerGuid = UUID.randomUUID().toString();

            SharedPreferences.Editor e = pref.edit();
            e.putString(context.getString(R.string.strPrefPlayerGuid), playerGuid);
            e.commit();
        }

        return playerGuid;
    }

    public static String playerEmail(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String email = pref.getString(context.getString(R.string.strPrefEmail), "");

        return email;
    }

    /** Set the players email */
    public static void setPlayerEmail(Context context, String email) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = pref.edit();

        e.putString(context.getString(R.string.strPrefEmail), email);
        e.commit();
    }

    /** Get number of additional question lifelines */
    public static int getNrLifelines(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to 3 when the key was never written; nothing in this class writes it.
        return pref.getInt(context.getString(R.string.strPrefLifelines), 3);
    }

    /** Get number of scoreboard questions in the next normal game */
    public static int getScoreboardQuestions(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to 50 when the key was never written.
        return pref.getInt(context.getString(R.string.strPrefScoreboardQuestions), 50);
    }

    /** Set the NrScoreboardQuestions to the next value (can be short versions) */
    public static void setNextScoreboardQuestions(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        int questions = getScoreboardQuestions(context);

        // Cycles 50 -> 20 -> 10 -> 50. Any other stored value, e.g. 30, goes back to 50.
        if (questions == 50) {
            questions = 20;
        } else if (questions == 20) {
            questions = 10;
        } else {
            questions = 50;
        }

        pref.edit().putInt(context.getString(R.string.strPrefScoreboardQuestions), questions).commit();
    }

    /**
     * Store database version locally
     */
    public static void setDbVersion(Context context, int dbVersion) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = pref.edit();

        e.putInt(PREF_DB_VERSION, dbVersion);
        e.commit();
    }

    /**
     * Get Stored copy of database version
     */
    public static int getDbVersion(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // 0 means no version has been stored yet.
        int dbVersion = pref.getInt(PREF_DB_VERSION, 0);

        return dbVersion;
    }

    /** Increment the number of scores recorded locally */
    public static void incrementNrScores(Context context) {
        // Read and write are separate steps, so two overlapping calls can both read 4 and both
        // store 5.
        int nrScores = getNrScores(context) + 1;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = pref.edit();

        e.putInt(PREF_NR_SCORES, nrScores);
        e.commit();
    }

    /** Get the number of scores recorded locally */
    public static int getNrScores(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        int nrScores = pref.getInt(PREF_NR_SCORES, 0);

        return nrScores;
    }

    /**
     * Returns if the player does not want to view additional info again after a game
     */
    public static boolean isNoMoreAdditional(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

        // Defaults to false, so the info is shown until the player opts out.
        return pref.getBoolean(PREF_NO_MORE_ADDITIONAL, false);
    }

    /**
     * Set to true if the player no longer wants addtional information displayed after a game
     */
    public static void setNoMoreAdditional(Context context) {
        // One-way flag: nothing in this class sets it back to false.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = pref.edit();

        e.putBoolean(PREF_NO_MORE_ADDITIONAL, true);
        e.commit();
    }

    /**
     * Returns if the player wants to accept challenges from other players
     */
    public static boolean isAcceptChallenges(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

        // Defaults to true, so a player who never changed the setting accepts challenges.
        return pref.getBoolean(PREF_ACCEPT_CHALLENGES, true);
    }

    /**
     * Set if player wants or doesn't want to accept challenges from other players
     */
    public static void setAcceptChallenges(Context context, boolean accept) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor e = pref.edit();

        e.putBoolean(PREF_ACCEPT_CHALLENGES, accept);
        e.commit();
    }
}
