/*
 * Builds an expandable list with one text child per group, where the text is the siblingElements
 * entry at the group's index. Only in a group titled "Inventions", ignoring case, the child's
 * image views are filled with asset bitmaps named by imageNames at indexes 1 to 3; index 0 is
 * never read. Each of the three image slots keeps its last bitmap in a field and recycles it
 * before loading a new one. Tapping an image opens FullScreenViewActivity with that image's name.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavik.ld.dict.activity.FullScreenViewActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import resources.ColorIds;
import resources.LayoutIds;
import resources.ViewIds;

/* Expandable list adapter with one text child per group; the "Inventions"
 * group also shows up to three images loaded from the assets.*/
public class ImageExpandableAdapter extends BaseExpandableListAdapter {

	public LayoutInflater inflater;
	private Activity activity;
	private ArrayList children, imageNames;
	/**
	 * image1 to image3 hold the bitmap currently assigned to each image slot. loadedBitmap is only
	 * the scratch result of the most recent loadBitmap call.
	 */
	private Bitmap image1, image2, image3, loadedBitmap;
	private ArrayList groups = new ArrayList();
	private SharedPreferences preferences;

	public ImageExpandableAdapter(Activity act,
			ArrayList<String> headerElements, ArrayList siblingElements,
			ArrayList imageNames) {
		super();
		activity = act;
		this.imageNames = imageNames;
		for (String item : headerElements) {
			groups.add(item);
		}
		this.children = siblingElements;
		inflater = act.getLayoutInflater();
		preferences = act.getSharedPreferences("myPref",
				Activity.MODE_PRIVATE);

	}

	/**
	 * Decodes a bitmap from the given asset path.
	 * @param filename asset path
	 */
	private Bitmap loadBitmap(String filename) {
		AssetManager assetManager = activity.getAssets();
		// try-with-resources closes the asset stream whether decoding succeeds or not.
		// decodeStream may itself return null for data it cannot decode.
		try (InputStream stream = assetManager.open(filename)) {
			// loadedBitmap always ends up holding the latest decode. On IOException it is cleared,
			// so null is returned.
			loadedBitmap = BitmapFactory.decodeStream(stream);
		} catch (IOException e) {
			e.printStackTrace();
			loadedBitmap = null;
		}
		return loadedBitmap;
	}
	/**
	 * Opens the image full screen when it is clicked.
	 * @param imageName
	 * @param imageview
	 */
	private void setImageClickListener(ImageView imageview, final String imageName) {

		// Setting a new listener replaces any earlier one, so a reused ImageView always opens the
		// most recently bound image name.
		imageview.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Bundle extras = new Bundle();
				// The bare asset name is passed without the "dbimages/" prefix that loadBitmap
				// adds.
				extras.putString("imageurl", imageName);
				Intent fullScreen = new Intent(activity,
						FullScreenViewActivity.class);
				fullScreen.putExtras(extras);
				activity.startActivity(fullScreen);
			}
		});
	}
	/**
	 * Returns the group's single child text whatever childPosition is.
	 */
	public Object getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition);
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		String children = (String) this.children.get(groupPosition);

		if (convertView == null) {
			convertView = inflater.inflate(LayoutIds.expandableChild,
					null);
		}

		TextView text = convertView.findViewById(ViewIds.text);
		ImageView image01 = convertView.findViewById(ViewIds.firstImage);
		ImageView image02 = convertView.findViewById(ViewIds.secondImage);
		ImageView image03 = convertView.findViewById(ViewIds.thirdImage);
		String title = (String) groups.get(groupPosition);

		if (title.equalsIgnoreCase("Inventions")) {
			// The loop starts at index 1 and only indexes 1, 2 and 3 have branches, so larger
			// lists fill no further slots. A list of size 2 fills only the first image view.
			for (int i = 1; i < this.imageNames.size(); i++) {

				if (i == 1) {

					// Recycling frees the previous bitmap's pixel memory before this slot gets a
					// new decode.
					if (image1 != null) {
						image1.recycle();
						image1 = null;
					}
					// Unlike slots 2 and 3, slot 1 is loaded without checking for a null or empty
					// name.
					image1 = loadBitmap("dbimages/"
							+ this.imageNames.get(i));
					
					image01.setVisibility(View.VISIBLE);
					image01.destroyDrawingCache();
					image01.setImageBitmap(image1);
					setImageClickListener(image01, (String) this.imageNames.get(i));
					
				} else if (i == 2) {
					// A null or empty name skips slot 2 and leaves image02's visibility and bitmap
					// as they were.
					if (this.imageNames.get(i) == null
							|| ((String) this.imageNames.get(i))
									.equalsIgnoreCase("")) {
					} else {
						if (image2 != null) {
							image2.recycle();
							image2 = null;
						}
						image2 = loadBitmap("dbimages/"
								+ this.imageNames.get(i));
						image02.setVisibility(View.VISIBLE);
						image02.setImageBitmap(image2);
						
						setImageClickListener(image02, (String) this.imageNames.get(i));
					}
				} else if (i == 3) {
					if (this.imageNames.get(i) == null
							|| ((String) this.imageNames.get(i))
									.equalsIgnoreCase("")) {
					} else {
						if (image3 != null) {
							image3.recycle();
							image3 = null;
						}
						image3 = loadBitmap("dbimages/"
								+ this.imageNames.get(i));
						image03.setVisibility(View.VISIBLE);
						image03.setImageBitmap(image3);
						setImageClickListener(image03, (String) this.imageNames.get(i));
					}
				}
			}
		} else {

			// Non-Inventions groups hide all three image views, because convertView may be a
			// reused view that showed images for an Inventions group.
			image01.setVisibility(View.GONE);
			image02.setVisibility(View.GONE);
			image03.setVisibility(View.GONE);

		}

		text.setText(children);
		text.setSelected(true);
		convertView.setBackgroundResource(0);
		// The child text color is fixed to black rather than taken from a resource.
		text.setTextColor(Color.BLACK);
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
		if (convertView == null) {
			convertView = inflater.inflate(LayoutIds.expandableGroup,
					null);
		}
		TextView title = convertView
				.findViewById(ViewIds.text);
		title.setText((String) this.groups.get(groupPosition));
		// Group titles use their own color resource and a bold form of the current typeface.
		title.setTextColor(convertView.getResources().getColor(ColorIds.imageGroupTitle));
		title.setTypeface(title.getTypeface(), Typeface.BOLD);
		return convertView;
	}

	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
