/*
 * Maps Android layout resource IDs to binding objects for inflated views. A static SparseIntArray,
 * filled once in the static initializer, translates each registered R.layout ID into a local
 * constant from 1 to 12. The single-view getDataBinder switches on that constant, checks the root
 * view's tag against the expected "layout/<name>_0" string, and builds the matching binding class
 * from the component and view. Layouts not in the table yield null. collectDependencies returns a
 * list holding the base adapters mapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.briberio.datasolution.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages Expected Binding classes
 * and defines their Layout ID
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * free to mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_FRAGMENTFILLEDFORMS = 4;

  private static final int LAYOUT_FRAGMENTFORMS = 5;

  private static final int LAYOUT_FRAGMENTHISTORY = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTNEWFORMS = 8;

  private static final int LAYOUT_LISTITEMBLANKFORM = 9;

  private static final int LAYOUT_LISTITEMFILLEDFORM = 10;

  private static final int LAYOUT_LISTITEMHISTORY = 11;

  private static final int LAYOUT_VIEWDASHBOARD = 12;

  /**
   * Keys are R.layout resource IDs and values are the local constants above. The initial capacity
   * of 12 matches the twelve entries put in the static block.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // A layout handled in the switch must also be registered here. If it is missing, getDataBinder
    // returns null without ever checking the view's tag.
    LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_filled_forms, LAYOUT_FRAGMENTFILLEDFORMS);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_forms, LAYOUT_FRAGMENTFORMS);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_forms, LAYOUT_FRAGMENTNEWFORMS);
    LAYOUT_ID_LOOKUP.put(R.layout.list_item_blank_form, LAYOUT_LISTITEMBLANKFORM);
    LAYOUT_ID_LOOKUP.put(R.layout.list_item_filled_form, LAYOUT_LISTITEMFILLEDFORM);
    LAYOUT_ID_LOOKUP.put(R.layout.list_item_history, LAYOUT_LISTITEMHISTORY);
    LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard, LAYOUT_VIEWDASHBOARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 when layoutId was never registered, for example a layout from another module.
    // The > 0 test then skips straight to the final return null.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch. A registered layout inflated without a tag throws a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its "_0" tag. Any other value, such as "layout/activity_login_1",
      // throws an IllegalArgumentException that names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new app.databinding.DashboardActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new app.databinding.LoginActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new app.databinding.AboutFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILLEDFORMS: {
          if ("layout/fragment_filled_forms_0".equals(tag)) {
            return new app.databinding.FilledFormsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filled_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMS: {
          if ("layout/fragment_forms_0".equals(tag)) {
            return new app.databinding.MainTabsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new app.databinding.HistoryFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new app.databinding.SummaryFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWFORMS: {
          if ("layout/fragment_new_forms_0".equals(tag)) {
            return new app.databinding.BlankFormsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBLANKFORM: {
          if ("layout/list_item_blank_form_0".equals(tag)) {
            return new app.databinding.FormsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_blank_form is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFILLEDFORM: {
          if ("layout/list_item_filled_form_0".equals(tag)) {
            return new app.databinding.FilledFormItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filled_form is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHISTORY: {
          if ("layout/list_item_history_0".equals(tag)) {
            return new app.databinding.HistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARD: {
          if ("layout/view_dashboard_0".equals(tag)) {
            return new app.databinding.DashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for unregistered layout IDs. Every registered constant has a case
    // that either returns a binding or throws.
    return null;
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0)  {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and a null tag throws for a registered layout.
      // Apart from that exception, this overload returns null for every input, since no case here
      // constructs a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single dependency mapper added next. A fresh list and mapper
    // instance are created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
