/*
 * Ships a prebuilt question database inside the app and reads quiz questions from it.
 * createDatabase copies the asset file over the app's database path when no readable database is
 * there or the version stored through Utils differs from DB_VERSION. onCreate and onUpgrade do
 * nothing, so the tables come only from that copy. getQuestion builds one Question whose four
 * answers are placed in random order. The two getQuestions overloads call it repeatedly, one for
 * listed ids and one for random draws that skip ids already drawn.
 */
package com.draralio.CricketQuiz.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.draralio.CricketQuiz.Utils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class DatabaseHelper extends SQLiteOpenHelper {
	
	/**
	 * Used to find the database path, open the asset file and read and write the stored version
	 * through Utils.
	 */
	private Context context;       
	private static final String DB_NAME = "ChampionCricket.db";
	static final String questTable = "questions";
	static final String colQuestId = "_id";
	static final String colQuestText = "question_text";
	static final String colCorrectAnswer = "correct_answer";
	static final String colAnswer2 = "answer_2";
	static final String colAnswer3 = "answer_3";
	static final String colAnswer4 = "answer_4";
	static final String colIsImage = "is_image";
	static final String colImageFile = "image_file";
	/**
	 * Compared with the version stored through Utils, so raising this value makes the next
	 * createDatabase call copy the asset over an existing file.
	 */
	private static final int DB_VERSION = 103;
	/**
	 * Size of the shuffled answer array in getQuestion; the placement branches there are written
	 * for exactly four slots.
	 */
	private static final int nrAnswers = 4;
	
    public DatabaseHelper(Context context) {              
    	
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;       
    }	

    /**
     * No tables are created or migrated here; the schema arrives with the file copied by
     * createDatabase.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {}
    
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}	 
    
    public void createDatabase() throws IOException {		
    	
		boolean dbExist = checkDatabase();
		// Example: a file that opens but has stored version 102 gives 102 != 103, so it is copied
		// again.
		if(!dbExist || Utils.getDbVersion(context) != DB_VERSION) {
        	//By calling this method an empty database will be created into the default system path
               //of your application so we are going to be able to overwrite that database with our database.
        	this.getReadableDatabase();
        	// Closed again so that no connection stays open on the file the copy overwrites.
        	this.close();
        	try {
    			copyDataBase();
    			// The version is stored only after the copy succeeds, so a failed copy is retried
    			// on the next call.
    			Utils.setDbVersion(context, DB_VERSION);    			
    		} catch (IOException e) {  
    			// A copy failure is rethrown as an Error, so callers that only catch IOException
    			// will not stop it.
    			throw new Error("Error copying database");
    		}
        }
    }
    
    /**
     * Any exception while opening, such as a missing file or a file that is not a database, counts
     * as no database. A successful open is closed at once.
     */
    private boolean checkDatabase() {
    	
    	SQLiteDatabase checkDB = null;
    	try {
    		String path = databasePath();
    		checkDB = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
    	} catch(Exception e) {}
    	if(checkDB != null){
    		checkDB.close();
    	}
    	return checkDB != null;
	}
    
    private String databasePath() {
    	return context.getDatabasePath(DB_NAME).toString();
    }
    
	private void copyDataBase() throws IOException { 
    	// Both streams are closed on failure too.
    	try (InputStream myInput = context.getAssets().open(DB_NAME);
    	     OutputStream myOutput = new FileOutputStream(databasePath())) {
    		byte[] buffer = new byte[1024];
    		int length;
    		// read returns at least one byte or -1 at end of stream, so the loop ends only at the
    		// end of the asset.
    		while ((length = myInput.read(buffer))>0){
    			myOutput.write(buffer, 0, length);
    		}
    		myOutput.flush();
    	}
    }
    
    /**
     * Example: "12,40,7" gives three questions in that order, each with freshly shuffled answers.
     * A token that is not a number, such as the empty one in "12,,7", makes Integer.parseInt
     * throw.
     */
    public List<Question> getQuestions(String questionIds) {
    	
    	List<Question> questions = new ArrayList<Question>();
    	String[] ids = questionIds.split(",");
    	for(String id : ids) {    		
    		Question question = getQuestion(null, false, Integer.parseInt(id));
        	questions.add(question);
    	}
    	return questions;
    }
    
    public List<Question> getQuestions(int nrQuestions) { 
    	
    	List<Question> questions = new ArrayList<Question>();    	
    	// Holds the ids drawn so far; getQuestion stops reading it at the first 0, so unfilled
    	// slots are ignored.
    	int[] usedQuestions = new int[nrQuestions];
    	for(int i=0; i<nrQuestions; i++) {
    		usedQuestions[i] = 0;
    		Question question = getQuestion(usedQuestions, false, -1);
        	questions.add(question);
        	// Example with three questions: after two draws the array is [15, 8, 0], so the third
        	// query excludes (0,15,8).
        	usedQuestions[i] = question.getQuestionId();
    	}
    	return questions;
    }

    /**
     * A questionId above -1 selects that row directly and ignores the other arguments. Otherwise
     * one random row is taken that is not in the used list and, with noImages, has is_image 0. The
     * correct answer is always the Answer with id 0, and the Question's correct id is set to
     * match, so checking compares ids rather than positions.
     */
    public Question getQuestion(int[] arrUsedQuestions, boolean noImages, int questionId) {    	
    	
    	// Starting the list with 0 keeps the NOT IN list from being empty when nothing is used
    	// yet.
    	String strNotIn = "0";
    	if(arrUsedQuestions != null) {
    		for(int i=0; i<arrUsedQuestions.length; i++) {
    			if(arrUsedQuestions[i] == 0)
    				break;
    			strNotIn += "," + arrUsedQuestions[i];
    		}
    	}
    	
    	String sql;
    	if(questionId > -1) {
    		sql = String.format(Locale.US, "SELECT * FROM %s WHERE %s = %d", 
    				questTable, colQuestId, questionId); 
    	}
    	else {
    		if(noImages) {
    			sql = String.format(Locale.US, "SELECT * FROM %s WHERE %s NOT IN (%s) AND %s=0 ORDER BY RANDOM() LIMIT 1", 
    					questTable, colQuestId, strNotIn, colIsImage);
    		}
    		else {
    			sql = String.format(Locale.US, "SELECT * FROM %s WHERE %s NOT IN (%s) ORDER BY RANDOM() LIMIT 1", 
    					questTable, colQuestId, strNotIn);
    		}
    	}
    	
    	Cursor cursor = getReadableDatabase().rawQuery(sql, null);        
    	
    	// Only the first row is read; the id match or LIMIT 1 gives at most one.
    	cursor.moveToFirst(); 
    	Question q = new Question();
    	q.setQuestionId(cursor.getInt(cursor.getColumnIndex(colQuestId)));     	
    	q.setQuestionText(cursor.getString(cursor.getColumnIndex(colQuestText))); 
    	q.setCorrectAnswerId(0);
    	int isImage = cursor.getInt(cursor.getColumnIndex(colIsImage));
    	// Rows with is_image above 0 get image id 1 and their file name; other rows leave the
    	// image fields as Question sets them.
    	if(isImage > 0) {
    		q.setImageId(1);
    		q.setImageFile(cursor.getString(cursor.getColumnIndex(colImageFile)));
    	}
    	
    	Answer a1 = new Answer();    	
    	a1.setAnswerId(0);
    	a1.setAnswerText(cursor.getString(cursor.getColumnIndex(colCorrectAnswer)));   
    	
    	Answer a2 = new Answer();
    	a2.setAnswerId(1);
    	a2.setAnswerText(cursor.getString(cursor.getColumnIndex(colAnswer2)));  
    	
    	Answer a3 = new Answer();
    	a3.setAnswerId(2);
    	a3.setAnswerText(cursor.getString(cursor.getColumnIndex(colAnswer3)));
    	
    	Answer a4 = new Answer();
    	a4.setAnswerId(3);
    	a4.setAnswerText(cursor.getString(cursor.getColumnIndex(colAnswer4)));
    	
    	// Closed once every column is read and before the shuffle, which needs no cursor.
    	cursor.close();
    	
    	Random random = new Random();
    	// i is the slot of the correct answer, from 0 to 3. The other three fill the remaining
    	// slots in column order. Example: i = 2 gives [a2, a3, a1, a4].
    	int i = random.nextInt(nrAnswers);
    	Answer[] answers = new Answer[nrAnswers];
    	answers[i] = a1;  
    	if(i==0) {
    		answers[1] = a2;  
    		answers[2] = a3;  
    		answers[3] = a4;  
    	} else if(i==1) {
    		answers[0] = a2;  
    		answers[2] = a3;  
    		answers[3] = a4;  
    	} else if(i==2) {
    		answers[0] = a2;  
    		answers[1] = a3;  
    		answers[3] = a4;  
    	} else {
    		answers[0] = a2;  
    		answers[1] = a3;  
    		answers[2] = a4;  
    	}
    	
    	q.setAnswers(answers);
    	return q;      
    }
    
    /**
     * Returns only ids and texts, without answers, in the order SQLite returns rows rather than
     * the order given. A null list becomes no ids.
     */
    public List<Question> getQuestionsForAdditionalInfo(String questionIds) {
    	
    	List<Question> questions = new ArrayList<Question>();  

    	// bind each id as a parameter instead of pasting the list into the SQL
    	String[] ids = questionIds == null ? new String[0] : questionIds.split(",");
    	StringBuilder placeholders = new StringBuilder();
    	for(int i=0; i<ids.length; i++) {
    		// Trimming lets input such as "4, 9" match. The trimmed array is then passed as the
    		// bind arguments, one for each placeholder.
    		ids[i] = ids[i].trim();
    		placeholders.append(i == 0 ? "?" : ",?");
    	}
    	String sql = String.format(Locale.US, "SELECT * FROM %s WHERE %s IN (%s)", 
				questTable, colQuestId, placeholders);
    	
    	Cursor cursor = getReadableDatabase().rawQuery(sql, ids);    
    	if(cursor != null) {
        	while (cursor.moveToNext()) {
        		Question question = new Question();
        		question.setQuestionId(cursor.getInt(cursor.getColumnIndex(colQuestId)));     	
        		question.setQuestionText(cursor.getString(cursor.getColumnIndex(colQuestText))); 
        		questions.add(question);
        	}
        	cursor.close();
    	}
    	return questions;
    }
    
    /**
     * Returns "0.0" when the version table has no row.
     */
    public String getDatabaseVersion() {
    	
    	String dbVersion = "0.0";    	
    	String sql = "SELECT db_version FROM version";
    	Cursor cursor = getReadableDatabase().rawQuery(sql, null);
    	if(cursor != null) {
    		if(cursor.moveToFirst()) {
    			dbVersion = cursor.getString(0);
    		}
    		cursor.close();
    	}
    	return dbVersion;
    }
}
