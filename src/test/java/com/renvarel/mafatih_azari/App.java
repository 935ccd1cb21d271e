package com.renvarel.mafatih_azari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Runs the app's modules as Android would, one process per test. */
final class App {
	private static final Class<?>[] MODULES = { main.class, home.class, itemtext.class, searchlist.class, setting_pg.class };

	/** A new process: each module is created anew and main opens the database again. */
	static void newProcess() throws Exception {
		for (Class<?> m : MODULES) {
			set(m, "isFirst", true);
			set(m, "processGlobalsRun", false);
			set(m, "previousOne", null);
		}
	}

	private static void set(Class<?> module, String field, Object value) throws Exception {
		java.lang.reflect.Field f = module.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Starts the module the intent names and runs the looper until its create and resume events ran. */
	static Activity start(Intent intent) throws Exception {
		Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		idle();
		return a;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Starts the activity that the given one started last, or gives null when it started none. */
	static Activity next(Activity from) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		return i == null ? null : start(i);
	}

	/** The app from its launcher: main shows the splash and goes on to home. */
	static home launch() throws Exception {
		newProcess();
		return (home) next(start(new Intent(RuntimeEnvironment.getApplication(), main.class)));
	}
}
