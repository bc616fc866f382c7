/*
 * Binds a feed of TopicRecord posts in a multi-type list and picks the text, image, video or ask
 * layout by each record's item type. For every row, convert first fills the shared header: author
 * name, content, avatar, time and follow button. It then branches on postType. Type 0 draws like
 * and comment counts, the topic chip, follow state, and an image grid or video cover. Type 1 shows
 * a title and sends taps to the question detail screen. Login state and the current user id are
 * read from the default MMKV store on every bind, and any exception during binding is logged and
 * swallowed.
 */
package com.valrarix.shengqi.circle;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrarix.shengqi.R;
import com.valrarix.shengqi.activity.InfomsgActivity;
import com.valrarix.shengqi.activity.PlayerViewListActivity;
import com.valrarix.shengqi.circle.adapter.CircletopicAdapter;
import com.valrarix.shengqi.circle.adapter.NineImageViewAdapter;
import com.valrarix.shengqi.circle.bean.HotCategoryyTopic;
import com.valrarix.shengqi.circle.bean.TopicRecord;
import com.tencent.mmkv.MMKV;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐
 */
public class CircleRecommendAdapter extends BaseMultiItemQuickAdapter<TopicRecord, BaseViewHolder> {


    /**
     * Item type codes 1 to 4 map to the text, image, video and ask layouts.
     * TopicRecord.getItemType supplies the code for each row.
     */
    public CircleRecommendAdapter(List<TopicRecord> list) {
        super(list);
        addItemType(1, R.layout.item_text);
        addItemType(2, R.layout.item_image);
        addItemType(3, R.layout.item_video);
        addItemType(4, R.layout.item_ask);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicRecord item) {
        // A null record returns early, so the recycled holder keeps whatever the previous row put
        // there.
        if (item == null){
            return ;
        }

        // One try covers the whole bind. An exception stops filling at that point, and the rest of
        // the row keeps the values from its last use.
        try {
            TextView name = helper.getView(R.id.tv_name);
            name.setText(item.getUserName());
            TextView textView = helper.getView(R.id.tv_content);
            textView.setText(item.getContent());
            CircleImageView head = helper.getView(R.id.iv_photo);
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_follow = helper.getView(R.id.tv_follow);
            Glide.with(getContext()).load(item.getUserIcon()).placeholder(R.drawable.ic_default_avatar).into(head);
            if (!TextUtils.isEmpty(item.getCreatedTime())) {
                tv_time.setText(item.getCreatedTime());
            }
            // These values are read on each bind, so a login or logout shows up as rows are
            // rebound.
            String loginuserid = MMKV.defaultMMKV().getString("userId", "");
            boolean islogin= MMKV.defaultMMKV().getBoolean("islogin", false);

            // The follow button is hidden for the viewer's own posts and for logged-out viewers,
            // and shown otherwise. Because this runs on every bind, it also resets a GONE left by
            // an earlier followed row.
            if (islogin){
                if (loginuserid.equals(item.getUserId())) {
                    tv_follow.setVisibility(View.INVISIBLE);
                }else {
                    tv_follow.setVisibility(View.VISIBLE);
                }
            }else {
                tv_follow.setVisibility(View.INVISIBLE);
            }
            // An avatar tap on the viewer's own post sends a "vp_three" broadcast instead of
            // opening a profile. Other authors open InfomsgActivity with their userId, and an
            // empty user id does nothing.
            head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(item.getUserId())) {
                        if (item.getUserId().equals(MMKV.defaultMMKV().getString("userId", ""))) {
                            Intent intent = new Intent("vp_three");
                            getContext().sendBroadcast(intent);
                        } else {
                            Intent inte = new Intent(getContext(), InfomsgActivity.class);
                            inte.putExtra("userId", item.getUserId());
                            getContext().startActivity(inte);
                        }
                    }
                }
            });

            // Serialises the whole record with Gson on every bind, only for the verbose log.
            Log.v("--->item", "getPostType=" + item.getPostType() + ",getItemType=" + item.getItemType() + ",item=" + new Gson().toJson(item) + "");

            if (item.getPostType() == 0) {
                AppCompatImageView like = helper.getView(R.id.iv_like);
                RecyclerView topicry = helper.getView(R.id.topicry);
                topicry.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

                if (item.getPostTopicList() != null && item.getPostTopicList().size() > 0) {
                    // Only the first topic goes into the chip list, even when the post has
                    // several.
                    CircletopicAdapter circletopicAdapter = new CircletopicAdapter();
                    ArrayList<HotCategoryyTopic> objects = new ArrayList<>();
                    objects.add(item.getPostTopicList().get(0));
                    circletopicAdapter.setList(objects);
                    topicry.setAdapter(circletopicAdapter);
                    topicry.setVisibility(View.VISIBLE);
                    // The chip is hidden when any topic's topicId equals the post's id. For
                    // example, post id "7" with topics 3 and 7 ends up GONE.
                    for (int j = 0; j < item.getPostTopicList().size(); j++) {
                        if (item.getId().equals(item.getPostTopicList().get(j).getTopicId())) {
                            topicry.setVisibility(View.GONE);
                        }
                    }
                } else {
                    topicry.setVisibility(View.GONE);
                }

                TextView tv_like = helper.getView(R.id.tv_like);
                TextView tv_comment = helper.getView(R.id.tv_comment);
                // Prefixing with an empty string passes text to setText. A bare int would be taken
                // as a string resource id.
                tv_like.setText(""+item.getLikeNum());
                tv_comment.setText(""+item.getCommentNum());

                // A value of 1 shows the filled like icon, and any other value shows the outline
                // icon.
                if (item.isLike() == 1) {
                    like.setImageResource(R.drawable.find_icon_like_s);
                } else {
                    like.setImageResource(R.drawable.find_icon_like_n);
                }

                if (item.isFollow() == 0 || item.isFollow() == 1) {

                }
                // A followed post gets the muted style but is then set GONE, which overrides the
                // visibility chosen from login state. An unfollowed post keeps that earlier
                // visibility with the green style.
                if (item.isFollow() == 1) {
                    tv_follow.setText("已关注");
                    tv_follow.setVisibility(View.GONE);
                    tv_follow.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextMain));
                    tv_follow.setBackgroundResource(R.drawable.shape_24_f6f7f9);
                } else {
                    tv_follow.setText("关注");
                    tv_follow.setTextColor(ContextCompat.getColor(getContext(), R.color.color37CB66));
                    tv_follow.setBackgroundResource(R.drawable.shape_24_37cb66);
                }

                // The image grid defaults to 3 columns and switches to 2 for exactly 2 or 4
                // images, giving 2x1 or 2x2. For example, 5 images use 3 columns across two rows.
                if (item.getItemType() == 2) {

                    RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    if (item.getImages().size() == 2 || item.getImages().size() == 4) {
                        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    }

                    NineImageViewAdapter nineImageViewAdapter = new NineImageViewAdapter();
                    recyclerView.setAdapter(nineImageViewAdapter);
                    nineImageViewAdapter.setList(item.getImages());
                    nineImageViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            ArrayList<LocalMedia> images = new ArrayList<>();

                            for (int i = 0; i < item.getImages().size(); i++) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(item.getImages().get(i));
                                localMedia.setRealPath(item.getImages().get(i));
                                images.add(localMedia);
                            }


                            // The viewer gets the image URLs as a JSON array, the post id, the
                            // tapped position, and the content only when it is non-empty.
                            Intent intent = new Intent(getContext(), ImageWatcherActivity.class);
                            intent.putExtra("uriList", new Gson().toJson(item.getImages()));
                            intent.putExtra("id", item.getId());
                            intent.putExtra("position", position);

                            if (!TextUtils.isEmpty(item.getContent())) {
                                intent.putExtra("comment", item.getContent());
                            }
                            getContext().startActivity(intent);
                        }
                    });

                    // Lifting a finger on the grid opens the post detail with the record as JSON.
                    // Returning false leaves the touch unconsumed, so the grid still processes it
                    // normally.
                    recyclerView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            int action = event.getAction();
                            int i = v.getId();
                            if (action == MotionEvent.ACTION_UP && i != 0) {
                                try {
                                    Intent intent = new Intent();
                                    intent.putExtra("id", item.getId());
                                    intent.putExtra("json", new Gson().toJson(item));
                                    if (item.getItemType() == 2 || item.getItemType() == 1) {
                                        intent.setClass(recyclerView.getContext(), TopicDetailActivity.class);
                                    }
                                    if (item.getItemType() == 3) {
                                        intent.setClass(recyclerView.getContext(), PlayerViewListActivity.class);

                                    }
                                    recyclerView.getContext().startActivity(intent);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            return false;
                        }
                    });
                }


                // For video posts, only the first entry of getVideos is used for the cover. An
                // empty or null list throws, which the outer catch swallows, leaving the cover
                // unset.
                if (item.getItemType() == 3) {
                    AppCompatImageView jzvideo = helper.getView(R.id.jzvideo);

                    // frame(0) asks Glide for the first frame of the video URL. The frame is then
                    // centre-cropped and given rounded corners of radius 13.
                    Glide.with(getContext()).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(item.getVideos().get(0)).transform(new CenterCrop(), new RoundedCorners(13)).into(jzvideo);//显示视频封面
                }

            }

            // Ask posts send taps on both the title and the content to QuestiondetailsActivity,
            // with the record serialised under "recordsBean".
            if (item.getPostType() == 1) {

                TextView tv_label = helper.getView(R.id.tv_label);
                tv_label.setText(item.getTitle());

                tv_label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), QuestiondetailsActivity.class);
                        intent.putExtra("recordsBean", new Gson().toJson(item));
                        getContext().startActivity(intent);
                    }
                });


                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), QuestiondetailsActivity.class);
                        intent.putExtra("recordsBean", new Gson().toJson(item));
                        getContext().startActivity(intent);
                    }
                });
            }


        } catch (Exception e) {
            e.printStackTrace();
            Log.v("--->Exception", "e=" + e.getMessage() + "");
        }
    }


}
