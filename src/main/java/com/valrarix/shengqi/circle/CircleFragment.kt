package com.valrarix.shengqi.circle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.valrarix.common.base.BaseFragment
import com.valrarix.shengqi.activity.ChannelActivity
import com.valrarix.shengqi.category.bean.ChannealllList
import com.valrarix.shengqi.category.search.SearchRecordActivity
import com.valrarix.shengqi.circle.adapter.CircleAdapter
import com.valrarix.shengqi.circle.bean.CircleBean
import com.valrarix.shengqi.circle.follow.CircleFollowFragment
import com.valrarix.shengqi.circle.fragment.ChannelFragment
import com.valrarix.shengqi.databinding.FragmentCircleBinding
import com.valrarix.shengqi.fragment.SameCityFragment
import com.valrarix.shengqi.util.Constact
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody

/**
 * 圈子: the search bar, the message centre and channel icons, and a pager of feeds under a strip of
 * tabs. The four fixed feeds come first, then one page for each channel the user follows.
 */
class CircleFragment : BaseFragment<FragmentCircleBinding>() {

    companion object {
        const val FOLLOW = 0
        const val RECOMMEND = 1
        const val SAMECITY = 2
        const val ANSWERS = 3
        /**
         * Tab and pager positions 0 to 3 follow this order and must match FOLLOW to ANSWERS;
         * channel tabs start at FIXEDTITLES.size.
         */
        private val FIXEDTITLES = arrayOf("关注", "推荐", "同城", "问答")

        fun getInstance(): CircleFragment {
            return CircleFragment()
        }
    }

    lateinit var circleAdapter: CircleAdapter
    lateinit var circlePagerAdapter: CirclePagerAdapter
    var titlelist = ArrayList<CircleBean>()

    /**
     * The channels the user follows (isFollow 1), in the order the server lists them.
     */
    var channellist = ArrayList<ChannealllList.DataBean>()

    /**
     * ANSWERSFRAGMENT and CIRCLEFRAGMENT, which MainActivity also hears to show this tab, pick the
     * answers or the recommended feed; CHANNELTITLE, sent when the user's channels change, reloads
     * the channel pages; selectchannealid, sent when a channel is picked on ChannelActivity, shows
     * that channel's page.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Constact.ANSWERSFRAGMENT -> binding.vpCircleContent.setCurrentItem(ANSWERS, false)
                Constact.CIRCLEFRAGMENT -> binding.vpCircleContent.setCurrentItem(RECOMMEND, false)
                Constact.CHANNELTITLE -> getchannel()
                "selectchannealid" -> {
                    // Matched by tab text, so the first tab with that name wins, a fixed tab
                    // included; an unknown name leaves the page where it is.
                    val position = titlelist.indexOfFirst { it.text == intent.getStringExtra("selectchannealid") }
                    if (position >= 0) binding.vpCircleContent.setCurrentItem(position, false)
                }
            }
        }
    }

    override fun getViewBinding(): FragmentCircleBinding {
        return FragmentCircleBinding.inflate(layoutInflater)
    }

    override fun initdata() {
        circleAdapter = CircleAdapter()
        binding.circleRy.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.circleRy.adapter = circleAdapter
        circlePagerAdapter = CirclePagerAdapter()
        binding.vpCircleContent.adapter = circlePagerAdapter
        // Until the channels load, only the four fixed tabs and pages exist.
        settitle()

        val intentFilter = IntentFilter()
        intentFilter.addAction(Constact.ANSWERSFRAGMENT)
        intentFilter.addAction(Constact.CIRCLEFRAGMENT)
        intentFilter.addAction(Constact.CHANNELTITLE)
        intentFilter.addAction("selectchannealid")
        // Registered on the activity, so it must be unregistered in onDestroy.
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        requireActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        // Called after the receiver is registered, so a CHANNELTITLE sent while this first load
        // runs still triggers another.
        getchannel()
    }

    override fun setListener() {
        binding.tvJumpSearch.setOnClickListener {
            SearchRecordActivity.start(requireActivity())
        }
        binding.ivMessageCenter.setOnClickListener {
            startActivity(Intent(requireActivity(), MsgecenterActivity::class.java))
        }
        binding.ivIconChannel.setOnClickListener {
            startActivity(Intent(requireActivity(), ChannelActivity::class.java))
        }
        circleAdapter.setOnItemClickListener { adapter, view, position ->
            binding.vpCircleContent.setCurrentItem(position, false)
        }
        binding.vpCircleContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                for (i in titlelist.indices) {
                    // Only the selected tab holds "1"; the adapter draws the mark from this
                    // string.
                    titlelist[i].select = if (i == position) "1" else "0"
                }
                circleAdapter.notifyDataSetChanged()
                // Keeps the selected tab visible when the pager moves past the strip's edge.
                binding.circleRy.scrollToPosition(position)
                // The follow feed checks the login state again whenever the page changes.
                val intent = Intent("viewpageraction")
                intent.putExtra("viewpageraction", position)
                requireActivity().sendBroadcast(intent)
            }
        })
        // Set after the page callback is registered, so the strip also marks 推荐 on first show.
        binding.vpCircleContent.setCurrentItem(RECOMMEND, false)
    }

    /**
     * Rebuilds the tab strip from the fixed titles and the channels, keeping the current page
     * marked, and lets the pager add or drop channel pages.
     */
    fun settitle() {
        titlelist.clear()
        for (title in FIXEDTITLES) {
            titlelist.add(CircleBean(title))
        }
        for (channel in channellist) {
            titlelist.add(CircleBean(channel.tagName))
        }
        // After channels are dropped the current page may lie past the new list, so the mark is
        // set only when the index exists.
        val current = binding.vpCircleContent.currentItem
        if (current in titlelist.indices) {
            titlelist[current].select = "1"
        }
        circleAdapter.setList(titlelist)
        // The pager asks getItemId and containsItem again here; pages whose ids survive keep their
        // fragments.
        circlePagerAdapter.notifyDataSetChanged()
    }

    /**
     * Loads every channel and keeps those the user follows.
     */
    fun getchannel() {
        CircleApiStore().getCommunityChannelList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ResponseBody) {
                    try {
                        // string() reads the body once; a parse failure lands in the catch and
                        // leaves the tabs unchanged.
                        val bean = Gson().fromJson(t.string(), ChannealllList::class.java)
                        if (bean.code == 200) {
                            channellist.clear()
                            // The server order is kept, so tab order follows it.
                            channellist.addAll(bean.data.filter { it.isFollow == 1 })
                            settitle()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * The fixed feeds have the ids 0 to 3 and a channel page's id follows its tag id, so a change
     * of channels creates or drops only the pages of the channels that changed.
     */
    inner class CirclePagerAdapter : FragmentStateAdapter(this) {
        /**
         * Must equal titlelist's size, which settitle builds from the same two lists.
         */
        override fun getItemCount(): Int = FIXEDTITLES.size + channellist.size

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                FOLLOW -> CircleFollowFragment.instance
                RECOMMEND -> RecommendFragment.getInstance()
                SAMECITY -> SameCityFragment.getInstance()
                ANSWERS -> AnswersFragment.getInstance()
                else -> ChannelFragment.getInstance(channellist[position - FIXEDTITLES.size].id)
            }
        }

        override fun getItemId(position: Int): Long {
            // Fixed pages use their positions 0 to 3 as ids; channel ids follow the tag id, not
            // the position, so reordering channels does not recreate pages.
            return if (position < FIXEDTITLES.size) position.toLong()
            else channelItemId(channellist[position - FIXEDTITLES.size].id)
        }

        override fun containsItem(itemId: Long): Boolean {
            // Must agree with getItemId, or the pager would keep stale channel pages or recreate
            // live ones.
            return itemId < FIXEDTITLES.size || channellist.any { channelItemId(it.id) == itemId }
        }

        private fun channelItemId(tagId: String): Long {
            // The mask makes the hash 0 to 4294967295 and the offset lifts it above 3, so no
            // channel id equals a fixed page's id. A hashCode of -1 gives 4294967295 + 4 =
            // 4294967299.
            return FIXEDTITLES.size + (tagId.hashCode().toLong() and 0xffffffffL)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration on the activity in initdata.
        requireActivity().unregisterReceiver(receiver)
    }
}
