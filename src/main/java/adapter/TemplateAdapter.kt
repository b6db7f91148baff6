/*
 * Keeps its own copy of the URL list, which setData replaces whole before redrawing every row.
 * Each bound row loads its URL into the image through Coil with a crossfade. The listener lives in
 * a field that the click lambda reads at tap time, so it may be set before or after the data. Taps
 * made while it is still null do nothing.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.crystal.photo.cam.filter.app_real.R

/**
 * Grid of template pictures (image URLs). A tap on a template's picture calls the click listener with the tapped
 * view (id iv_background) and the item's position in the list given to [setData].
 */
class TemplateAdapter : RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>() {

    private val imageUrls = mutableListOf<String>()
    private var onItemClick: ((View, Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(urls: List<String>) {
        // Clearing and then copying means later changes to the caller's list do not reach the
        // adapter until setData is called again.
        imageUrls.clear()
        imageUrls.addAll(urls)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.real_item_template, parent, false)
        return TemplateViewHolder(view)
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        holder.background.load(imageUrls[position]) {
            crossfade(true)
        }
        holder.background.setOnClickListener { view ->
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onItemClick?.invoke(view, adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int = imageUrls.size

    class TemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val background: ImageView = itemView.findViewById(R.id.iv_background)
    }
}
