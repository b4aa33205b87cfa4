/*
 * Drives a ViewPager with one page per title, each page holding a RecyclerView of the events
 * DataManager returns for that title and the current month. setEvents must run before the pager
 * asks for its count, because getCount reads titles.size(). Since getItemPosition returns
 * POSITION_NONE, calling notifyDataSetChanged after setEvents makes the pager destroy and rebuild
 * every page, fetching events again for the new month.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import helpers.DataManager;
import databinding.MonthPagerBinding;
import resources.LayoutIds;

import java.util.ArrayList;

public class MonthPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList titles = null;
    private int month = 0;

    public MonthPagerAdapter(Context context){
        this.context = context;
    }

    public void setEvents(ArrayList titles,int month){
        // Writes the month to standard output on every call.
        System.out.println("event month adapter :- "+month);
        this.month = month;
        this.titles = titles;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        MonthPagerBinding binding = DataBindingUtil.inflate(inflater,
                LayoutIds.monthPage,container,false);

        binding.eventList.setHasFixedSize(true);

        // Events are fetched each time a page is created, not cached, so rebuilt pages reflect the
        // latest month.
        ArrayList events = DataManager.getInstance().getEvents((String) titles.get(position),month);

        EventListAdapter adapter = new EventListAdapter(events);
        binding.eventList.setAdapter(adapter);
        ((ViewPager) container).addView(binding.getRoot(), 0);
        return binding.getRoot();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);

    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter keeps no saved state for the pager to restore.
        return null;
    }
}
