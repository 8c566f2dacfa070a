package com.draralio.CricketQuiz;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Seeds the Answer table with fixed rows, each a display text plus a category from
     * Question.QuestionTypes. The Answer table, with columns _id, AnswerText and QuestionType,
     * must already exist on db. Running this a second time on the same table would reuse the same
     * _id values.
     */
    private void AddAnswers(SQLiteDatabase db)
    {
        // Add players etc for the question
        ContentValues cvA = new ContentValues();
        // One ContentValues is reused for every row. Each put replaces the previous value for that
        // key, so every row must set all three keys. A row that skipped QuestionType would
        // silently carry over the type of the row before it.
        cvA.put("_id", 1);
        cvA.put("AnswerText", "Sabina Park");
        // The category is stored as the enum ordinal, not its name, so the stored number depends
        // on declaration order in Question.QuestionTypes. Reordering or inserting a constant there
        // changes what existing rows mean. For example, moving PLAYER would turn every stored
        // player into some other type.
        cvA.put("QuestionType", Question.QuestionTypes.GROUND.ordinal());
        // The second argument is only used when the values are empty, which never happens here.
        // insert reports a failure, such as a clash on an existing _id, by returning -1 instead of
        // throwing. The result is not checked, so a duplicated id drops that row without notice.
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 2);
        cvA.put("AnswerText", "Lord's");
        cvA.put("QuestionType", Question.QuestionTypes.GROUND.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 3);
        cvA.put("AnswerText", "SCG");
        cvA.put("QuestionType", Question.QuestionTypes.GROUND.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 4);
        cvA.put("AnswerText", "Brian Lara");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 5);
        cvA.put("AnswerText", "Sachin Tendulkar");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 6);
        cvA.put("AnswerText", "Steve Waugh");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 7);
        cvA.put("AnswerText", "West Indies");
        cvA.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 8);
        cvA.put("AnswerText", "India");
        cvA.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 9);
        cvA.put("AnswerText", "Australia");
        cvA.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 10);
        cvA.put("AnswerText", "Sri Lanka");
        cvA.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 11);
        cvA.put("AnswerText", "Ian Botham");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 12);
        cvA.put("AnswerText", "Mahela Jayawardene");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 13);
        cvA.put("AnswerText", "Ricky Ponting");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 14);
        cvA.put("AnswerText", "Muttiah Muralitharan");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 15);
        cvA.put("AnswerText", "Sir Garry Sobers");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 16);
        cvA.put("AnswerText", "Eden Gardens");
        cvA.put("QuestionType", Question.QuestionTypes.GROUND.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 17);
        cvA.put("AnswerText", "Chetan Sharma");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 18);
        cvA.put("AnswerText", "England");
        cvA.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 19);
        cvA.put("AnswerText", "Trevor Chappell");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 20);
        cvA.put("AnswerText", "Stuart Broad");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 21);
        cvA.put("AnswerText", "Allan Border");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 22);
        cvA.put("AnswerText", "Michael Atherton");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 23);
        cvA.put("AnswerText", "Pakistan");
        cvA.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 24);
        cvA.put("AnswerText", "South Africa");
        cvA.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 25);
        cvA.put("AnswerText", "Kevin Pietersen");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 26);
        cvA.put("AnswerText", "Arvinda de Silva");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 27);
        cvA.put("AnswerText", "Carl Hooper");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        // Ids are given explicitly and are not contiguous: 28 and 29 are skipped here, and more
        // gaps follow. Code reading answers must not assume the ids run 1..n or that the row count
        // equals the highest id.
        cvA.put("_id", 30);
        cvA.put("AnswerText", "MCG");
        cvA.put("QuestionType", Question.QuestionTypes.GROUND.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 31);
        cvA.put("AnswerText", "Imran Khan");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 32);
        cvA.put("AnswerText", "Geoffrey Boycott");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 33);
        cvA.put("AnswerText", "Richard Hadlee");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 35);
        cvA.put("AnswerText", "New Zealand");
        cvA.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 38);
        cvA.put("AnswerText", "Sunil Gavaskar");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 39);
        cvA.put("AnswerText", "Jim Laker");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 41);
        cvA.put("AnswerText", "Courtney Walsh");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 42);
        cvA.put("AnswerText", "Shane Warne");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 45);
        cvA.put("AnswerText", "Wasim Akram");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 46);
        cvA.put("AnswerText", "Headingley");
        cvA.put("QuestionType", Question.QuestionTypes.GROUND.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 56);
        cvA.put("AnswerText", "Viv Richards");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 57);
        cvA.put("AnswerText", "Herschel Gibbs");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        // Types are not grouped by id range; players, for example, appear anywhere from 4 to 90.
        // Selecting answers of one type has to filter on QuestionType rather than on a span of
        // ids.
        cvA.put("_id", 78);
        cvA.put("AnswerText", "Slip");
        cvA.put("QuestionType", Question.QuestionTypes.FIELD_POS.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 79);
        cvA.put("AnswerText", "Third Man");
        cvA.put("QuestionType", Question.QuestionTypes.FIELD_POS.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 80);
        cvA.put("AnswerText", "Cover");
        cvA.put("QuestionType", Question.QuestionTypes.FIELD_POS.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 81);
        cvA.put("AnswerText", "Long On");
        cvA.put("QuestionType", Question.QuestionTypes.FIELD_POS.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 82);
        cvA.put("AnswerText", "Long Off");
        cvA.put("QuestionType", Question.QuestionTypes.FIELD_POS.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 83);
        cvA.put("AnswerText", "Mid Wicket");
        cvA.put("QuestionType", Question.QuestionTypes.FIELD_POS.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 85);
        cvA.put("AnswerText", "Chaminda Vaas");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 86);
        cvA.put("AnswerText", "Brisbane");
        cvA.put("QuestionType", Question.QuestionTypes.CITY.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 87);
        cvA.put("AnswerText", "Kingston");
        cvA.put("QuestionType", Question.QuestionTypes.CITY.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 88);
        cvA.put("AnswerText", "Perth");
        cvA.put("QuestionType", Question.QuestionTypes.CITY.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 89);
        cvA.put("AnswerText", "Johannesburg");
        cvA.put("QuestionType", Question.QuestionTypes.CITY.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 90);
        cvA.put("AnswerText", "Mark Taylor");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 91);
        cvA.put("AnswerText", "Cape Town");
        cvA.put("QuestionType", Question.QuestionTypes.CITY.ordinal());
        db.insert("Answer", "_id", cvA);

        // The next id jumps from 91 to 133. Keep new ids unique across the whole method, not just
        // within one category block.
        cvA.put("_id", 133);
        cvA.put("AnswerText", "Cover Drive");
        cvA.put("QuestionType", Question.QuestionTypes.SHOT.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 134);
        cvA.put("AnswerText", "Cut");
        cvA.put("QuestionType", Question.QuestionTypes.SHOT.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 135);
        cvA.put("AnswerText", "On Drive");
        cvA.put("QuestionType", Question.QuestionTypes.SHOT.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 136);
        cvA.put("AnswerText", "Pull");
        cvA.put("QuestionType", Question.QuestionTypes.SHOT.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 137);
        cvA.put("AnswerText", "Leg Glance");
        cvA.put("QuestionType", Question.QuestionTypes.SHOT.ordinal());
        db.insert("Answer", "_id", cvA);
    }

}
