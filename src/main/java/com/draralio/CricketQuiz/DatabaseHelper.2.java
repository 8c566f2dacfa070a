package com.draralio.CricketQuiz;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Add all the starting questions to the Question table.
	 * @param db the database to insert the questions into
	 */
	private void AddQuestions(SQLiteDatabase db) {
		// One ContentValues is reused for every row, and put() only overwrites the keys it names.
		// Any column set for one question carries into every later insert until it is put again. A
		// new row must therefore set each column it needs, or it takes the previous row's value.
		ContentValues cvQ = new ContentValues();
		cvQ.put("_id", 1);
		cvQ.put("QuestionText", "What is the name of the Test ground in Kingston, Jamaica?");
		// The enum's ordinal is stored, not its name. Reordering or inserting constants in
		// Question.QuestionTypes silently changes the type of every row already written.
		cvQ.put("QuestionType", Question.QuestionTypes.GROUND.ordinal());
		// CorrectAnswer is a bare integer. Nothing here checks that it refers to an existing
		// entry, so a wrong number is stored as given.
		cvQ.put("CorrectAnswer", 1);
		// The second argument is the null-column hack. It only matters when the values are empty,
		// which never happens here. insert() returns -1 instead of throwing when a row fails, for
		// example on a repeated _id. That result is ignored, so such a row is silently missing.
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

		// The _id values are set explicitly and skip numbers (15 is followed by 18). Any new
		// question needs an _id not used anywhere in this method.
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

		// The five fielding questions below share identical text. Only the IsImage drawable and
		// CorrectAnswer tell them apart.
		cvQ.put("_id", 72);
		cvQ.put("QuestionText", "Name the fielder position to a right-handed batsman");
		cvQ.put("QuestionType", Question.QuestionTypes.FIELD_POS.ordinal());
		// This is the first row to set IsImage. Every row inserted before it leaves the column to
		// the table default. Because cvQ is reused, rows 73 to 76 would inherit field_slip if they
		// did not each put their own drawable.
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
		// This explicit 0 clears the drawable id left over from row 76. Rows 79, 80 and 81 never
		// set IsImage and get 0 only because of this line. Moving a text question ahead of it
		// would store the last field image against that question.
		cvQ.put("IsImage", 0);
		cvQ.put("CorrectAnswer", 85);
		db.insert("Question",
				"_id", cvQ);

		cvQ.put("_id", 79);
		cvQ.put("QuestionText", "In which city is The Gabba cricket ground?");
		// CITY first appears here. The stored number is CITY's position in Question.QuestionTypes,
		// so it depends on that enum's order, like every other type.
		cvQ.put("QuestionType", Question.QuestionTypes.CITY.ordinal());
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

		// The shot rows put their own IsImage again. This replaces the 0 carried over from row 81
		// with each shot drawable. The four rows share text and differ only in image and
		// CorrectAnswer.
		cvQ.put("_id", 123);
		cvQ.put("QuestionText", "What shot has the right-handed batsman played?");
		cvQ.put("QuestionType", Question.QuestionTypes.SHOT.ordinal());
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
}
