/*
 * Binds purchase plan rows. Each PayData.PromotionBean from the inherited list fills a badge, a
 * name, an actual price, a struck-through original price and a daily price. Its selected field
 * sets the row's selected state. Data changes, including which plan is selected, show up only when
 * rows are bound again.
 */
package com.galretia.ui.purchase;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.galretia.R;
import com.galretia.bean.PayData;
import com.galretia.utils.recycler.BaseRecyclerAdapter;
import com.galretia.utils.recycler.SuperViewHolder;

/**
 * @desc 购买方案列表适配器
 *
 */
public final class PurchasePromotionAdapter extends BaseRecyclerAdapter<PayData.PromotionBean> {

    public PurchasePromotionAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.userpay_item_purchase_product;
    }

    /**
     * 重写之后，针对此方法刷新一下UI就可以了
     *
     * @param holder   控件
     * @param position 索引
     */
    @Override
    public void onBindItemView(SuperViewHolder holder, final int position) {
        PayData.PromotionBean bean = (PayData.PromotionBean) getList().get(position);
        TextView txtBadge = holder == null ? null : (TextView) holder.getView(R.id.purchaseProductBadge);
        if (txtBadge != null) {
            // A null or empty discount hides the badge with INVISIBLE rather than GONE, so the
            // badge still keeps its space in the row.
            if (bean.getDiscount() == null || bean.getDiscount().length() == 0) {
                txtBadge.setVisibility(View.INVISIBLE);
            } else {
                txtBadge.setVisibility(View.VISIBLE);
                txtBadge.setText(bean.getDiscount());
            }
        }
        TextView txtName = holder == null ? null : (TextView) holder.getView(R.id.purchaseProductName);
        if (txtName != null) {
            txtName.setText(bean.getName());
        }
        TextView txtAmount = holder == null ? null : (TextView) holder.getView(R.id.purchaseProductAmount);
        if (txtAmount != null) {
            txtAmount.setText(bean.getActual_price());
        }

        TextView txtOriginalAmount = holder == null ? null : (TextView) holder.getView(R.id.purchaseProductOriginalAmount);
        if (txtOriginalAmount != null) {
            TextPaint tp = txtOriginalAmount.getPaint();
            // setFlags replaces the paint's whole flag set, leaving only strike-through on this
            // text.
            tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            txtOriginalAmount.setText(bean.getOriginal_price());
        }
        TextView txtDailyAmount = holder == null ? null : (TextView) holder.getView(R.id.purchaseProductSaleOffAmount);
        if (txtDailyAmount != null) {
            txtDailyAmount.setText(bean.getEvery_day());
        }

        View view = holder == null ? null : holder.itemView;
        if (view != null) {
            // The selected flag is read straight from the bean field, so changing the selection
            // means updating the beans and rebinding.
            view.setSelected(bean.selected);
        }
    }
}
