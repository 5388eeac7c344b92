/*
 * Binds the views of the activity_order_list layout, rooted in a RelativeLayout, to typed final
 * fields: buttons, a reference-number input, a RecyclerView and a set of header text views. The
 * inflate overloads build the tree from that layout and pass its root to bind. bind finds each
 * required child by id and throws, naming the first one missing. Otherwise it wraps all of them in
 * one instance through the private constructor.
 */
package com.example.demoedtr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.demoedtr.R;

public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to RelativeLayout, so binding a tree with another
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAttachment;

  @NonNull
  public final Button btnPostRecord;

  @NonNull
  public final EditText etSoCustomerRefNo;

  @NonNull
  public final ImageView ivOlBack;

  @NonNull
  public final LinearLayout llSelectDelDate;

  /**
   * Only the RecyclerView itself is bound; the rows it shows are not views of this binding and
   * need their own adapter.
   */
  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvOlCustomerCode;

  @NonNull
  public final TextView tvOlCustomerName;

  @NonNull
  public final TextView tvOlDeliveryDate;

  @NonNull
  public final TextView tvOlOrderTitle;

  @NonNull
  public final TextView tvOlTotalPrice;

  @NonNull
  public final TextView tvOlTransDate;

  @NonNull
  public final TextView tvOlTransNo;

  /**
   * Called only from bind once all thirteen views are found, so every argument is non-null.
   */
  private ActivityOrderListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAttachment,
      @NonNull Button btnPostRecord, @NonNull EditText etSoCustomerRefNo,
      @NonNull ImageView ivOlBack, @NonNull LinearLayout llSelectDelDate,
      @NonNull RecyclerView rvOrderList, @NonNull TextView tvOlCustomerCode,
      @NonNull TextView tvOlCustomerName, @NonNull TextView tvOlDeliveryDate,
      @NonNull TextView tvOlOrderTitle, @NonNull TextView tvOlTotalPrice,
      @NonNull TextView tvOlTransDate, @NonNull TextView tvOlTransNo) {
    this.rootView = rootView;
    this.btnAttachment = btnAttachment;
    this.btnPostRecord = btnPostRecord;
    this.etSoCustomerRefNo = etSoCustomerRefNo;
    this.ivOlBack = ivOlBack;
    this.llSelectDelDate = llSelectDelDate;
    this.rvOrderList = rvOrderList;
    this.tvOlCustomerCode = tvOlCustomerCode;
    this.tvOlCustomerName = tvOlCustomerName;
    this.tvOlDeliveryDate = tvOlDeliveryDate;
    this.tvOlOrderTitle = tvOlOrderTitle;
    this.tvOlTotalPrice = tvOlTotalPrice;
    this.tvOlTransDate = tvOlTransDate;
    this.tvOlTransNo = tvOlTransNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. parent, when given,
    // only supplies layout parameters. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, and only the first missing id is named in the error; if
   * btn_attachment and rv_orderList are both absent, the message names btn_attachment.
   */
  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which the error message then names.
    int id;
    missingId: {
      id = R.id.btn_attachment;
      Button btnAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachment == null) {
        break missingId;
      }

      id = R.id.btn_postRecord;
      Button btnPostRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnPostRecord == null) {
        break missingId;
      }

      id = R.id.et_soCustomerRefNo;
      EditText etSoCustomerRefNo = ViewBindings.findChildViewById(rootView, id);
      if (etSoCustomerRefNo == null) {
        break missingId;
      }

      id = R.id.iv_olBack;
      ImageView ivOlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOlBack == null) {
        break missingId;
      }

      id = R.id.ll_selectDelDate;
      LinearLayout llSelectDelDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDelDate == null) {
        break missingId;
      }

      id = R.id.rv_orderList;
      // A view of a different class under rv_orderList fails here with a ClassCastException, since
      // the lookup's result is cast to the variable's type.
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.tv_olCustomerCode;
      TextView tvOlCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOlCustomerCode == null) {
        break missingId;
      }

      id = R.id.tv_olCustomerName;
      TextView tvOlCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOlCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_olDeliveryDate;
      TextView tvOlDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOlDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_olOrderTitle;
      TextView tvOlOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOlOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_olTotalPrice;
      TextView tvOlTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOlTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_olTransDate;
      TextView tvOlTransDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOlTransDate == null) {
        break missingId;
      }

      id = R.id.tv_olTransNo;
      TextView tvOlTransNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOlTransNo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so a caller never gets a binding with a
      // null field.
      return new ActivityOrderListBinding((RelativeLayout) rootView, btnAttachment, btnPostRecord,
          etSoCustomerRefNo, ivOlBack, llSelectDelDate, rvOrderList, tvOlCustomerCode,
          tvOlCustomerName, tvOlDeliveryDate, tvOlOrderTitle, tvOlTotalPrice, tvOlTransDate,
          tvOlTransNo);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
