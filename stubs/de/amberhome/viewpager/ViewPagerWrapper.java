// Stand-in for the ViewPager library's ViewPagerWrapper, written from this project's calls: the pager and its PageChanged event.
package de.amberhome.viewpager;

import android.support.v4.view.ViewPager;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewPagerWrapper extends AbsObjectWrapper<ViewPager> {
	/** The tab strip that shows the current page, redrawn when it changes. */
	View tabs;

	public void Initialize(final BA ba, PageContainerAdapter container, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_pagechanged";
		setObject(new ViewPager(ba.context));
		getObject().setAdapter(container);
		getObject().setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (tabs != null)
					tabs.invalidate();
				ba.raiseEvent(getObject(), event, position);
			}
		});
	}

	public int getCurrentPage() {
		return getObject().getCurrentItem();
	}

	public void GotoPage(int page, boolean smoothScroll) {
		getObject().setCurrentItem(page, smoothScroll);
	}
}
