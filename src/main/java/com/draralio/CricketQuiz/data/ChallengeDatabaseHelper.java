/*
 * Stores challenges in a local SQLite table through one shared helper, with updates keyed by the
 * server's challenge id. Write methods change the status, scores, archive and nudge flags and then
 * notify the registered table listeners; only recording the other player's score also notifies
 * score listeners. Read methods turn each row into a Challenge through fillChallengeFromCursor,
 * restoring the status from its stored ordinal and times from tenths of a second. Both listener
 * lists are created on first registration.
 */
package com.draralio.CricketQuiz.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.draralio.CricketQuiz.data.Challenge.ChallengeStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChallengeDatabaseHelper extends SQLiteOpenHelper
{
    private static final String CHALLENGE_DB_NAME = "challenges.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases; onCreate
     * runs only when the database file does not exist yet.
     */
    private static final int CHALLENGE_DB_VERSION = 17;
    private static final String TABLE_CHALLENGES = "challenges";
    private static final String COL_SERVER_ID = "server_id";
    private static final String COL_PLAYER_NAME = "player_name";
    private static final String COL_START_DATE = "start_date";
    private static final String COL_STATUS = "status";
    private static final String COL_NR_QUESTIONS = "nr_questions";
    private static final String COL_QUESTION_IDS = "question_ids";
    private static final String COL_MY_SCORE = "my_score";
    private static final String COL_MY_TIME = "my_time";
    private static final String COL_MY_ANSWERS = "my_answers";
    private static final String COL_OTHER_SCORE = "other_score";
    private static final String COL_OTHER_TIME = "other_time";
    private static final String COL_OTHER_ANSWERS = "other_answers";
    private static final String COL_ARCHIVED = "archived";
    /**
     * Set to 1 by scoreSent; together with status PLAYED it decides which rows
     * getUnsentScoreChallenges returns. No Challenge field is filled from it.
     */
    private static final String COL_SCORE_SENT = "score_sent";
    private static final String COL_ACCEPTED_DATE = "accept_date";
    private static final String COL_NUDGED_ACCEPT = "nudged_accept";
    private static final String COL_NUDGED_PLAY = "nudged_play";

    /**
     * Created by the first getInstance call with that call's context; later calls return the same
     * object and ignore their argument.
     */
    private static ChallengeDatabaseHelper instance = null;

    private List<ChallengeTableListener> dbListeners = null;
    private List<ScoreListener> scoreListeners = null;

    private ChallengeDatabaseHelper(Context context)
    {
        super(context, CHALLENGE_DB_NAME, null, CHALLENGE_DB_VERSION);
    }

    public static ChallengeDatabaseHelper getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new ChallengeDatabaseHelper(context);
        }
        return instance;
    }

    @Override
	public void onCreate(SQLiteDatabase db)
	{
	    // _id is declared first so that fillChallengeFromCursor can read it at index 0 when all
	    // columns are queried. Status holds a ChallengeStatus ordinal, times are read back as
	    // tenths of a second, and flags hold 0 or 1.
	    db.execSQL("CREATE TABLE " + TABLE_CHALLENGES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT" +
                ","+COL_SERVER_ID +" INTEGER" +
                ","+COL_PLAYER_NAME +" TEXT" +
                ","+COL_START_DATE +" INTEGER" +
                ","+COL_NR_QUESTIONS +" INTEGER" +
                ","+COL_QUESTION_IDS +" INTEGER" +
                ","+COL_STATUS +" INTEGER" +
                ","+COL_MY_SCORE +" INTEGER" +
                ","+COL_MY_TIME +" INTEGER" +
                ","+COL_MY_ANSWERS +" TEXT" +
                ","+COL_OTHER_SCORE +" INTEGER" +
                ","+COL_OTHER_TIME +" INTEGER" +
                ","+COL_OTHER_ANSWERS +" TEXT" +
                ","+COL_ARCHIVED +" INTEGER" +
                ","+COL_SCORE_SENT+" INTEGER" +
                ","+COL_ACCEPTED_DATE+" INTEGER" +
                ","+COL_NUDGED_ACCEPT+" INTEGER" +
                ","+COL_NUDGED_PLAY+" INTEGER" +
                ")");
    }

    @Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
       // Only a move to version 17 runs these statements: upgrading from 16 to 17 adds the accept
       // date and both nudge columns, and existing rows get null in them.
       if (newVersion == 17)
       {
           db.execSQL("ALTER TABLE " + TABLE_CHALLENGES + " ADD COLUMN "+COL_ACCEPTED_DATE+" INTEGER");
           db.execSQL("ALTER TABLE " + TABLE_CHALLENGES + " ADD COLUMN "+COL_NUDGED_ACCEPT+" INTEGER");
           db.execSQL("ALTER TABLE " + TABLE_CHALLENGES + " ADD COLUMN "+COL_NUDGED_PLAY+" INTEGER");
       }
    }

    public void addDbListener(ChallengeTableListener listener)
    {
        if (dbListeners == null)
        {
            dbListeners = new ArrayList<>();
        }
        dbListeners.add(listener);
    }

    /**
     * Removes by reference identity, first match only; the break leaves the loop right after
     * removal, because continuing a for-each over a list that has just changed can throw
     * ConcurrentModificationException.
     */
    public void removeDbListener(ChallengeTableListener listener)
    {
        if (dbListeners != null)
        {
            for (ChallengeTableListener dbListener: dbListeners)
            {
                if (dbListener == listener)
                {
                    dbListeners.remove(dbListener);
                    break;
                }
            }
        }
    }

    public void addScoreListener(ScoreListener listener)
    {
        if (scoreListeners == null)
        {
            scoreListeners = new ArrayList<>();
        }
        scoreListeners.add(listener);
    }

    /**
     * Same identity match and early break as removeDbListener.
     */
    public void removeScoreListener(ScoreListener listener)
    {
        if (scoreListeners != null)
        {
            for (ScoreListener scoreListener: scoreListeners)
            {
                if (scoreListener == listener)
                {
                    scoreListeners.remove(scoreListener);
                    break;
                }
            }
        }
    }

    public interface ChallengeTableListener
    {
        void onDataChanged();
    }

    public interface ScoreListener
    {
        void onScoreChanged();
    }

    /**
     * Inserts a new challenge in either state NOT_ACCEPTED_IN or NOT_ACCEPTED_OUT
     * @param serverId id of challenge from server
     * @param playerName player who sent challenge
     * @param inbound if true, challenge is inbound
     * @return the id of the new database row
     */
    public int insertChallenge(int serverId, String playerName, boolean inbound, int nrQuestions)
    {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(COL_SERVER_ID, serverId);
        cv.put(COL_PLAYER_NAME, playerName);
        // Epoch milliseconds; getChallenges sorts on this column, newest first.
        cv.put(COL_START_DATE, System.currentTimeMillis());
        cv.put(COL_STATUS, (inbound ? ChallengeStatus.NOT_ACCEPTED_IN : ChallengeStatus.NOT_ACCEPTED_OUT).ordinal());
        cv.put(COL_NR_QUESTIONS, nrQuestions);
        // All flags start at 0, so the new row appears in getChallenges(false) and is not yet
        // counted as having its score sent.
        cv.put(COL_ARCHIVED, 0);
        cv.put(COL_SCORE_SENT, 0);
        cv.put(COL_NUDGED_ACCEPT, 0);
        cv.put(COL_NUDGED_PLAY, 0);
        // SQLiteDatabase.insert returns -1 on failure, and the cast keeps that value as -1.
        long id = db.insert(TABLE_CHALLENGES, null, cv);
        // The database is closed before the listeners run; later calls reopen it through
        // getWritableDatabase.
        db.close();
        fireListeners(false);
        return (int)id;
    }

    /**
     * Updates every row with this server id. questionIds is written on each call, so passing null
     * clears the stored ids; the accept date is stamped only when the new status is ACCEPTED.
     */
    public void updateChallengeStatus(int serverId, ChallengeStatus status, String questionIds)
    {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_STATUS, status.ordinal());
        cv.put(COL_QUESTION_IDS, questionIds);
        if (status == ChallengeStatus.ACCEPTED)
        {
            cv.put(COL_ACCEPTED_DATE, System.currentTimeMillis());
        }
        db.update(TABLE_CHALLENGES, cv, COL_SERVER_ID + "=?", new String[]{"" + serverId});
        fireListeners(false);
    }

    /**
     * Time is multiplied by 10 before storing so fillChallengeFromCursor can divide it back: 12.3
     * seconds is stored as 123. The status moves to PLAYED only when finished is true; otherwise
     * only the score, time and answers change.
     */
    public void addMyScore(int serverId, int score, double time, String answers, boolean finished)
    {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_MY_SCORE, score);
        cv.put(COL_MY_TIME, time * 10);
        cv.put(COL_MY_ANSWERS, answers);
        if (finished)
        {
            cv.put(COL_STATUS, ChallengeStatus.PLAYED.ordinal());
        }
        db.update(TABLE_CHALLENGES, cv, COL_SERVER_ID + "=?", new String[]{"" + serverId});
        fireListeners(false);
    }

    /**
     * Unlike the other write methods, this one notifies no listeners.
     */
    public void scoreSent(int serverId)
    {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_SCORE_SENT, 1);
        db.update(TABLE_CHALLENGES, cv, COL_SERVER_ID + "=?", new String[]{"" + serverId});
    }

    /**
     * Always marks the row FINISHED, and it is the only caller that passes true to fireListeners,
     * so score listeners hear of it. The time is stored unchanged and read back divided by 10, so
     * 95 comes back as 9.5.
     */
    public void addOtherScore(int serverId, int score, int time, String answers)
    {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_OTHER_SCORE, score);
        cv.put(COL_OTHER_TIME, time);
        cv.put(COL_OTHER_ANSWERS, answers);
        cv.put(COL_STATUS, ChallengeStatus.FINISHED.ordinal());
        db.update(TABLE_CHALLENGES, cv, COL_SERVER_ID + "=?", new String[]{"" + serverId});
        fireListeners(true);
    }

    public void deleteChallenge(int serverId)
    {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_CHALLENGES, COL_SERVER_ID + "=?", new String[]{"" + serverId});
        fireListeners(false);
    }

    public void archiveChallenge(int serverId, boolean archive)
    {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_ARCHIVED, archive? 0: 1);
        db.update(TABLE_CHALLENGES, cv, COL_SERVER_ID + "=?", new String[]{"" + serverId});
        fireListeners(false);
    }

    /**
     * nudgeType 0 sets the accept flag and any other value sets the play flag; this method only
     * ever sets them to 1.
     */
    public void nudgeChallenge(int serverId, int nudgeType)
    {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        if (nudgeType == 0)
        {
            cv.put(COL_NUDGED_ACCEPT, 1);
        }
        else
        {
            cv.put(COL_NUDGED_PLAY, 1);
        }
        db.update(TABLE_CHALLENGES, cv, COL_SERVER_ID + "=?", new String[]{"" + serverId});
        fireListeners(false);
    }

    /**
     *
     * @param archived get archived or active challenges
     * @return a list of all challenges
     */
    public List<Challenge> getChallenges(boolean archived)
    {
        SQLiteDatabase db = getReadableDatabase();
        List<Challenge> challenges = new ArrayList<>();
        // The archived column is matched against 1 or 0, and rows come back newest first by start
        // date.
        Cursor cursor = db.query(TABLE_CHALLENGES, null, COL_ARCHIVED + "=?", new String[]{""+(archived? 1: 0)},
                null, null, COL_START_DATE+" desc");

        if (cursor != null)
        {
            while (cursor.moveToNext())
            {
                challenges.add(fillChallengeFromCursor(cursor));
            }
            cursor.close();
        }
        return challenges;
    }

    /**
     * Get the challenge with the given server id
     * @param id server id of the challenge
     * @return the challenge, or null if there is none
     */
    public Challenge getChallenge(int id)
    {
        SQLiteDatabase db = getReadableDatabase();
        Challenge challenge = null;
        // If several rows share this server id, only the first one the cursor returns is used.
        Cursor cursor = db.query(TABLE_CHALLENGES, null, COL_SERVER_ID + "=?", new String[]{"" + id}, null, null, null);

        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                challenge = fillChallengeFromCursor(cursor);
            }

            cursor.close();
        }

        return challenge;
    }

    /**
     * Rows whose status is PLAYED and whose score_sent is still 0, meaning a score was recorded
     * but scoreSent has not yet been called for them.
     */
    public List<Challenge> getUnsentScoreChallenges()
    {
        SQLiteDatabase db = getReadableDatabase();
        List<Challenge> challenges = new ArrayList<>();
        Cursor cursor = db.query(TABLE_CHALLENGES, null, COL_STATUS + "=? AND " + COL_SCORE_SENT + "=?",
                                 new String[]{ChallengeStatus.PLAYED.ordinal()+"", "0"}, null, null, null);

        if (cursor != null)
        {
            while (cursor.moveToNext())
            {
                challenges.add(fillChallengeFromCursor(cursor));
            }
            cursor.close();
        }
        return challenges;
    }

    /**
     * Maps the cursor's current row. Column 0 is _id, the first column in onCreate; the other
     * columns are found by name, so their order does not matter. The status is rebuilt with
     * values()[ordinal], so a stored number outside the enum throws. Times are divided by 10 (123
     * becomes 12.3), and flags are true only when they are exactly 1.
     */
    private Challenge fillChallengeFromCursor(Cursor cursor)
    {
        Challenge challenge = new Challenge();
        challenge.setId(cursor.getInt(0));
        int columnIndex = cursor.getColumnIndex(COL_SERVER_ID);
        challenge.setServerId(cursor.getInt(columnIndex));
        columnIndex = cursor.getColumnIndex(COL_PLAYER_NAME);
        challenge.setPlayerName(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndex(COL_START_DATE);
        long dateInt = cursor.getLong(columnIndex);
        challenge.setStartDate(new Date(dateInt));
        columnIndex = cursor.getColumnIndex(COL_STATUS);
        challenge.setStatus(ChallengeStatus.values()[cursor.getInt(columnIndex)]);
        columnIndex = cursor.getColumnIndex(COL_NR_QUESTIONS);
        challenge.setNrQuestions(cursor.getInt(columnIndex));
        columnIndex = cursor.getColumnIndex(COL_QUESTION_IDS);
        challenge.setQuestionIds(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndex(COL_MY_SCORE);
        challenge.setMyScore(cursor.getInt(columnIndex));
        columnIndex = cursor.getColumnIndex(COL_MY_TIME);
        challenge.setMyTime(((double)cursor.getInt(columnIndex))/10);
        columnIndex = cursor.getColumnIndex(COL_MY_ANSWERS);
        challenge.setMyAnswers(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndex(COL_OTHER_SCORE);
        challenge.setOtherScore(cursor.getInt(columnIndex));
        columnIndex = cursor.getColumnIndex(COL_OTHER_TIME);
        challenge.setOtherTime(((double)cursor.getInt(columnIndex))/10);
        columnIndex = cursor.getColumnIndex(COL_OTHER_ANSWERS);
        challenge.setOtherAnswers(cursor.getString(columnIndex));
        columnIndex = cursor.getColumnIndex(COL_ARCHIVED);
        challenge.setArchived(cursor.getInt(columnIndex)==1);
        columnIndex = cursor.getColumnIndex(COL_ACCEPTED_DATE);
        dateInt = cursor.getLong(columnIndex);
        challenge.setAcceptedDate(new Date(dateInt));
        columnIndex = cursor.getColumnIndex(COL_NUDGED_ACCEPT);
        challenge.setNudgedAccept(cursor.getInt(columnIndex)==1);
        columnIndex = cursor.getColumnIndex(COL_NUDGED_PLAY);
        challenge.setNudgedPlay(cursor.getInt(columnIndex)==1);
        return challenge;
    }

    /**
     * Table listeners are notified on every call; score listeners are notified only when eventDone
     * is true.
     */
    private void fireListeners(boolean eventDone)
    {
        if (dbListeners != null)
        {
            for (ChallengeTableListener listener: dbListeners)
            {
                listener.onDataChanged();
            }
        }

        if (eventDone && scoreListeners != null)
        {
            for (ScoreListener listener: scoreListeners)
            {
                listener.onScoreChanged();
            }
        }
    }
}
