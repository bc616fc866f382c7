/*
 * Binds TopicRecord items into list rows, choosing one of three row layouts by the item's type
 * value: 1, 2 or 3. For every type, convert fills the shared name, content, avatar, time and title
 * views. For type 2 it then adds a nested three-column image grid, and for type 3 a thumbnail
 * taken from the first video. Tapping a grid image opens ImageWatcherActivity with the record's
 * image list as JSON, the tapped position and the record id. Tapping the video thumbnail opens
 * QuestiondetailsActivity with the whole record as JSON.
 */
package com.valrarix.shengqi.circle.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valrarix.shengqi.R;
import com.valrarix.shengqi.circle.ImageWatcherActivity;
import com.valrarix.shengqi.circle.QuestiondetailsActivity;
import com.valrarix.shengqi.circle.bean.TopicRecord;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AnswersAdapter extends BaseMultiItemQuickAdapter<TopicRecord, BaseViewHolder> {


    /**
     * Maps each item type value to its row layout; the switch in convert depends on the same
     * numbers, 2 for images and 3 for video.
     */
    public AnswersAdapter(List<TopicRecord> recordList) {
        super(recordList);
        addItemType(1, R.layout.item_answers_text);
        addItemType(2, R.layout.item_answers_image);
        addItemType(3, R.layout.item_answers_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicRecord item) {
        // A null item returns at once, so the row's views are left as they were.
        if (item == null){
            return;
        }
        // Any exception while binding is printed and swallowed, so one malformed record does not
        // stop the list from binding. Views set before the failure keep their new values.
        try {
            TextView tvName = helper.getView(R.id.tv_name);
            // Name, time and title are written only when non-empty, while content is set
            // unconditionally.
            if (!TextUtils.isEmpty(item.getUserName())){
                tvName.setText(item.getUserName());
            }
            TextView tvContent = helper.getView(R.id.tv_content);
            tvContent.setText(item.getContent());
            CircleImageView civPhoto = helper.getView(R.id.iv_photo);
            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvTime = helper.getView(R.id.tv_time);

            // The placeholder avatar shows until Glide finishes loading the user icon.
            Glide.with(getContext()).load(item.getUserIcon()).placeholder(R.drawable.ic_default_avatar).into(civPhoto);

            if (!TextUtils.isEmpty(item.getCreatedTime())){
                tvTime.setText(item.getCreatedTime());
            }

            if(!TextUtils.isEmpty(item.getTitle())){
                tvTitle.setText(item.getTitle());
            }

            // Type 1 needs nothing beyond the shared views, so only 2 and 3 have cases.
            switch (item.getItemType()){
                case 2:

                    RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                    // A fresh layout manager and grid adapter are created on each bind, so a
                    // reused row shows the current record's images.
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
                    NineImageViewAdapter adapter = new NineImageViewAdapter();
                    recyclerView.setAdapter(adapter);
                    adapter.setList(item.getImages());
                    // The anonymous listener captures this bind's item, so the intent carries the
                    // images and id of the record the row showed when it was bound.
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            Intent intent = new Intent(getContext(), ImageWatcherActivity.class);
                            // The image list is serialized with Gson and sent as a string extra,
                            // so the receiving activity has to parse the JSON back.
                            intent.putExtra("uriList",new Gson().toJson(item.getImages()));
                            intent.putExtra("position",position);
                            intent.putExtra("id",item.getId());
                            getContext().startActivity(intent);
                        }
                    });
                    break;
                case 3:
                    // This inner try keeps a video failure local, for example when get(0) throws
                    // on an empty or null video list. The thumbnail and click listener are then
                    // skipped, but the shared views stay filled.
                    try {

                        Log.v("--->getVideos","getVideos=" + item.getVideos().get(0));

                        AppCompatImageView jzVideo = helper.getView(R.id.jzvideo);
                        // frame(0L) makes Glide decode the frame at time 0 of the video as a still
                        // image.
                        RequestOptions options = new RequestOptions()
                                .frame(0L)
                                .centerCrop();
                        // The picture is first center-cropped and then given rounded corners with
                        // a 13-pixel radius.
                        Glide.with(getContext())
                                .setDefaultRequestOptions(options)
                                .load(item.getVideos().get(0))
                                .transform(new CenterCrop(),new RoundedCorners(13))
                                .into(jzVideo);
                        jzVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent list_detail = new Intent(getContext(), QuestiondetailsActivity.class);
                                // The full record is sent as JSON, so the detail screen rebuilds
                                // it from the extra instead of loading it again.
                                list_detail.putExtra("recordsBean",new Gson().toJson(item));
                                getContext().startActivity(list_detail);

                            }
                        });

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
