// Stand-in for the B4A runtime's Map, written from this project's calls.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
	public void Initialize() {
		setObject(new LinkedHashMap<Object, Object>());
	}

	public boolean ContainsKey(Object key) {
		return getObject().containsKey(key);
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}

	public void Put(Object key, Object value) {
		getObject().put(key, value);
	}
}
