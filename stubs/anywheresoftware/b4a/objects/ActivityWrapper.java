// Stand-in for the B4A runtime's ActivityWrapper, written from this project's calls: the activity's root panel and its layout files.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
		innerInitialize(ba, eventName, true);
	}

	public void Finish() {
		ba.activity.finish();
	}

	/** Shell mode never runs here. */
	public void reinitializeForShell(BA ba, String eventName) {
	}

	/**
	 * Builds the views of res/layout/name.xml, binds each to the module's field _id and its events,
	 * then lets designerscripts.LS_name place them.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		BALayout root = getObject();
		int first = root.getChildCount();
		// Layouts come from Android layout resources here, not from the .bal files in the assets
		// that B4A's LoadLayout reads.
		LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(name, "layout", BA.packageName), root, true);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		for (int i = first; i < root.getChildCount(); i++)
			bind(root.getChildAt(i), ba, views);
		Class.forName(BA.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, root.getWidth(), root.getHeight(), Common.Density);
	}

	@SuppressWarnings("unchecked")
	private static void bind(View view, BA ba, LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
		String name = view.getResources().getResourceEntryName(view.getId());
		Field field = ba.activity.getClass().getField("_" + name);
		ViewWrapper<View> vw = (ViewWrapper<View>) field.getType().getDeclaredConstructor().newInstance();
		vw.setObject(view);
		vw.innerInitialize(ba, name, true);
		field.set(ba.activity, vw);
		views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(vw));
		if (view instanceof BALayout)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba, views);
	}
}
