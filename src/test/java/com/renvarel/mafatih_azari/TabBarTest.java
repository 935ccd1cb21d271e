/*
 * Tests TabBar's selection and its disabled state on three tabs, which threeTabs builds fresh
 * before each test. The library raises its tab-clicked event through BA into the static
 * _tabs_tabclicked. That method appends "index changed" to the shared events list, which the tests
 * then compare against the expected events.
 */
package com.renvarel.mafatih_azari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import net.meldenex.tabbar.TabBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabBarTest {
	/**
	 * The list is static because BA invokes the sub with a null receiver. threeTabs clears it, so
	 * each test starts with no events.
	 */
	private static final List<String> events = new ArrayList<String>();
	private TabBar tabs;

	public static String _tabs_tabclicked(int _index, boolean _changed) {
		events.add(_index + " " + _changed);
		return "";
	}

	@Before
	public void threeTabs() {
		events.clear();
		Activity activity = Robolectric.setupActivity(Activity.class);
		BA ba = new BA(activity, null, null, "com.renvarel.mafatih_azari", TabBarTest.class.getName());
		ba.loadHtSubs(TabBarTest.class);
		tabs = new TabBar();
		tabs.Initialize(ba, "Tabs");
		for (String title : new String[] { "Ərəb", "Azəri", "Oxunuş" })
			tabs.AddTab(title, 16, null, null, null, null, 0);
		activity.setContentView(tabs.getObject());
	}

	/** A finger's down and up on the tab, as the user touches it. */
	private void touch(int index) {
		View tab = ((ViewGroup) tabs.getObject().getChildAt(0)).getChildAt(index);
		long t = SystemClock.uptimeMillis();
		tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		// Runs what the touch posted to the main looper, so the click queued by the up event has
		// happened before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void touchAndSetCurrentTabRaiseTabClicked() {
		assertEquals(0, tabs.GetCurrentTab());
		touch(2);
		assertEquals(2, tabs.GetCurrentTab());
		// Selecting the current tab 2 again raises the event with changed false. Indexes 3 and -1
		// are out of range and raise nothing, so tab 2 stays current and the touch's "2 true" is
		// the only other event.
		tabs.SetCurrentTab(2, true);
		tabs.SetCurrentTab(3, true);
		tabs.SetCurrentTab(-1, true);
		assertEquals(2, tabs.GetCurrentTab());
		assertEquals("[2 true, 2 false]", events.toString());
	}

	@Test
	public void disabledTabIgnoresTouches() {
		// A disabled tab gets neither selection nor an event from a touch.
		tabs.SetTabState(1, false);
		assertFalse(tabs.GetTabState(1));
		assertTrue(tabs.GetTabState(0));
		touch(1);
		assertEquals(0, tabs.GetCurrentTab());
		assertTrue(events.isEmpty());
	}
}
