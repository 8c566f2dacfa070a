/*
 * Seeds the quiz database with 79 multiple-choice cricket questions. Each one gets a Question row,
 * an Answer row with the correct text, and three or four LimitedAnswer rows with the wrong
 * choices. Rows are linked only by hand-picked ids: Question.CorrectAnswer holds the Answer row's
 * _id, and each LimitedAnswer.QuestionId holds the Question row's _id. Three ContentValues objects
 * are created once and refilled for every question, and each put replaces the earlier value under
 * that key. The single static method keeps no state between calls and discards the row ids that
 * insert returns, so a rejected row is skipped while later inserts still run.
 */
package com.draralio.CricketQuiz;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.draralio.CricketQuiz.data.Question;

/**
 * The questions that bring their own answer choices in the LimitedAnswer table, with their correct
 * answers. DatabaseHelper.onCreate inserts them after the other questions and answers.
 */
class LimitedAnswerQuestions {

	// Inserts a batch of cricket quiz questions, their correct answers and their limited answer choices.
	static void AddLimitedQuestionsAnswers(SQLiteDatabase db) {
		
		// Question 1
		ContentValues cvQ = new ContentValues();
		// Question ids are given explicitly instead of being assigned by the database. A new
		// question must therefore take an _id that no insert has already used, whether in this
		// method or elsewhere in the database setup. The ids here rise but skip values (16, 17,
		// 20, 22, 23, 26), so a gap in this list does not prove an id is free.
		cvQ.put("_id", 16);
		// The question goes in as a plain String, exactly as typed, punctuation included; nothing
		// here trims it, checks it or limits its length.
		cvQ.put("QuestionText", "What year was the first limited-overs World Cup held?");
		// The column stores the enum constant's ordinal, its position in Question.QuestionTypes,
		// not its name. Reordering constants, or adding one before OTHER, would change the number
		// newly seeded rows get, while rows already on disk keep the old number. Every Question
		// and Answer row in this method uses OTHER.
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// CorrectAnswer holds the _id of an Answer row, not the answer text. Traced here: Question
		// 16 stores 28, and the Answer insert just below writes _id 28 with the text 1975. The two
		// numbers must be changed together, or the question would point at another row or at none.
		cvQ.put("CorrectAnswer", 28);
		// Marks the question as one whose choices come from LimitedAnswer rows. Every question
		// written by this method sets the flag to 1.
		cvQ.put("LimitedAnswers", 1);
		// The second argument is SQLite's null-column hack, which only matters when the values are
		// empty; that never happens here, because five keys are always set. insert returns the new
		// row id, or -1 on failure, and the result is dropped. When this runs from
		// SQLiteOpenHelper.onCreate, the inserts share the transaction that helper opens around
		// onCreate.
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		ContentValues cvA = new ContentValues();
		// This _id must equal the CorrectAnswer put into the question above; here both are 28.
		// Answer ids form a separate sequence from Question ids, so the two numbers for one
		// question usually differ (16 and 28 here).
		cvA.put("_id", 28);
		// The year is stored as a Java String, not an int, as is every answer and choice in this
		// method. All candidate texts for a question therefore share one type.
		cvA.put("AnswerText", "1975");
		// Answer rows have their own QuestionType column. Each one here gets the same OTHER
		// ordinal as the question it answers.
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		// Each block inserts its Question row first, then its Answer, then its choices, so the
		// rows for one question stay together and can be read, moved or deleted as one unit.
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		ContentValues cvLA = new ContentValues();
		// LimitedAnswer ids are a third sequence, independent of Question and Answer ids. It
		// starts at 1 and counts up through the whole method rather than restarting for each
		// question.
		cvLA.put("_id", 1);
		// QuestionId 16 ties this choice back to the Question row inserted above. All four
		// LimitedAnswer rows in this block carry the same value.
		cvLA.put("QuestionId", 16);
		// Each LimitedAnswer row holds one wrong choice. In every block of this method the correct
		// text appears only in the Answer row, never among that question's LimitedAnswer texts.
		// Code that wants the full list of choices has to combine the row reached through
		// CorrectAnswer with the rows found by QuestionId.
		cvLA.put("AnswerText", "1970");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		// cvLA is reused. This put replaces the previous _id, and the next two puts replace
		// QuestionId and AnswerText, so all three keys are set again before every insert and
		// nothing from the previous choice leaks into this row.
		cvLA.put("_id", 2);
		// QuestionId is written again although it has not changed since the previous row. Because
		// each four-line group sets every key, a group can be moved or deleted without the next
		// group losing its link.
		cvLA.put("QuestionId", 16);
		cvLA.put("AnswerText", "1974");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 3);
		cvLA.put("QuestionId", 16);
		cvLA.put("AnswerText", "1978");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 4);
		cvLA.put("QuestionId", 16);
		cvLA.put("AnswerText", "1980");
		// This is the fourth and last wrong choice for question 16. Together with Answer 28, the
		// question has five candidate texts in all.
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 2
		cvQ.put("_id", 17);
		// cvQ is refilled rather than recreated. The five puts in each block replace every key set
		// for the previous question, so its text, ids and flag do not carry over into this row.
		cvQ.put("QuestionText", "What year was the first Test match played?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 17 points at Answer 29. The Answer _id put below must carry the same number, or
		// this question would resolve to another question's answer or to no row.
		cvQ.put("CorrectAnswer", 29);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 29);
		// cvA is refilled the same way: _id, AnswerText and QuestionType are all replaced, so the
		// previous question's answer text cannot reach this row.
		cvA.put("AnswerText", "1877");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 5);
		// LimitedAnswer ids continue from the previous question (5 to 8 here) instead of
		// restarting at 1. Each choice's _id therefore stays distinct across the whole table.
		cvLA.put("QuestionId", 17);
		cvLA.put("AnswerText", "1802");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 6);
		cvLA.put("QuestionId", 17);
		cvLA.put("AnswerText", "1855");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 7);
		cvLA.put("QuestionId", 17);
		cvLA.put("AnswerText", "1898");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 8);
		cvLA.put("QuestionId", 17);
		cvLA.put("AnswerText", "1901");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 3
		cvQ.put("_id", 20);
		// Question ids jump from 17 to 20 here; 18 and 19 are not written by this method.
		cvQ.put("QuestionText", "What is the highest team innings total in Tests?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Answer ids skip as well, from 29 to 34. The link is only the value stored here, so the
		// question resolves to Answer 34 however many ids are skipped.
		cvQ.put("CorrectAnswer", 34);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 34);
		// The total is stored as the three-character String 952, the same type as the choices 868,
		// 999, 756 and 895 written below.
		cvA.put("AnswerText", "952");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 9);
		// Question 20's four wrong choices take LimitedAnswer ids 9 to 12, and each one carries
		// QuestionId 20.
		cvLA.put("QuestionId", 20);
		cvLA.put("AnswerText", "868");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 10);
		cvLA.put("QuestionId", 20);
		cvLA.put("AnswerText", "999");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 11);
		cvLA.put("QuestionId", 20);
		cvLA.put("AnswerText", "756");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 12);
		cvLA.put("QuestionId", 20);
		cvLA.put("AnswerText", "895");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		// Question 4
		cvQ.put("_id", 22);
		cvQ.put("QuestionText", "What year was the first Twenty20 international match played?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Traced: Question 22 points to Answer 36, whose text is 2005, and LimitedAnswer rows 13
		// to 16 point back with QuestionId 22.
		cvQ.put("CorrectAnswer", 36);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 36);
		cvA.put("AnswerText", "2005");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 13);
		cvLA.put("QuestionId", 22);
		cvLA.put("AnswerText", "1998");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 14);
		cvLA.put("QuestionId", 22);
		cvLA.put("AnswerText", "2008");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 15);
		cvLA.put("QuestionId", 22);
		cvLA.put("AnswerText", "2003");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 16);
		cvLA.put("QuestionId", 22);
		cvLA.put("AnswerText", "2001");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		// Question 5
		cvQ.put("_id", 23);
		cvQ.put("QuestionText", "In 1986 Viv Richards set the record for the fastest Test century, how many balls did it take?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question and Answer ids both rise by one from the previous block (22 to 23 and 36 to
		// 37). That is a coincidence of the hand-picked values, not something this code computes
		// or relies on.
		cvQ.put("CorrectAnswer", 37);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 37);
		// The correct count and its four wrong choices (52, 49, 59, 61) are all short numeric
		// Strings. Only the link from CorrectAnswer, not any feature of the text, marks which one
		// is right.
		cvA.put("AnswerText", "56");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 17);
		cvLA.put("QuestionId", 23);
		cvLA.put("AnswerText", "52");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 18);
		cvLA.put("QuestionId", 23);
		cvLA.put("AnswerText", "49");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 19);
		cvLA.put("QuestionId", 23);
		cvLA.put("AnswerText", "59");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 20);
		cvLA.put("QuestionId", 23);
		cvLA.put("AnswerText", "61");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		// Question 6
		cvQ.put("_id", 26);
		cvQ.put("QuestionText", "In 1996 Shahid Afridi set the record for the fastest ODI century, how many balls did it take?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 26 points to Answer 40, whose text is 37. The id and the text are unrelated
		// numbers; only the id takes part in linking.
		cvQ.put("CorrectAnswer", 40);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 40);
		cvA.put("AnswerText", "37");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 21);
		cvLA.put("QuestionId", 26);
		cvLA.put("AnswerText", "41");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 22);
		cvLA.put("QuestionId", 26);
		cvLA.put("AnswerText", "31");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 23);
		cvLA.put("QuestionId", 26);
		cvLA.put("AnswerText", "34");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 24);
		cvLA.put("QuestionId", 26);
		cvLA.put("AnswerText", "45");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		// Question 7
		cvQ.put("_id", 32);
		cvQ.put("QuestionText", "How many Test wickets did Shane Warne take in his career?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 32 points to Answer 43. Question ids jump here from 26 to 32 while Answer ids
		// go from 40 to 43.
		cvQ.put("CorrectAnswer", 43);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 43);
		cvA.put("AnswerText", "708");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 25);
		cvLA.put("QuestionId", 32);
		// The wrong choices differ in length from the correct 708; 1001 has four characters. Code
		// laying out the choices cannot assume they are equally long.
		cvLA.put("AnswerText", "1001");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 26);
		cvLA.put("QuestionId", 32);
		cvLA.put("AnswerText", "652");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 27);
		cvLA.put("QuestionId", 32);
		cvLA.put("AnswerText", "799");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 28);
		cvLA.put("QuestionId", 32);
		cvLA.put("AnswerText", "901");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		// Question 8
		cvQ.put("_id", 33);
		cvQ.put("QuestionText", "Which player is usually credited with winning England the Ashes in 1981?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 33 points to Answer 44. Here the answer is a name rather than a number, stored
		// the same way as the earlier numeric answers.
		cvQ.put("CorrectAnswer", 44);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 44);
		cvA.put("AnswerText", "Ian Botham");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 29);
		cvLA.put("QuestionId", 33);
		cvLA.put("AnswerText", "Geoffrey Boycott");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 30);
		cvLA.put("QuestionId", 33);
		cvLA.put("AnswerText", "Kim Hughes");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 31);
		cvLA.put("QuestionId", 33);
		cvLA.put("AnswerText", "Mike Brearley");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 32);
		cvLA.put("QuestionId", 33);
		cvLA.put("AnswerText", "Rod Marsh");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 9
		cvQ.put("_id", 36);		
		// Question _id 36 is the same number as Answer _id 36, written earlier for question 22.
		// Ids in different tables may coincide, and a shared number links nothing unless it is
		// stored in CorrectAnswer or QuestionId.
		cvQ.put("QuestionText", "Which country signed Rahul Dravid as a player?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		cvQ.put("CorrectAnswer", 47);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 47);
		cvA.put("AnswerText", "Scotland");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 33);
		cvLA.put("QuestionId", 36);
		cvLA.put("AnswerText", "Holland");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 34);
		cvLA.put("QuestionId", 36);
		cvLA.put("AnswerText", "Ireland");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 35);
		cvLA.put("QuestionId", 36);
		cvLA.put("AnswerText", "Bangladesh");
		db.insert("LimitedAnswer", "_id", cvLA);

		// This row has both _id 36 and QuestionId 36. The match is chance, since the two values
		// come from separate sequences.
		cvLA.put("_id", 36);
		cvLA.put("QuestionId", 36);
		cvLA.put("AnswerText", "Canada");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 10
		cvQ.put("_id", 37);		
		cvQ.put("QuestionText", "How many runs did Sachin Tendulkar score on his ODI debut?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 37 points to Answer 48.
		cvQ.put("CorrectAnswer", 48);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 48);
		// The correct answer is the one-character String 0, not an empty value and not a number.
		// It is a full answer row like any other.
		cvA.put("AnswerText", "0");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 37);
		cvLA.put("QuestionId", 37);
		cvLA.put("AnswerText", "101");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 38);
		cvLA.put("QuestionId", 37);
		cvLA.put("AnswerText", "51");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 39);
		cvLA.put("QuestionId", 37);
		cvLA.put("AnswerText", "25");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 40);
		cvLA.put("QuestionId", 37);
		cvLA.put("AnswerText", "18");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 11
		cvQ.put("_id", 38);		
		cvQ.put("QuestionText", "What was the nickname of Australian wicketkeeper Rod Marsh?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 38 points to Answer 49. Its LimitedAnswer rows 41 to 44 follow on from the 40
		// used in the previous block.
		cvQ.put("CorrectAnswer", 49);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 49);
		cvA.put("AnswerText", "Bacchus");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 41);
		cvLA.put("QuestionId", 38);
		cvLA.put("AnswerText", "Swampy");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 42);
		cvLA.put("QuestionId", 38);
		cvLA.put("AnswerText", "Sinker");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 43);
		cvLA.put("QuestionId", 38);
		cvLA.put("AnswerText", "Mouthy");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 44);
		cvLA.put("QuestionId", 38);
		cvLA.put("AnswerText", "Wetto");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 12
		cvQ.put("_id", 39);		
		cvQ.put("QuestionText", "What is Sir Don Bradman's Test average?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 39 points to Answer 50.
		cvQ.put("CorrectAnswer", 50);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 50);
		cvLA.put("QuestionId", 39);
		// The average is put as the String 99.94, so ContentValues holds it with both decimals as
		// typed. Its choices 99.97, 99.93, 99.99 and 99.90 differ from it only in the last two
		// characters.
		cvA.put("AnswerText", "99.94");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 45);
		cvLA.put("QuestionId", 39);
		cvLA.put("AnswerText", "99.97");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 46);
		cvLA.put("QuestionId", 39);
		cvLA.put("AnswerText", "99.93");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 47);
		cvLA.put("QuestionId", 39);
		cvLA.put("AnswerText", "99.99");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 48);
		cvLA.put("QuestionId", 39);
		cvLA.put("AnswerText", "99.90");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 13
		cvQ.put("_id", 40);		
		cvQ.put("QuestionText", "Which West Indian cricketer was nicknamed 'Big Bird'?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 40 points to Answer 51.
		cvQ.put("CorrectAnswer", 51);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 51);
		cvA.put("AnswerText", "Joel Garner");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 49);
		cvLA.put("QuestionId", 40);
		cvLA.put("AnswerText", "Malcolm Marshall");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 50);
		cvLA.put("QuestionId", 40);
		cvLA.put("AnswerText", "Viv Richards");
		db.insert("LimitedAnswer", "_id", cvLA);

		// LimitedAnswer id 51 is not used; numbering goes from 50 straight to 52 and carries on
		// from there.
		cvLA.put("_id", 52);
		cvLA.put("QuestionId", 40);
		cvLA.put("AnswerText", "Desmond Haynes");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 53);
		cvLA.put("QuestionId", 40);
		cvLA.put("AnswerText", "Michael Holding");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 14
		cvQ.put("_id", 41);		
		cvQ.put("QuestionText", "Which island hosted the 2007 World Cup final?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 41 points to Answer 52. Question ids now follow one after another (40, 41),
		// while the LimitedAnswer ids for this block continue at 54.
		cvQ.put("CorrectAnswer", 52);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 52);
		cvA.put("AnswerText", "Barbados");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 54);
		// The four choices here take ids 54 to 57, carrying on after the 53 written in the
		// previous block.
		cvLA.put("QuestionId", 41);
		cvLA.put("AnswerText", "Tasmania");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 55);
		cvLA.put("QuestionId", 41);
		cvLA.put("AnswerText", "Jamaica");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 56);
		cvLA.put("QuestionId", 41);
		cvLA.put("AnswerText", "Trinidad");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 57);
		cvLA.put("QuestionId", 41);
		cvLA.put("AnswerText", "Tabago");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		// Question 15
		cvQ.put("_id", 44);		
		cvQ.put("QuestionText", "Who, in March 2005, became the first umpire to stand in 100 Tests?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 44 points to Answer 53. Question ids skip 42 and 43, but Answer ids continue
		// without a gap from 52.
		cvQ.put("CorrectAnswer", 53);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 53);
		cvA.put("AnswerText", "Steve Bucknor");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 58);
		cvLA.put("QuestionId", 44);
		cvLA.put("AnswerText", "Dickie Bird");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 59);
		cvLA.put("QuestionId", 44);
		cvLA.put("AnswerText", "Billy Bowden");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 60);
		cvLA.put("QuestionId", 44);
		cvLA.put("AnswerText", "Aleem Dar");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 61);
		cvLA.put("QuestionId", 44);
		cvLA.put("AnswerText", "Darrell Hair");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 16
		cvQ.put ("_id", 47);		
		cvQ.put ("QuestionText", "In 2002, who was voted India's player of the century?");
		cvQ.put ("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 47 points to Answer 54.
		cvQ.put("CorrectAnswer", 54);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 54);
		// The same answer text is written again as Answer 74 and Answer 126 for later questions.
		// Each question gets its own Answer row and links go by id, so editing this row's text
		// leaves the other two unchanged.
		cvA.put("AnswerText", "Kapil Dev");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 62);
		cvLA.put("QuestionId", 47);
		cvLA.put("AnswerText", "Sachin Tendulkar");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 63);
		cvLA.put("QuestionId", 47);
		cvLA.put("AnswerText", "Sunil Gavaskar");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 64);
		cvLA.put("QuestionId", 47);
		cvLA.put("AnswerText", "VVS Laxman");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 65);
		cvLA.put("QuestionId", 47);
		cvLA.put("AnswerText", "MS Dhoni");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 17
		cvQ.put("_id", 48);		
		cvQ.put("QuestionText", "Who was the first Indian to score a Test hat-trick?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 48 points to Answer 55.
		cvQ.put("CorrectAnswer", 55);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 55);
		cvA.put("AnswerText", "Harbhajan Singh");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 66);
		cvLA.put("QuestionId", 48);
		// A text that is the correct answer elsewhere (Answer 54) is a wrong choice here. A choice
		// belongs to a question only through QuestionId, never through a match on text.
		cvLA.put("AnswerText", "Kapil Dev");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 67);
		cvLA.put("QuestionId", 48);
		cvLA.put("AnswerText", "Sunil Gavaskar");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 68);
		cvLA.put("QuestionId", 48);
		cvLA.put("AnswerText", "Rahul Dravid");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 69);
		cvLA.put("QuestionId", 48);
		cvLA.put("AnswerText", "MS Dhoni");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 18
		cvQ.put("_id", 52);		
		cvQ.put("QuestionText", "Which ICC associate member reached the semi-finals of the 2003 World Cup?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 52 points to Answer 58. Answer ids jump from 55 to 58, and Question ids from 48
		// to 52.
		cvQ.put("CorrectAnswer", 58);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 58);
		cvA.put("AnswerText", "Kenya");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 70);
		cvLA.put("QuestionId", 52);
		cvLA.put("AnswerText", "Scotland");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 71);
		cvLA.put("QuestionId", 52);
		cvLA.put("AnswerText", "Ireland");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 72);
		cvLA.put("QuestionId", 52);
		cvLA.put("AnswerText", "Netherlands");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 73);
		cvLA.put("QuestionId", 52);
		cvLA.put("AnswerText", "Canada");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 19
		cvQ.put("_id", 53);		
		cvQ.put("QuestionText", "Which bowler took the most wickets in the 2010 IPL?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 53 points to Answer 59. From here to question 58 both sequences rise by one per
		// block.
		cvQ.put("CorrectAnswer", 59);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 59);
		cvA.put("AnswerText", "Pragyan Ojha");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 74);
		cvLA.put("QuestionId", 53);
		cvLA.put("AnswerText", "Anil Kumble");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 75);
		cvLA.put("QuestionId", 53);
		cvLA.put("AnswerText", "Harbhajan Singh");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 76);
		cvLA.put("QuestionId", 53);
		cvLA.put("AnswerText", "Shane Warne");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 77);
		cvLA.put("QuestionId", 53);
		cvLA.put("AnswerText", "Doug Bollinger");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 20
		cvQ.put("_id", 54);		
		cvQ.put("QuestionText", "Rahul Dravid retired from ODIs in 2011, how many matches did he play in?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 54 points to Answer 60.
		cvQ.put("CorrectAnswer", 60);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 60);
		// The correct 344 lies inside the range of its choices (300, 355, 320, 299), so neither
		// the smallest nor the largest value gives the answer away.
		cvA.put("AnswerText", "344");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 78);
		cvLA.put("QuestionId", 54);
		cvLA.put("AnswerText", "300");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 79);
		cvLA.put("QuestionId", 54);
		cvLA.put("AnswerText", "355");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 80);
		cvLA.put("QuestionId", 54);
		cvLA.put("AnswerText", "320");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 81);
		cvLA.put("QuestionId", 54);
		cvLA.put("AnswerText", "299");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		// Question 21
		cvQ.put("_id", 55);		
		cvQ.put("QuestionText", "Who was the player of the series in the 2011 IPL?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 55 points to Answer 61.
		cvQ.put("CorrectAnswer", 61);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 61);
		cvA.put("AnswerText", "Chris Gayle");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 82);
		cvLA.put("QuestionId", 55);
		cvLA.put("AnswerText", "Sachin Tendulkar");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 83);
		cvLA.put("QuestionId", 55);
		cvLA.put("AnswerText", "Kevin Pietersen");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 84);
		cvLA.put("QuestionId", 55);
		cvLA.put("AnswerText", "MS Dhoni");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 85);
		cvLA.put("QuestionId", 55);
		cvLA.put("AnswerText", "Doug Bollinger");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 22
		cvQ.put("_id", 56);		
		cvQ.put("QuestionText", "Which IPL team did Brett Lee play for in 2011?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 56 points to Answer 62. This block's wrong choices reappear as choices or
		// answers in later blocks, each time as separate rows.
		cvQ.put("CorrectAnswer", 62);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 62);
		cvA.put("AnswerText", "Kolkata Knight Riders");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 86);
		cvLA.put("QuestionId", 56);
		cvLA.put("AnswerText", "Chennai Super Kings");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 87);
		cvLA.put("QuestionId", 56);
		cvLA.put("AnswerText", "Mumbai Indians");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 88);
		cvLA.put("QuestionId", 56);
		cvLA.put("AnswerText", "Rajasthan Royals");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 89);
		cvLA.put("QuestionId", 56);
		cvLA.put("AnswerText", "Delhi Daredevils");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 23
		cvQ.put("_id", 57);		
		cvQ.put("QuestionText", "Who won the 2011 Champions League T20?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 57 points to Answer 63.
		cvQ.put("CorrectAnswer", 63);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 63);
		// This text is a wrong choice for question 56 in the previous block and the correct answer
		// here. LimitedAnswer and Answer each keep their own copy, so changing one row does not
		// touch the other.
		cvA.put("AnswerText", "Mumbai Indians");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 90);
		cvLA.put("QuestionId", 57);
		cvLA.put("AnswerText", "Chennai Super Kings");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 91);
		cvLA.put("QuestionId", 57);
		cvLA.put("AnswerText", "Kolkata Knight Riders");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 92);
		cvLA.put("QuestionId", 57);
		cvLA.put("AnswerText", "Rajasthan Royals");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 93);
		cvLA.put("QuestionId", 57);
		cvLA.put("AnswerText", "Delhi Daredevils");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 24
		cvQ.put("_id", 58);		
		cvQ.put("QuestionText", "Who has played the most Test matches as captain?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 58 points to Answer 64.
		cvQ.put("CorrectAnswer", 64);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 64);
		cvA.put("AnswerText", "Allan Border");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 94);
		cvLA.put("QuestionId", 58);
		cvLA.put("AnswerText", "Ricky Ponting");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 95);
		cvLA.put("QuestionId", 58);
		cvLA.put("AnswerText", "Graeme Smith");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 96);
		cvLA.put("QuestionId", 58);
		cvLA.put("AnswerText", "Clive Lloyd");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 97);
		cvLA.put("QuestionId", 58);
		cvLA.put("AnswerText", "Michael Vaughan");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		// Question 25
		cvQ.put("_id", 59);		
		cvQ.put("QuestionText", "Who has the most career T20 wickets?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 59 points to Answer 65. The same text is written again later as Answer 102 for
		// another question.
		cvQ.put("CorrectAnswer", 65);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 65);
		cvA.put("AnswerText", "Shahid Afridi");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 98);
		cvLA.put("QuestionId", 59);
		cvLA.put("AnswerText", "Muttiah Muralitharan");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 99);
		cvLA.put("QuestionId", 59);
		cvLA.put("AnswerText", "Shane Warne");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 100);
		cvLA.put("QuestionId", 59);
		cvLA.put("AnswerText", "Lasith Malinga");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 101);
		cvLA.put("QuestionId", 59);
		cvLA.put("AnswerText", "Harbhajan Singh");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		// Question 26
		cvQ.put("_id", 60);		
		cvQ.put("QuestionText", "Who won the first IPL in 2008?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 60 points to Answer 66. Its four choices, ids 102 to 105, carry QuestionId 60.
		cvQ.put("CorrectAnswer", 66);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 66);
		cvA.put("AnswerText", "Rajasthan Royals");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 102);
		cvLA.put("QuestionId", 60);
		cvLA.put("AnswerText", "Delhi Daredevils");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 103);
		cvLA.put("QuestionId", 60);
		cvLA.put("AnswerText", "Kolkata Knight Riders");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 104);
		cvLA.put("QuestionId", 60);
		cvLA.put("AnswerText", "Mumbai Indians");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 105);
		cvLA.put("QuestionId", 60);
		cvLA.put("AnswerText", "Chennai Super Kings");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 27
		cvQ.put("_id", 61);		
		cvQ.put("QuestionText", "Who was the most expensive player at the 2011 IPL auction?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 61 points to Answer 67. This is the last question in the method with four wrong
		// choices.
		cvQ.put("CorrectAnswer", 67);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 67);
		cvA.put("AnswerText", "Gautam Gambhir");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 106);
		cvLA.put("QuestionId", 61);
		cvLA.put("AnswerText", "Yuvraj Singh");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 107);
		cvLA.put("QuestionId", 61);
		cvLA.put("AnswerText", "Kevin Pietersen");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 108);
		cvLA.put("QuestionId", 61);
		cvLA.put("AnswerText", "Brett Lee");
		db.insert("LimitedAnswer", "_id", cvLA);

		// With this row, questions 1 to 27 of this method have written 108 LimitedAnswer rows,
		// four per question, with ids 1 to 109 minus 51.
		cvLA.put("_id", 109);
		cvLA.put("QuestionId", 61);
		cvLA.put("AnswerText", "Mahela Jayawardene");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 28
		cvQ.put("_id", 62);		
		cvQ.put("QuestionText", "Where is Bellerive Oval?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 62 points to Answer 68.
		cvQ.put("CorrectAnswer", 68);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 68);
		cvA.put("AnswerText", "Hobart");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 110);
		// From this question to the end, each question gets three LimitedAnswer rows instead of
		// four. Code reading the table cannot assume a fixed number of choices: a question has
		// four or five candidate texts depending on where it sits here.
		cvLA.put("QuestionId", 62);
		cvLA.put("AnswerText", "Kingston");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 111);
		cvLA.put("QuestionId", 62);
		cvLA.put("AnswerText", "Adelaide");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 112);
		cvLA.put("QuestionId", 62);
		cvLA.put("AnswerText", "London");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 29
		cvQ.put("_id", 63);		
		cvQ.put("QuestionText", "What colour cap is given to the leading IPL run scorer?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 63 points to Answer 69. Its three choices take ids 113 to 115.
		cvQ.put("CorrectAnswer", 69);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 69);
		cvA.put("AnswerText", "Orange");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 113);
		cvLA.put("QuestionId", 63);
		cvLA.put("AnswerText", "Purple");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 114);
		cvLA.put("QuestionId", 63);
		cvLA.put("AnswerText", "Yellow");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 115);
		cvLA.put("QuestionId", 63);
		cvLA.put("AnswerText", "Green");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 30
		cvQ.put("_id", 64);		
		cvQ.put("QuestionText", "Which West Indian bowler was known as Whispering Death?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 64 points to Answer 70.
		cvQ.put("CorrectAnswer", 70);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 70);
		cvA.put("AnswerText", "Michael Holding");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 116);
		cvLA.put("QuestionId", 64);
		// This question and the one linked to Answer 51 swap roles for two texts: each one's
		// correct text appears among the other's wrong choices. Every occurrence is a separate
		// row, linked by id.
		cvLA.put("AnswerText", "Joel Garner");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 117);
		cvLA.put("QuestionId", 64);
		cvLA.put("AnswerText", "Malcolm Marshall");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 118);
		cvLA.put("QuestionId", 64);
		cvLA.put("AnswerText", "Clive Lloyd");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 31
		cvQ.put("_id", 65);		
		cvQ.put("QuestionText", "Who has stood in the most Test matches as umpire?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 65 points to Answer 71.
		cvQ.put("CorrectAnswer", 71);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 71);
		// This text is already stored as Answer 53 for another question. A second row with its own
		// id is written here, so the two questions stay independent.
		cvA.put("AnswerText", "Steve Bucknor");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 119);
		cvLA.put("QuestionId", 65);
		cvLA.put("AnswerText", "Dickie Bird");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 120);
		cvLA.put("QuestionId", 65);
		cvLA.put("AnswerText", "David Shepherd");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 121);
		cvLA.put("QuestionId", 65);
		cvLA.put("AnswerText", "Billy Bowden");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 32
		cvQ.put("_id", 66);		
		cvQ.put("QuestionText", "Which Indian player bagged a King Pair against England in August 2011?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 66 points to Answer 72.
		cvQ.put("CorrectAnswer", 72);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 72);
		cvA.put("AnswerText", "Virender Sehwag");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 122);
		cvLA.put("QuestionId", 66);
		cvLA.put("AnswerText", "MS Dhoni");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 123);
		cvLA.put("QuestionId", 66);
		cvLA.put("AnswerText", "Rahul Dravid");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 124);
		cvLA.put("QuestionId", 66);
		cvLA.put("AnswerText", "VVS Laxman");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 33
		cvQ.put("_id", 67);		
		cvQ.put("QuestionText", "The West Indies contest the Frank Worrell Trophy with which team?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 67 points to Answer 73. Its choices take ids 125 to 127.
		cvQ.put("CorrectAnswer", 73);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 73);
		cvA.put("AnswerText", "Australia");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 125);
		cvLA.put("QuestionId", 67);
		cvLA.put("AnswerText", "England");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 126);
		cvLA.put("QuestionId", 67);
		cvLA.put("AnswerText", "Pakistan");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 127);
		cvLA.put("QuestionId", 67);
		cvLA.put("AnswerText", "New Zealand");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 34
		cvQ.put("_id", 68);		
		cvQ.put("QuestionText", "Who captained India when they won the World Cup in 1983?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 68 points to Answer 74, which has the same text as Answer 54 but is a separate
		// row.
		cvQ.put("CorrectAnswer", 74);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 74);
		cvA.put("AnswerText", "Kapil Dev");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 128);
		cvLA.put("QuestionId", 68);
		cvLA.put("AnswerText", "Sunil Gavaskar");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 129);
		cvLA.put("QuestionId", 68);
		cvLA.put("AnswerText", "Ravi Shastri");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 130);
		cvLA.put("QuestionId", 68);
		cvLA.put("AnswerText", "MS Dhoni");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 35
		cvQ.put("_id", 69);		
		cvQ.put("QuestionText", "Who captained Pakistan in the 2009 T20 World Cup?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 69 points to Answer 75.
		cvQ.put("CorrectAnswer", 75);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 75);
		cvA.put("AnswerText", "Younus Khan");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 131);
		cvLA.put("QuestionId", 69);
		cvLA.put("AnswerText", "Salman Butt");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 132);
		cvLA.put("QuestionId", 69);
		cvLA.put("AnswerText", "Misbah-ul-Haq");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 133);
		cvLA.put("QuestionId", 69);
		cvLA.put("AnswerText", "Kamran Akmal");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 36
		cvQ.put("_id", 70);		
		cvQ.put("QuestionText", "Which team have been in the T20 World Cup final twice?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 70 points to Answer 76.
		cvQ.put("CorrectAnswer", 76);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 76);
		cvA.put("AnswerText", "Pakistan");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 134);
		cvLA.put("QuestionId", 70);
		cvLA.put("AnswerText", "India");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 135);
		cvLA.put("QuestionId", 70);
		cvLA.put("AnswerText", "England");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 136);
		cvLA.put("QuestionId", 70);
		cvLA.put("AnswerText", "Australia");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 37
		cvQ.put("_id", 71);		
		cvQ.put("QuestionText", "Who has scored the most total runs in the IPL?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 71 points to Answer 77.
		cvQ.put("CorrectAnswer", 77);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 77);
		cvA.put("AnswerText", "Suresh Raina");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 137);
		cvLA.put("QuestionId", 71);
		cvLA.put("AnswerText", "Sachin Tendulkar");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 138);
		cvLA.put("QuestionId", 71);
		cvLA.put("AnswerText", "Adam Gilchrist");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 139);
		cvLA.put("QuestionId", 71);
		cvLA.put("AnswerText", "Gautam Gambhir");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 38
		cvQ.put("_id", 77);		
		cvQ.put("QuestionText", "What is the umpire signalling when he touches the tip of one hand to the same shoulder?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Links Question 77 to Answer 84. Answer ids jump from 77 to 84 here, because Answer ids
		// are picked by hand rather than counted.
		cvQ.put("CorrectAnswer", 84);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 84);
		// Answer 84 holds a two-word phrase. AnswerText is free text, so multi-word answers are
		// stored the same way as names and numbers.
		cvA.put("AnswerText", "One short");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 140);
		// Question ids jump from 71 to 77 here; ids 72 to 76 are not written by this method.
		cvLA.put("QuestionId", 77);
		cvLA.put("AnswerText", "Penalty runs");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 141);
		cvLA.put("QuestionId", 77);
		cvLA.put("AnswerText", "Dead ball");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 142);
		cvLA.put("QuestionId", 77);
		cvLA.put("AnswerText", "No ball");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 39
		cvQ.put("_id", 82);		
		cvQ.put("QuestionText", "Who, in November 2011, became the 2nd player to pass 13,000 runs in Test matches?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 82 points to Answer 92. From this block to the end, every Answer id is its
		// Question id plus 10 (83 to 93, 122 to 132). That pattern comes from the typed values,
		// not from any computation, so a new question need not follow it.
		cvQ.put("CorrectAnswer", 92);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 92);
		cvA.put("AnswerText", "Rahul Dravid");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 143);
		cvLA.put("QuestionId", 82);
		cvLA.put("AnswerText", "Ricky Ponting");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 144);
		cvLA.put("QuestionId", 82);
		cvLA.put("AnswerText", "Alastair Cook");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 145);
		cvLA.put("QuestionId", 82);
		cvLA.put("AnswerText", "Mahela Jayawardene");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 40
		cvQ.put("_id", 83);		
		cvQ.put("QuestionText", "Who, in November 2011, became the 4th player to pass 12,000 runs in Test matches?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 83 points to Answer 93.
		cvQ.put("CorrectAnswer", 93);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 93);
		cvA.put("AnswerText", "Jacques Kallis");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 146);
		cvLA.put("QuestionId", 83);
		// The wrong choice here has the same text as Answer 92, the correct answer of the previous
		// question.
		cvLA.put("AnswerText", "Rahul Dravid");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 147);
		cvLA.put("QuestionId", 83);
		cvLA.put("AnswerText", "Alastair Cook");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 148);
		cvLA.put("QuestionId", 83);
		cvLA.put("AnswerText", "Ricky Ponting");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 41
		cvQ.put("_id", 84);		
		cvQ.put("QuestionText", "What is Billy Bowden's real 1st name?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 84 points to Answer 94. Question _id 84 and the earlier Answer _id 84 share a
		// number but are unrelated rows in different tables.
		cvQ.put("CorrectAnswer", 94);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 94);
		cvA.put("AnswerText", "Brent");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 149);
		cvLA.put("QuestionId", 84);
		cvLA.put("AnswerText", "Bob");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 150);
		cvLA.put("QuestionId", 84);
		cvLA.put("AnswerText", "Simon");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 151);
		cvLA.put("QuestionId", 84);
		cvLA.put("AnswerText", "Bert");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 42
		cvQ.put("_id", 85);		
		cvQ.put("QuestionText", "Who scored 151 in the 1st Test against South Africa in November 2011?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 85 points to Answer 95. The same text is written again later as Answer 110.
		cvQ.put("CorrectAnswer", 95);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 95);
		cvA.put("AnswerText", "Michael Clarke");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 152);
		cvLA.put("QuestionId", 85);
		cvLA.put("AnswerText", "Ricky Ponting");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 153);
		cvLA.put("QuestionId", 85);
		cvLA.put("AnswerText", "Shane Watson");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 154);
		cvLA.put("QuestionId", 85);
		cvLA.put("AnswerText", "Phil Hughes");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 43
		cvQ.put("_id", 86);		
		cvQ.put("QuestionText", "Who, in November 2011, became the first player to take 500 Test catches?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 86 points to Answer 96.
		cvQ.put("CorrectAnswer", 96);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 96);
		cvA.put("AnswerText", "Mark Boucher");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 155);
		cvLA.put("QuestionId", 86);
		cvLA.put("AnswerText", "Kumar Sangakkara");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 156);
		cvLA.put("QuestionId", 86);
		cvLA.put("AnswerText", "MS Dhoni");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 157);
		cvLA.put("QuestionId", 86);
		cvLA.put("AnswerText", "Adam Gilchrist");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 44
		cvQ.put("_id", 87);		
		cvQ.put("QuestionText", "Who did Sachin Tendulkar overtake as leading Test run scorer in 2008?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 87 points to Answer 97.
		cvQ.put("CorrectAnswer", 97);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 97);
		cvA.put("AnswerText", "Brian Lara");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 158);
		cvLA.put("QuestionId", 87);
		cvLA.put("AnswerText", "Geoff Boycott");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 159);
		cvLA.put("QuestionId", 87);
		cvLA.put("AnswerText", "Ricky Ponting");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 160);
		cvLA.put("QuestionId", 87);
		cvLA.put("AnswerText", "Steve Waugh");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 45
		cvQ.put("_id", 88);		
		cvQ.put("QuestionText", "Who was dismissed by Shane Warne's 'ball of the century'?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 88 points to Answer 98.
		cvQ.put("CorrectAnswer", 98);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 98);
		cvA.put("AnswerText", "Mike Gatting");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 161);
		cvLA.put("QuestionId", 88);
		cvLA.put("AnswerText", "Viv Richards");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 162);
		cvLA.put("QuestionId", 88);
		cvLA.put("AnswerText", "Martin Crowe");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 163);
		cvLA.put("QuestionId", 88);
		cvLA.put("AnswerText", "Nasser Hussain");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 46
		cvQ.put("_id", 89);		
		cvQ.put("QuestionText", "Which of these is not a recognised fielding position?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 89 asks for the odd one out, so Answer 99 holds the one text that is not a real
		// position and the LimitedAnswer rows hold real ones. The links work as in every other
		// block.
		cvQ.put("CorrectAnswer", 99);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 99);
		cvA.put("AnswerText", "Third Leg");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 164);
		cvLA.put("QuestionId", 89);
		cvLA.put("AnswerText", "Silly Point");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 165);
		cvLA.put("QuestionId", 89);
		cvLA.put("AnswerText", "Third Man");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 166);
		cvLA.put("QuestionId", 89);
		cvLA.put("AnswerText", "Short Square Leg");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 47
		cvQ.put("_id", 90);		
		cvQ.put("QuestionText", "On which island is Warner Park?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 90 points to Answer 100, the first three-digit Answer id.
		cvQ.put("CorrectAnswer", 100);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 100);
		cvA.put("AnswerText", "Saint Kitts");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 167);
		cvLA.put("QuestionId", 90);
		cvLA.put("AnswerText", "Bermuda");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 168);
		cvLA.put("QuestionId", 90);
		cvLA.put("AnswerText", "Saint Lucia");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 169);
		cvLA.put("QuestionId", 90);
		cvLA.put("AnswerText", "Tasmania");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 48
		cvQ.put("_id", 91);		
		cvQ.put("QuestionText", "Who captained England in the 2009 T20 World Cup?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 91 points to Answer 101.
		cvQ.put("CorrectAnswer", 101);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 101);
		cvA.put("AnswerText", "Paul Collingwood");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 170);
		cvLA.put("QuestionId", 91);
		cvLA.put("AnswerText", "Kevin Pietersen");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 171);
		cvLA.put("QuestionId", 91);
		cvLA.put("AnswerText", "Graeme Swann");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 172);
		cvLA.put("QuestionId", 91);
		cvLA.put("AnswerText", "Andrew Stauss");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 49
		cvQ.put("_id", 92);		
		cvQ.put("QuestionText", "Who has taken the most wickets in T20 World Cup matches?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 92 points to Answer 102.
		cvQ.put("CorrectAnswer", 102);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 102);
		// This text is already stored as Answer 65. The copy gets its own row so each question
		// keeps its own link.
		cvA.put("AnswerText", "Shahid Afridi");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 173);
		cvLA.put("QuestionId", 92);
		cvLA.put("AnswerText", "Morne Morkel");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 174);
		cvLA.put("QuestionId", 92);
		cvLA.put("AnswerText", "Umar Gul");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 175);
		cvLA.put("QuestionId", 92);
		cvLA.put("AnswerText", "Dirk Nannes");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 50
		cvQ.put("_id", 93);		
		cvQ.put("QuestionText", "Who was the first player to reach 1000 runs in T20 internationals?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 93 points to Answer 103.
		cvQ.put("CorrectAnswer", 103);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 103);
		cvA.put("AnswerText", "Brendon McCullum");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 176);
		cvLA.put("QuestionId", 93);
		cvLA.put("AnswerText", "Mahela Jayawardene");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 177);
		cvLA.put("QuestionId", 93);
		cvLA.put("AnswerText", "Graeme Smith");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 178);
		cvLA.put("QuestionId", 93);
		cvLA.put("AnswerText", "VVS Laxman");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 51
		cvQ.put("_id", 94);		
		cvQ.put("QuestionText", "Which of these is NOT a recognised cricket shot?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 94 is another odd-one-out question. Answer 104 holds the text that is not a
		// shot, and the three choices are real ones.
		cvQ.put("CorrectAnswer", 104);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 104);
		cvA.put("AnswerText", "Kill");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 179);
		cvLA.put("QuestionId", 94);
		cvLA.put("AnswerText", "Sweep");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 180);
		cvLA.put("QuestionId", 94);
		cvLA.put("AnswerText", "Pull");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 181);
		cvLA.put("QuestionId", 94);
		cvLA.put("AnswerText", "Cut");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 52
		cvQ.put("_id", 95);		
		cvQ.put("QuestionText", "Who hit the most 6s in the 2007 T20 World Cup?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 95 points to Answer 105.
		cvQ.put("CorrectAnswer", 105);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 105);
		cvA.put("AnswerText", "Craig McMillan");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 182);
		cvLA.put("QuestionId", 95);
		cvLA.put("AnswerText", "Brendon McCullum");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 183);
		cvLA.put("QuestionId", 95);
		cvLA.put("AnswerText", "Yuvraj Singh");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 184);
		cvLA.put("QuestionId", 95);
		cvLA.put("AnswerText", "Justin Kemp");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 53
		cvQ.put("_id", 96);		
		cvQ.put("QuestionText", "Who was selected as captain of the ICC Test Team of the Year 2011?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 96 points to Answer 106.
		cvQ.put("CorrectAnswer", 106);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 106);
		cvA.put("AnswerText", "Kumar Sangakkara");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 185);
		cvLA.put("QuestionId", 96);
		cvLA.put("AnswerText", "MS Dhoni");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 186);
		cvLA.put("QuestionId", 96);
		cvLA.put("AnswerText", "Alastair Cook");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 187);
		cvLA.put("QuestionId", 96);
		cvLA.put("AnswerText", "Dale Steyn");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 54
		cvQ.put("_id", 97);		
		cvQ.put("QuestionText", "Who did Muttiah Muralitharan overtake as the leading Test wicket taker in 2007?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 97 points to Answer 107.
		cvQ.put("CorrectAnswer", 107);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 107);
		cvA.put("AnswerText", "Shane Warne");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 188);
		cvLA.put("QuestionId", 97);
		cvLA.put("AnswerText", "Waqar Younis");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 189);
		cvLA.put("QuestionId", 97);
		cvLA.put("AnswerText", "Glenn McGrath");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 190);
		cvLA.put("QuestionId", 97);
		cvLA.put("AnswerText", "Dennis Lillee");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 55
		cvQ.put("_id", 98);		
		cvQ.put("QuestionText", "Who did Younus Khan replace as Pakistan ODI captain in 2009?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 98 points to Answer 108.
		cvQ.put("CorrectAnswer", 108);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 108);
		cvA.put("AnswerText", "Shoaib Malik");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 191);
		cvLA.put("QuestionId", 98);
		cvLA.put("AnswerText", "Mohammad Yousuf");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 192);
		cvLA.put("QuestionId", 98);
		cvLA.put("AnswerText", "Shahid Afridi");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 193);
		cvLA.put("QuestionId", 98);
		cvLA.put("AnswerText", "Abdul Razzaq");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 56
		cvQ.put("_id", 99);		
		cvQ.put("QuestionText", "Who made a record 4 stumpings in a match in the 2009 T20 World Cup?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 99 points to Answer 109.
		cvQ.put("CorrectAnswer", 109);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 109);
		// This text is also a wrong choice for question 69. The LimitedAnswer copy and this Answer
		// row are independent rows.
		cvA.put("AnswerText", "Kamran Akmal");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 194);
		cvLA.put("QuestionId", 99);
		cvLA.put("AnswerText", "Nathan Bracken");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 195);
		cvLA.put("QuestionId", 99);
		cvLA.put("AnswerText", "MS Dhoni");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 196);
		cvLA.put("QuestionId", 99);
		cvLA.put("AnswerText", "Mark Boucher");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 57
		cvQ.put("_id", 100);		
		cvQ.put("QuestionText", "Who captained Australia in the 2010 T20 World Cup?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 100 points to Answer 110, whose text repeats Answer 95.
		cvQ.put("CorrectAnswer", 110);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 110);
		cvA.put("AnswerText", "Michael Clarke");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 197);
		cvLA.put("QuestionId", 100);
		cvLA.put("AnswerText", "Brett Lee");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 198);
		cvLA.put("QuestionId", 100);
		cvLA.put("AnswerText", "Shane Watson");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 199);
		cvLA.put("QuestionId", 100);
		cvLA.put("AnswerText", "Mitchell Johnson");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 58
		cvQ.put("_id", 101);		
		cvQ.put("QuestionText", "Who did India beat in the 2011 ODI World Cup final?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 101 points to Answer 111.
		cvQ.put("CorrectAnswer", 111);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 111);
		// The same text is written again as Answer 132 and appears as a wrong choice for questions
		// 103 and 104.
		cvA.put("AnswerText", "Sri Lanka");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 200);
		cvLA.put("QuestionId", 101);
		cvLA.put("AnswerText", "England");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 201);
		cvLA.put("QuestionId", 101);
		cvLA.put("AnswerText", "Pakistan");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 202);
		cvLA.put("QuestionId", 101);
		cvLA.put("AnswerText", "Australia");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 59
		cvQ.put("_id", 102);		
		cvQ.put("QuestionText", "Who was Sri Lanka's captain when they won the ODI World Cup in 1996?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 102 points to Answer 112.
		cvQ.put("CorrectAnswer", 112);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 112);
		cvA.put("AnswerText", "Arjuna Ranatunga");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() ); 
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 203);
		cvLA.put("QuestionId", 102);
		cvLA.put("AnswerText", "Kumar Sangakkara");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 204);
		cvLA.put("QuestionId", 102);
		cvLA.put("AnswerText", "Marvan Atapattu");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 205);
		cvLA.put("QuestionId", 102);
		cvLA.put("AnswerText", "Duleep Mendis");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 60
		cvQ.put("_id", 103);		
		cvQ.put("QuestionText", "Where was the 2010 Champions League T20 held?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 103 points to Answer 113.
		cvQ.put("CorrectAnswer", 113);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 113);
		cvA.put("AnswerText", "South Africa");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 206);
		cvLA.put("QuestionId", 103);
		cvLA.put("AnswerText", "India");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 207);
		cvLA.put("QuestionId", 103);
		cvLA.put("AnswerText", "West Indies");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 208);
		cvLA.put("QuestionId", 103);
		cvLA.put("AnswerText", "Sri Lanka");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 61
		cvQ.put("_id", 104);		
		cvQ.put("QuestionText", "Who was top of the T20 International Rankings when 1st released in Oct 2011?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 104 points to Answer 114.
		cvQ.put("CorrectAnswer", 114);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 114);
		cvA.put("AnswerText", "England");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 209);
		cvLA.put("QuestionId", 104);
		cvLA.put("AnswerText", "India");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 210);
		cvLA.put("QuestionId", 104);
		cvLA.put("AnswerText", "South Africa");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 211);
		cvLA.put("QuestionId", 104);
		cvLA.put("AnswerText", "Sri Lanka");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 62
		cvQ.put("_id", 105);		
		cvQ.put("QuestionText", "Who won the 2009 Champions League T20?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 105 points to Answer 115.
		cvQ.put("CorrectAnswer", 115);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 115);
		cvA.put("AnswerText", "New South Wales");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 212);
		cvLA.put("QuestionId", 105);
		cvLA.put("AnswerText", "Trinidad & Tobago");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 213);
		cvLA.put("QuestionId", 105);
		cvLA.put("AnswerText", "Cape Cobras");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 214);
		cvLA.put("QuestionId", 105);
		cvLA.put("AnswerText", "Delhi Daredevils");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 63
		cvQ.put("_id", 106);		
		cvQ.put("QuestionText", "Which team has been in the semi-finals in IPL 1, 2, and 3?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 106 points to Answer 116.
		cvQ.put("CorrectAnswer", 116);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 116);
		// The next question's answer, Answer 117, has the same text but is a separate row, so each
		// question's correct answer can be edited on its own.
		cvA.put("AnswerText", "Chennai Super Kings");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 215);
		cvLA.put("QuestionId", 106);
		cvLA.put("AnswerText", "Mumbai Indians");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 216);
		cvLA.put("QuestionId", 106);
		cvLA.put("AnswerText", "Royal Challengers Bangalore");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 217);
		cvLA.put("QuestionId", 106);
		cvLA.put("AnswerText", "Deccan Chargers");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 64
		cvQ.put("_id", 107);		
		cvQ.put("QuestionText", "Who won the 2011 IPL?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 107 points to Answer 117.
		cvQ.put("CorrectAnswer", 117);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 117);
		cvA.put("AnswerText", "Chennai Super Kings");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 218);
		cvLA.put("QuestionId", 107);
		cvLA.put("AnswerText", "Rajasthan Royals");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 219);
		cvLA.put("QuestionId", 107);
		cvLA.put("AnswerText", "Deccan Chargers");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 220);
		cvLA.put("QuestionId", 107);
		cvLA.put("AnswerText", "Mumbai Indians");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 65
		cvQ.put("_id", 108);		
		cvQ.put("QuestionText", "Who won the Best Individual Performance award in the 2011 IPL?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 108 points to Answer 118.
		cvQ.put("CorrectAnswer", 118);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 118);
		cvA.put("AnswerText", "Paul Valthaty");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 221);
		cvLA.put("QuestionId", 108);
		cvLA.put("AnswerText", "Chris Gayle");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 222);
		cvLA.put("QuestionId", 108);
		cvLA.put("AnswerText", "Lasith Malinga");
		// This wrong choice is the correct answer of the next question (Answer 119), stored there
		// as a separate row.
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 223);
		cvLA.put("QuestionId", 108);
		cvLA.put("AnswerText", "Kieron Pollard");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 66
		cvQ.put("_id", 109);		
		cvQ.put("QuestionText", "Who won the purple cap at the 2011 IPL?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 109 points to Answer 119.
		cvQ.put("CorrectAnswer", 119);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 119);
		cvA.put("AnswerText", "Lasith Malinga");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 224);
		cvLA.put("QuestionId", 109);
		cvLA.put("AnswerText", "Munaf Patel");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 225);
		cvLA.put("QuestionId", 109);
		cvLA.put("AnswerText", "Shane Warne");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 226);
		cvLA.put("QuestionId", 109);
		cvLA.put("AnswerText", "Shane Watson");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 67
		cvQ.put("_id", 110);		
		cvQ.put("QuestionText", "Who was the leading run-scorer of the 2011 IPL?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 110 points to Answer 120, whose text repeats Answer 67.
		cvQ.put("CorrectAnswer", 120);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 120);
		cvA.put("AnswerText", "Gautam Gambhir");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 227);
		cvLA.put("QuestionId", 110);
		cvLA.put("AnswerText", "Rahul Dravid");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 228);
		cvLA.put("QuestionId", 110);
		cvLA.put("AnswerText", "Chris Gayle");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 229);
		cvLA.put("QuestionId", 110);
		cvLA.put("AnswerText", "Sachin Tendulkar");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 68
		cvQ.put("_id", 111);		
		cvQ.put("QuestionText", "Andrew Flintoff and which other player were the most expensive at the 2009 IPL auction?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 111 points to Answer 121.
		cvQ.put("CorrectAnswer", 121);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 121);
		cvA.put("AnswerText", "Kevin Pietersen");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 230);
		cvLA.put("QuestionId", 111);
		cvLA.put("AnswerText", "Angelo Mathews");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 231);
		cvLA.put("QuestionId", 111);
		cvLA.put("AnswerText", "JP Duminy");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 232);
		cvLA.put("QuestionId", 111);
		cvLA.put("AnswerText", "Dirk Nannes");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 69
		cvQ.put("_id", 112);		
		cvQ.put("QuestionText", "Why was Glenn McGrath shown a red card in the first T20 International?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 112 points to Answer 122.
		cvQ.put("CorrectAnswer", 122);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 122);
		cvA.put("AnswerText", "Bowling underarm");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 233);
		cvLA.put("QuestionId", 112);
		cvLA.put("AnswerText", "Time wasting");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 234);
		cvLA.put("QuestionId", 112);
		cvLA.put("AnswerText", "Swearing");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 235);
		cvLA.put("QuestionId", 112);
		cvLA.put("AnswerText", "Kicking wicket");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 70
		cvQ.put("_id", 113);		
		cvQ.put("QuestionText", "What is the maximum number of overs a bowler can bowl in an ODI?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 113 points to Answer 123.
		cvQ.put("CorrectAnswer", 123);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 123);
		// The answer and its choices 5, 8 and 12 are Strings. If they were ever sorted as text,
		// the order would be 10, 12, 5, 8, because String order compares characters one at a time,
		// not numeric values.
		cvA.put("AnswerText", "10");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 236);
		cvLA.put("QuestionId", 113);
		cvLA.put("AnswerText", "5");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 237);
		cvLA.put("QuestionId", 113);
		cvLA.put("AnswerText", "8");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 238);
		cvLA.put("QuestionId", 113);
		cvLA.put("AnswerText", "12");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 71
		cvQ.put("_id", 114);		
		cvQ.put("QuestionText", "How many fielders are allowed outside the circle in a T20 powerplay?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 114 points to Answer 124.
		cvQ.put("CorrectAnswer", 124);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 124);
		cvA.put("AnswerText", "2");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 239);
		cvLA.put("QuestionId", 114);
		// The choices 1, 0 and 3 and the answer 2 are single-character Strings. The 0 here is a
		// choice in its own right, not a missing value.
		cvLA.put("AnswerText", "1");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 240);
		cvLA.put("QuestionId", 114);
		cvLA.put("AnswerText", "0");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 241);
		cvLA.put("QuestionId", 114);
		cvLA.put("AnswerText", "3");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 72
		cvQ.put("_id", 115);		
		cvQ.put("QuestionText", "What is the term for a batsman being dismissed first ball?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 115 points to Answer 125.
		cvQ.put("CorrectAnswer", 125);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 125);
		cvA.put("AnswerText", "Golden Duck");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 242);
		cvLA.put("QuestionId", 115);
		cvLA.put("AnswerText", "King pair");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 243);
		cvLA.put("QuestionId", 115);
		cvLA.put("AnswerText", "Golden Goose");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 244);
		cvLA.put("QuestionId", 115);
		cvLA.put("AnswerText", "Fat Duck");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 73
		cvQ.put("_id", 116);		
		cvQ.put("QuestionText", "Who was known as The Haryana Hurricane?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 116 points to Answer 126, the third Answer row with this text (after 54 and
		// 74).
		cvQ.put("CorrectAnswer", 126);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 126);
		cvA.put("AnswerText", "Kapil Dev");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 245);
		cvLA.put("QuestionId", 116);
		cvLA.put("AnswerText", "Ishant Sharma");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 246);
		cvLA.put("QuestionId", 116);
		cvLA.put("AnswerText", "Sunil Gavaskar");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 247);
		cvLA.put("QuestionId", 116);
		cvLA.put("AnswerText", "MS Dhoni");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 74
		cvQ.put("_id", 117);		
		cvQ.put("QuestionText", "Who was the first player to reach 5000 runs and 300 wickets in Test matches?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 117 points to Answer 127, whose text repeats Answer 44.
		cvQ.put("CorrectAnswer", 127);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 127);
		cvA.put("AnswerText", "Ian Botham");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 248);
		cvLA.put("QuestionId", 117);
		cvLA.put("AnswerText", "Richard Hadlee");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 249);
		cvLA.put("QuestionId", 117);
		cvLA.put("AnswerText", "Imran Khan");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 250);
		cvLA.put("QuestionId", 117);
		cvLA.put("AnswerText", "Kapil Dev");
		// The last choice here has the same text as the correct answer of the previous question.
		// Choices and answers never share rows, so this does not link the two questions.
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 75
		cvQ.put("_id", 118);		
		cvQ.put("QuestionText", "Who was the Man of the Series at the 2010 T20 World Cup");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 118 points to Answer 128, whose text repeats Answer 121.
		cvQ.put("CorrectAnswer", 128);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 128);
		cvA.put("AnswerText", "Kevin Pietersen");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 251);
		cvLA.put("QuestionId", 118);
		cvLA.put("AnswerText", "Dirk Nannes");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 252);
		cvLA.put("QuestionId", 118);
		cvLA.put("AnswerText", "Mark Boucher");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 253);
		cvLA.put("QuestionId", 118);
		cvLA.put("AnswerText", "Mahela Jayawardene");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 76
		cvQ.put("_id", 119);		
		cvQ.put("QuestionText", "How many times have England won the ODI World Cup?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 119 points to Answer 129.
		cvQ.put("CorrectAnswer", 129);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 129);
		// The text 0 is written again here as its own row, separate from Answer 48.
		cvA.put("AnswerText", "0");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 254);
		cvLA.put("QuestionId", 119);
		cvLA.put("AnswerText", "1");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 255);
		cvLA.put("QuestionId", 119);
		cvLA.put("AnswerText", "2");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 256);
		cvLA.put("QuestionId", 119);
		cvLA.put("AnswerText", "3");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 77
		cvQ.put("_id", 120);		
		cvQ.put("QuestionText", "What is the lowest total runs in an IPL innings?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 120 points to Answer 130.
		cvQ.put("CorrectAnswer", 130);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 130);
		cvA.put("AnswerText", "58");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 257);
		cvLA.put("QuestionId", 120);
		cvLA.put("AnswerText", "52");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 258);
		cvLA.put("QuestionId", 120);
		cvLA.put("AnswerText", "63");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 259);
		cvLA.put("QuestionId", 120);
		cvLA.put("AnswerText", "51");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 78
		cvQ.put("_id", 121);		
		cvQ.put("QuestionText", "Which IPL team did Gautam Gambhir captain in 2011?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 121 points to Answer 131, whose text repeats Answer 62.
		cvQ.put("CorrectAnswer", 131);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 131);
		cvA.put("AnswerText", "Kolkata Knight Riders");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 260);
		cvLA.put("QuestionId", 121);
		cvLA.put("AnswerText", "Rajasthan Royals");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 261);
		cvLA.put("QuestionId", 121);
		cvLA.put("AnswerText", "Pune Warriors India");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 262);
		cvLA.put("QuestionId", 121);
		cvLA.put("AnswerText", "Mumbai Indians");
		db.insert("LimitedAnswer", "_id", cvLA);

		// Question 79
		cvQ.put("_id", 122);		
		cvQ.put("QuestionText", "Which was the first non Test playing country to beat India in an ODI?");
		cvQ.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		// Question 122 points to Answer 132, the last pair written by this method.
		cvQ.put("CorrectAnswer", 132);
		cvQ.put("LimitedAnswers", 1);
		db.insert("Question", "_id", cvQ);

		// Correct Answer
		cvA.put("_id", 132);
		cvA.put("AnswerText", "Sri Lanka");
		cvA.put("QuestionType", Question.QuestionTypes.OTHER.ordinal() );
		db.insert("Answer", "_id", cvA);
			
		// Limited Answers
		cvLA.put("_id", 263);
		cvLA.put("QuestionId", 122);
		cvLA.put("AnswerText", "Ireland");
		db.insert("LimitedAnswer", "_id", cvLA);
		
		cvLA.put("_id", 264);
		cvLA.put("QuestionId", 122);
		cvLA.put("AnswerText", "Netherlands");
		db.insert("LimitedAnswer", "_id", cvLA);

		cvLA.put("_id", 265);
		cvLA.put("QuestionId", 122);
		cvLA.put("AnswerText", "Canada");
		// This is the last insert. After it, this method has used Question ids up to 122, Answer
		// ids up to 132 and LimitedAnswer ids up to 265 (all but 51), 264 choice rows in all. Any
		// new entry must choose ids that clash with none of these or with rows written elsewhere.
		db.insert("LimitedAnswer", "_id", cvLA);
		
	}
}
