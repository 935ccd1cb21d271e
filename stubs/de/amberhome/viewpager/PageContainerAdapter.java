// Stand-in for the ViewPager library's PageContainerAdapter, written from this project's calls: pages as views, each with a title.
package de.amberhome.viewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class PageContainerAdapter extends PagerAdapter {
	private final ArrayList<View> pages = new ArrayList<View>();
	private final ArrayList<String> titles = new ArrayList<String>();

	public void Initialize(BA ba) {
		pages.clear();
		titles.clear();
	}

	public void AddPage(View page, String title) {
		pages.add(page);
		titles.add(title);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(pages.get(position));
		return pages.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object page) {
		container.removeView((View) page);
	}

	@Override
	public boolean isViewFromObject(View view, Object page) {
		return view == page;
	}
}
