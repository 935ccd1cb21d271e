/*
 * Drives the app's activity classes under Robolectric as separate runs of the app. newProcess
 * resets each module's static start-up fields. start builds and sets up the activity an intent
 * names, then idles the main looper so the posted layout and resume steps run, and next follows
 * the last intent an activity started. launch and open chain these steps from main to home to
 * itemtext, while pages and query read back rendered HTML and database values.
 */
package com.renvarel.mafatih_azari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Runs the app's modules as Android would, one process per test. */
final class App {
	/** The last activity started, to pause, resume or recreate it. */
	static ActivityController<? extends Activity> current;
	/**
	 * Every class listed here must declare isFirst, processGlobalsRun and previousOne, or
	 * getDeclaredField throws NoSuchFieldException; a module left out keeps its statics from one
	 * test to the next.
	 */
	private static final Class<?>[] MODULES = { main.class, home.class, itemtext.class, searchlist.class, setting_pg.class };

	/** A new process: each module is created anew and main opens the database again. */
	static void newProcess() throws Exception {
		for (Class<?> m : MODULES) {
			set(m, "isFirst", true);
			set(m, "processGlobalsRun", false);
			set(m, "previousOne", null);
		}
	}

	/**
	 * getDeclaredField also finds the private processGlobalsRun, and setAccessible opens it; the
	 * null target works because the fields are static.
	 */
	private static void set(Class<?> module, String field, Object value) throws Exception {
		java.lang.reflect.Field f = module.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Starts the module the intent names and runs the looper until its create and resume events ran. */
	static Activity start(Intent intent) throws Exception {
		current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		// Idling 100 ms of looper time lets the 5 ms WaitForLayout retries and the posted messages
		// run before the activity is returned.
		idle();
		return current.get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Starts the activity that the given one started last, or gives null when it started none. */
	static Activity next(Activity from) throws Exception {
		// getNextStartedActivity takes the intent off Robolectric's queue, so a second call for
		// the same activity gives null.
		Intent i = shadowOf(from).getNextStartedActivity();
		return i == null ? null : start(i);
	}

	/** The app from its launcher: main shows the splash and goes on to home. */
	static home launch() throws Exception {
		newProcess();
		return (home) next(start(new Intent(RuntimeEnvironment.getApplication(), main.class)));
	}

	/** Opens the record at that place of home's list. */
	static itemtext open(int position) throws Exception {
		home h = launch();
		h._lv1.getObject().performItemClick(null, position, 0);
		return (itemtext) next(h);
	}

	/** The HTML of every page's web views, in view order. */
	static String pages(Activity a) {
		StringBuilder html = new StringBuilder();
		collect(a.getWindow().getDecorView(), html);
		return html.toString();
	}

	private static void collect(View v, StringBuilder html) {
		// Depth-first recursion keeps the order in which the views appear; each web view gives the
		// data of its last loadDataWithBaseURL call.
		if (v instanceof WebView)
			html.append(shadowOf((WebView) v).getLastLoadDataWithBaseURL().data).append('\n');
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), html);
	}

	/** Answers the next modal dialog the app shows, from inside its wait. */
	static void answer(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}

	/** A value of the app's own database. */
	static String query(String sql) {
		anywheresoftware.b4a.sql.SQL.CursorWrapper c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		c.setObject(main._sql1.ExecQuery(sql));
		c.setPosition(0);
		// With no rows the result is null; otherwise column 0 of the first row.
		String value = c.getRowCount() == 0 ? null : c.getObject().getString(0);
		c.Close();
		return value;
	}
}
