/*
 * Binds the views of the activity_questiondetails layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind
 * resolves nineteen child ids in a fixed order and calls the private constructor only when all of
 * them are found, so a returned object never holds a null view. The layout root must be a
 * ConstraintLayout, because bind casts it before constructing.
 */
package com.valrarix.shengqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrarix.shengqi.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code written against that interface get the root through getRoot
 * without knowing this concrete layout.
 */
public final class ActivityQuestiondetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows its type to ConstraintLayout;
     * it is the same view that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Told apart from imagerecyclerview only by its layout id; both are plain RecyclerView fields,
     * so swapping the two still compiles.
     */
    @NonNull
    public final RecyclerView answersrecyclerview;

    @NonNull
    public final ConstraintLayout ctlTitle;

    @NonNull
    public final RecyclerView imagerecyclerview;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final AppCompatImageView ivI;

    @NonNull
    public final CircleImageView ivPhoto;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView mPlay;

    @NonNull
    public final RelativeLayout ryVideoview;

    @NonNull
    public final SmartRefreshLayout smartrefreshlayout;

    /**
     * Typed as AppCompatButton rather than TextView, so button APIs are available on this field
     * without a cast.
     */
    @NonNull
    public final AppCompatButton tvAnswer;

    @NonNull
    public final TextView tvAnswerNumber;

    /**
     * Declared as EditText despite its tv prefix, so getText returns an Editable and the text can
     * be changed in place.
     */
    @NonNull
    public final EditText tvComments;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance; it stores each reference without
     * checks and relies on bind having rejected nulls first.
     */
    private ActivityQuestiondetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView answersrecyclerview, @NonNull ConstraintLayout ctlTitle,
            @NonNull RecyclerView imagerecyclerview, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
            @NonNull AppCompatImageView ivI, @NonNull CircleImageView ivPhoto, @NonNull ImageView ivRefresh,
            @NonNull ImageView mPlay, @NonNull RelativeLayout ryVideoview,
            @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull AppCompatButton tvAnswer,
            @NonNull TextView tvAnswerNumber, @NonNull EditText tvComments, @NonNull TextView tvContent,
            @NonNull TextView tvLabel, @NonNull TextView tvName, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.answersrecyclerview = answersrecyclerview;
        this.ctlTitle = ctlTitle;
        this.imagerecyclerview = imagerecyclerview;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivI = ivI;
        this.ivPhoto = ivPhoto;
        this.ivRefresh = ivRefresh;
        this.mPlay = mPlay;
        this.ryVideoview = ryVideoview;
        this.smartrefreshlayout = smartrefreshlayout;
        this.tvAnswer = tvAnswer;
        this.tvAnswerNumber = tvAnswerNumber;
        this.tvComments = tvComments;
        this.tvContent = tvContent;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the view that bind received, already cast, so no lookup happens here.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is left
     * unattached.
     */
    @NonNull
    public static ActivityQuestiondetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it and a null parent throws NullPointerException there.
     */
    @NonNull
    public static ActivityQuestiondetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because LayoutInflater.inflate with true returns the
        // parent instead of the inflated root, and bind needs the root; the parent is still passed
        // so that it generates the root's layout params.
        View root = inflater.inflate(R.layout.activity_questiondetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already added to parent before this call, so if bind throws for a missing
        // id, the half-bound view stays attached.
        return bind(root);
    }

    /**
     * Inflates nothing itself, so it also works on a root that other code inflated from this
     * layout.
     */
    @NonNull
    public static ActivityQuestiondetailsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds the one that is reported.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path below with
        // break and skip the constructor; only a run in which all nineteen lookups succeed reaches
        // the return.
        missingId: {
            // The lookup order decides which id is reported when several are missing: if
            // answersrecyclerview and tv_title are both absent, the message names
            // answersrecyclerview, since it is checked first.
            id = R.id.answersrecyclerview;
            // The result is assigned to the declared type with no check of its own, so a view with
            // this id but an incompatible class fails here with ClassCastException.
            RecyclerView answersrecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (answersrecyclerview == null) {
                break missingId;
            }

            id = R.id.ctl_title;
            ConstraintLayout ctlTitle = ViewBindings.findChildViewById(rootView, id);
            if (ctlTitle == null) {
                break missingId;
            }

            id = R.id.imagerecyclerview;
            RecyclerView imagerecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (imagerecyclerview == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_i;
            AppCompatImageView ivI = ViewBindings.findChildViewById(rootView, id);
            if (ivI == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.mPlay;
            ImageView mPlay = ViewBindings.findChildViewById(rootView, id);
            if (mPlay == null) {
                break missingId;
            }

            id = R.id.ry_videoview;
            RelativeLayout ryVideoview = ViewBindings.findChildViewById(rootView, id);
            if (ryVideoview == null) {
                break missingId;
            }

            id = R.id.smartrefreshlayout;
            SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (smartrefreshlayout == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            AppCompatButton tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_answer_number;
            TextView tvAnswerNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerNumber == null) {
                break missingId;
            }

            id = R.id.tv_comments;
            EditText tvComments = ViewBindings.findChildViewById(rootView, id);
            if (tvComments == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; a root of another class
            // throws ClassCastException even when all nineteen children are present.
            return new ActivityQuestiondetailsBinding((ConstraintLayout) rootView, answersrecyclerview,
                    ctlTitle, imagerecyclerview, ivBack, ivBg, ivI, ivPhoto, ivRefresh, mPlay,
                    ryVideoview, smartrefreshlayout, tvAnswer, tvAnswerNumber, tvComments, tvContent,
                    tvLabel, tvName, tvTime, tvTitle);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // for example one ending in id/tv_title, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind and of both
        // inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
