/*
 * Shows one stored text record in a full-screen Android activity that runs on the B4A runtime. The
 * lifecycle methods build a process-wide BA once. After the first layout pass gives the root view
 * a size, they build a per-activity BA and call the subs _globals, _activity_create and
 * _activity_resume by name. _activity_create reads the record picked in the home module and the
 * reader's font settings from SQLite, then builds up to two view-pager pages through _createpanel;
 * each page is HTML in WebViews with the search word highlighted. A drop-down opened by
 * _allico_click leads to favorite toggling, font settings, search and home, and every static sub
 * reaches its views through mostCurrent.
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

/**
 * Implements B4AActivity so the runtime can hand it menu items; the event subs further down are
 * static and work on whichever instance mostCurrent holds.
 */
public class itemtext extends Activity implements B4AActivity{
	/**
	 * The instance every static sub dereferences; it is set in onCreate and onResume and cleared
	 * in onPause, so subs are meant to run only while an instance is active.
	 */
	public static itemtext mostCurrent;
	/**
	 * Guards WaitForLayout: onCreate sets it false and the poll sets it true once the root has a
	 * width, so a leftover posted runnable returns instead of running the create sequence twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; onCreate uses it to choose
	 * between building processBA and finishing the previous instance, and it is passed on as the
	 * first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView; its measured size is written into its layout params
	 * before the activity BA is built on it.
	 */
	BALayout layout;
	/**
	 * Process-wide runtime shared by every instance, created in the first onCreate and used for
	 * events and hooks even before activityBA exists.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate: with these values the window gets no title bar and the fullscreen flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing; the next non-first onCreate
     * finishes it, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
	
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Filled from ViewGroup.LayoutParams in _process_globals so that subs can pass them to AddView as
 * sizes.
 */
public static int _fill_parent = 0;
public static int _wrap_content = 0;
public anywheresoftware.b4a.objects.PanelWrapper _cen_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _cen_pnl_2 = null;
/**
 * Last pager position reported to _pager_pagechanged; it is static and _globals leaves it alone,
 * so _activity_resume can reopen the same tab after the screen is rebuilt.
 */
public static int _currentpage = 0;
/**
 * Counts the pages added in _activity_create; only _process_globals resets it, so within one
 * process it keeps growing across recreations.
 */
public static int _gpagenumber = 0;
public anywheresoftware.b4a.objects.PanelWrapper _top_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _bott_pnl = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm_top = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm_bott = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_bott2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_bott1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm_bott2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm_bott1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnb1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnb2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnb3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnb4 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmb1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmb2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmb3 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmb4 = null;
/**
 * Cursor over the mafatih row of the current record, opened and closed inside _activity_create.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _qu_cursor_1 = null;
public static int _bott_height = 0;
/**
 * Title shown in _lbl, with tags removed and cut to 50 characters plus an ellipsis when longer.
 */
public static String _btext = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public com.renvarel.mafatih_azari.main _main = null;
public com.renvarel.mafatih_azari.home _home = null;
public com.renvarel.mafatih_azari.function _function = null;
public de.amberhome.viewpager.PageContainerAdapter _container = null;
public de.amberhome.viewpager.ViewPagerWrapper _pager = null;
/**
 * Record texts with each opening <p> removed; whether they are empty decides which pages are
 * built.
 */
public static String _arabic_text = "";
public static String _azary_text = "";
public static String _pronunciation_text = "";
public de.amberhome.viewpager.FixedTabsWrapper _fixedtabs = null;
public anywheresoftware.b4a.objects.PanelWrapper _line = null;
public static String _title1 = "";
/**
 * Search word from the home module after normalizing and HTML escaping; when it is empty,
 * _createpanel highlights nothing.
 */
public static String _schword = "";
/**
 * Short-lived cursor for the favorites lookup in _check_favorite_image.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _qu_cursor_3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
/**
 * Row 0 of personalsetting, holding fontsize1 and fontcolor1; it stays open while _createpanel
 * reads it and is closed after both pages are built.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _qu_cursor_2 = null;
public com.renvarel.mafatih_azari.favorites _favorites = null;
public com.renvarel.mafatih_azari.searchlist _searchlist = null;
public com.renvarel.mafatih_azari.setting_pg _setting_pg = null;
public com.renvarel.mafatih_azari.listitem _listitem = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animation1 = null;
/**
 * Drop-down under _allico that holds the font, favorite, search and home buttons; hidden until
 * _allico_click shows it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _listico_pnl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _search = null;
public anywheresoftware.b4a.objects.ButtonWrapper _fontsetting = null;
/**
 * The on and off favorite buttons share one slot in the drop-down, and _check_favorite_image makes
 * one of them visible and hides the other.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _favoritiveon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _favoritiveoff = null;
public com.renvarel.mafatih_azari.about _about = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _search_bm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _exitbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _homebtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _allico = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _fontsetting_bm = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _favoritiveon_bm = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _favoritiveoff_bm = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _exitbtn_bm = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _homebtn_bm = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _allico_bm = null;

/**
 * Gives callers the Class object of this activity rather than an instance.
 */
public static Class<?> getObject() {
		return itemtext.class;
	}
@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The first creation in the process builds processBA, binds the subs of this class to it
		// by name and records the display density for dip conversions; later creations reuse all
		// of these.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.renvarel.mafatih_azari", "com.renvarel.mafatih_azari.itemtext");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (itemtext).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before content is added, so both window settings are
		// applied before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        mostCurrent = this;
        // Until afterFirstLayout builds the new activity BA, the process BA points at no activity.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the runnable posted next polls again for this instance's layout.
		afterFirstLayout = false;
        // Creation continues later, because the percentage-based views need the root's real size,
        // which is only known after a layout pass.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a width, fixes its params to
	 * the measured size, then runs afterFirstLayout once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, so the runnable posts itself
			// again instead of building views against a zero-sized parent.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writes the measured size into the params so the root keeps the size that the
			// percentage layout in activity_create is computed from.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, then raises globals, activity_create and activity_resume
	 * in that order; it returns at once for an instance that has already been replaced.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.renvarel.mafatih_azari", "com.renvarel.mafatih_azari.itemtext");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views that activity_create is about to add.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // When the shell-mode check passes, SHELL (first time only) and CREATE are raised, and the
        // activity wrapper is initialized again against the new BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.renvarel.mafatih_azari.itemtext", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, from main; then _globals creates fresh wrappers.
        // activity_create calls Initialize on those wrappers, so this order is required.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (itemtext) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so that later instances take the finish-previous path in
		// onCreate.
		isFirst = false;
		// If onPause ran during activity_create, mostCurrent no longer points here and the resume
		// step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (itemtext) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on; it is called by reflection, and a failure
        // is only printed.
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
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, which matches the handling in onOptionsItemSelected.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, returning false keeps Android from showing a menu.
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
			// Each item raises its event name in lower case plus _click; an item with event Save
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action-bar home button, and it raises the same sub whose presence
    // enabled it.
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
       // Checking the sub first means no event is raised when nothing handles it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Passes the item title as the sender and always reports the click as handled.
	 */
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
		// setIntent makes later getIntent calls see the newest intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout has run, so a pause during the layout wait
        // raises no events.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed as UserClosed: true when the activity is being finished, false for
        // a pause such as switching to another app.
        BA.LogInfo("** Activity (itemtext) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent tells ResumeMessage and afterFirstLayout that this instance is no
        // longer the active one.
        mostCurrent = null;
        // Only an instance that is paused but still alive is remembered, so the next onCreate can
        // finish it.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so it runs after onResume returns
        	// and only if this instance is still current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Holds the activity weakly so a queued message does not keep a replaced activity in memory;
     * run() compares it with mostCurrent before raising anything.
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
            BA.LogInfo("** Activity (itemtext) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first; the hook gets only the two codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the _globals sub, which recreates the per-activity wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Looks up <package>.main by reflection and calls its initializeProcessGlobals; any failure,
	 * such as the class being absent, becomes an unchecked exception that stops creation.
	 */
	public static void initializeProcessGlobals() {
		// process globals live in the main module
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Results of subExists, looked up on the first key event and reused after that.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// From API 18 on, the back key is handled in a posted runnable and reported as consumed at
		// once; the sub's answer then only decides whether finish() is called.
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
			HandleKeyDelayed hke = new HandleKeyDelayed();
			hke.kc = keyCode;
			BA.handler.post(hke);
			return true;
		}
		else {
			// Other keys are raised right away, so the sub's result can decide whether the
			// system's default handling runs.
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
		// A null result, from a sub with no return value, counts as handled, just as true does.
		if (res == null || res == true)
            return true;
	}
	return super.onKeyUp(keyCode, event);
}
	/**
	 * runDirectly raises activity_keypress. A null or true result consumes the key. False on the
	 * back key finishes the activity, and false on any other key lets the default handling run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
/**
 * Builds the screen for home._record_id in a fixed order: controls, background, menu icon,
 * settings cursor, content panel, title, pages, tabs and pager, then the drop-down. The settings
 * cursor has to be open before _createpanel runs, and the drop-down is placed from _allico's final
 * position. _firsttime is not read.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
itemtext.mostCurrent._listico_pnl.Initialize(mostCurrent.activityBA,"listico_pnl");
itemtext.mostCurrent._search.Initialize(mostCurrent.activityBA,"search");
itemtext.mostCurrent._allico.Initialize(mostCurrent.activityBA,"allico");
itemtext.mostCurrent._favoritiveon.Initialize(mostCurrent.activityBA,"favoritive_on");
itemtext.mostCurrent._favoritiveoff.Initialize(mostCurrent.activityBA,"favoritive_off");
itemtext.mostCurrent._fontsetting.Initialize(mostCurrent.activityBA,"fontsetting");
itemtext.mostCurrent._exitbtn.Initialize(mostCurrent.activityBA,"exitbtn");
itemtext.mostCurrent._homebtn.Initialize(mostCurrent.activityBA,"homebtn");
// The drop-down and both favorite buttons start hidden; _check_favorite_image later shows one of
// the two buttons.
itemtext.mostCurrent._listico_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
itemtext.mostCurrent._listico_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
itemtext.mostCurrent._favoritiveoff.setVisible(anywheresoftware.b4a.keywords.Common.False);
itemtext.mostCurrent._favoritiveon.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // normalize Persian kaf and yeh in the search word to the forms used in the texts
// Highlighting in _createpanel is an exact, case-sensitive replace, so the word must match the
// stored spelling.
itemtext.mostCurrent._schword = itemtext.mostCurrent._function._normalizeword(mostCurrent.activityBA,itemtext.mostCurrent._home._sword);
// The word is escaped as the texts' HTML is, so it matches their visible text and shows as typed.
itemtext.mostCurrent._schword = itemtext.mostCurrent._schword.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
itemtext.mostCurrent._bg.Initialize(mostCurrent.activityBA,"bg");
// The background bitmap is loaded with sampling against the full screen size (100%x by 100%y), so
// it is not decoded at full resolution.
itemtext.mostCurrent._bg.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mf_g_az03.jpg",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)).getObject()));
itemtext.mostCurrent._activity.AddView((android.view.View)(itemtext.mostCurrent._bg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
itemtext.mostCurrent._allico_bm.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"co_mf01.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
itemtext.mostCurrent._allico.SetBackgroundImage((android.graphics.Bitmap)(itemtext.mostCurrent._allico_bm.getObject()));
// Menu icon at the top right: 13% of the width with a 1.25% right margin, 2.34% down and 3.98% of
// the height tall. On 720x1280 px that gives left 720-9-93.6=617.4→617, top 29.95→29, width 93 and
// height 50.9→50.
itemtext.mostCurrent._activity.AddView((android.view.View)(itemtext.mostCurrent._allico.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.0125-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.13),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.0234),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.13),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.0398));
// Row 0 of the settings is read here and kept open until after both pages are built.
_qu_cursor_2.setObject(itemtext.mostCurrent._main._sql1.ExecQuery("select * from personalsetting"));
_qu_cursor_2.setPosition((int) (0));
itemtext.mostCurrent._cen_pnl.Initialize(mostCurrent.activityBA,"cen_pnl");
// The content panel starts 8.9% down and fills the rest; on a 1280 px tall screen its top is
// 113.92→113 and its height 1280-113.92=1166.08→1166.
itemtext.mostCurrent._activity.AddView((android.view.View)(itemtext.mostCurrent._cen_pnl.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.089),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.089));
itemtext.mostCurrent._cen_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (219),(int) (244),(int) (249)));
// Both favorite buttons are already initialized, so their visibility can be set now, before they
// are placed in the drop-down further down.
_check_favorite_image(BA.NumberToString(itemtext.mostCurrent._home._record_id));
_qu_cursor_1.setObject(itemtext.mostCurrent._main._sql1.ExecQuery("select _text_azary,title,_text_arabic,pronunciation from mafatih where id="+BA.NumberToString(itemtext.mostCurrent._home._record_id)));
itemtext.mostCurrent._lbl.Initialize(mostCurrent.activityBA,"");
// Title label at 5 dip from the left and 3% down, 81.25% of the width and 4.76% of the height; on
// 720x1280 at density 1 that is 585x60 px at top 38.
itemtext.mostCurrent._activity.AddView((android.view.View)(itemtext.mostCurrent._lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.03),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.8125),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.0476));
itemtext.mostCurrent._lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
itemtext.mostCurrent._lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (87),(int) (88)));
itemtext.mostCurrent._lbl.setTextSize((float) (18));
// The query is by id, so only the first row is read.
_qu_cursor_1.setPosition((int) (0));
 // long titles are cut to 50 characters
if (itemtext.mostCurrent._function._removetags(mostCurrent.activityBA,_qu_cursor_1.GetString("title")).length()>50) { 
// A title of 60 characters after tag removal becomes its first 50 characters plus "...", 53 in
// total; a title of exactly 50 stays whole.
itemtext.mostCurrent._btext = itemtext.mostCurrent._function._removetags(mostCurrent.activityBA,_qu_cursor_1.GetString("title")).substring((int) (0),(int) (50))+"...";
 }else {
itemtext.mostCurrent._btext = itemtext.mostCurrent._function._removetags(mostCurrent.activityBA,_qu_cursor_1.GetString("title"));
 };
itemtext.mostCurrent._lbl.setText(itemtext.mostCurrent._btext);
itemtext.mostCurrent._function._setlabeltextsize(mostCurrent.activityBA,itemtext.mostCurrent._lbl,itemtext.mostCurrent._btext,(float) (20),(float) (11),"");
// The text color then animates over 2000 ms from the teal set above to white.
itemtext.mostCurrent._lbl.SetTextColorAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.Colors.White);
itemtext.mostCurrent._container.Initialize(mostCurrent.activityBA);
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
// Only opening <p> tags are removed, from all three texts, before paging.
itemtext.mostCurrent._azary_text = _qu_cursor_1.GetString("_text_azary").replace("<p>","");
itemtext.mostCurrent._arabic_text = _qu_cursor_1.GetString("_text_arabic").replace("<p>","");
itemtext.mostCurrent._pronunciation_text = _qu_cursor_1.GetString("pronunciation").replace("<p>","");
// The record cursor is closed once its three texts are copied; later steps use only the strings.
_qu_cursor_1.Close();
// The first page exists when either the Arabic or the Azeri text is non-empty, and inx 1 stacks
// both. A record whose three texts are all empty gets no pages.
if ((itemtext.mostCurrent._arabic_text).equals("") == false || (itemtext.mostCurrent._azary_text).equals("") == false) { 
_gpagenumber = (int) (_gpagenumber+1);
_p = _createpanel(itemtext.mostCurrent._arabic_text,itemtext.mostCurrent._azary_text,(int) (1));
itemtext.mostCurrent._container.AddPage((android.view.View)(_p.getObject()),"\u018fr\u0259b m\u0259tni");
 };
// The second page shows only the pronunciation text; inx 0 gives a single WebView of full height.
if ((itemtext.mostCurrent._pronunciation_text).equals("") == false) { 
_gpagenumber = (int) (_gpagenumber+1);
_p = _createpanel(itemtext.mostCurrent._pronunciation_text,"",(int) (0));
itemtext.mostCurrent._container.AddPage((android.view.View)(_p.getObject()),"Az\u0259ri m\u0259tni");
 };
// Closed only now, because both _createpanel calls read fontsize1 and fontcolor1 from it.
_qu_cursor_2.Close();
// The pager is initialized after all pages are in the container, and its events go to subs
// starting with Pager_, such as _pager_pagechanged.
itemtext.mostCurrent._pager.Initialize(mostCurrent.activityBA,itemtext.mostCurrent._container,"Pager");
itemtext.mostCurrent._fixedtabs.Initialize(mostCurrent.activityBA,itemtext.mostCurrent._pager);
itemtext.mostCurrent._fixedtabs.setTextSize((float) (20));
itemtext.mostCurrent._fixedtabs.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (24),(int) (80)));
itemtext.mostCurrent._fixedtabs.setLineColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (56),(int) (136),(int) (186)));
itemtext.mostCurrent._fixedtabs.setLineColorSelected(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (24),(int) (80)));
itemtext.mostCurrent._fixedtabs.setLineHeightSelected(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
itemtext.mostCurrent._fixedtabs.setLineHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// The tabs sit 4 dip into the content panel and are 42 dip tall, so they end at 46 dip, where the
// pager begins.
itemtext.mostCurrent._cen_pnl.AddView((android.view.View)(itemtext.mostCurrent._fixedtabs.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)));
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// A three-stop gradient from bottom to top behind the tabs, white at both ends.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (208),(int) (216)),anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (255),(int) (255),(int) (255))});
itemtext.mostCurrent._fixedtabs.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
// The pager starts 46 dip down, right under the tab strip, and takes the panel's height minus that
// strip.
itemtext.mostCurrent._cen_pnl.AddView((android.view.View)(itemtext.mostCurrent._pager.getObject()),itemtext.mostCurrent._cen_pnl.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)),itemtext.mostCurrent._cen_pnl.getWidth(),itemtext.mostCurrent._cen_pnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)));
// Sets Button1's text from the page the pager is on now.
_setbuttontext();
itemtext.mostCurrent._fontsetting_bm.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"co_mf04.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
itemtext.mostCurrent._fontsetting.SetBackgroundImage((android.graphics.Bitmap)(itemtext.mostCurrent._fontsetting_bm.getObject()));
itemtext.mostCurrent._favoritiveon_bm.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"co_mf05.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
itemtext.mostCurrent._favoritiveon.SetBackgroundImage((android.graphics.Bitmap)(itemtext.mostCurrent._favoritiveon_bm.getObject()));
itemtext.mostCurrent._favoritiveoff_bm.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"co_mf05_n.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
itemtext.mostCurrent._favoritiveoff.SetBackgroundImage((android.graphics.Bitmap)(itemtext.mostCurrent._favoritiveoff_bm.getObject()));
itemtext.mostCurrent._search_bm.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"co_mf03.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
itemtext.mostCurrent._search.SetBackgroundImage((android.graphics.Bitmap)(itemtext.mostCurrent._search_bm.getObject()));
itemtext.mostCurrent._homebtn_bm.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"co_mf02.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
itemtext.mostCurrent._homebtn.SetBackgroundImage((android.graphics.Bitmap)(itemtext.mostCurrent._homebtn_bm.getObject()));
 // drop-down icon list below the menu button
itemtext.mostCurrent._activity.AddView((android.view.View)(itemtext.mostCurrent._listico_pnl.getObject()),itemtext.mostCurrent._allico.getLeft(),(int) (itemtext.mostCurrent._allico.getTop()+itemtext.mostCurrent._allico.getHeight()),itemtext.mostCurrent._allico.getWidth(),(int) (itemtext.mostCurrent._allico.getHeight()*5));
// Each button is centered in the drop-down and has _allico's size; the panel is as wide as
// _allico, so the left offset works out to 0. The rows run 2 dip apart (font, favorite slot,
// search, home), which makes four icons plus 8 dip inside a panel five icons tall.
itemtext.mostCurrent._listico_pnl.AddView((android.view.View)(itemtext.mostCurrent._fontsetting.getObject()),(int) (itemtext.mostCurrent._listico_pnl.getWidth()/(double)2-itemtext.mostCurrent._allico.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),itemtext.mostCurrent._allico.getWidth(),itemtext.mostCurrent._allico.getHeight());
itemtext.mostCurrent._listico_pnl.AddView((android.view.View)(itemtext.mostCurrent._favoritiveon.getObject()),(int) (itemtext.mostCurrent._listico_pnl.getWidth()/(double)2-itemtext.mostCurrent._allico.getWidth()/(double)2),(int) (itemtext.mostCurrent._fontsetting.getTop()+itemtext.mostCurrent._fontsetting.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),itemtext.mostCurrent._allico.getWidth(),itemtext.mostCurrent._allico.getHeight());
// The off button takes the same slot as the on button, and only one of them is visible at a time.
itemtext.mostCurrent._listico_pnl.AddView((android.view.View)(itemtext.mostCurrent._favoritiveoff.getObject()),(int) (itemtext.mostCurrent._listico_pnl.getWidth()/(double)2-itemtext.mostCurrent._allico.getWidth()/(double)2),(int) (itemtext.mostCurrent._fontsetting.getTop()+itemtext.mostCurrent._fontsetting.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),itemtext.mostCurrent._allico.getWidth(),itemtext.mostCurrent._allico.getHeight());
itemtext.mostCurrent._listico_pnl.AddView((android.view.View)(itemtext.mostCurrent._search.getObject()),(int) (itemtext.mostCurrent._listico_pnl.getWidth()/(double)2-itemtext.mostCurrent._allico.getWidth()/(double)2),(int) (itemtext.mostCurrent._favoritiveon.getTop()+itemtext.mostCurrent._favoritiveon.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),itemtext.mostCurrent._allico.getWidth(),itemtext.mostCurrent._allico.getHeight());
itemtext.mostCurrent._listico_pnl.AddView((android.view.View)(itemtext.mostCurrent._homebtn.getObject()),(int) (itemtext.mostCurrent._listico_pnl.getWidth()/(double)2-itemtext.mostCurrent._allico.getWidth()/(double)2),(int) (itemtext.mostCurrent._search.getTop()+itemtext.mostCurrent._search.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),itemtext.mostCurrent._allico.getWidth(),itemtext.mostCurrent._allico.getHeight());
return "";
}
 // inx 1: Arabic text on top and Azeri text below; otherwise a single full-size text page
public static anywheresoftware.b4a.objects.PanelWrapper  _createpanel(String _arabictext,String _azarytext,int _inx) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
anywheresoftware.b4a.objects.PanelWrapper _paneline = null;
String _fontsize = "";
anywheresoftware.b4a.objects.WebViewWrapper _wv1 = null;
anywheresoftware.b4a.objects.WebViewWrapper _wv2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_1 = null;
double _arsize = 0;
String _font = "";
String _js1 = "";
String _js2 = "";
String _dir = "";
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_paneline = new anywheresoftware.b4a.objects.PanelWrapper();
// Newline characters (code 10) become <br> so that line breaks survive in HTML.
_arabictext = _arabictext.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),"<br>");
if ((_azarytext).equals("") == false) { 
_azarytext = _azarytext.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),"<br>");};
_pp.Initialize(mostCurrent.activityBA,"");
_paneline.Initialize(mostCurrent.activityBA,"");
_paneline.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (190),(int) (228),(int) (236)));
_wv1 = new anywheresoftware.b4a.objects.WebViewWrapper();
_wv2 = new anywheresoftware.b4a.objects.WebViewWrapper();
_lbl_1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_1.Initialize(mostCurrent.activityBA,"");
// The label lies under the transparent WebViews, so its text shows until the HTML body, which has
// its own background color, draws over it.
_lbl_1.setText("L\u00fctf\u0259n g\u00f6zl\u0259yin ...");
_lbl_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lbl_1.setTextSize((float) (23));
_lbl_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_wv1.Initialize(mostCurrent.activityBA,"wv1");
_wv1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
_wv1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_wv2.Initialize(mostCurrent.activityBA,"wv2");
_wv2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_wv2.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
_pp.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (219),(int) (244),(int) (249)));
_pp.AddView((android.view.View)(_lbl_1.getObject()),(int) (0),(int) (0),_fill_parent,_fill_parent);
 // highlight the search word where it stands outside tags
if ((_schword).equals("") == false) { 
// Pattern.quote makes the word literal, and the lookahead (?![^<>]*>) skips any match followed by
// a '>' with no '<' before it, that is, one inside a tag. For the word x in <b class='x'>a x</b>,
// the x in the attribute is skipped and the x before </b> is wrapped. quoteReplacement keeps any $
// or \ in the word literal.
_arabictext = _arabictext.replaceAll(java.util.regex.Pattern.quote(_schword)+"(?![^<>]*>)",java.util.regex.Matcher.quoteReplacement("<span style='color:red'>"+_schword+"</span>"));
_azarytext = _azarytext.replaceAll(java.util.regex.Pattern.quote(_schword)+"(?![^<>]*>)",java.util.regex.Matcher.quoteReplacement("<span style='color:red'>"+_schword+"</span>"));
 };
if (_inx==1) { 
// Arabic is shown at 1.5 times the stored size, so a fontsize1 of 16 gives 24 for wv1, while the
// line height stays 2 × 16 = 32 px in both WebViews.
_arsize = (double)(Double.parseDouble(_qu_cursor_2.GetString("fontsize1"))*1.5);
_fontsize = BA.NumberToString(_arsize);
// With H the screen height minus 8.9%, each WebView gets H/2 − 3 dip and the second starts at H/2
// + 3 dip. At 1280 px and density 1: H=1166.08, wv1 height 580.04→580, wv2 top 586.04→586.
_pp.AddView((android.view.View)(_wv1.getObject()),(int) (0),(int) (0),_fill_parent,(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.089)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
// A 6 dip separator bar placed 1 dip below the first WebView's height, between the two views.
_pp.AddView((android.view.View)(_paneline.getObject()),(int) (0),(int) (_wv1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_fill_parent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
_pp.AddView((android.view.View)(_wv2.getObject()),(int) (0),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.089)/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),_fill_parent,(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*0.089)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_font = itemtext.mostCurrent._function._webviewassetfile(mostCurrent.activityBA,"droidsansarabic.ttf");
_js1 = itemtext.mostCurrent._function._webviewassetfile(mostCurrent.activityBA,"html/jquery-1.js");
_js2 = itemtext.mostCurrent._function._webviewassetfile(mostCurrent.activityBA,"html/jquery.fittext.js");
// wv2 gets the Azeri text left to right in droidsansarabic at the stored size; FitText is then
// applied to the body with a clamp of 12 to 19 px.
_wv2.LoadHtml(("<html><style>@font-face {font-family: 'dijFont-Reg' !important;src: url('"+_font+"') format('truetype');}</style><script src='"+_js1+"' type='text/javascript'></script><script src='"+_js2+"' Type='text/javascript'></script><body class='fittext1' style='font-family:dijFont-Reg;color:#3D446D;background-color:#d8f4f8; margin:0px; padding:0px;'><div style='color:"+itemtext.mostCurrent._function._convertcolors(mostCurrent.activityBA,_qu_cursor_2.GetString("fontcolor1"))+";font-size:"+_qu_cursor_2.GetString("fontsize1")+"px; line-height:"+BA.NumberToString(Double.parseDouble(_qu_cursor_2.GetString("fontsize1"))*2)+"px; padding:5px 5px 10px '  dir='ltr' align='justify' >"+_azarytext+"</div></body><script type='text/javascript'>$('.fittext1').fitText(1.8,{minFontSize: '12px',maxFontSize: '19px'});</script></html>"));
// Once wv2 is loaded, the shared variables are reused for wv1: Scheherazade font, right to left.
_font = "scheherazaderegot.ttf";
_dir = "rtl";
 }else {
// Single-text page: one WebView fills the panel, left to right, at the stored size unchanged.
_pp.AddView((android.view.View)(_wv1.getObject()),(int) (0),(int) (0),_fill_parent,_fill_parent);
_dir = "ltr";
_font = "droidsansarabic.ttf";
_fontsize = _qu_cursor_2.GetString("fontsize1");
 };
// The function module turns the asset names into references that the WebView can load.
_font = itemtext.mostCurrent._function._webviewassetfile(mostCurrent.activityBA,_font);
_js1 = itemtext.mostCurrent._function._webviewassetfile(mostCurrent.activityBA,"html/jquery-1.js");
_js2 = itemtext.mostCurrent._function._webviewassetfile(mostCurrent.activityBA,"html/jquery.fittext.js");
// font-size uses _fontsize, which is scaled only for inx 1, while line-height always uses twice
// the stored fontsize1; fontcolor1 goes through the function module's color conversion.
_wv1.LoadHtml(("<html><style>@font-face {font-family: 'dijFont-Reg' !important;src: url('"+_font+"') format('truetype');}</style><script src='"+_js1+"' type='text/javascript'></script><script src='"+_js2+"' Type='text/javascript'></script><body class='fittext1' style='font-family:dijFont-Reg;color:#3D446D;background-color:#d8f4f8; margin:0px; padding:0px;'><div style='color:"+itemtext.mostCurrent._function._convertcolors(mostCurrent.activityBA,_qu_cursor_2.GetString("fontcolor1"))+";font-size:"+_fontsize+"px; line-height:"+BA.NumberToString(Double.parseDouble(_qu_cursor_2.GetString("fontsize1"))*2)+"px; padding:5px '  dir='"+_dir+"' align='justify' >"+_arabictext+"</div></body><script type='text/javascript'>$('.fittext1').fitText(1.8,{minFontSize: '12px',maxFontSize: '19px'});</script></html>"));
return _pp;
}
/**
 * Runs once per process.
 */
public static String  _process_globals() throws Exception{
// Copied once per process so that subs can pass MATCH_PARENT and WRAP_CONTENT as AddView sizes.
_fill_parent = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
_wrap_content = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
_currentpage = 0;
_gpagenumber = 0;
// The cursor wrappers are created once per process and pointed at each new query result with
// setObject.
_qu_cursor_1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_qu_cursor_3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_qu_cursor_2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * Deletes every favorites row for the current record, then reads the table again so that the add
 * button shows.
 */
public static String  _favoritive_off_click() throws Exception{
itemtext.mostCurrent._main._sql1.ExecNonQuery("delete from favorites  where rec_id="+BA.NumberToString(itemtext.mostCurrent._home._record_id));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Se\u00e7ilmi\u015fl\u0259r\u0259 Sil",anywheresoftware.b4a.keywords.Common.False);
_check_favorite_image(BA.NumberToString(itemtext.mostCurrent._home._record_id));
return "";
}
/**
 * Closes the drop-down, opens the settings screen and finishes this one, so this screen is built
 * from scratch if shown again; only static values such as _currentpage carry over.
 */
public static String  _fontsetting_click() throws Exception{
_allico_click();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("setting_Pg"));
itemtext.mostCurrent._activity.Finish();
return "";
}
/**
 * Adds the current record id to favorites, then refreshes the buttons so that the remove button
 * shows.
 */
public static String  _favoritive_on_click() throws Exception{
itemtext.mostCurrent._main._sql1.ExecNonQuery("insert into favorites(rec_id) values('"+BA.NumberToString(itemtext.mostCurrent._home._record_id)+"')");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Se\u00e7ilmi\u015fl\u0259r\u0259 \u0259lav\u0259",anywheresoftware.b4a.keywords.Common.False);
_check_favorite_image(BA.NumberToString(itemtext.mostCurrent._home._record_id));
return "";
}
 // shows the add button when the record is not a favorite, otherwise the remove button
public static String  _check_favorite_image(String _rec_id) throws Exception{
// Any row count above zero counts as a favorite, so duplicate rows for one id give the same
// result.
_qu_cursor_3.setObject(itemtext.mostCurrent._main._sql1.ExecQuery("select rec_id from favorites where rec_id="+_rec_id));
if (_qu_cursor_3.getRowCount()<=0) { 
itemtext.mostCurrent._favoritiveon.setVisible(anywheresoftware.b4a.keywords.Common.True);
itemtext.mostCurrent._favoritiveoff.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
itemtext.mostCurrent._favoritiveon.setVisible(anywheresoftware.b4a.keywords.Common.False);
itemtext.mostCurrent._favoritiveoff.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_qu_cursor_3.Close();
return "";
}
/**
 * Toggles the drop-down. When hidden, it is shown and scaled open over 500 ms. When shown, a 500
 * ms closing scale is started and the panel is hidden at once. Both directions use the event name
 * animition2.
 */
public static String  _allico_click() throws Exception{
if (itemtext.mostCurrent._listico_pnl.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
itemtext.mostCurrent._listico_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
itemtext.mostCurrent._animation1.InitializeScale(mostCurrent.activityBA,"animition2",(float) (1),(float) (0),(float) (1),(float) (1));
itemtext.mostCurrent._animation1.setDuration((long) (500));
itemtext.mostCurrent._animation1.Start((android.view.View)(itemtext.mostCurrent._listico_pnl.getObject()));
 }else {
itemtext.mostCurrent._animation1.InitializeScale(mostCurrent.activityBA,"animition2",(float) (1),(float) (1),(float) (1),(float) (0));
itemtext.mostCurrent._animation1.setDuration((long) (500));
itemtext.mostCurrent._animation1.Start((android.view.View)(itemtext.mostCurrent._listico_pnl.getObject()));
itemtext.mostCurrent._listico_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Initializes Button1 again and labels it with the pager's zero-based index, for example "Page 0"
 * on the first tab.
 */
public static String  _setbuttontext() throws Exception{
itemtext.mostCurrent._button1.Initialize(mostCurrent.activityBA,"Button1");
itemtext.mostCurrent._button1.setText("Page "+BA.NumberToString(itemtext.mostCurrent._pager.getCurrentPage()));
return "";
}
/**
 * Moves the pager to index 2 without animation and hides any progress dialog.
 */
public static String  _wv_pagefinished(String _url) throws Exception{
itemtext.mostCurrent._pager.GotoPage((int) (2),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Stores the position so that _activity_resume can restore it, and refreshes Button1's text.
 */
public static String  _pager_pagechanged(int _position) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Page Changed to "+BA.NumberToString(_position));
_currentpage = _position;
_setbuttontext();
return "";
}
/**
 * Opens the activity named in main._pre_page and finishes this one.
 */
public static String  _homebtn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(itemtext.mostCurrent._main._pre_page));
itemtext.mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the main activity and finishes this one.
 */
public static String  _homebtn1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("main"));
itemtext.mostCurrent._activity.Finish();
return "";
}
/**
 * Gives each per-activity field a fresh wrapper before activity_create initializes it; this runs
 * on every creation, so no view of an earlier instance is reused. Static strings such as _schword
 * are reset here too, while _currentpage, _gpagenumber and the cursors keep their values.
 */
public static String  _globals() throws Exception{
itemtext.mostCurrent._cen_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
itemtext.mostCurrent._cen_pnl_2 = new anywheresoftware.b4a.objects.PanelWrapper();
itemtext.mostCurrent._top_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
itemtext.mostCurrent._bott_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
itemtext.mostCurrent._bm_top = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
itemtext.mostCurrent._bm_bott = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
itemtext.mostCurrent._btn_bott2 = new anywheresoftware.b4a.objects.ButtonWrapper();
itemtext.mostCurrent._btn_bott1 = new anywheresoftware.b4a.objects.ButtonWrapper();
itemtext.mostCurrent._bm_bott2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
itemtext.mostCurrent._bm_bott1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
itemtext.mostCurrent._btnb1 = new anywheresoftware.b4a.objects.ButtonWrapper();
itemtext.mostCurrent._btnb2 = new anywheresoftware.b4a.objects.ButtonWrapper();
itemtext.mostCurrent._btnb3 = new anywheresoftware.b4a.objects.ButtonWrapper();
itemtext.mostCurrent._btnb4 = new anywheresoftware.b4a.objects.ButtonWrapper();
itemtext.mostCurrent._bmb1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
itemtext.mostCurrent._bmb2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
itemtext.mostCurrent._bmb3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
itemtext.mostCurrent._bmb4 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bott_height = 0;
itemtext.mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_btext = "";
itemtext.mostCurrent._container = new de.amberhome.viewpager.PageContainerAdapter();
itemtext.mostCurrent._pager = new de.amberhome.viewpager.ViewPagerWrapper();
itemtext.mostCurrent._fixedtabs = new de.amberhome.viewpager.FixedTabsWrapper();
itemtext.mostCurrent._line = new anywheresoftware.b4a.objects.PanelWrapper();
_arabic_text = "";
_azary_text = "";
_pronunciation_text = "";
_title1 = "";
_schword = "";
itemtext.mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
itemtext.mostCurrent._bg = new anywheresoftware.b4a.objects.PanelWrapper();
itemtext.mostCurrent._animation1 = new flm.b4a.animationplus.AnimationPlusWrapper();
itemtext.mostCurrent._listico_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
itemtext.mostCurrent._search = new anywheresoftware.b4a.objects.ButtonWrapper();
itemtext.mostCurrent._fontsetting = new anywheresoftware.b4a.objects.ButtonWrapper();
itemtext.mostCurrent._favoritiveon = new anywheresoftware.b4a.objects.ButtonWrapper();
itemtext.mostCurrent._favoritiveoff = new anywheresoftware.b4a.objects.ButtonWrapper();
itemtext.mostCurrent._exitbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
itemtext.mostCurrent._homebtn = new anywheresoftware.b4a.objects.ButtonWrapper();
itemtext.mostCurrent._allico = new anywheresoftware.b4a.objects.ButtonWrapper();
itemtext.mostCurrent._search_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
itemtext.mostCurrent._fontsetting_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
itemtext.mostCurrent._favoritiveon_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
itemtext.mostCurrent._favoritiveoff_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
itemtext.mostCurrent._exitbtn_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
itemtext.mostCurrent._homebtn_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
itemtext.mostCurrent._allico_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Nothing is saved on pause; the page position is already stored each time the page changes.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Moves to the saved tab without animation; on the first creation in a process _currentpage is 0.
 */
public static String  _activity_resume() throws Exception{
itemtext.mostCurrent._pager.GotoPage(_currentpage,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Closes the drop-down, then shows a text input dialog and reads its response once Show returns.
 * Only the positive button stores the input in home._sword and opens the search list; the next
 * activity_create normalizes that stored word into _schword.
 */
public static String  _search_click() throws Exception{
_allico_click();
anywheresoftware.b4a.agraham.dialogs.InputDialog _inp = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inp.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
_inp.setInput("");
_inp.setHint("");
_inp.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
_inp.Show("Axtar\u0131\u015f s\u00f6z\u00fc","axtar\u0131\u015f","axtar\u0131\u015f","l\u0259\u011fv etm\u0259k","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_inp.getResponse()==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
itemtext.mostCurrent._home._sword = _inp.getInput();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(itemtext.mostCurrent._searchlist.getObject()));
 };
return "";
}
}
