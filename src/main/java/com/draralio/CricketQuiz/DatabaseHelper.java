/*
 * Builds and queries the SQLite store behind a cricket multiple-choice quiz. On first open,
 * onCreate creates the Question, Answer and LimitedAnswer tables and seeds questions, then
 * answers, then limited-answer rows; a version change drops and rebuilds all three. GetQuestion
 * picks a random question whose id is not in the caller's used list and loads its correct answer
 * by id from Answer. It then draws two wrong answers, either from that question's LimitedAnswer
 * rows or from Answer rows of the same type, and shuffles the correct one into a three-slot array.
 * Types are stored as enum ordinals and CorrectAnswer holds an Answer _id, so the enum order and
 * the seed data must stay consistent.
 */
package com.draralio.CricketQuiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.draralio.CricketQuiz.data.Answer;
import com.draralio.CricketQuiz.data.Question;

import java.util.Random;

public class DatabaseHelper extends SQLiteOpenHelper
{
	/**
	 * Table and column names used by the queries in GetQuestion; onCreate spells the same names
	 * out literally in its CREATE TABLE strings, so renaming one here without changing the DDL
	 * makes the queries fail on a missing table or column.
	 */
	static final String dbName="OdysseyCricket";
	static final String questTable="Question";
	static final String answerTable="Answer";
	static final String limitedAnswerTable="LimitedAnswer";
	static final String colQuestId="_id";
	static final String colQuestText="QuestionText";
	static final String colQuestType="QuestionType";
	static final String colCorrectAnswer="CorrectAnswer";
	/**
	 * Shares the name "_id" with colAnswerId, and colLimitedAnswerText shares "AnswerText" with
	 * colAnswerText, which is why GetQuestion can read distractor rows from either table with the
	 * same column lookups.
	 */
	static final String colLimitedAnswerId="_id";
	static final String colQuestionId="QuestionId";
	static final String colLimitedAnswerText="AnswerText";


	/**
	 * Read per question in GetQuestion: a value above zero switches the distractor source to the
	 * LimitedAnswer table. The seed code in this class never puts this column.
	 */
	static final String colLimitedAnswers="LimitedAnswers";
	
	static final String colAnswerId="_id";
	static final String colAnswerText="AnswerText";
	/**
	 * Only the Question table has this column; it holds a drawable resource id for picture
	 * questions, and the Answer table has no such column.
	 */
	static final String colIsImage="IsImage";
	public DatabaseHelper(Context context) {
			// A null cursor factory gives the default cursors; the version 43 is what the platform
			// compares with the on-disk version, so raising it is how new seed data reaches
			// installed copies, via onUpgrade.
			super(context, dbName, null, 43);
	}
	
	// Called when no database exists in disk and the helper class needs
	// to create a new one.
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Every CREATE TABLE here lacks IF NOT EXISTS, so this method depends on all three tables
		// being absent, which holds on a fresh database and after onUpgrade's drops.
		String sql="CREATE TABLE Question (_id INTEGER PRIMARY KEY, QuestionText TEXT, QuestionType INTEGER, CorrectAnswer INTEGER, LimitedAnswers INTEGER, IsImage INTEGER)";
		db.execSQL(sql);
		
		sql="CREATE TABLE Answer (_id INTEGER PRIMARY KEY, AnswerText TEXT, QuestionType INTEGER)";
		db.execSQL(sql);
		
		sql="CREATE TABLE LimitedAnswer (_id INTEGER PRIMARY KEY, QuestionId INTEGER, AnswerText TEXT)";
		db.execSQL(sql);
	
		// Questions are seeded before answers, but no foreign keys are declared, so this order is
		// not enforced; CorrectAnswer values only have to match Answer ids once both methods have
		// run.
		AddQuestions(db);
		AddAnswers(db);
		
	
		// Limited-answer rows are seeded last, after all three tables exist.
		LimitedAnswerQuestions.AddLimitedQuestionsAnswers(db);
	}
	
	// Called when there is a database version mismatch meaning that
	// the version of the database on disk needs to be upgraded to
	// the current version.
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int
	newVersion) {
	// The simplest case is to drop the old table and create a new one.
		db.execSQL("DROP TABLE IF EXISTS " + questTable);
		// All three tables must go, not just Question, because onCreate recreates each one
		// unconditionally and would throw on any table left behind; data in them is lost and
		// replaced by the seed rows.
		db.execSQL("DROP TABLE IF EXISTS " + answerTable);
		db.execSQL("DROP TABLE IF EXISTS " + limitedAnswerTable);
		// Create a new one.
		onCreate(db);
	}

	/**
	 * The array is read as a zero-terminated list of question ids already asked: the loop stops at
	 * its end or at the first 0, so any ids placed after a 0 are ignored. For example {5, 12, 0,
	 * 7} excludes only 5 and 12.
	 */
	public Question GetQuestion(int[] arrUsedQuestions)
	{

		// Starting the list with "0" keeps the IN clause non-empty when nothing has been used,
		// giving NOT IN (0) instead of a malformed NOT IN (); none of the questions inserted by
		// AddQuestions has id 0, so this extra entry excludes nothing.
		String strNotIn="0";
		for(int i=0;i<arrUsedQuestions.length && arrUsedQuestions[i] !=0;i++)
		{
			// Tracing {5, 12, 0}: strNotIn goes "0" then "0,5" then "0,5,12", and the loop stops
			// at index 2.
			strNotIn +="," + arrUsedQuestions[i];
		}
		
		SQLiteDatabase db=this.getReadableDatabase();
		// ORDER BY RANDOM() LIMIT 1 picks one unused question uniformly. With strNotIn "0,5,12"
		// this reads SELECT * FROM Question WHERE _id NOT IN (0,5,12) ORDER BY RANDOM() LIMIT 1.
		String sql=String.format("SELECT * FROM %s WHERE %s NOT IN (%s) ORDER BY RANDOM() LIMIT 1",questTable, colQuestId,strNotIn);
		Cursor cursor =db.rawQuery(sql, null);
	
		// The return value of moveToFirst is not checked, so the caller must leave at least one
		// question unused; the reads below assume this cursor has a row.
		cursor.moveToFirst();
		
		Question q=new Question();
		q.setQuestionId(cursor.getInt(cursor.getColumnIndex(colQuestId)));
		q.setQuestionText(cursor.getString(cursor.getColumnIndex(colQuestText)));
		// QuestionType holds the enum's ordinal, so values()[n] turns it back; reordering or
		// inserting enum constants changes what stored numbers mean until the database is rebuilt.
		Question.QuestionTypes qType=Question.QuestionTypes.values()[cursor.getInt(cursor.getColumnIndex(colQuestType))];
		q.setQuestionType(qType);
		q.setCorrectAnswerId(cursor.getInt(cursor.getColumnIndex(colCorrectAnswer)));
		q.setImageId(cursor.getInt(cursor.getColumnIndex(colIsImage)));
		// Read before the cursor is closed because it decides, further down, which table supplies
		// the two wrong answers.
		int limitedAnswers=cursor.getInt(cursor.getColumnIndex(colLimitedAnswers));
		
		cursor.close();
		
		// The correct answer is fetched by primary key with a bound argument; for question 1,
		// CorrectAnswer is 1, so this loads Answer row 1 of type GROUND. A CorrectAnswer with no
		// matching Answer row leaves this cursor empty.
		cursor=db.rawQuery("SELECT * FROM " +  answerTable + " WHERE " + colAnswerId + " = ?", new String[] { Integer.toString(q.getCorrectAnswerId()) });
		
		cursor.moveToFirst();
		
		Answer a1=new Answer();
		a1.setAnswerId(cursor.getInt(cursor.getColumnIndex(colAnswerId)));
		a1.setAnswerText(cursor.getString(cursor.getColumnIndex(colAnswerText)));
		
		//Get two other answers.
		
		
		
		if(limitedAnswers>0) 
		{
			// LimitedAnswer rows are keyed by QuestionId and are used as they are; this query does
			// not exclude the correct answer's id, so those rows are expected to hold wrong
			// answers only.
			sql=String.format("SELECT * FROM %s WHERE %s = %d ORDER BY RANDOM() LIMIT 2",limitedAnswerTable, colQuestionId,q.getQuestionId());
		}
		else
		{
			// Distractors come from answers of the question's own type, minus the correct id. For
			// a CITY question with correct answer 86, the candidates are 87, 88, 89 and 91, and
			// two are chosen at random.
			sql=String.format("SELECT * FROM %s WHERE %s = %d AND %s <> %d ORDER BY RANDOM() LIMIT 2",answerTable, colQuestType,qType.ordinal(), colAnswerId, q.getCorrectAnswerId());
		}
		
		
		
		// Closing here, after the distractor SQL is built and before the cursor variable is
		// reused, releases the correct-answer cursor; reassigning without closing would leave it
		// open.
		cursor.close();
		cursor=db.rawQuery(sql, null);
		
		cursor.moveToFirst();
		
		Answer a2=new Answer();
		// Column lookups use the Answer constants, which match LimitedAnswer's column names too,
		// so the same code works for whichever table the query targeted.
		a2.setAnswerId(cursor.getInt(cursor.getColumnIndex(colAnswerId)));
		a2.setAnswerText(cursor.getString(cursor.getColumnIndex(colAnswerText)));
		// Assumes the query returned two rows: the chosen source must hold at least two
		// candidates, otherwise the cursor is past its last row when a3 is read.
		cursor.moveToNext();
		Answer a3=new Answer();
		a3.setAnswerId(cursor.getInt(cursor.getColumnIndex(colAnswerId)));
		a3.setAnswerText(cursor.getString(cursor.getColumnIndex(colAnswerText)));

		cursor.close();

		//Set answers in random order on the question
		Random rand = new Random();

		// Position of the correct answer: 0, 1 or 2
		int randomNum = rand.nextInt(3);
		
		Answer[] answers=new Answer[3];
		// The correct answer goes to the random slot first, and the if chain fills the other two
		// slots with a2 then a3 in index order.
		answers[randomNum]=a1;
		
		// Worked cases: randomNum 0 gives [a1, a2, a3], 1 gives [a2, a1, a3], 2 gives [a2, a3,
		// a1]. The two wrong answers keep their relative order, so each slot is filled exactly
		// once.
		if(randomNum==0)
		{
			answers[1]=a2;
			answers[2]=a3;
		}
		else if(randomNum==1)
		{
			answers[0]=a2;
			answers[2]=a3;
			
		}
		else
		{
			answers[0]=a2;
			answers[1]=a3;
		}
		
		// Callers find the correct slot by comparing each answer's id with getCorrectAnswerId,
		// since the array carries no marker of its own.
		q.setAnswers(answers);
		return q;
	}

	/**
	 * Add all the starting questions to the Question table.
	 * @param db the database to insert the questions into
	 */
	private void AddQuestions(SQLiteDatabase db) {
		// One ContentValues is reused for every row, and put only overwrites keys, so a key set
		// for one question stays in the values for every later insert until it is overwritten.
		ContentValues cvQ = new ContentValues();
		// The ids are given explicitly, not auto-assigned, so they stay fixed across rebuilds;
		// GetQuestion's used-id list and any LimitedAnswer rows that name a QuestionId rely on
		// that. Gaps in the sequence are harmless.
		cvQ.put("_id", 1);
		cvQ.put("QuestionText", "What is the name of the Test ground in Kingston, Jamaica?");
		cvQ.put("QuestionType", Question.QuestionTypes.GROUND.ordinal());
		// CorrectAnswer is an Answer table _id, not a slot index; here it points at Answer 1, a
		// GROUND answer matching this question's type.
		cvQ.put("CorrectAnswer", 1);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 2);
		cvQ.put("QuestionText", "Who has scored the most career Test runs?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 5);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 3);
		cvQ.put("QuestionText", "Which team has won the limited over World Cup the most times?");
		cvQ.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
		cvQ.put("CorrectAnswer", 9);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 4);
		cvQ.put("QuestionText", "Martin Crowe of New Zealand was dismissed for 299 in a Test match in 1991. Which team were they playing?");
		cvQ.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
		cvQ.put("CorrectAnswer", 10);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 5);
		cvQ.put("QuestionText", "Who is the only Test batsman to reach 400 runs in an innings?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 4);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 6);
		cvQ.put("QuestionText", "Who has taken the most career Test wickets?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 14);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 7);
		cvQ.put("QuestionText", "Who was the first player to hit six sixes in an over in a first-class game?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 15);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 8);
		cvQ.put("QuestionText", "What is the name of the Test ground in Kolkata, India?");
		cvQ.put("QuestionType", Question.QuestionTypes.GROUND.ordinal());
		cvQ.put("CorrectAnswer", 16);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 9);
		cvQ.put("QuestionText", "Who was the first player to take a hat-trick in a World Cup match?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 17);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 10);
		cvQ.put("QuestionText", "Where was the 1999 World Cup held?");
		cvQ.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
		cvQ.put("CorrectAnswer", 18);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 11);
		cvQ.put("QuestionText", "Who was the bowler in the infamous underarm bowling incident in an ODI in 1981?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 19);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 12);
		cvQ.put("QuestionText", "Kepler Wessels played for two different countries: South Africa and who?");
		cvQ.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
		// Several questions share one correct answer id; here it is 9, also used by question 3.
		// Answers are plain rows and can be referenced any number of times.
		cvQ.put("CorrectAnswer", 9);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 13);
		cvQ.put("QuestionText", "Who has scored exactly 158 three times in Test matches?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 25);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 14);
		cvQ.put("QuestionText", "Who is the only player to score undefeated centuries in both innings of a Test match?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 26);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 15);
		cvQ.put("QuestionText", "Who is the only player to score 5000 runs, take 100 wickets and 100 catches in both Tests and ODIs?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 27);
		db.insert("Question",
				"_id", cvQ);

		// Questions 1 through 51 never put IsImage, so their rows have no value in that column; it
		// is first added to these ContentValues at question 72.
		cvQ.put("_id", 18);
		cvQ.put("QuestionText", "At which ground was the first ever Test match played?");
		cvQ.put("QuestionType", Question.QuestionTypes.GROUND.ordinal());
		cvQ.put("CorrectAnswer", 30);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 19);
		cvQ.put("QuestionText", "Excluding Don Bradman, who has the highest Test batting average having had at least 100 innings?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 13);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 21);
		cvQ.put("QuestionText", "The first Twenty20 international was between Australia and who?");
		cvQ.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
		cvQ.put("CorrectAnswer", 35);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 24);
		cvQ.put("QuestionText", "Who was the first bowler to take 10 wickets in an innings of a Test match?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 39);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 25);
		cvQ.put("QuestionText", "Who was the first player to be given run out by the 3rd umpire?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 5);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 27);
		cvQ.put("QuestionText", "Which team set the record for the lowest Test innings total of 26 in 1955?");
		cvQ.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
		cvQ.put("CorrectAnswer", 35);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 28);
		cvQ.put("QuestionText", "Which team set the record for the lowest ODI innings total of 43 in 1993?");
		cvQ.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
		cvQ.put("CorrectAnswer", 23);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 29);
		cvQ.put("QuestionText", "Who holds the record for the most career ducks in Test matches (43)?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 41);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 30);
		cvQ.put("QuestionText", "Who is the only Test player to have scored over 3,000 runs and never scored a century?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 42);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 31);
		cvQ.put("QuestionText", "Which Test ground is the oldest and still in use?");
		cvQ.put("QuestionType", Question.QuestionTypes.GROUND.ordinal());
		cvQ.put("CorrectAnswer", 30);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 34);
		cvQ.put("QuestionText", "Which player has taken two Test hat-tricks and two ODI hat-tricks?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 45);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 35);
		cvQ.put("QuestionText", "Where did India play its first ODI match?");
		cvQ.put("QuestionType", Question.QuestionTypes.GROUND.ordinal());
		cvQ.put("CorrectAnswer", 46);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 42);
		cvQ.put("QuestionText", "What nationality is umpire Billy Bowden?");
		cvQ.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
		cvQ.put("CorrectAnswer", 35);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 43);
		cvQ.put("QuestionText", "What nationality is umpire Steve Bucknor?");
		cvQ.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
		cvQ.put("CorrectAnswer", 7);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 45);
		cvQ.put("QuestionText", "Who were the opposition when Brian Lara scrored 400?");
		cvQ.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
		cvQ.put("CorrectAnswer", 18);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 46);
		cvQ.put("QuestionText", "In 2003, who became the first player to score 150 in a Test innings against all other 9 Test countries?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 6);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 49);
		cvQ.put("QuestionText", "In 2000, who became the first batsman to have scored 50 international hundreds?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 5);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 50);
		cvQ.put("QuestionText", "Who played in both the cricket and football World Cups?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 56);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 51);
		cvQ.put("QuestionText", "Who was the first player to hit six sixes in an over in an ODI?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		cvQ.put("CorrectAnswer", 57);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 72);
		cvQ.put("QuestionText", "Name the fielder position to a right-handed batsman");
		cvQ.put("QuestionType", Question.QuestionTypes.FIELD_POS.ordinal());
		// From here the IsImage key holds a drawable resource id, and because the values are
		// reused it would carry into every later insert unless replaced.
		cvQ.put("IsImage", R.drawable.field_slip );
		cvQ.put("CorrectAnswer", 78);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 73);
		cvQ.put("QuestionText", "Name the fielder position to a right-handed batsman");
		cvQ.put("QuestionType", Question.QuestionTypes.FIELD_POS.ordinal());
		cvQ.put("IsImage", R.drawable.field_cover );
		cvQ.put("CorrectAnswer", 80);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 74);
		cvQ.put("QuestionText", "Name the fielder position to a right-handed batsman");
		cvQ.put("QuestionType", Question.QuestionTypes.FIELD_POS.ordinal());
		cvQ.put("IsImage", R.drawable.field_third_man );
		cvQ.put("CorrectAnswer", 79);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 75);
		cvQ.put("QuestionText", "Name the fielder position to a right-handed batsman");
		cvQ.put("QuestionType", Question.QuestionTypes.FIELD_POS.ordinal());
		cvQ.put("IsImage", R.drawable.field_long_on );
		cvQ.put("CorrectAnswer", 81);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 76);
		cvQ.put("QuestionText", "Name the fielder position to a right-handed batsman");
		cvQ.put("QuestionType", Question.QuestionTypes.FIELD_POS.ordinal());
		cvQ.put("IsImage", R.drawable.field_mid_wicket );
		cvQ.put("CorrectAnswer", 83);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 78);
		cvQ.put("QuestionText", "Who is the only player to take 8 wickets in an ODI match?");
		cvQ.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
		// The explicit 0 replaces the drawable id left over from question 76, and this 0 then
		// stays in place for questions 79, 80 and 81, which do not set IsImage themselves.
		cvQ.put("IsImage", 0);
		cvQ.put("CorrectAnswer", 85);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 79);
		cvQ.put("QuestionText", "In which city is The Gabba cricket ground?");
		cvQ.put("QuestionType", Question.QuestionTypes.CITY.ordinal());
		// CITY answers are 86 to 89 and 91, so this question draws its two wrong answers from the
		// other four city rows.
		cvQ.put("CorrectAnswer", 86);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 80);
		cvQ.put("QuestionText", "Australia play which team in the annual ODI Chappell-Hadlee Trophy?");
		cvQ.put("QuestionType", Question.QuestionTypes.COUNTRY.ordinal());
		cvQ.put("CorrectAnswer", 35);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 81);
		cvQ.put("QuestionText", "In which city is Newlands Cricket Ground?");
		cvQ.put("QuestionType", Question.QuestionTypes.CITY.ordinal());
		cvQ.put("CorrectAnswer", 91);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 123);
		cvQ.put("QuestionText", "What shot has the right-handed batsman played?");
		cvQ.put("QuestionType", Question.QuestionTypes.SHOT.ordinal());
		// Setting a new drawable id here overrides the 0 carried over from question 81, and each
		// following SHOT question sets its own.
		cvQ.put("IsImage", R.drawable.shot_cover_drive );
		cvQ.put("CorrectAnswer", 133);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 124);
		cvQ.put("QuestionText", "What shot has the right-handed batsman played?");
		cvQ.put("QuestionType", Question.QuestionTypes.SHOT.ordinal());
		cvQ.put("IsImage", R.drawable.shot_cut );
		cvQ.put("CorrectAnswer", 134);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 125);
		cvQ.put("QuestionText", "What shot has the right-handed batsman played?");
		cvQ.put("QuestionType", Question.QuestionTypes.SHOT.ordinal());
		cvQ.put("IsImage", R.drawable.shot_on_drive );
		cvQ.put("CorrectAnswer", 135);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 126);
		cvQ.put("QuestionText", "What shot has the right-handed batsman played?");
		cvQ.put("QuestionType", Question.QuestionTypes.SHOT.ordinal());
		cvQ.put("IsImage", R.drawable.shot_pull );
		cvQ.put("CorrectAnswer", 136);
		db.insert("Question",
				"_id", cvQ);
	}

    private void AddAnswers(SQLiteDatabase db)
    {
        // Add players etc for the question
        ContentValues cvA = new ContentValues();
        // Each answer row carries the same type ordinal as the questions it can serve; GetQuestion
        // filters wrong answers by this column, so an answer stored under the wrong type would
        // turn up as a distractor for unrelated questions.
        cvA.put("_id", 1);
        cvA.put("AnswerText", "Sabina Park");
        cvA.put("QuestionType", Question.QuestionTypes.GROUND.ordinal());
        // No IsImage key is ever put into these values, which matters because the Answer table has
        // no such column and insert would fail on an unknown one.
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
        // Ids jump from 27 to 30 and later skip further numbers; only the ids that questions name
        // in CorrectAnswer have to exist, while the rest serve only as distractors.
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
        // Id 35 is the correct answer for several COUNTRY questions (21, 27, 42 and 80), so it
        // must stay present under the COUNTRY type.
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
        // FIELD_POS answers run from 78 to 83; question 72 expects 78, so its wrong answers come
        // from 79 to 83.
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
        // No question in AddQuestions names 82 as its answer, so this row appears only as a
        // FIELD_POS distractor.
        cvA.put("_id", 82);
        cvA.put("AnswerText", "Long Off");
        cvA.put("QuestionType", Question.QuestionTypes.FIELD_POS.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 83);
        cvA.put("AnswerText", "Mid Wicket");
        cvA.put("QuestionType", Question.QuestionTypes.FIELD_POS.ordinal());
        db.insert("Answer", "_id", cvA);
        // Id 85 is the correct answer for question 78 and is typed PLAYER like that question, so
        // it falls into the same pool as the other player answers.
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
        // A PLAYER answer stored among the city ids; its type, not its id range, decides which
        // questions it can appear in.
        cvA.put("_id", 90);
        cvA.put("AnswerText", "Mark Taylor");
        cvA.put("QuestionType", Question.QuestionTypes.PLAYER.ordinal());
        db.insert("Answer", "_id", cvA);
        cvA.put("_id", 91);
        cvA.put("AnswerText", "Cape Town");
        cvA.put("QuestionType", Question.QuestionTypes.CITY.ordinal());
        db.insert("Answer", "_id", cvA);

        // SHOT answers are 133 to 137, matching questions 123 to 126, which expect 133 to 136.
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
        // Like 82, no question in AddQuestions expects this id, so it serves only as a wrong
        // answer and gives each SHOT question three candidates to draw its two distractors from.
        cvA.put("_id", 137);
        cvA.put("AnswerText", "Leg Glance");
        cvA.put("QuestionType", Question.QuestionTypes.SHOT.ordinal());
        db.insert("Answer", "_id", cvA);
    }
}
