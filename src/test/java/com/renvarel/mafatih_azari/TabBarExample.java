/*
 * Runs the TabBar library's usage example under Robolectric and prints each result instead of
 * asserting it. It adds three tabs, selects one in code, selects another by a click and disables
 * the first.
 */
package com.renvarel.mafatih_azari;

import android.app.Activity;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import net.meldenex.tabbar.TabBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The TabBar library's example: mvn -B -ntp test -Dtest=TabBarExample */
@RunWith(RobolectricTestRunner.class)
public class TabBarExample {
	/**
	 * loadHtSubs registers this method as the event tabs_tabclicked, which matches the Tabs prefix
	 * given to Initialize.
	 */
	public static String _tabs_tabclicked(int _index, boolean _changed) {
		System.out.println("tabs_tabclicked: index " + _index + ", changed " + _changed);
		return "";
	}

	@Test
	public void run() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		// There is no layout and no process BA here, so this BA gets its own SharedProcessBA to
		// hold the subs.
		BA ba = new BA(activity, null, null, "com.renvarel.mafatih_azari", TabBarExample.class.getName());
		ba.loadHtSubs(TabBarExample.class);
		TabBar tabs = new TabBar();
		tabs.Initialize(ba, "Tabs");
		for (String title : new String[] { "Ərəb", "Azəri", "Oxunuş" })
			System.out.println("AddTab " + title + ": index " + tabs.AddTab(title, 16, null, null, null, null, 0));
		activity.setContentView(tabs.getObject());
		tabs.SetCurrentTab(1, false);
		System.out.println("SetCurrentTab 1: current tab " + tabs.GetCurrentTab());
		System.out.println("click on tab 2");
		((ViewGroup) tabs.getObject().getChildAt(0)).getChildAt(2).performClick();
		System.out.println("current tab " + tabs.GetCurrentTab());
		tabs.SetTabState(0, false);
		System.out.println("SetTabState 0, False: tab 0 enabled " + tabs.GetTabState(0) + ", tab 1 enabled " + tabs.GetTabState(1));
	}
}
