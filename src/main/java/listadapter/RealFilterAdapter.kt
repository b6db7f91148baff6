package listadapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.app_real.model.RealPhotoFilterModel

/**
 * Horizontal filter list of the photo filter / AI face screens: each item shows the model's icon and, for the
 * screens whose filters carry a name, its text; the selected model (show = true) is framed and its text coloured.
 * [type] is the screen's enter type: the face-merge screens (2 AI face, 5 hairstyle) list icons only.
 */
class RealFilterAdapter(private val type: Int, list: List<RealPhotoFilterModel>) :
    BaseQuickAdapter<RealPhotoFilterModel, QuickViewHolder>(list) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.real_item_filter, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RealPhotoFilterModel?) {
        if (item == null) return
        holder.getView<ImageView>(R.id.iv_filter_icon).setImageResource(item.img)
        holder.getView<View>(R.id.fl_filter_frame).isSelected = item.show
        val name = holder.getView<TextView>(R.id.tv_filter_name)
        val showsName = type != 2 && type != 5 && item.text.isNotEmpty()
        name.visibility = if (showsName) View.VISIBLE else View.GONE
        name.text = item.text
        name.setTextColor(ContextCompat.getColor(context, if (item.show) R.color.green else R.color.color_656565))
    }
}
