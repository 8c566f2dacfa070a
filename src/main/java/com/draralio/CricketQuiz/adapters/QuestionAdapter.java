/*
 * Shows each Question in a list as one question_row whose txt_question TextView holds the question
 * text, taken from the list given to the constructor. Rows handed back by the list for reuse are
 * refilled in place instead of being inflated again.
 */
package com.draralio.CricketQuiz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.data.Question;

import java.util.List;

/**
 * Lists question texts, one question_row each.
 */
public class QuestionAdapter extends ArrayAdapter<Question>
{
	private LayoutInflater mInflater;

	public QuestionAdapter(Context context, List<Question> questions)
	{
		super(context, R.layout.question_row, questions);
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A new row is inflated only when the list has no old one to hand over.
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.question_row, null);
		}

		TextView txt = (TextView) convertView.findViewById(R.id.txt_question);
		txt.setText(getItem(position).getQuestionText());

		return convertView;
	}
}
