/*
 * Binds the order-list row layout R.layout.rv_order_list to typed references: one ImageView and
 * eight TextViews under a LinearLayout root. Callers get an instance from either inflate overload,
 * which inflates the layout and passes the new root to bind, or by calling bind on a view they
 * already inflated. The private constructor is reached only from bind. bind resolves every child
 * by ID before constructing, so an instance either holds all nine views or is never created, and a
 * NullPointerException names the first missing ID.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;

public final class RvOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child here that is an ImageView rather than a TextView; bind looks it up first, under
   * R.id.btn_deleteOrder.
   */
  @NonNull
  public final ImageView btnDeleteOrder;

  @NonNull
  public final TextView tvRvorCVRN;

  @NonNull
  public final TextView tvRvorItemCode;

  @NonNull
  public final TextView tvRvorItemName;

  @NonNull
  public final TextView tvRvorItemPrice;

  @NonNull
  public final TextView tvRvorQuantity;

  @NonNull
  public final TextView tvRvorSpecialTrans;

  @NonNull
  public final TextView tvRvorTaxCode;

  @NonNull
  public final TextView tvRvorTotalPrice;

  private RvOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDeleteOrder,
      @NonNull TextView tvRvorCVRN, @NonNull TextView tvRvorItemCode,
      @NonNull TextView tvRvorItemName, @NonNull TextView tvRvorItemPrice,
      @NonNull TextView tvRvorQuantity, @NonNull TextView tvRvorSpecialTrans,
      @NonNull TextView tvRvorTaxCode, @NonNull TextView tvRvorTotalPrice) {
    this.rootView = rootView;
    this.btnDeleteOrder = btnDeleteOrder;
    this.tvRvorCVRN = tvRvorCVRN;
    this.tvRvorItemCode = tvRvorItemCode;
    this.tvRvorItemName = tvRvorItemName;
    this.tvRvorItemPrice = tvRvorItemPrice;
    this.tvRvorQuantity = tvRvorQuantity;
    this.tvRvorSpecialTrans = tvRvorSpecialTrans;
    this.tvRvorTaxCode = tvRvorTaxCode;
    this.tvRvorTotalPrice = tvRvorTotalPrice;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, which is the inflated layout root
   * and not any parent it was attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachment is
    // kept false here so inflate returns the new row itself, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.rv_order_list, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found; checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.btn_deleteOrder;
      ImageView btnDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteOrder == null) {
        break missingId;
      }

      id = R.id.tv_rvorCVRN;
      TextView tvRvorCVRN = ViewBindings.findChildViewById(rootView, id);
      if (tvRvorCVRN == null) {
        break missingId;
      }

      id = R.id.tv_rvorItemCode;
      TextView tvRvorItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRvorItemCode == null) {
        break missingId;
      }

      id = R.id.tv_rvorItemName;
      TextView tvRvorItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRvorItemName == null) {
        break missingId;
      }

      id = R.id.tv_rvorItemPrice;
      TextView tvRvorItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRvorItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_rvorQuantity;
      TextView tvRvorQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvRvorQuantity == null) {
        break missingId;
      }

      id = R.id.tv_rvorSpecialTrans;
      TextView tvRvorSpecialTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvRvorSpecialTrans == null) {
        break missingId;
      }

      id = R.id.tv_rvorTaxCode;
      TextView tvRvorTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRvorTaxCode == null) {
        break missingId;
      }

      id = R.id.tv_rvorTotalPrice;
      TextView tvRvorTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRvorTotalPrice == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RvOrderListBinding((LinearLayout) rootView, btnDeleteOrder, tvRvorCVRN,
          tvRvorItemCode, tvRvorItemName, tvRvorItemPrice, tvRvorQuantity, tvRvorSpecialTrans,
          tvRvorTaxCode, tvRvorTotalPrice);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
