/*
 * Scales all views, then centres imageview1 in the given width and height using its scaled size.
 */
package com.renvarel.mafatih_azari.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // The view's own width is halved with integer division. For example, width 480 and view
        // width 101 give 240 - 50 = 190.
        views.get("imageview1").vw.setLeft((int)((((double)(width) / 1.00) * 0.5 - (views.get("imageview1").vw.getWidth()) / 2)));
        views.get("imageview1").vw.setTop((int)((((double)(height) / 1.00) * 0.5 - (views.get("imageview1").vw.getHeight()) / 2)));
    }
}
