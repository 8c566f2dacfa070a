/*
 * Renders a list of Champion entries as scoreboard rows with rank, name, times won and formatted
 * total time. The rank comes from the row position, so the list must already be in rank order. The
 * row whose player guid matches the one given to the constructor is highlighted. Every other row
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
import com.draralio.CricketQuiz.data.Champion;

import java.util.List;

public class ScoreboardChampionAdapter extends ArrayAdapter<Champion>
{
	private List<Champion> items;
	/**
	 * Compared with each row's guid to pick the highlighted row.
	 */
	private String playerGuid;
	private LayoutInflater mInflater;	
	
	public ScoreboardChampionAdapter(Context context, int textViewResourceId, List<Champion> scores, String playerGuid)
	{
		super(context, textViewResourceId, scores);
	    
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
		    convertView = mInflater.inflate(R.layout.scoreboard_champion_row, null);
		    
		    // Cache the child views to improve performance
		    holder = new ViewHolder();
		   
		    // Looked up once when the row is inflated; later binds reuse these references through
		    // the tag.
		    holder.txtScorePosition = (TextView) convertView.findViewById(R.id.txtScorePosition);
		    holder.txtPlayerName = (TextView) convertView.findViewById(R.id.txtPlayerName);
		    holder.txtNrTimes = (TextView) convertView.findViewById(R.id.txtNrTimes);
		    holder.txtTotalTime = (TextView) convertView.findViewById(R.id.txtTotalTime);
		    
		    convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}

		Champion item = items.get(position);
		
		// The rank is position + 1, so the first row shows 1.
		holder.txtScorePosition.setText(String.valueOf(position + 1));
		holder.txtPlayerName.setText(item.getPlayerName());
		// String.valueOf is needed because TextView.setText with an int would look the number up
		// as a resource id.
		holder.txtNrTimes.setText(String.valueOf(item.getNrTimes()));
		holder.txtTotalTime.setText(item.getFormattedTime());
		
		// equals is called on the item's guid, so it must be non-null. Both branches set a
		// background so that a recycled row drops an earlier highlight.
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
	public Champion getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
	
	class ViewHolder
	{
	    public TextView txtScorePosition;
	    public TextView txtPlayerName;
	    public TextView txtNrTimes;
	    public TextView txtTotalTime;
	}
}
