/*
 * BaseQuickAdapter over BoughtOrderModel. Each row inflates real_item_bought_order and fills five
 * text views from one order. Three of those values pass through string resources that take one
 * format argument each.
 */
package adapters

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.common.model.BoughtOrderModel

/**
 * Rows of the bought-orders screen: product, pay state, amount, order number and time of each order.
 */
class BoughtOrderAdapter(list: MutableList<BoughtOrderModel>) :
    BaseQuickAdapter<BoughtOrderModel, QuickViewHolder>(list) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.real_item_bought_order, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BoughtOrderModel?) {
        // A null item is skipped, so the recycled row keeps whatever text its previous binding
        // set.
        if (item == null) return
        holder.setText(R.id.tv_order_name, item.skuName)
            .setText(R.id.tv_order_status, item.status)
            .setText(R.id.tv_order_amount, context.getString(R.string.real_order_amount, item.amount))
            .setText(R.id.tv_order_no, context.getString(R.string.real_order_no, item.orderNo))
            .setText(R.id.tv_order_time, context.getString(R.string.real_order_time, item.createTime))
    }
}
