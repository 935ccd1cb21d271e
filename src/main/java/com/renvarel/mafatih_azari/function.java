/*
 * Static helper routines used across the app's screens: a connectivity check, color-string
 * conversion, filling a list from a database cursor, key/value storage in internal files, text
 * normalization and tag stripping, bitmap resizing, and view tweaks made through reflection. Most
 * methods stand alone and take the caller's BA context. _filllist builds on _setdivider and
 * _removetags. _getdata and _savedata read and write the same map-file format, so a value saved
 * under a tag is read back by the same file name and tag.
 */
package com.renvarel.mafatih_azari;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class function {
	/**
	 * Single instance held by the module. getObject below refuses to hand out any instance.
	 */
	private static function mostCurrent = new function();
	public static Object getObject() {
	    throw new RuntimeException("Code module does not support this method.");
	}
	 public anywheresoftware.b4a.keywords.Common __c = null;
	public com.renvarel.mafatih_azari.main _main = null;
public com.renvarel.mafatih_azari.home _home = null;
public com.renvarel.mafatih_azari.itemtext _itemtext = null;
public com.renvarel.mafatih_azari.favorites _favorites = null;
public com.renvarel.mafatih_azari.searchlist _searchlist = null;
public com.renvarel.mafatih_azari.setting_pg _setting_pg = null;
public com.renvarel.mafatih_azari.listitem _listitem = null;
public com.renvarel.mafatih_azari.about _about = null;
/**
 * Returns true when the mobile data state is "CONNECTED", or failing that when the "wifi_on"
 * setting reads "1" or "2". Any other combination returns false. It reads device state only and
 * does not test whether a network is reachable.
 */
public static boolean  _checkconnection(anywheresoftware.b4a.BA _ba) throws Exception{
boolean _conn = false;
_conn = Common.False;
if ((new anywheresoftware.b4a.phone.Phone().GetDataState()).equals("DISCONNECTED")) { };
if ((new anywheresoftware.b4a.phone.Phone().GetDataState()).equals("SUSPENDED")) { };
if ((new anywheresoftware.b4a.phone.Phone().GetDataState()).equals("CONNECTED")) { 
_conn = Common.True;};
if (Common.Not(_conn) && (new anywheresoftware.b4a.phone.Phone().GetSettings("wifi_on")).equals(BA.NumberToString(1))) { 
_conn = Common.True;};
if (Common.Not(_conn) && (new anywheresoftware.b4a.phone.Phone().GetSettings("wifi_on")).equals(BA.NumberToString(2))) { 
_conn = Common.True;};
if (Common.Not(_conn) && (new anywheresoftware.b4a.phone.Phone().GetSettings("wifi_on")).equals(BA.NumberToString(2)) && (new anywheresoftware.b4a.phone.Phone().GetDataState()).equals("DISCONNECTED")) { 
_conn = Common.True;};
if (Common.Not(_conn) && (new anywheresoftware.b4a.phone.Phone().GetSettings("wifi_on")).equals(BA.NumberToString(2))) { 
_conn = Common.True;};
return _conn;
}
public static String  _convertcolors(anywheresoftware.b4a.BA _ba,String _srt) throws Exception{
// Matches the input against a fixed list of signed integer color strings and returns the paired
// hex string. The input must match one of the listed strings exactly, or the result is the empty
// string.
switch (BA.switchObjectToInt(_srt,"-16777216","-8388608","-29696","-65281","-65536","-3355444","-16744448","-16711809","-256","-16711936","-1","-16777088","-12490271","-16711681","-16776961")) {
case 0: {
return "#000000";
 }
case 1: {
return "#800000";
 }
case 2: {
return "#f88c00";
 }
case 3: {
return "#f800f8";
 }
case 4: {
return "#f80000";
 }
case 5: {
return "#c8ccc8";
 }
case 6: {
return "#008000";
 }
case 7: {
return "#00fc78";
 }
case 8: {
return "#f8fc00";
 }
case 9: {
return "#00fc00";
 }
case 10: {
return "#FFFFFF";
 }
case 11: {
return "#000080";
 }
case 12: {
return "#4068e0";
 }
case 13: {
return "#00fcf8";
 }
case 14: {
return "#0000f8";
 }
default: {
return "";
 }
}
}
public static String  _filllist(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ListViewWrapper _lv,anywheresoftware.b4a.sql.SQL.CursorWrapper _cur) throws Exception{
int _i = 0;
// one line a record: its title without tags, its id as the value
_setdivider(_ba,_lv,Common.Colors.RGB((int) (190),(int) (228),(int) (236)),Common.DipToCurrent((int) (1)));
// Walks every row of the cursor in order. The cursor must expose a "title" text column and an "id"
// integer column.
for (_i = 0; _i < _cur.getRowCount(); _i++) {
_cur.setPosition(_i);
_lv.AddSingleLine2(_removetags(_ba,_cur.GetString("title")),(Object)(_cur.GetInt("id")));
}
return "";
}
/**
 * Returns the stored value or the empty string. A missing file, a missing tag and a stored empty
 * value all give the same "" result.
 */
public static String  _getdata(anywheresoftware.b4a.BA _ba,String _filename,String _tag) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
if (Common.File.Exists(Common.File.getDirInternal(),_filename)) { 
_m = Common.File.ReadMap(Common.File.getDirInternal(),_filename);
if (_m.ContainsKey((Object)(_tag))) { 
return BA.ObjectToString(_m.Get((Object)(_tag)));
 }else {
return "";
 }
 }else {
return "";
 }
}
public static String  _normalizeword(anywheresoftware.b4a.BA _ba,String _word) throws Exception{
// Persian kaf becomes Arabic kaf, and both yeh forms become alef maksura, the forms the texts use.
_word = _word.replace("\u06a9","\u0643");
_word = _word.replace("\u064a","\u0649");
_word = _word.replace("\u06cc","\u0649");
return _word;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Because Java's replaceAll is used, "$1" or "\" in the replacement string act as group references
 * and escapes rather than literal text.
 */
public static String  _regexreplace(anywheresoftware.b4a.BA _ba,String _pattern,String _text,String _newstring) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _mm = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_mm = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_mm = Common.Regex.Matcher(_pattern,_text);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_mm.getObject());
// java.util.regex.Matcher.replaceAll is reached through reflection
return BA.ObjectToString(_r.RunMethod2("replaceAll",_newstring,"java.lang.String"));
}
public static String  _removetags(anywheresoftware.b4a.BA _ba,String _sr) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _mm = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_mm = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// The pattern removes everything from a "<" up to the next ">". For example, "<b>Hi</b>" becomes "
// Hi ". The case-insensitive flag does not change the matches, since the pattern has no letters. A
// "<" with no closing ">" is left in place.
_mm = Common.Regex.Matcher2("<[^>]*>",Common.Regex.CASE_INSENSITIVE,_sr);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_mm.getObject());
// every tag is replaced with a single space
return BA.ObjectToString(_r.RunMethod2("replaceAll"," ","java.lang.String"));
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _resizebitmap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image1,int _newwidth,int _newheight) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
_b2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The source is drawn with a null source rect, so the whole image is stretched into newwidth by
// newheight. The aspect ratio is not preserved.
_b2.InitializeMutable(_newwidth,_newheight);
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_b2.getObject()));
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect.Initialize((int) (0),(int) (0),_newwidth,_newheight);
_cvs.DrawBitmap((android.graphics.Bitmap)(_image1.getObject()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(_rect.getObject()));
return _b2;
}
public static String  _savedata(anywheresoftware.b4a.BA _ba,String _filename,String _tag,String _content) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// Reads any existing map first, so other tags in the file survive. The whole map is then rewritten
// with this tag added or overwritten.
if (Common.File.Exists(Common.File.getDirInternal(),_filename)) { 
_m = Common.File.ReadMap(Common.File.getDirInternal(),_filename);
 };
_m.Put((Object)(_tag),(Object)(_content));
Common.File.WriteMap(Common.File.getDirInternal(),_filename,_m);
return "";
}
public static String  _scaling(anywheresoftware.b4a.BA _ba) throws Exception{
float _w = 0f;
_w = 0f;
// The factor is 1 plus a fifth of how far the screen's width plus height exceeds 320+480 dip.
// Example: if the screen sum is twice that base, the ratio is 2 and the factor is (2-1)*0.2+1 =
// 1.2. A screen equal to the base gives 1. The factor is returned as a string.
_w = (float) (((Common.PerXToCurrent((float) (100),_ba)+Common.PerYToCurrent((float) (100),_ba))/(double)(Common.DipToCurrent((int) (320))+Common.DipToCurrent((int) (480)))-1))*0.2f+1f;
return BA.NumberToString(_w);
}
public static String  _setanimation(anywheresoftware.b4a.BA _ba,String _in,String _out) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
String _packagename = "";
int _inanimation = 0;
int _outanimation = 0;
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_packagename = "";
_packagename = BA.ObjectToString(_reflector.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_inanimation = 0;
// animation resource ids are looked up by name in the app's R.anim class
_inanimation = (int)(BA.ObjectToNumber(_reflector.GetStaticField(_packagename+".R$anim",_in)));
_outanimation = 0;
// Both names must be fields of the app's R.anim class. An unknown name makes the reflection lookup
// fail.
_outanimation = (int)(BA.ObjectToNumber(_reflector.GetStaticField(_packagename+".R$anim",_out)));
// Falls back to this BA when there is no processBA, so the current activity is found either way.
// Android applies overridePendingTransition to the transition just started, so this belongs right
// after starting or finishing an activity.
_reflector.Target = _reflector.GetActivity((_ba.processBA!=null ? _ba.processBA : _ba));
_reflector.RunMethod4("overridePendingTransition",new Object[]{(Object)(_inanimation),(Object)(_outanimation)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
public static String  _setdivider(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ListViewWrapper _viewto,int _color,int _height) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _d = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_viewto.getObject());
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A solid ColorDrawable of the given color with a zero corner radius. setDivider is called before
// setDividerHeight.
_d.Initialize(_color,(int) (0));
_r.RunMethod4("setDivider",new Object[]{(Object)(_d.getObject())},new String[]{"android.graphics.drawable.Drawable"});
_r.RunMethod2("setDividerHeight",BA.NumberToString(_height),"java.lang.int");
return "";
}
public static String  _setlabeltextsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text,float _maxsize,float _minsize,String _fontname) throws Exception{
anywheresoftware.b4a.objects.StringUtils _stu = null;
android.graphics.Typeface _customfont = null;
int _size = 0;
// The label height is fixed by measuring the text at size 14 with the label's current typeface,
// before any custom font is applied. The loop below shrinks the text toward that height.
_lbl.setTextSize((float) (14));
_lbl.setHeight(new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),_text));
_stu = new anywheresoftware.b4a.objects.StringUtils();
if ((_fontname).equals("") == false) { 
_customfont = Common.Typeface.LoadFromAssets(_fontname);
_lbl.setTypeface(_customfont);
 };
_lbl.setTextSize(_maxsize);
_size = 0;
_size = _stu.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),_text);
// shrink the text one step at a time until it fits the label height
while ((_size>_lbl.getHeight() && _maxsize>_minsize)) {
_maxsize = (float) (_maxsize-1);
_lbl.setTextSize(_maxsize);
_size = _stu.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),_text);
 }
;
return "";
}
public static String  _webviewassetfile(anywheresoftware.b4a.BA _ba,String _fn) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
String _url = "";
_url = "";
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("anywheresoftware.b4a.objects.streams.File");
if (_jo.GetField("virtualAssetsFolder")== null) { 
_url = "file:///android_asset/"+_fn.toLowerCase();
 }else {
_url = "file://"+Common.File.Combine(BA.ObjectToString(_jo.GetField("virtualAssetsFolder")),BA.ObjectToString(_jo.RunMethod("getUnpackedVirtualAssetFile",new Object[]{(Object)(_fn)})));
 };
return _url;
}
}
