/*
 * Supplies a RecyclerView list of purchase-page reviews, each with an avatar, a name, a text and
 * up to three pictures. The constructor fills the inherited mList with six fixed entries, so the
 * adapter has items without any later data call. onBindItemView reads one entry by position and
 * pushes it into the row inflated from the layout returned by getLayoutId, loading every image
 * with Glide.
 */
package com.galretia.ui.purchase;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velraria.common.util.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galretia.R;
import com.galretia.bean.PurchaseCommentBean;
import com.galretia.utils.recycler.BaseRecyclerAdapter;
import com.galretia.utils.recycler.SuperViewHolder;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * @desc 购买界面评价列表适配器
 */
public final class PurchaseCommentAdapter extends BaseRecyclerAdapter<PurchaseCommentBean> {

    /**
     * Each entry is built from an avatar URL, a masked user name, a review text and a list of
     * picture URLs. The picture lists hold one to three items, matching the three picture slots
     * the bind step fills.
     */
    public PurchaseCommentAdapter(Context context) {
        super(context);
        PurchaseCommentBean bean1 = new PurchaseCommentBean(
                "http://img.example/image/67f832f7-660b-4f94-926c-237c9be6c480_20211025165851.webp",
                "用户130****1001",
                "好用，会员功能非常实用，性价比极高！！",
                CollectionsKt.listOf(new String[]{"http://img.example/image/d66ca2cc-69ae-402d-a376-21d75b9e8178_20211025170204.webp", "http://img.example/image/f5eaa564-186e-4cea-97d2-45f58771a951_20211025170240.webp"}));
        mList.add(bean1);
        PurchaseCommentBean bean2 = new PurchaseCommentBean("http://img.example/image/86ee4700-d2d3-48b4-8bce-b554b7881f18_20211025165945.webp",
                "用户130****1002",
                "已经用这款产品很久了，换了手机依然是必备软件！功能特别靠谱",
                CollectionsKt.listOf("http://img.example/image/7091c2ce-4894-4f43-b94a-23e84c99262c_20211025170304.webp"));
        mList.add(bean2);
        PurchaseCommentBean bean3 = new PurchaseCommentBean("http://img.example/image/593fdcac-7fd7-4d95-85cf-cdbb77a8b52f_20211025170007.webp",
                "用户130****1003",
                "给老爸手机上安了一个，他说操作特别简单，而且很简单易懂！",
                CollectionsKt.listOf(new String[]{"http://img.example/image/c89c23e5-b5ce-4cd0-aad0-2a9c7d430151_20211025170327.webp", "http://img.example/image/8bf744d5-bae2-499b-a88b-887c804a9c48_20211025170342.webp"}));
        mList.add(bean3);
        PurchaseCommentBean bean4 = new PurchaseCommentBean("http://img.example/image/15081be4-435c-4ece-bd5d-f4c270b3adbe_20211025170024.webp",
                "用户130****1004",
                "好便宜！！四舍五入没花钱！",
                CollectionsKt.listOf("http://img.example/image/017ff92c-ec3f-4f6c-b512-f9e010501c93_20211025180440.webp"));
        mList.add(bean4);
        PurchaseCommentBean bean5 = new PurchaseCommentBean("http://img.example/image/ec36f59e-03b0-46c5-bd9d-a686a33cd4c7_20211025170118.webp",
                "用户130****1005",
                "从此告别手机卡死，nice～～～",
                CollectionsKt.listOf(new String[]{"http://img.example/image/eec4abce-cd70-4fa8-bd4f-8243429640c2_20211025170423.webp", "http://img.example/image/d665f967-92e1-45e8-b247-65db4999d9e0_20211025170443.webp", "http://img.example/image/da90419c-cbc5-4f27-82d1-7cc80134cc16_20211025200028.webp"}));
        mList.add(bean5);
        PurchaseCommentBean bean6 = new PurchaseCommentBean("http://img.example/image/67f832f7-660b-4f94-926c-237c9be6c480_20211025165851.webp",
                "用户130****1006",
                "手机卡了就打开清一清，去完广告之后瞬间清爽",
                CollectionsKt.listOf("http://img.example/image/69255acd-d9ec-4179-b4f5-0b3019882a2a_20211025181321.webp"));
        mList.add(bean6);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.userpay_item_purchase_comment;
    }

    /**
     * 重写之后，针对此方法刷新一下UI就可以了
     *
     * @param holder   控件
     * @param position 索引
     */
    @Override
    public void onBindItemView(SuperViewHolder holder, final int position) {
        PurchaseCommentBean bean = mList.get(position);
        // Each view lookup tolerates a null holder or a missing view by skipping that field. The
        // bean itself must exist, since mList.get fails for a position outside the list.
        ImageView imgAvatar = holder == null ? null : (ImageView) holder.getView(R.id.purchaseCommentAvatar);
        if (imgAvatar != null) {
            Glide.with(imgAvatar)
                    .load(bean.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imgAvatar);
        }
        TextView txtName = holder == null ? null : (TextView) holder.getView(R.id.purchaseCommentName);
        if (txtName != null) {
            txtName.setText(bean.getName());
        }
        TextView txtContent = holder == null ? null : (TextView) holder.getView(R.id.purchaseCommentContent);
        if (txtContent != null) {
            txtContent.setText(bean.getComment());
        }
        // One options object is shared by all picture slots of the row. Glide applies CenterCrop
        // first and then RoundedCorners, so the corners are rounded on the already cropped bitmap,
        // with a radius of DensityUtils.dpToPx(mContext, 10).
        RequestOptions requestOptions = (RequestOptions) new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(mContext, 10)));
        // getImgs must not return null; an empty list leaves all three picture slots untouched.
        List<String> imgs = bean.getImgs();
        // Slots are filled by index. With two URLs, as in the first entry, slots 0 and 1 load and
        // slot 2 is not touched; the fifth entry, with three URLs, fills all three. A slot beyond
        // the list size keeps whatever its view already held.
        if (imgs.size() > 0) {
            ImageView imgView0 = holder == null ? null : (ImageView) holder.getView(R.id.purchaseCommentImg0);
            if (imgView0 != null) {
                Glide.with(imgView0).load(imgs.get(0)).apply(requestOptions).into(imgView0);
            }
        }
        if (imgs.size() > 1) {
            ImageView imgView1 = holder == null ? null : (ImageView) holder.getView(R.id.purchaseCommentImg1);
            if (imgView1 != null) {
                Glide.with(imgView1).load(imgs.get(1)).apply(requestOptions).into(imgView1);
            }
        }
        // Pictures past the third are never shown, since only three slots exist.
        if (imgs.size() > 2) {
            ImageView imgView2 = holder == null ? null : (ImageView) holder.getView(R.id.purchaseCommentImg2);
            if (imgView2 != null) {
                Glide.with(imgView2).load(imgs.get(2)).apply(requestOptions).into(imgView2);
            }
        }
    }

}
