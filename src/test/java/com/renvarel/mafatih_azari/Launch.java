/*
 * Walks the app's screens, starting from main, and saves a picture of each. start opens main
 * through App.start and moves on with App.next, which returns null after the last screen.
 * screenshot draws the window's root view into a bitmap and writes it as a PNG file.
 */
package com.renvarel.mafatih_azari;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the app as Android would, with Robolectric as the host: main, then each activity started in turn, a PNG of each screen under target/screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		App.newProcess();
		Activity a = App.start(new Intent(RuntimeEnvironment.getApplication(), main.class));
		// The loop ends when App.next gives null. n numbers the files in the order the screens
		// appeared, so the file names sort into launch order.
		for (int n = 1; a != null; n++, a = App.next(a))
			screenshot(a, new File("target/screens/" + n + "-" + a.getClass().getSimpleName() + ".png"));
	}

	static void screenshot(Activity a, File file) throws Exception {
		View v = a.getWindow().getDecorView();
		// The decor view must already be laid out, because createBitmap throws when the width or
		// height is zero.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		// mkdirs creates target/screens on the first shot and does nothing on later ones.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value of 100 has no effect.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + file);
	}
}
