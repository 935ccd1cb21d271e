/*
 * Robolectric tests of the itemtext screen, opened through App.open at a position in home's list,
 * which starts a new run of the app each time. They check the title label, the tab strip and the
 * HTML of each page, that the chosen page survives a recreate, the icon menu's animation, adding
 * and removing a favourite with its toasts and favorites rows, and the home button.
 */
package com.renvarel.mafatih_azari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ItemTextTest {
	/**
	 * Each tab's text is followed by "|", so two tabs read "Ərəb mətni|Azəri mətni|".
	 */
	private static String tabs(itemtext it) {
		ViewGroup strip = it._fixedtabs.getObject();
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < strip.getChildCount(); i++)
			s.append(((TextView) strip.getChildAt(i)).getText()).append('|');
		return s.toString();
	}

	@Test
	public void recordShowsTitleTabsAndPagesAndKeepsItsPage() throws Exception {
		itemtext it = App.open(0);
		assertEquals("Səhər duası", it._lbl.getObject().getText().toString());
		assertEquals("Ərəb mətni|Azəri mətni|", tabs(it));
		String html = App.pages(it);
		// The Arabic page is rendered at 24px, right to left; the pages after it use 16px, left to
		// right.
		assertTrue(html.contains("font-size:24px; line-height:32px; padding:5px '  dir='rtl' align='justify' >بِسْمِ"));
		assertTrue(html.contains("color:#000000;font-size:16px; line-height:32px; padding:5px 5px 10px '  dir='ltr' align='justify' >Mərhəmətli"));
		assertTrue(html.contains("dir='ltr' align='justify' >Bismillahir-rəhmanir-rəhim.<br>Əlhəmdu"));
		assertTrue(html.contains("src='file:///android_asset/html/jquery.fittext.js'"));
		assertTrue(html.contains("url('file:///android_asset/scheherazaderegot.ttf')"));

		// Clicking the second tab sets the static _currentpage to 1, and the new instance's pager
		// is expected to open on that page after the recreate.
		it._fixedtabs.getObject().getChildAt(1).performClick();
		assertEquals(1, itemtext._currentpage);
		App.current.recreate();
		App.idle();
		assertEquals(1, itemtext.mostCurrent._pager.getCurrentPage());
	}

	@Test
	public void recordWithoutPronunciationHasOnePage() throws Exception {
		itemtext it = App.open(1);
		assertEquals("Ərəb mətni|", tabs(it));
		assertTrue(App.pages(it).contains(">Allah pakdır"));
	}

	@Test
	public void longTitleIsCutTo50Characters() throws Exception {
		itemtext it = App.open(2);
		// The title is cut to 50 characters, and "..." is appended.
		assertEquals("Səfərə çıxarkən oxunan dua və onun qısa izahı barə...", it._lbl.getObject().getText().toString());
		assertEquals("Ərəb mətni|Azəri mətni|", tabs(it));
	}

	@Test
	public void iconMenuOpensAndCloses() throws Exception {
		itemtext it = App.open(0);
		it._allico.getObject().performClick();
		assertTrue(it._listico_pnl.getVisible());
		assertEquals(500, it._listico_pnl.getObject().getAnimation().getDuration());
		it._allico.getObject().performClick();
		assertFalse(it._listico_pnl.getVisible());
	}

	@Test
	public void favouriteIsAddedAndRemovedAndShownOnReopen() throws Exception {
		itemtext it = App.open(0);
		// The record starts as no favourite, so the add button is the one shown.
		assertTrue(it._favoritiveon.getVisible());
		assertFalse(it._favoritiveoff.getVisible());
		it._favoritiveon.getObject().performClick();
		assertEquals("Seçilmişlərə əlavə", ShadowToast.getTextOfLatestToast());
		assertEquals("1", App.query("select rec_id from favorites"));
		// A new run keeps the stored favourites row, so reopening the record shows the remove
		// button.
		it = App.open(0);
		assertFalse(it._favoritiveon.getVisible());
		assertTrue(it._favoritiveoff.getVisible());
		it._favoritiveoff.getObject().performClick();
		assertEquals("Seçilmişlərə Sil", ShadowToast.getTextOfLatestToast());
		// With the row deleted, query finds no rows and gives null.
		assertEquals(null, App.query("select rec_id from favorites"));
		assertTrue(it._favoritiveon.getVisible());
	}

	@Test
	public void homeButtonReturnsToTheList() throws Exception {
		itemtext it = App.open(0);
		it._homebtn.getObject().performClick();
		// The button finishes itemtext and starts home.
		assertTrue(it.isFinishing());
		assertEquals(home.class.getName(), shadowOf(it).getNextStartedActivity().getComponent().getClassName());
	}
}
