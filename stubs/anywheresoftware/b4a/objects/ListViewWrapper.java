// Stand-in for the B4A runtime's ListViewWrapper, written from this project's calls: single-line items, each with a value, and the ItemClick event.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object> values = new ArrayList<Object>();
	private ArrayAdapter<CharSequence> items;

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new ListView(ba.context));
		super.innerInitialize(ba, eventName, true);
		items = new ArrayAdapter<CharSequence>(ba.context, android.R.layout.simple_list_item_1);
		getObject().setAdapter(items);
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(getObject(), eventName + "_itemclick", position, values.get(position));
			}
		});
	}

	public void AddSingleLine2(CharSequence text, Object value) {
		values.add(value);
		items.add(text);
	}
}
