package com.valrarix.shengqi.mine

import com.valrarix.shengqi.mine.fans.MyFansAndFollowActivity

/**
 * 关注页的事件
 */
class FollowEvent(val tab: MyFansAndFollowActivity.SelectTab)
