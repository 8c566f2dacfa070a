package com.draralio.CricketQuiz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Random;

public class DatabaseHelper extends SQLiteOpenHelper
{
	static final String dbName="OdysseyCricket";
	static final String questTable="Question";
	static final String answerTable="Answer";
	static final String limitedAnswerTable="LimitedAnswer";
	static final String colQuestId="_id";
	static final String colQuestText="QuestionText";
	static final String colQuestType="QuestionType";
	static final String colCorrectAnswer="CorrectAnswer";
	static final String colLimitedAnswerId="_id";
	static final String colQuestionId="QuestionId";
	static final String colLimitedAnswerText="AnswerText";


	static final String colLimitedAnswers="LimitedAnswers";
	
	static final String colAnswerId="_id";
	static final String colAnswerText="AnswerText";
	static final String colIsImage="IsImage";
	public DatabaseHelper(Context context) {
			// Raising this version runs onUpgrade, which drops and rebuilds every table.
			super(context, dbName, null, 43);
	}
	
	// Called when no database exists in disk and the helper class needs
	// to create a new one.
	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql="CREATE TABLE Question (_id INTEGER PRIMARY KEY, QuestionText TEXT, QuestionType INTEGER, CorrectAnswer INTEGER, LimitedAnswers INTEGER, IsImage INTEGER)";
		db.execSQL(sql);
		
		sql="CREATE TABLE Answer (_id INTEGER PRIMARY KEY, AnswerText TEXT, QuestionType INTEGER)";
		db.execSQL(sql);
		
		sql="CREATE TABLE LimitedAnswer (_id INTEGER PRIMARY KEY, QuestionId INTEGER, AnswerText TEXT)";
		db.execSQL(sql);
	
		AddQuestions(db);
		AddAnswers(db);
		
	
		AddLimitedQuestionsAnswers(db);
	}
	
	// Called when there is a database version mismatch meaning that
	// the version of the database on disk needs to be upgraded to
	// the current version.
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int
	newVersion) {
	// The simplest case is to drop the old table and create a new one.
		db.execSQL("DROP TABLE IF EXISTS " + questTable);
		db.execSQL("DROP TABLE IF EXISTS " + answerTable);
		db.execSQL("DROP TABLE IF EXISTS " + limitedAnswerTable);
		// Create a new one.
		onCreate(db);
	}

	public Question GetQuestion(int[] arrUsedQuestions)
	{

		// The list starts with "0" so that NOT IN never gets an empty list, which would be invalid
		// SQL.
		String strNotIn="0";
		// A 0 marks the end of the used ids, so any ids after the first 0 are ignored.
		for(int i=0;i<arrUsedQuestions.length && arrUsedQuestions[i] !=0;i++)
		{
			strNotIn +="," + arrUsedQuestions[i];
		}
		
		SQLiteDatabase db=this.getReadableDatabase();
		String sql=String.format("SELECT * FROM %s WHERE %s NOT IN (%s) ORDER BY RANDOM() LIMIT 1",questTable, colQuestId,strNotIn);
		Cursor cursor =db.rawQuery(sql, null);
	
		// Callers must leave at least one unused question, or there is no row to read.
		cursor.moveToFirst();
		
		Question q=new Question();
		q.setQuestionId(cursor.getInt(cursor.getColumnIndex(colQuestId)));
		q.setQuestionText(cursor.getString(cursor.getColumnIndex(colQuestText)));
		// The question type is stored as the enum's ordinal, so reordering QuestionTypes changes
		// what stored rows mean. The same ordinal is matched against the Answer table's
		// QuestionType below.
		Question.QuestionTypes qType=Question.QuestionTypes.values()[cursor.getInt(cursor.getColumnIndex(colQuestType))];
		q.setQuestionType(qType);
		q.setCorrectAnswerId(cursor.getInt(cursor.getColumnIndex(colCorrectAnswer)));
		q.setImageId(cursor.getInt(cursor.getColumnIndex(colIsImage)));
		int limitedAnswers=cursor.getInt(cursor.getColumnIndex(colLimitedAnswers));
		
		cursor.close();
		
		cursor=db.rawQuery("SELECT * FROM " +  answerTable + " WHERE " + colAnswerId + " = ?", new String[] { Integer.toString(q.getCorrectAnswerId()) });
		
		cursor.moveToFirst();
		
		Answer a1=new Answer();
		a1.setAnswerId(cursor.getInt(cursor.getColumnIndex(colAnswerId)));
		a1.setAnswerText(cursor.getString(cursor.getColumnIndex(colAnswerText)));
		
		//Get two other answers.
		
		
		
		if(limitedAnswers>0) 
		{
			sql=String.format("SELECT * FROM %s WHERE %s = %d ORDER BY RANDOM() LIMIT 2",limitedAnswerTable, colQuestionId,q.getQuestionId());
		}
		else
		{
			sql=String.format("SELECT * FROM %s WHERE %s = %d AND %s <> %d ORDER BY RANDOM() LIMIT 2",answerTable, colQuestType,qType.ordinal(), colAnswerId, q.getCorrectAnswerId());
		}
		
		
		
		cursor.close();
		cursor=db.rawQuery(sql, null);
		
		// At least two other answers must match, or the second read has no row.
		cursor.moveToFirst();
		
		Answer a2=new Answer();
		// colAnswerId and colAnswerText are "_id" and "AnswerText", the same names as the
		// LimitedAnswer columns, so this read works for either query.
		a2.setAnswerId(cursor.getInt(cursor.getColumnIndex(colAnswerId)));
		a2.setAnswerText(cursor.getString(cursor.getColumnIndex(colAnswerText)));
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
		answers[randomNum]=a1;
		
		// The two other answers fill the free slots in order, e.g. a correct answer at 1 gives a2
		// at 0 and a3 at 2.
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
		
		q.setAnswers(answers);
		return q;
	}
}
