package com.valrarix.shengqi.circle.bean

import com.google.gson.annotations.SerializedName

/**
 * Hot topic categories; the topic screen keeps the category it shows as a CategoryListBean.
 */
class HotCategoryBean {
    class DataBean {
        class TopicListBean {
            class CategoryListBean {
                /**
                 * This is the only field mapped at any level, and Gson skips every other key in
                 * the reply.
                 */
                @SerializedName("topicCategoryId") var topicCategoryId: String = ""
            }
        }
    }
}
