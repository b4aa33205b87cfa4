/*
 * Builds an expandable list in which each group is a title and has exactly one child, whose text
 * is the details entry at the same index. A details string holds entries separated by "@#@", and
 * each entry may be written as "text|id". getChildView shows the entries joined by commas and
 * turns each entry with a nonzero id into a tappable span. Tapping it opens FeatureDetailActivity
 * for that id, with the group's title as context. In groups titled "Website", web addresses in the
 * text also become links.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.seltavik.ld.dict.activity.FeatureDetailActivity;

import java.util.ArrayList;

import resources.ColorIds;
import resources.LayoutIds;
import resources.ViewIds;

// Expandable list of feature details whose entries may link to other features.
public class FeatureExpandableAdapter extends BaseExpandableListAdapter {

	public LayoutInflater inflater;
	private Activity activity;
    private boolean expanded = false;
	/**
	 * The two lists are indexed in parallel by group position. details needs an entry, a String,
	 * for every title.
	 */
	private final ArrayList titles, details;
	
	public FeatureExpandableAdapter(Activity act,
			ArrayList<String> headerElements, ArrayList siblingElements) {
		super();
		activity = act;
		// The header titles are copied into a new list, while details is kept as the list that was
		// passed in.
		this.titles = new ArrayList();
		for (String item : headerElements) {
			this.titles.add(item);
		}
		this.details = siblingElements;
		inflater = act.getLayoutInflater();
	}

	/**
	 * childPosition is ignored because each group has exactly one child.
	 */
	public Object getChild(int groupPosition, int childPosition) {
		return details.get(groupPosition);
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
        SpannableStringBuilder spannableText = new SpannableStringBuilder("");
		StringBuilder strChild = new StringBuilder();
        ArrayList refItems = new ArrayList();
		// Turning "@#@" into commas lets entries be split on "," below, so "Cell|42@#@Lamp"
		// becomes "Cell|42,Lamp". A comma already inside an entry also ends up acting as a
		// separator.
		String children = ((String) details.get(groupPosition))
				.replace("@#@", ",");

		// A recycled child view is reused. Otherwise the child layout is inflated with no parent.
		if (convertView == null) {
			convertView = inflater.inflate(LayoutIds.expandableChild,
					null);
		}

		
		TextView text = convertView.findViewById(ViewIds.text);
		// Only text with at least one "|" needs spans. Plain text is shown as it stands.
		if (children.contains("|")) {

            String childValues[];

            if (children.contains(",")) {  // more than one entry
                childValues = children.split(",");
            } else { // a single entry
                childValues =  new String[] {children};
            }

            for (int i = 0; i < childValues.length; i++) { // collect the display text of each entry and its linked id ("0" when not linked)
                if (childValues[i].contains("|")) {
                    // Everything before the first "|" is shown and everything after it is the
                    // linked id, so "Cell|42" shows "Cell" and records "42".
                    String actualChild = childValues[i].substring(0, childValues[i].indexOf("|"));
                    String uspValue = childValues[i].substring(childValues[i].indexOf("|") + 1, childValues[i].length());
                    // Each entry is followed by a comma. For "Cell|42,Lamp" both builders hold
                    // "Cell,Lamp," and refItems becomes ["42", "0"].
                    spannableText.append(actualChild + ",");
					strChild.append(actualChild + ",");
                    refItems.add(uspValue);
                } else {
                    spannableText.append(childValues[i] + ",");
					strChild.append(childValues[i] + ",");
                    refItems.add("0");
                }
            }

            // Span offsets come from strChild, which holds the same text as spannableText, so
            // indexes match.
            ClickableSpan[] clickableSpan = new ClickableSpan[refItems.size()];
            // The first span ends at the first comma, so span i covers entry i's text without its
            // trailing comma.
            int lastIndexClickable = 0, start = 0;
            lastIndexClickable = strChild.indexOf(",");
            for (int i = 0; i < refItems.size(); i++) {
                // Every id is parsed before the "0" check, so an id that is not an integer throws
                // NumberFormatException even for entries that would not be linked.
                final int itemId = Integer.parseInt((String) refItems.get(i));
                if (!refItems.get(i).equals("0")) {
                    clickableSpan[i] = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            ArrayList<Integer> termIds = new ArrayList<Integer>();
                            termIds.add(itemId);
                            String title = (String) titles.get(groupPosition);
                            // For an "Inventor" group the data set name is sent as "People", while
                            // the title extra below still uses the group's own title followed by "
                            // Details".
                            if (title.equalsIgnoreCase("Inventor"))
                                title = "People";
                            Intent intent = new Intent().setClass(activity,
                                    FeatureDetailActivity.class);
                            // The detail screen receives a one-element id list, and position 0
                            // selects that single id.
                            intent.putIntegerArrayListExtra("usp_detail_term_ids",
                                    termIds);
                            intent.putExtra("usp_detail_term_pos", 0);
                            intent.putExtra("usp_detail_title",
                                    titles.get(groupPosition) + " Details");
                            intent.putExtra("usp_data_set_name",title);
                            intent.putExtra("fromPage", "feature_cross_link_adapter");
                            activity.startActivity(intent);


                        }
                    };
                } else {
                    clickableSpan[i] = null;
                }

                if (clickableSpan[i] != null)
                    spannableText.setSpan(clickableSpan[i], start,
                            lastIndexClickable,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Moves past the comma to the next entry. For "Cell,Lamp," the spans are [0,4) and
                // then [5,9). After the last entry indexOf returns -1, but the loop ends before
                // that value is used.
                start = lastIndexClickable + 1;
                lastIndexClickable = strChild.indexOf(",", start);

            }

            // Removes only the final trailing comma from the displayed text. strChild keeps it,
            // but it is used only for offsets, and no span reaches that last character.
            spannableText.replace(spannableText.length() - 1, spannableText.length(), "");
            text.setText(spannableText);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            text.setMovementMethod(LinkMovementMethod.getInstance());
        } else{
			text.setText(children);
		}

		text.setSelected(true);

		if (((String)titles.get(groupPosition)).equalsIgnoreCase("Website")) {
			Linkify.addLinks(text, Linkify.WEB_URLS);
			text.setLinkTextColor(activity.getResources().getColor(ColorIds.websiteLink));
		}

		// Clears any background a recycled view may still carry.
		convertView.setBackgroundResource(0);
		text.setTextColor(convertView.getContext().getResources().getColor(ColorIds.childText));
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		return convertView;
	}

	/**
	 * Always 1, which matches getChild and getChildView using only the group index.
	 */
	public int getChildrenCount(int groupPosition) {
		return 1;
	}

	public Object getGroup(int groupPosition) {
		return titles.get(groupPosition);
	}

	public int getGroupCount() {
		return titles.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(LayoutIds.expandableGroup,
					null);
		}
		TextView title = convertView
				.findViewById(ViewIds.text);
		title.setText((String) titles.get(groupPosition));
		// Keeps the current font family but forces bold.
		title.setTypeface(title.getTypeface(), Typeface.BOLD);
		title.setTextColor(convertView.getContext().getResources().getColor(ColorIds.groupTitle));
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		return convertView;
	}

	/**
	 * Ids are plain positions, so they are not stable when the lists change.
	 */
	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
