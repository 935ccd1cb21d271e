/*
 * A horizontally scrolling strip of button tabs wraps a HorizontalScrollView whose only child is a
 * horizontal LinearLayout. That layout holds the Tab buttons and stores the selected index in its
 * tag, while the scroll view's tag holds the lowercased event prefix. Colour setters fill
 * bar-level fields that AddTab copies into each new tab, so they only affect tabs added
 * afterwards. Selecting a tab, by click or through SetCurrentTab, restyles the tabs whose state
 * changes and raises prefix_tabclicked with the index and whether the selection moved. It then
 * posts a scroll that brings the tab to the left edge.
 */
package net.meldenex.tabbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.Author("Sample Author")
@BA.ShortName("TabBar")
@BA.Version(1.00f)
@BA.ActivityObject
public class TabBar extends ViewWrapper<HorizontalScrollView>
{
  @Override
  public void Initialize(final BA ba, final String EventPrefix)
  {
    super.Initialize(ba, EventPrefix);
    // The colour fields are ints that would otherwise stay 0, which is fully transparent, until a
    // setter runs.
    SetTabColors_Default();
  }

  @BA.Hide
  @Override
  public void innerInitialize(final BA ba, final String eventName, final boolean keepOldObject)
  {
    // The event names raised on selection are built from this tag, so the prefix is stored
    // lowercased.
    final String EventName = eventName.toLowerCase(BA.cul);
    if(!keepOldObject)
    {
      setObject(new HorizontalScrollView(ba.context));
    }
    super.innerInitialize(ba, EventName, true);
    final HorizontalScrollView HS = getObject();
    HS.setHorizontalScrollBarEnabled(false);
    HS.setHorizontalFadingEdgeEnabled(false);
    HS.setTag(EventName);
    HS.setOnTouchListener(new View.OnTouchListener()
    {
      @Override
      public boolean onTouch(final View MyView, final MotionEvent Event)
      {
        // On a drag, the parent is asked not to intercept touches, so an enclosing scrolling view
        // does not steal horizontal swipes. Returning false lets the scroll view still handle the
        // event itself.
        if(Event.getAction() == MotionEvent.ACTION_MOVE)
        {
          MyView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
      }
    });
    final LinearLayout LL = new LinearLayout(ba.context);
    LL.setGravity(Gravity.BOTTOM | Gravity.LEFT);
    LL.setOrientation(LinearLayout.HORIZONTAL);
    LL.setBaselineAligned(false);
    // The selected index starts at 0, which is why the first tab added is drawn selected (see
    // AddTab).
    LL.setTag(0);
    // wrap_content lets the tab row grow wider than the scroll view, which is what makes it
    // scroll.
    HS.addView(LL, new FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT));
  }

  @Override
  public void Invalidate2(final Rect Rect)
  {
    super.Invalidate2(Rect);
  }

  @Override
  public void Invalidate3(final int Left, final int Top, final int Right, final int Bottom)
  {
    super.Invalidate3(Left, Top, Right, Bottom);
  }

  @Override
  public void SetBackgroundImage(final Bitmap Bitmap)
  {
    super.SetBackgroundImage(Bitmap);
  }

  @Override
  public void SetLayout(final int Left, final int Top, final int Width, final int Height)
  {
    super.SetLayout(Left, Top, Width, Height);
  }

  @BA.Hide
  @Override
  public Object getTag()
  {
    return super.getTag();
  }

  @BA.Hide
  @Override
  public void setTag(final Object tag)
  {
    // Eliminate access to the tag property.
  }

  /**
   * Child 0 is the LinearLayout added in innerInitialize, so this only works after initialization.
   */
  private LinearLayout GetLayout()
  {
    return (LinearLayout) getObject().getChildAt(0);
  }

  /**
   * Returns the stored index, which is 0 after initialization even when no tabs exist.
   */
  public int GetCurrentTab()
  {
    return (Integer) GetLayout().getTag();
  }

  public void SetCurrentTab(final int TabIndex, final boolean RaiseEvent)
  {
    final LinearLayout myLayout = GetLayout();
    // An out-of-range index is ignored silently: nothing changes and no event is raised.
    if((TabIndex <= -1) || (TabIndex >= myLayout.getChildCount())) return;
    // The old index is read before the tag is overwritten, so the event can report whether the
    // selection actually changed.
    final int curSel = GetCurrentTab();
    myLayout.setTag(TabIndex);
    for(int i = 0; i < myLayout.getChildCount(); i++)
    {
      final Tab tempTab = (Tab) myLayout.getChildAt(i);
      if(TabIndex == i)
      {
        if(!tempTab.Selected)
        {
          tempTab.ChangeSelection(true);
        }
        if(RaiseEvent)
        {
          final String eventPrefix = (String) getObject().getTag();
          if((eventPrefix != null) && (eventPrefix.length() > 0))
          {
            // The event is raised even when TabIndex was already selected; in that case the last
            // argument is false.
            ba.raiseEventFromUI(tempTab, eventPrefix + "_tabclicked", TabIndex, curSel != TabIndex);
          }
        }
        // The scroll is posted to the view's message queue rather than run immediately, so it
        // reads tempTab's left when the runnable runs.
        getObject().post(new Runnable()
        {
          @Override
          public void run()
          {
            getObject().scrollTo(tempTab.getLeft(), 0);
          }
        });
      }
      else
      {
        if(tempTab.Selected)
        {
          tempTab.ChangeSelection(false);
        }
      }
    }
  }

  public void SetTabState(final int TabIndex, final boolean Enabled)
  {
    final LinearLayout myLayout = GetLayout();
    if((TabIndex <= -1) || (TabIndex >= myLayout.getChildCount())) return;
    ((Tab) myLayout.getChildAt(TabIndex)).setEnabled(Enabled);
  }

  public boolean GetTabState(final int TabIndex)
  {
    final LinearLayout myLayout = GetLayout();
    if((TabIndex <= -1) || (TabIndex >= myLayout.getChildCount()))
    {
      return false;
    }
    return myLayout.getChildAt(TabIndex).isEnabled();
  }

  public int GetTabPanelColor(final int TabIndex)
  {
    final LinearLayout myLayout = GetLayout();
    if((TabIndex <= -1) || (TabIndex >= myLayout.getChildCount()))
    {
      // An out-of-range index falls back to the fixed folder colour rather than failing.
      return GetFolderTabPanelColor();
    }
    // Returns the selected colour copied into the tab when it was added, whether or not the tab is
    // currently selected.
    return ((Tab) myLayout.getChildAt(TabIndex)).SelectedColor;
  }

  public int GetFolderTabPanelColor()
  {
    return Color.rgb(0xff, 0xde, 0xad);
  }

  /**
   * These are templates copied into each tab by AddTab. Changing them later does not restyle tabs
   * that already exist.
   */
  private int SelectedColor;
  private int LightColor;
  private int DarkColor;
  private int PeakColor;
  private int TextColor;
  private int DisabledLight;
  private int DisabledDark;

  public void SetTabColors_Default()
  {
    SelectedColor = Color.rgb(0xff, 0xde, 0xad);
    LightColor = Color.rgb(0xff, 0xde, 0xad);
    DarkColor = Color.rgb(0x80, 0x6f, 0x57);
    PeakColor = Color.WHITE;
    TextColor = Color.BLACK;
    // The alpha here is 255 * 60 / 100 = 153, roughly 60% opacity.
    DisabledLight = Color.argb(255 * 60 / 100, 204, 204, 204);
    DisabledDark = Color.argb(255 * 60 / 100, 68, 68, 68);
  }

  public void SetTabColors_Selected(final int SelectedColor)
  {
    this.SelectedColor = SelectedColor;
  }

  public void SetTabColors_NotSelected(final int LightColor, final int DarkColor)
  {
    this.LightColor = LightColor;
    this.DarkColor = DarkColor;
  }

  public void SetTabColors_Disabled(final int LightColor, final int DarkColor)
  {
    DisabledLight = LightColor;
    DisabledDark = DarkColor;
  }

  public void SetTabColors_Peak(final int PeakColor)
  {
    this.PeakColor = PeakColor;
  }

  public void SetTabColors_Text(final int TextColor)
  {
    this.TextColor = TextColor;
  }

  public int AddTab(final String Text, final float TextSize, final Drawable LeftImage, final Drawable RightImage, final Drawable TopImage, final Drawable BottomImage, final int ImagePadding)
  {
    final Tab myTab = new Tab(ba.context);
    myTab.setSingleLine();
    myTab.setMinEms(3);
    myTab.setText(Text);
    myTab.setTextSize(TextSize);
    // Image padding is only applied when at least one image is given. Note that the drawables are
    // passed in left, top, right, bottom order.
    if((LeftImage != null) || (RightImage != null) || (TopImage != null) || (BottomImage != null))
    {
      myTab.setCompoundDrawablePadding(ImagePadding);
      myTab.setCompoundDrawablesWithIntrinsicBounds(LeftImage, TopImage, RightImage, BottomImage);
    }
    myTab.SelectedColor = SelectedColor;
    myTab.LightColor = LightColor;
    myTab.DarkColor = DarkColor;
    myTab.PeakColor = PeakColor;
    myTab.TextColor = TextColor;
    myTab.DisabledLight = DisabledLight;
    myTab.DisabledDark = DisabledDark;
    final LinearLayout myLayout = GetLayout();
    // The new tab's index will equal the current child count, so it starts selected only if that
    // matches the stored selection. With the initial tag 0, the first tab (count 0) starts
    // selected and later ones do not.
    myTab.ChangeSelection(GetCurrentTab() == myLayout.getChildCount());
    myTab.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(final View MyView)
      {
        final int curSel = GetCurrentTab();
        // The index is looked up at click time rather than captured at creation.
        final int tabIndex = myLayout.indexOfChild(MyView);
        // Clicking the already selected tab skips restyling but still raises the event, with
        // changed set to false, and still scrolls.
        if(curSel != tabIndex)
        {
          myLayout.setTag(tabIndex);
          for(int i = 0; i < myLayout.getChildCount(); i++)
          {
            final Tab tempTab = (Tab) myLayout.getChildAt(i);
            if(tabIndex == i)
            {
              if(!tempTab.Selected)
              {
                tempTab.ChangeSelection(true);
              }
            }
            else
            {
              if(tempTab.Selected)
              {
                tempTab.ChangeSelection(false);
              }
            }
          }
        }
        final String eventPrefix = (String) getObject().getTag();
        if((eventPrefix != null) && (eventPrefix.length() > 0))
        {
          ba.raiseEventFromUI(MyView, eventPrefix + "_tabclicked", tabIndex, curSel != tabIndex);
        }
        getObject().post(new Runnable()
        {
          @Override
          public void run()
          {
            getObject().scrollTo(MyView.getLeft(), 0);
          }
        });
      }
    });
    myLayout.addView(myTab, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
    // This equals the new child count minus one, since the tab was appended last.
    return myLayout.indexOfChild(myTab);
  }

  /**
   * A Button that carries its own copy of the bar's colours and a selection flag, which
   * ChangeSelection uses to rebuild its background and typeface.
   */
  static class Tab extends Button
  {
    public int SelectedColor;
    public int LightColor;
    public int DarkColor;
    public int PeakColor;
    public int TextColor;
    public int DisabledLight;
    public int DisabledDark;
    public boolean Selected = false;

    public Tab(final Context context)
    {
      super(context);
    }

    /**
     * Sets the flag and rebuilds the look. A selected tab uses bold text and replaces both light
     * and dark with SelectedColor, while an unselected tab uses its light and dark colours. Three
     * gradients are then built for the enabled, pressed and disabled states.
     */
    public void ChangeSelection(final boolean Selected)
    {
      this.Selected = Selected;
      setTextColor(TextColor);
      int LightColor;
      int DarkColor;
      if(Selected)
      {
        setTypeface(Typeface.DEFAULT_BOLD);
        LightColor = SelectedColor;
        DarkColor = SelectedColor;
      }
      else
      {
        setTypeface(Typeface.DEFAULT);
        LightColor = this.LightColor;
        DarkColor = this.DarkColor;
      }
      final GradientDrawable gdwEnable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]
      {
        LightColor, PeakColor, LightColor, DarkColor
      });
      // The radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left. The top
      // corners are rounded 30 by 50 and the bottom corners stay square.
      gdwEnable.setCornerRadii(new float[]
      {
        30, 50, 30, 50, 0, 0, 0, 0
      });
      // The pressed look reverses the colour order and uses slightly smaller radii.
      final GradientDrawable gdwPressed = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]
      {
        DarkColor, LightColor, PeakColor, LightColor
      });
      gdwPressed.setCornerRadii(new float[]
      {
        25, 45, 25, 45, 0, 0, 0, 0
      });
      final GradientDrawable gdwDisabled = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]
      {
        DisabledLight, DisabledDark
      });
      gdwDisabled.setCornerRadii(new float[]
      {
        30, 50, 30, 50, 0, 0, 0, 0
      });
      // A StateListDrawable uses the first entry that matches. A pressed enabled tab fails the
      // first entry and gets gdwPressed, and a disabled tab that is not pressed gets gdwDisabled.
      final StateListDrawable sld = new StateListDrawable();
      sld.addState(new int[]
      {
        android.R.attr.state_enabled, -android.R.attr.state_pressed
      }, gdwEnable);
      sld.addState(new int[]
      {
        android.R.attr.state_pressed
      }, gdwPressed);
      sld.addState(new int[]
      {
        -android.R.attr.state_enabled
      }, gdwDisabled);
      setBackgroundDrawable(sld);
    }
  }
}
