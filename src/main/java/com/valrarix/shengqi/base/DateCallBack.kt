/*
 * Callback that hands a list of category beans back to the caller.
 */
package com.valrarix.shengqi.base

import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean

interface DateCallBack {

    fun callBack(categoryList: ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean.CategoryListBean>)
}
