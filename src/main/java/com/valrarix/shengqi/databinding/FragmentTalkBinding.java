/*
 * Holds typed references to the views of the fragment_talk layout: a LinearLayoutCompat root
 * containing a RecyclerView, a SmartRefreshLayout and a TextView. The inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each child by id and builds the binding only
 * when all three are found; otherwise it throws, naming the absent id.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrarix.shengqi.R;

public final class FragmentTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerviewRecommend;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvNodata;

  private FragmentTalkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerviewRecommend,
      @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.recyclerviewRecommend = recyclerviewRecommend;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so layout params come from the parent while
    // attaching stays under the attachToParent flag. When that flag is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalkBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. At that point id
    // still holds the id tried last, which is the one that was missing.
    missingId: {
      id = R.id.recyclerview_recommend;
      RecyclerView recyclerviewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRecommend == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayoutCompat raises
      // ClassCastException.
      return new FragmentTalkBinding((LinearLayoutCompat) rootView, recyclerviewRecommend,
          smartrefreshlayout, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
