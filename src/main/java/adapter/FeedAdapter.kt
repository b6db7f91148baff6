/*
 * Adapter with one row per GMNativeAd. onCreateViewHolder inflates item_feed_ad, the holder finds
 * its two text views once, and onBindViewHolder copies the ad at that position into them. The row
 * count comes from the list's current size.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.crystal.photo.cam.filter.app_real.R

/** Lists feed ads, title and description each. [ads] is read live, so the owner may refill it and notify. */
class FeedAdapter(private val activity: Activity?, private val ads: List<GMNativeAd>) :
    RecyclerView.Adapter<FeedAdapter.AdViewHolder>() {

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_listitem_ad_title)
        val description: TextView = view.findViewById(R.id.tv_listitem_ad_desc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdViewHolder =
        AdViewHolder(LayoutInflater.from(activity ?: parent.context).inflate(R.layout.item_feed_ad, parent, false))

    override fun onBindViewHolder(holder: AdViewHolder, position: Int) {
        val ad = ads[position]
        holder.title.text = ad.title
        holder.description.text = ad.description
    }

    override fun getItemCount(): Int = ads.size
}
