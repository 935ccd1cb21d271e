/*
 * Robolectric tests of the function module's helpers, each called statically with a BA made for
 * that module before every test. They cover colour-code text, tag stripping, regex replacement,
 * asset URLs, key-value data stored per file, connection checks, bitmap resizing, and label
 * fitting on a 640×960 dp screen; that last test then opens setting_pg to check its scaled layout.
 * Native graphics mode makes bitmap pixels real, so pixel colours can be asserted.
 */
package com.renvarel.mafatih_azari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FunctionTest {
	private BA ba;

	@Before
	public void processBA() {
		ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.renvarel.mafatih_azari", "com.renvarel.mafatih_azari.function");
	}

	@Test
	public void textRules() throws Exception {
		assertEquals("#000000", function._convertcolors(ba, "-16777216"));
		assertEquals("#FFFFFF", function._convertcolors(ba, "-1"));
		// A value beyond signed int range gives an empty string rather than a code.
		assertEquals("", function._convertcolors(ba, "4294967295"));
		// Each closed tag is replaced by a space, which leaves the leading and double spaces,
		// while the unclosed "<i" is kept.
		assertEquals(" Axşam  zikri <i", function._removetags(ba, "<b>Axşam</b> zikri <i"));
		assertEquals("a-b-c", function._regexreplace(ba, "\\s+", "a b  c", "-"));
		// The path is lower-cased and prefixed with the asset URL.
		assertEquals("file:///android_asset/html/jquery-1.js", function._webviewassetfile(ba, "Html/JQuery-1.js"));
	}

	@Test
	public void storedDataByFileAndKey() throws Exception {
		// A key that was never saved reads as an empty string; saving it again replaces its value
		// and leaves the other keys as they were.
		assertEquals("", function._getdata(ba, "settings.txt", "lang"));
		function._savedata(ba, "settings.txt", "lang", "az");
		function._savedata(ba, "settings.txt", "size", "16");
		assertEquals("az", function._getdata(ba, "settings.txt", "lang"));
		assertEquals("", function._getdata(ba, "settings.txt", "colour"));
		function._savedata(ba, "settings.txt", "lang", "ar");
		assertEquals("ar", function._getdata(ba, "settings.txt", "lang"));
		assertEquals("16", function._getdata(ba, "settings.txt", "size"));
	}

	@Test
	public void connectionByDataStateOrWifiSetting() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
		// With the wifi_on setting at "0" the data state alone decides; once it is "1" the check
		// passes even while data is suspended.
		Settings.Global.putString(c.getContentResolver(), "wifi_on", "0");
		shadowOf(tm).setDataState(TelephonyManager.DATA_CONNECTED);
		assertTrue(function._checkconnection(ba));
		shadowOf(tm).setDataState(TelephonyManager.DATA_SUSPENDED);
		assertFalse(function._checkconnection(ba));
		Settings.Global.putString(c.getContentResolver(), "wifi_on", "1");
		assertTrue(function._checkconnection(ba));
	}

	@Test
	public void resizedBitmapIsStretchedToTheNewSize() throws Exception {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.InitializeMutable(4, 2);
		// The whole source is red, so the far corner of the result shows that the stretch covers
		// the full new size.
		b.getObject().eraseColor(Color.RED);
		Bitmap r = function._resizebitmap(ba, b, 8, 6).getObject();
		assertEquals(8, r.getWidth());
		assertEquals(6, r.getHeight());
		assertEquals(Color.RED, r.getPixel(7, 5));
	}

	@Test
	@Config(qualifiers = "w640dp-h960dp")
	public void screenScalingLayoutsAndLabelFitting() throws Exception {
		itemtext it = App.open(0);
		// On this 640×960 dp screen the scaling helper gives "1.2".
		assertEquals("1.2", function._scaling(it.activityBA));
		LabelWrapper lbl = new LabelWrapper();
		lbl.Initialize(it.activityBA, "");
		it._activity.AddView(lbl.getObject(), 0, 0, 100, 10);
		String text = "Səfərə çıxarkən oxunan dua və onun qısa izahı";
		// The size must fall below 20 and no lower than 11; either it reached 11 or the text now
		// fits the label's height.
		function._setlabeltextsize(it.activityBA, lbl, text, 20, 11, "droidsansarabic.ttf");
		assertNotNull(lbl.getObject().getTypeface());
		// Dividing by scaledDensity turns the pixel size back into sp, so it can be compared with
		// 20 and 11.
		float size = lbl.getObject().getTextSize() / lbl.getObject().getResources().getDisplayMetrics().scaledDensity;
		assertTrue(size < 20 && size >= 11);
		assertTrue(size == 11 || new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight(lbl.getObject(), text) <= lbl.getHeight());
		// the designer script's rate 0.3 scales the setting layout by 1.3 on this screen
		it._fontsetting.getObject().performClick();
		setting_pg s = (setting_pg) App.next(it);
		assertEquals(312, s._fontsize_lbl.getWidth());
		assertEquals(164, s._fontsize_lbl.getLeft());
		assertEquals(62, s._fontsize.getLeft());
	}
}
