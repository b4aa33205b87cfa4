/*
 * Shows up to nine timeline entries from TimelineData as an expandable list. Group i takes its
 * title from the PlayerData at index i of groups, and its one child shows getItemText(i). Text
 * written as "name_id" becomes a colored link that opens PlayersDetailActivity for that integer
 * id. A group with no text hides both its title and its child. Group and child views are inflated
 * fresh on every call, and each group expands itself when drawn.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavik.ld.dict.activity.PlayersDetailActivity;

import java.util.ArrayList;

import model.PlayerData;
import model.TimelineData;
import resources.ColorIds;
import resources.LayoutIds;
import resources.ViewIds;

// Custom Adapter class.
public class TimelineExpandableAdapter extends BaseExpandableListAdapter {

	TimelineData data;
	Context context;
	ArrayList groups;
	public LayoutInflater inflater;

	public TimelineExpandableAdapter(Context context, TimelineData data,
									 ArrayList groups) {

		this.context = context;
		this.groups = groups;
		this.data = data;
		// Gets the inflater from the context's system service rather than from an activity.
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public Object getChild(int groupPosition, int childPosition) {
		// Always null. getChildView reads the child text through getItemText instead.
		return null;
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * @param position
	 *            group position
	 * @return the timeline text for the given group, or null if there is none
	 */
	public String getItemText(int position) {
		String text;
		// Positions 0 to 8 map to the nine TimelineData getters. Any other position yields null,
		// so groups past the ninth show no title or child.
		switch (position) {
			case 0:
				text = data.getFirstEntry();
				break;
			case 1:
				text = data.getSecondEntry();
				break;
			case 2:
				text = data.getThirdEntry();
				break;
			case 3:
				text = data.getFourthEntry();
				break;
			case 4:
				text = data.getFifthEntry();
				break;
			case 5:
				text = data.getSixthEntry();
				break;
			case 6:
				text = data.getSeventhEntry();
				break;
			case 7:
				text = data.getEighthEntry();
				break;

			case 8:
				text = data.getNinthEntry();
				break;

			default:
				text = null;
		}
		return text;
	}

	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		String children = getItemText(groupPosition);

		// A new view is inflated every time and convertView is ignored, so the GONE visibility set
		// below for an empty group never carries over to another group.
		convertView = inflater.inflate(LayoutIds.timelineChild,
				null);
		TextView childTextView = convertView
				.findViewById(ViewIds.timelineText);
		if (children != null) {
			// The text before the first "_" is shown and the rest is parsed as the player id, so
			// "Final_7" shows "Final" and links id 7. A part after "_" that is not an integer,
			// such as "7_b", throws NumberFormatException.
			if (children.contains("_")) {
				String actualChild = children.substring(0,
						children.indexOf("_"));
				final Integer playerId = Integer.parseInt(children.substring(
						children.indexOf("_") + 1, children.length()));
				SpannableString spannableText = new SpannableString(actualChild);
				ClickableSpan clickableSpan = new ClickableSpan() {

					@Override
					public void onClick(View widget) {
						Intent intent = new Intent(context,
								PlayersDetailActivity.class);
						intent.putExtra("player id",
								playerId);
						intent.putExtra("fromPage",
								"TimeLine Page");
						context.startActivity(intent);
					}
				};
				// The click span and the color span both cover the whole shown text, so the entire
				// entry acts as a single colored link.
				spannableText.setSpan(clickableSpan, 0, spannableText.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableText.setSpan(new ForegroundColorSpan(context
						.getResources().getColor(ColorIds.timelineLink)), 0, spannableText.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				childTextView.setText(spannableText);
				// LinkMovementMethod is needed for the TextView to pass taps to the ClickableSpan.
				childTextView.setMovementMethod(LinkMovementMethod
						.getInstance());

			} else
				childTextView.setText(children);
		} else
			childTextView.setVisibility(View.GONE);
		return convertView;

	}

	public int getChildrenCount(int groupPosition) {
		return 1;
	}

	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	public int getGroupCount() {
		return groups.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		convertView = inflater.inflate(
				LayoutIds.timelineGroup, null);
		TextView title = convertView
				.findViewById(ViewIds.timelineText);
		ImageView img = convertView
				.findViewById(ViewIds.timelineIcon);
		// Whether the group is visible depends on its timeline text, not on groups. A visible
		// group's entry in groups must be a PlayerData for this cast to succeed.
		if (getItemText(groupPosition) != null) {
			title.setText(((PlayerData) groups.get(groupPosition)).getTitle());
			img.setVisibility(View.VISIBLE);
		} else {
			title.setVisibility(View.GONE);
			img.setVisibility(View.GONE);
		}
		((ExpandableListView) parent).expandGroup(groupPosition);

		return convertView;
	}

	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows do not take list clicks. A linked entry still handles its own taps through
		// the TextView's movement method.
		return false;
	}

}
