/*
 * Launches main as the launcher would, then checks the splash screen's fade-in and the home list's
 * three rows. It also checks that clicking a row sets home._record_id and main._pre_page before
 * itemtext shows that record's title.
 */
package com.renvarel.mafatih_azari;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherShowsTheListAndAClickOpensThatRecord() throws Exception {
		App.newProcess();
		Activity splash = App.start(new Intent(RuntimeEnvironment.getApplication(), main.class));
		assertEquals(R.anim.fade_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
		home h = (home) App.next(splash);
		ListView lv = h._lv1.getObject();
		assertEquals(3, lv.getCount());
		assertEquals(1, lv.getDividerHeight());
		assertEquals("Axşam zikri", lv.getItemAtPosition(1).toString().trim());
		lv.performItemClick(null, 1, 0);
		// Row 1 maps to record id 2.
		assertEquals(2, home._record_id);
		assertEquals("home", main._pre_page);
		itemtext it = (itemtext) App.next(h);
		assertEquals("Axşam zikri", it._lbl.getObject().getText().toString().trim());
	}
}
