/*
 * Renders a list of PlayerScore entries as scoreboard rows with rank, name, date and score. The
 * rank comes from the row position, so the list must already be in rank order. The row whose
 * player guid matches the one given to the constructor gets a highlight colour. Every other row
 * gets the normal background.
 */
package com.draralio.CricketQuiz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.draralio.CricketQuiz.R;
import com.draralio.CricketQuiz.data.PlayerScore;

import java.util.List;

public class ScoreboardAdapter extends ArrayAdapter<PlayerScore>
{
	private Context context;
	private List<PlayerScore> items;
	/**
	 * Compared with each row's guid to pick the highlighted row.
	 */
	private String playerGuid;
	private LayoutInflater mInflater;	
	
	public ScoreboardAdapter(Context context, int textViewResourceId, List<PlayerScore> scores, String playerGuid)
	{
		super(context, textViewResourceId, scores);
	    
		this.context = context;
		this.items = scores;
		this.playerGuid = playerGuid;
		mInflater = LayoutInflater.from(context);
	}
	
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;

		if (convertView == null)
		{
			// Get a view to inflate
		    convertView = mInflater.inflate(R.layout.scoreboard_row, null);
		    
		    // Cache the child views to improve performance
		    holder = new ViewHolder();
		   
		    holder.txtScorePosition = (TextView) convertView.findViewById(R.id.txtScorePosition);
		    holder.txtPlayerName = (TextView) convertView.findViewById(R.id.txtPlayerName);
		    holder.txtScoreDate = (TextView) convertView.findViewById(R.id.txtScoreDate);
		    holder.txtScore = (TextView) convertView.findViewById(R.id.txtScore);
		    
		    convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}

		PlayerScore item = items.get(position);
		
		// The rank is position + 1, so the first row shows 1.
		holder.txtScorePosition.setText(String.valueOf(position + 1));
		holder.txtPlayerName.setText(item.getPlayerName());
		// The date display needs the Context held in this adapter.
		holder.txtScoreDate.setText(item.getScoreDateDisplay(context));
		holder.txtScore.setText(String.valueOf(item.getScore()));
		
		// equals is called on the item's guid, so every PlayerScore needs a non-null guid; a null
		// playerGuid just highlights nothing. Both branches set a background because rows are
		// recycled.
		if (item.getPlayerGuid().equals(playerGuid))
		{
			convertView.setBackgroundResource(R.color.colScoreHighlight);
		}
		else
		{
			convertView.setBackgroundResource(R.color.colScoreBackground);
		}
		
		return convertView;
	}
	
	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public PlayerScore getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The position serves as the id, as the list holds no separate key.
		return position;
	}
	
	class ViewHolder
	{
	    public TextView txtScorePosition;
	    public TextView txtPlayerName;
	    public TextView txtScoreDate;
	    public TextView txtScore;
	}
}
