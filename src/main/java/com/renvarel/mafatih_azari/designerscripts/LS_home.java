/*
 * Scales all views, then sizes the home screen from the given width and height. The background
 * fills the screen. allico sits near the top-right corner. lv1 spans the full width and runs from
 * 8.9% of the height down to the bottom edge.
 */
package com.renvarel.mafatih_azari.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_home {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("bg").vw.setWidth((int)((((double)(width) / 1.00) * 1.0)));
        views.get("bg").vw.setHeight((int)((((double)(height) / 1.00) * 1.0)));
        views.get("allico").vw.setWidth((int)(((((double)(width) / 1.00) * 1.0) * 0.13)));
        views.get("allico").vw.setHeight((int)(((((double)(height) / 1.00) * 1.0) * 0.0398)));
        views.get("allico").vw.setTop((int)(((((double)(height) / 1.00) * 1.0) * 0.0234)));
        // This right-aligns allico with a margin of 1.25% of the width, using the width set above.
        // For example, width 800 gives 800 - 10 - 104 = 686.
        views.get("allico").vw.setLeft((int)(((((double)(width) / 1.00) * 1.0) - (((double)(width) / 1.00) * 1.0) * 0.0125 - views.get("allico").vw.getWidth())));
        views.get("lv1").vw.setWidth((int)((((double)(width) / 1.00) * 1.0)));
        views.get("lv1").vw.setLeft((int)(0));
        views.get("lv1").vw.setTop((int)(((((double)(height) / 1.00) * 1.0) * 0.089)));
        // The height is derived from the top set on the previous line, so the list ends exactly at
        // the bottom edge. This line must stay after setTop.
        views.get("lv1").vw.setHeight((int)((((double)(height) / 1.00) * 1.0) - (views.get("lv1").vw.getTop())));
    }
}
