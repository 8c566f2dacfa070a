/*
 * Shows a challenge league table: one recycled row per ChallengeScore with the player's name and
 * the played, won, drawn, lost and points counts. Rows appear in the list's own order, and the
 * list position is used as the item id.
 */
package com.draralio.CricketQuiz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.data.ChallengeScore;

import java.util.List;

public class ChallengeScoreAdapter extends BaseAdapter
{
	LayoutInflater inflater;
	private List<ChallengeScore> items;
	
	public ChallengeScoreAdapter(Context context, List<ChallengeScore> items)
	{
		this.items = items;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);		
	}
	
	@Override
	public int getCount() 
	{
		return items.size();
	}

	@Override
	public ChallengeScore getItem(int position) 
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		// There is no stored id, so the position serves as one; it is stable only while the list
		// is not reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder;
		
		if(convertView == null)
		{
			convertView = inflater.inflate(R.layout.listitem_challenge_score, null);
			
			holder = new ViewHolder();
			holder.player = (TextView) convertView.findViewById(R.id.player);
			holder.played = (TextView) convertView.findViewById(R.id.played);
			holder.won = (TextView) convertView.findViewById(R.id.won);
			holder.drawn = (TextView) convertView.findViewById(R.id.drawn);
			holder.lost = (TextView) convertView.findViewById(R.id.lost);
			holder.points = (TextView) convertView.findViewById(R.id.points);

			// The holder is stored on the row so recycled rows skip the findViewById lookups.
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}
	     
		ChallengeScore item = items.get(position);
		holder.player.setText(item.getPlayerName());
		// Appending "" makes the number a String; TextView.setText with a bare int would treat it
		// as a string resource id.
		holder.played.setText(item.getPlayed() + "");
		holder.won.setText(item.getWon() + "");
		holder.drawn.setText(item.getDrawn() + "");
		holder.lost.setText(item.getLost() + "");
		holder.points.setText(item.getPoints() + "");
		
		return convertView;
	}
	
	private static class ViewHolder
	{
		TextView player;
		TextView played;
		TextView won;
		TextView drawn;
		TextView lost;
		TextView points;
	}
}
