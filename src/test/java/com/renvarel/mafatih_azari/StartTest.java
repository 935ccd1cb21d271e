package com.renvarel.mafatih_azari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherShowsTheListAndAClickOpensThatRecord() throws Exception {
		home h = App.launch();
		ListView lv = h._lv1.getObject();
		assertEquals(3, lv.getCount());
		assertEquals("Axşam zikri", lv.getItemAtPosition(1).toString().trim());
		lv.performItemClick(null, 1, 0);
		assertEquals(2, home._record_id);
		assertEquals("home", main._pre_page);
		itemtext it = (itemtext) App.next(h);
		assertEquals("Axşam zikri", it._lbl.getObject().getText().toString().trim());
	}
}
