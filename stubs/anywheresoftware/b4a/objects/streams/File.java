// Stand-in for the B4A runtime's File, written from this project's calls: files in a folder, and the app's assets under the name DirAssets gives.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class File {
	private static final String ASSETS = "AssetsDir";
	/** Set only where assets are unpacked to a folder; the app reads them from the package. */
	public static String virtualAssetsFolder;

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static String Combine(String dir, String fileName) {
		return new java.io.File(dir, fileName).toString();
	}

	public static boolean Exists(String dir, String fileName) throws IOException {
		if (!dir.equals(ASSETS))
			return new java.io.File(dir, fileName).exists();
		try (InputStream in = OpenInput(dir, fileName)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static InputStream OpenInput(String dir, String fileName) throws IOException {
		if (dir.equals(ASSETS))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (InputStream in = OpenInput(dirSource, fileSource); OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		}
	}

	/** A map file holds one key=value line each, as java.util.Properties writes them. */
	public static Map ReadMap(String dir, String fileName) throws IOException {
		Properties p = new Properties();
		try (InputStream in = OpenInput(dir, fileName)) {
			p.load(in);
		}
		Map m = new Map();
		m.Initialize();
		m.getObject().putAll(p);
		return m;
	}

	public static void WriteMap(String dir, String fileName, Map map) throws IOException {
		Properties p = new Properties();
		for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
			p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
		try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
			p.store(out, null);
		}
	}
}
