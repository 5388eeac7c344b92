/*
 * Binds the activity_main layout, whose root must be a DrawerLayout. It keeps that root, seventeen
 * child views found by ID (twelve ImageViews, three LinearLayouts, the NavigationView and the
 * Toolbar) and a drawerLayout field that is the root object itself. inflate creates the tree and
 * hands it to bind. bind casts the root first, then looks up each child in a fixed order and stops
 * with a NullPointerException naming the first ID it cannot find. Only when all lookups succeed
 * does it call the private constructor, so every field of an instance is non-null.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it refers to the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by ID. bind assigns the root view to it, so rootView and drawerLayout are two
   * references to one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivDashAttendance;

  @NonNull
  public final ImageView ivDashExpenses;

  @NonNull
  public final ImageView ivDashItineraryAttendance;

  @NonNull
  public final ImageView ivDashPendingSync;

  @NonNull
  public final ImageView ivDashSalesOrder;

  @NonNull
  public final ImageView ivDashSetupItinerary;

  @NonNull
  public final ImageView ivDtrTracker;

  @NonNull
  public final ImageView ivExtra;

  @NonNull
  public final ImageView ivIRReport;

  @NonNull
  public final ImageView ivPriceChecker;

  @NonNull
  public final ImageView ivSalesTracker;

  @NonNull
  public final ImageView ivSomonitoring;

  @NonNull
  public final LinearLayout lyDTRTracker;

  @NonNull
  public final LinearLayout lyIRReport;

  @NonNull
  public final LinearLayout lySalesTracker;

  @NonNull
  public final NavigationView navView;

  /**
   * The field uses the AppCompat Toolbar class. A platform android.widget.Toolbar under this ID
   * would fail the cast inside bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the fields without checks. bind calls it only after casting the root and confirming
   * every child lookup is non-null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivDashAttendance,
      @NonNull ImageView ivDashExpenses, @NonNull ImageView ivDashItineraryAttendance,
      @NonNull ImageView ivDashPendingSync, @NonNull ImageView ivDashSalesOrder,
      @NonNull ImageView ivDashSetupItinerary, @NonNull ImageView ivDtrTracker,
      @NonNull ImageView ivExtra, @NonNull ImageView ivIRReport,
      @NonNull ImageView ivPriceChecker, @NonNull ImageView ivSalesTracker,
      @NonNull ImageView ivSomonitoring, @NonNull LinearLayout lyDTRTracker,
      @NonNull LinearLayout lyIRReport, @NonNull LinearLayout lySalesTracker,
      @NonNull NavigationView navView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivDashAttendance = ivDashAttendance;
    this.ivDashExpenses = ivDashExpenses;
    this.ivDashItineraryAttendance = ivDashItineraryAttendance;
    this.ivDashPendingSync = ivDashPendingSync;
    this.ivDashSalesOrder = ivDashSalesOrder;
    this.ivDashSetupItinerary = ivDashSetupItinerary;
    this.ivDtrTracker = ivDtrTracker;
    this.ivExtra = ivExtra;
    this.ivIRReport = ivIRReport;
    this.ivPriceChecker = ivPriceChecker;
    this.ivSalesTracker = ivSalesTracker;
    this.ivSomonitoring = ivSomonitoring;
    this.lyDTRTracker = lyDTRTracker;
    this.lyIRReport = lyIRReport;
    this.lySalesTracker = lySalesTracker;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root's layout_ attributes are not resolved against any
    // container. This suits a view that will be passed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, and that
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any of these views fails when it is
    // inflated.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return, and the throw then reports whatever ID was
    // assigned last.
    missingId: {
      // This cast runs before any lookup. A root that is not a DrawerLayout throws
      // ClassCastException at once, even if every child is present.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // findChildViewById searches only the root's descendants, which is why the root itself is
      // taken by the cast above and not by ID.
      id = R.id.iv_DashAttendance;
      // The result is cast to ImageView at this assignment. A view of another class with this ID
      // throws ClassCastException instead of the missing-view message.
      ImageView ivDashAttendance = ViewBindings.findChildViewById(rootView, id);
      if (ivDashAttendance == null) {
        break missingId;
      }

      id = R.id.iv_DashExpenses;
      ImageView ivDashExpenses = ViewBindings.findChildViewById(rootView, id);
      if (ivDashExpenses == null) {
        break missingId;
      }

      id = R.id.iv_DashItineraryAttendance;
      ImageView ivDashItineraryAttendance = ViewBindings.findChildViewById(rootView, id);
      if (ivDashItineraryAttendance == null) {
        break missingId;
      }

      id = R.id.iv_DashPendingSync;
      ImageView ivDashPendingSync = ViewBindings.findChildViewById(rootView, id);
      if (ivDashPendingSync == null) {
        break missingId;
      }

      id = R.id.iv_DashSalesOrder;
      ImageView ivDashSalesOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivDashSalesOrder == null) {
        break missingId;
      }

      id = R.id.iv_DashSetupItinerary;
      ImageView ivDashSetupItinerary = ViewBindings.findChildViewById(rootView, id);
      if (ivDashSetupItinerary == null) {
        break missingId;
      }

      id = R.id.iv_dtrTracker;
      ImageView ivDtrTracker = ViewBindings.findChildViewById(rootView, id);
      if (ivDtrTracker == null) {
        break missingId;
      }

      id = R.id.iv_extra;
      ImageView ivExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivExtra == null) {
        break missingId;
      }

      id = R.id.iv_IRReport;
      ImageView ivIRReport = ViewBindings.findChildViewById(rootView, id);
      if (ivIRReport == null) {
        break missingId;
      }

      id = R.id.iv_PriceChecker;
      ImageView ivPriceChecker = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceChecker == null) {
        break missingId;
      }

      id = R.id.iv_SalesTracker;
      ImageView ivSalesTracker = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesTracker == null) {
        break missingId;
      }

      id = R.id.iv_somonitoring;
      ImageView ivSomonitoring = ViewBindings.findChildViewById(rootView, id);
      if (ivSomonitoring == null) {
        break missingId;
      }

      id = R.id.ly_DTRTracker;
      LinearLayout lyDTRTracker = ViewBindings.findChildViewById(rootView, id);
      if (lyDTRTracker == null) {
        break missingId;
      }

      id = R.id.ly_IRReport;
      LinearLayout lyIRReport = ViewBindings.findChildViewById(rootView, id);
      if (lyIRReport == null) {
        break missingId;
      }

      id = R.id.ly_SalesTracker;
      LinearLayout lySalesTracker = ViewBindings.findChildViewById(rootView, id);
      if (lySalesTracker == null) {
        break missingId;
      }

      // The NavigationView is looked up in the same way as the plain views above, with the same
      // stop at the first missing ID.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor. That cast cannot fail, because the
      // same cast already succeeded at the start of the block.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, ivDashAttendance,
          ivDashExpenses, ivDashItineraryAttendance, ivDashPendingSync, ivDashSalesOrder,
          ivDashSetupItinerary, ivDtrTracker, ivExtra, ivIRReport, ivPriceChecker, ivSalesTracker,
          ivSomonitoring, lyDTRTracker, lyIRReport, lySalesTracker, navView, toolbar);
    }
    // Converts the numeric ID left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view is raised as an error rather than returned as null. Every code path
    // out of bind therefore either returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
