/*
 * Lists a challenge's questions; each row shows the question text with right or wrong icons for
 * this player and, when known, the opponent. Both answer strings hold one character per question,
 * in list order, and "1" marks a right answer. Row i reads character i of each string, so each
 * string must be at least as long as the list. A null opponent string hides the opponent's icon.
 */
package com.draralio.CricketQuiz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.data.Question;

import java.util.List;

public class ChallengeQuestionAdapter extends BaseAdapter
{
	LayoutInflater inflater;
	private List<Question> items;
	private String myAnswers;
	private String otherAnswers;
	
	public ChallengeQuestionAdapter(Context context, List<Question> items, String myAnswers, String otherAnswers)
	{
		this.items = items;
		this.myAnswers = myAnswers;
		this.otherAnswers = otherAnswers;
		
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() 
	{
		return items.size();
	}

	@Override
	public Question getItem(int position) 
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		return items.get(position).getQuestionId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder;
		
		if(convertView == null)
		{
			convertView = inflater.inflate(R.layout.listitem_challenge_question, null);
			
			holder = new ViewHolder();
			holder.question = (TextView) convertView.findViewById(R.id.question);
			holder.myAnswer = (ImageView) convertView.findViewById(R.id.my_answer);
			holder.otherAnswer = (ImageView) convertView.findViewById(R.id.other_answer);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}
	     
		Question item = items.get(position);
		holder.question.setText(item.getQuestionText());
	
		// my answer
		boolean myAnswer = getAnswer(myAnswers, position);		
		holder.myAnswer.setImageResource(myAnswer ? R.drawable.answer_right_36 : R.drawable.answer_wrong_36);

		// their answer
		if (otherAnswers == null)
		{
			// INVISIBLE rather than GONE keeps the icon's space, so the rows stay aligned.
			holder.otherAnswer.setVisibility(View.INVISIBLE);
		}
		else
		{
			boolean otherAnswer = getAnswer(otherAnswers, position);		
			holder.otherAnswer.setVisibility(View.VISIBLE);			
			holder.otherAnswer.setImageResource(otherAnswer ? R.drawable.answer_right_36 : R.drawable.answer_wrong_36);
		}
		
		return convertView;
	}
	
	private boolean getAnswer(String answers, int i)
	{
		// Reads the single character at i, which must be a digit or parseInt throws. For example,
		// "1011" at position 1 gives "0", which means wrong.
		String strValue = answers.substring(i, i + 1);
		return Integer.parseInt(strValue) == 1;
	}
	
	private static class ViewHolder
	{
		TextView question;
		ImageView myAnswer;
		ImageView otherAnswer;
	}
}
