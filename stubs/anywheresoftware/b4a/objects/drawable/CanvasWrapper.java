// Stand-in for the B4A runtime's CanvasWrapper and its BitmapWrapper and RectWrapper, written from this project's calls.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	private Canvas canvas;

	public void Initialize2(Bitmap bitmap) {
		canvas = new Canvas(bitmap);
	}

	public void DrawBitmap(Bitmap bitmap, Rect srcRect, Rect destRect) {
		canvas.drawBitmap(bitmap, srcRect, destRect, null);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Decodes the image at the largest power-of-two reduction that still covers the given size. */
		public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			try (InputStream in = File.OpenInput(dir, fileName)) {
				BitmapFactory.decodeStream(in, null, o);
			}
			int sample = 1;
			while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
				sample *= 2;
			o = new BitmapFactory.Options();
			o.inSampleSize = sample;
			try (InputStream in = File.OpenInput(dir, fileName)) {
				setObject(BitmapFactory.decodeStream(in, null, o));
			}
		}

		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}
	}
}
