/*
 * Scales all views, then stacks the settings controls in a horizontally centred column. The font
 * size label sits at 15% of the height. seekpnl, the colour label and the colour button each
 * follow 25 scaled units below the bottom of the view above. Each top reads the previous view's
 * top and height, so the order of the lines matters.
 */
package com.renvarel.mafatih_azari.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_setting {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("fontsize_lbl").vw.setLeft((int)((((double)(width) / 1.00) * 0.5 - (views.get("fontsize_lbl").vw.getWidth()) / 2)));
        views.get("fontsize_lbl").vw.setTop((int)((height)*0.15));
        views.get("seekpnl").vw.setLeft((int)((((double)(width) / 1.00) * 0.5 - (views.get("seekpnl").vw.getWidth()) / 2)));
        // For example, label top 150, label height 40 and scale 2 give 150 + 40 + 50 = 240.
        views.get("seekpnl").vw.setTop((int)((views.get("fontsize_lbl").vw.getTop() + views.get("fontsize_lbl").vw.getHeight() + 25.0 * scale)));
        views.get("fontsize").vw.setTop((int)(0.0 * scale));
        views.get("seekval").vw.setLeft((int)(0.0 * scale));
        // fontsize is placed 10 scaled units to the right of seekval's width, which relies on
        // seekval's left being 0 as set just above.
        views.get("fontsize").vw.setLeft((int)((views.get("seekval").vw.getWidth() + 10.0 * scale)));
        views.get("fontcolor_lbl").vw.setTop((int)((views.get("seekpnl").vw.getTop() + views.get("seekpnl").vw.getHeight() + 25.0 * scale)));
        views.get("fontcolor_lbl").vw.setLeft((int)((((double)(width) / 1.00) * 0.5 - (views.get("fontcolor_lbl").vw.getWidth()) / 2)));
        views.get("btn_fontcolor").vw.setTop((int)((views.get("fontcolor_lbl").vw.getTop() + views.get("fontcolor_lbl").vw.getHeight() + 25.0 * scale)));
        views.get("btn_fontcolor").vw.setLeft((int)((((double)(width) / 1.00) * 0.5 - (views.get("btn_fontcolor").vw.getWidth()) / 2)));
    }
}
