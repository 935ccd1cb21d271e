/*
 * Drives the search flow end to end. The search helper opens the first record, queues the dialog's
 * answer through App.answer and clicks the record's search button. Each test then follows App.next
 * to the results list, and to the record that list opens. The state checked between steps is the
 * static home._sword, set from the dialog, and home._record_id, set by the list click.
 */
package com.renvarel.mafatih_azari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	/** Opens the first record and searches the word, answering the dialog with that button. */
	private static itemtext search(final String word, final int button) throws Exception {
		itemtext it = App.open(0);
		// The answer is queued before the click below, because that click is what shows the
		// dialog. The runnable types the word into the dialog's edit field and presses the given
		// button.
		App.answer(new Runnable() {
			public void run() {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				((EditText) shadowOf(d).getView()).setText(word);
				d.getButton(button).performClick();
			}
		});
		it._search.getObject().performClick();
		return it;
	}

	@Test
	public void foundRecordsAreListedAndTheWordIsHighlighted() throws Exception {
		itemtext it = search("rəhm", DialogInterface.BUTTON_POSITIVE);
		assertEquals("rəhm", home._sword);
		searchlist s = (searchlist) App.next(it);
		// Two records hold the word, so the list has two rows, and row 1 maps to record id 2.
		assertEquals(2, s._lv1.getObject().getCount());
		s._lv1.getObject().performItemClick(null, 1, 0);
		assertEquals(2, home._record_id);
		it = (itemtext) App.next(s);
		// The found word is wrapped in a red span inside the page HTML even when it is only part
		// of a longer word, as rəhm is part of rəhməti.
		assertTrue(App.pages(it).contains("Onun <span style='color:red'>rəhm</span>əti"));
		it._homebtn.getObject().performClick();
		// After a search, the record's home button starts searchlist rather than home.
		assertEquals(searchlist.class.getName(), shadowOf(it).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void wordTypedWithPersianYehFindsTheStoredSpellingAndHighlightsIt() throws Exception {
		// The word is typed with U+06CC, the Persian yeh. The stored text spells it with U+0649,
		// and the highlight in the page shows that stored spelling.
		searchlist s = (searchlist) App.next(search("\u0639\u0644\u06cc", DialogInterface.BUTTON_POSITIVE));
		// home._sword keeps the word as typed, not the stored spelling.
		assertEquals("\u0639\u0644\u06cc", home._sword);
		assertEquals(1, s._lv1.getObject().getCount());
		s._lv1.getObject().performItemClick(null, 0, 0);
		assertEquals(2, home._record_id);
		assertTrue(App.pages(App.next(s)).contains("<span style='color:red'>\u0639\u0644\u0649</span> \u0643\u0644"));
	}

	@Test
	public void cancelledSearchStartsNothing() throws Exception {
		itemtext it = search("rəhm", DialogInterface.BUTTON_NEUTRAL);
		// BUTTON_NEUTRAL is the dialog's cancel button, so _sword stays empty and no activity
		// starts.
		assertEquals("", home._sword);
		assertNull(shadowOf(it).getNextStartedActivity());
	}

	@Test
	public void wordWithNoMatchGivesAnEmptyList() throws Exception {
		searchlist s = (searchlist) App.next(search("qiyamət", DialogInterface.BUTTON_POSITIVE));
		// A search with no match still opens searchlist, only with zero rows.
		assertEquals(0, s._lv1.getObject().getCount());
	}
}
