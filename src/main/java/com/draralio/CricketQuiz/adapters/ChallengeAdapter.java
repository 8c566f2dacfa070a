/*
 * Binds a list of Challenge objects to a list view, one recycled row per challenge. Each row shows
 * the opponent's name, the start date and a status line, plus a WON/LOST/DRAW label for finished
 * challenges. The status line fills the challenge's own format string with scores and times. A
 * nudge button appears for an outgoing unaccepted challenge at least an hour after its start, or a
 * played challenge at least an hour after acceptance, unless that nudge was already sent. A click
 * reports the row's challenge and a nudge type to the listener given to the constructor.
 */
package com.draralio.CricketQuiz.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.data.Challenge;
import com.draralio.CricketQuiz.data.Challenge.ChallengeStatus;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Hours;

public class ChallengeAdapter extends BaseAdapter
{
	/**
	 * Receives the row's Challenge and the nudge type that getView bound to the button.
	 */
	public interface OnButtonClickListener
	{
		public void onNudgeClicked(Challenge item, int nudgeType);
	}
	
	LayoutInflater inflater;
	private List<Challenge> items;
	private OnButtonClickListener listener;
	
	public ChallengeAdapter(Context context, List<Challenge> items, OnButtonClickListener listener)
	{
		this.items = items;
		this.listener = listener;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);		
	}
	
	@Override
	public int getCount() 
	{
		return items.size();
	}

	@Override
	public Challenge getItem(int position) 
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		return items.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder;
		
		if(convertView == null)
		{
			// A new row is inflated only when there is nothing to recycle; its child views are
			// cached in a ViewHolder stored as the tag.
			convertView = inflater.inflate(R.layout.listitem_challenge, null);
			
			holder = new ViewHolder();
			holder.player = (TextView) convertView.findViewById(R.id.player);
			holder.date = (TextView) convertView.findViewById(R.id.date);
			holder.status = (TextView) convertView.findViewById(R.id.status);
			holder.winLose = (TextView) convertView.findViewById(R.id.win_lose);
			holder.nudge = (Button) convertView.findViewById(R.id.nudge);		

			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}
	     
		final Challenge item = items.get(position);
		holder.player.setText(item.getPlayerName());
		holder.date.setText(item.getStartDateFormatted());
		// Reset on every bind, because a recycled row may still show the label of a finished
		// challenge.
		holder.winLose.setVisibility(View.GONE);
		
		if (item.getStatus() == ChallengeStatus.PLAYED)
		{
			// The played format takes my score, the question count and my time. The finished
			// format at the next branch also takes the opponent's score, count and time.
			holder.status.setText(String.format(item.getStatusText(), item.getMyScore(), item.getNrQuestions(), item.getMyTime()));
		}
		else if (item.getStatus() == ChallengeStatus.FINISHED)
		{
			holder.status.setText(String.format(item.getStatusText(), item.getMyScore(), item.getNrQuestions(), item.getMyTime(), item.getOtherScore(), item.getNrQuestions(), item.getOtherTime()));
			holder.winLose.setVisibility(View.VISIBLE);
			
			String wonLost;
			int color;
			
			// The higher score wins; on equal scores the lower time wins; equal scores and times
			// give a draw. For example, 7 versus 7 with 41.2 s against 45.0 s is WON.
			if (item.getMyScore() > item.getOtherScore() || (item.getMyScore() == item.getOtherScore() && item.getMyTime() < item.getOtherTime()))
			{
				wonLost = "WON";
				color = Color.argb(255, 8, 182, 0);
			}
			else if (item.getMyScore() < item.getOtherScore() || (item.getMyScore() == item.getOtherScore() && item.getMyTime() > item.getOtherTime()))
			{
				wonLost = "LOST";
				color = Color.RED;
			}
			else
			{
				wonLost = "DRAW";
				color = Color.WHITE;
			}
			
	        holder.winLose.setText(wonLost);
	        holder.winLose.setTextColor(color);
		}		
		else if (item.getStatus() == ChallengeStatus.NOT_ACCEPTED_IN && item.isNudgedAccept())
		{
			holder.status.setText("Nudged - please accept");
		}
		else if (item.getStatus() == ChallengeStatus.ACCEPTED && item.isNudgedPlay())
		{
			holder.status.setText("Nudged - please play");
		}
		else
		{
			holder.status.setText(item.getStatusText());
		}
		
		Log.d("ChallengeAdapter", "start date hours " + item.getStartDateFormatted() + "=" + Hours.hoursBetween(new DateTime(item.getStartDate()), new DateTime()).getHours());
		Log.d("ChallengeAdapter", "accept date hours " + item.getStartDateFormatted() + "=" + Hours.hoursBetween(new DateTime(item.getAcceptedDate()), new DateTime()).getHours());
		
		// hoursBetween counts whole hours, so at 59 minutes after the start it gives 0 and no
		// button appears.
		if (item.getStatus() == ChallengeStatus.NOT_ACCEPTED_OUT && Hours.hoursBetween(new DateTime(item.getStartDate()), new DateTime()).getHours() >= 1 && !item.isNudgedAccept())
		{
			holder.nudge.setVisibility(View.VISIBLE);
			
			// A new listener is made on each bind and captures this row's item, so a recycled
			// button reports the challenge it now shows.
			holder.nudge.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// nudge type 0: remind to accept
					if (listener != null)
						listener.onNudgeClicked(item, 0);
				}
			});
		}
		else if (item.getStatus() == ChallengeStatus.PLAYED && Hours.hoursBetween(new DateTime(item.getAcceptedDate()), new DateTime()).getHours() >= 1 && !item.isNudgedPlay())
		{
			holder.nudge.setVisibility(View.VISIBLE);
			
			holder.nudge.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// nudge type 1: remind to play
					if (listener != null)
						listener.onNudgeClicked(item, 1);
				}
			});
		}
		else
		{
			// Hiding is needed because a recycled row may have shown the button for another
			// challenge.
			holder.nudge.setVisibility(View.GONE);
		}
		
		return convertView;
	}
	
	private static class ViewHolder
	{
		TextView player;
		TextView date;
		TextView status;
		TextView winLose;
		Button nudge;
	}
}
