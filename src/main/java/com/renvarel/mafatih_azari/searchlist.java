/*
 * Lists the records whose title, _text_arabic, _text_azary or pronunciation column contains the
 * search word held in home._sword, and opens itemtext for the tapped one. It reuses the "home"
 * layout and background images, normalizes the word through function._normalizeword, and fills lv1
 * from main's shared _sql1 connection. Lifecycle handling follows the other screens: the first
 * onCreate builds processBA, WaitForLayout defers setup until the layout has a size, and
 * afterFirstLayout raises activity_create and then activity_resume. Item clicks store the id in
 * home._record_id and set main._pre_page to "searchlist" before starting itemtext.
 */
package com.renvarel.mafatih_azari;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
public class searchlist extends Activity implements B4AActivity{
	/**
	 * Current foreground instance; the static subs below reach their views through it and need it
	 * set.
	 */
	public static searchlist mostCurrent;
	/**
	 * Turns true once the deferred setup has started for the current onCreate, so it runs at most
	 * once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first setup in this process completes; passed as the first-time flag of
	 * activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only by the first instance, from the application context, and used for all events
	 * and hooks.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Remembers an instance that paused while staying alive, so the next onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Empty wrappers made in _globals; they are used once the "home" layout is loaded.
 */
public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _allico = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv1 = null;
/**
 * Null module references used only to reach their static members, such as main._sql1 and
 * home._sword.
 */
public com.renvarel.mafatih_azari.main _main = null;
public com.renvarel.mafatih_azari.home _home = null;
public com.renvarel.mafatih_azari.itemtext _itemtext = null;
public com.renvarel.mafatih_azari.function _function = null;

/**
 * Returns the class object so other screens can start this one.
 */
public static Class<?> getObject() {
		return searchlist.class;
	}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			// The process BA hangs on the application context, not on this activity, so it
			// survives this instance.
			processBA = new BA(this.getApplicationContext(), null, null, "com.renvarel.mafatih_azari", "com.renvarel.mafatih_azari.searchlist");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A different instance still alive from an earlier pause is finished here.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (searchlist).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // Holds no activity BA until afterFirstLayout sets this instance's one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so the WaitForLayout posted next runs setup for this instance.
		afterFirstLayout = false;
        // onCreate happens before measurement, so setup is retried every 5 ms until a width
        // exists.
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// No current instance, as after onPause, ends the polling.
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Puts the measured pixel size into the layout params so they hold exact values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Setup is skipped if another instance became current meanwhile.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.renvarel.mafatih_azari", "com.renvarel.mafatih_azari.searchlist");
        // Weakly referenced so the process BA does not keep a dead activity in memory.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL and CREATE pass the runtime objects on, then _activity is
        // rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.renvarel.mafatih_azari.searchlist", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process-wide state runs once through main's guard; per-instance globals run every time.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (searchlist) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Rechecked because the activity_create handler may have changed mostCurrent.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (searchlist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu is refreshed by reflection on newer platform versions only.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             } 
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that handles the menu itself, by returning true, stops the collected items from
        // being added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Lower-cased names mean an item with eventName "Find" raises "find_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // Pausing before setup created _activity does no event work.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (searchlist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            // true in the pause event means the activity is finishing rather than going to the
            // background.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Pending WaitForLayout and ResumeMessage runs check mostCurrent, so clearing it stops
        // them.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The first resume comes before setup, where activity_resume is raised directly; later
        // ones post a ResumeMessage.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on a later handler pass, only if the weakly held activity is still
     * current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (searchlist) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Goes through main's guarded method by reflection, so process globals run once
			// however many screens start; failures become RuntimeException.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// Back on newer platform versions is consumed now and passed to the keypress sub on a
		// later pass.
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
			HandleKeyDelayed hke = new HandleKeyDelayed();
			hke.kc = keyCode;
			BA.handler.post(hke);
			return true;
		}
		else {
			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			if (res)
				return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}
@Override
public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		// An explicit false is the only result that lets default key handling run.
		if (res == null || res == true)
            return true;
	}
	return super.onKeyUp(keyCode, event);
}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Returns true for null or true from the sub, finishes on Back when the sub returns
			// false, and otherwise returns false so onKeyDown falls through.
			if (res == null || res == true) {
	            return true;
			}
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _w = "";
// Loads the same "home" layout, so the bg, allico and lv1 wrappers here depend on the view names
// in that layout.
searchlist.mostCurrent._activity.LoadLayout("home",mostCurrent.activityBA);
// The background is sampled for 100% of the current width and height.
searchlist.mostCurrent._bg.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mf_g_az03.jpg",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)).getObject()));
searchlist.mostCurrent._allico.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"co_mf01.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)).getObject()));
// The word is normalized once and the same value is bound to all four placeholders.
_w = searchlist.mostCurrent._function._normalizeword(mostCurrent.activityBA,searchlist.mostCurrent._home._sword);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// instr returns the 1-based match position or 0, so >0 means the column contains the word; e.g. a
// title starting with the word gives 1 and matches. SQLite's instr compares case-sensitively.
_cur.setObject(searchlist.mostCurrent._main._sql1.ExecQuery2("select id,title from mafatih where instr(title,?)>0 or instr(_text_arabic,?)>0 or instr(_text_azary,?)>0 or instr(pronunciation,?)>0 order by id",new String[]{_w,_w,_w,_w}));
searchlist.mostCurrent._function._filllist(mostCurrent.activityBA,searchlist.mostCurrent._lv1,_cur);
// Closed right after _filllist returns, so _filllist must read every row it needs before then.
_cur.Close();
return "";
}
public static String  _lv1_itemclick(int _position,Object _value) throws Exception{
// Stored in home's static field, so this list and home set the same shared id.
searchlist.mostCurrent._home._record_id = (int)(BA.ObjectToNumber(_value));
// Marks this screen as the one that opened itemtext.
searchlist.mostCurrent._main._pre_page = "searchlist";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(searchlist.mostCurrent._itemtext.getObject()));
return "";
}
/**
 * Holds no process state, so its call from main.initializeProcessGlobals has no effect.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Each new instance gets unbound wrappers, so none of them point at views of a destroyed activity.
 */
public static String  _globals() throws Exception{
searchlist.mostCurrent._bg = new anywheresoftware.b4a.objects.PanelWrapper();
searchlist.mostCurrent._allico = new anywheresoftware.b4a.objects.ButtonWrapper();
searchlist.mostCurrent._lv1 = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
}
