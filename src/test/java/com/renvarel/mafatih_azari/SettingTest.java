/*
 * Checks the font settings page that a record opens. The open helper clicks the record's font
 * button and follows App.next to setting_pg. The tests then change the size and the colour and
 * read them back from the personalsetting table and from the HTML of the next record opened.
 */
package com.renvarel.mafatih_azari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
	private static setting_pg open() throws Exception {
		itemtext it = App.open(0);
		it._fontsetting.getObject().performClick();
		// The record finishes itself when the settings page starts.
		assertTrue(it.isFinishing());
		return (setting_pg) App.next(it);
	}

	@Test
	public void sizeAndColourAreStoredAndUsedByTheNextRecord() throws Exception {
		setting_pg s = open();
		// The defaults are size 16 and black, which the colour button shows as #000000.
		assertEquals(16, s._fontsize.getObject().getProgress());
		assertEquals("#000000", s._btn_fontcolor.getObject().getText().toString());
		s._fontsize.getObject().setProgress(20);
		assertEquals("20", s._seekval.getObject().getText().toString());
		App.answer(new Runnable() {
			public void run() {
				// Clicking row 4 of the colour list gives the colour that the button then shows as
				// #f80000.
				ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 4, 0);
			}
		});
		s._btn_fontcolor.getObject().performClick();
		assertEquals("#f80000", s._btn_fontcolor.getObject().getText().toString());
		assertEquals("20", App.query("select fontsize1 from personalsetting"));
		assertEquals("-65536", App.query("select fontcolor1 from personalsetting"));
		String html = App.pages(App.open(0));
		// Both sizes appear with the chosen colour in the page: 20 as set here, and 30 for another
		// part of the same page.
		assertTrue(html.contains("color:#f80000;font-size:30px; line-height:40px;"));
		assertTrue(html.contains("color:#f80000;font-size:20px; line-height:40px;"));
	}

	@Test
	public void cancelledColourChangesNothing() throws Exception {
		setting_pg s = open();
		App.answer(new Runnable() {
			public void run() {
				ShadowAlertDialog.getLatestAlertDialog().cancel();
			}
		});
		s._btn_fontcolor.getObject().performClick();
		// -16777216 is 0xFF000000, opaque black read as a signed int, so the stored default is
		// unchanged.
		assertEquals("-16777216", App.query("select fontcolor1 from personalsetting"));
		assertEquals("#000000", s._btn_fontcolor.getObject().getText().toString());
	}
}
