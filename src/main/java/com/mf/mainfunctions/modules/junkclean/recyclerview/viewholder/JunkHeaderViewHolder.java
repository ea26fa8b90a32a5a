package com.mf.mainfunctions.modules.junkclean.recyclerview.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.velraria.common.util.FileSizeFormatter;
import com.mf.mainfunctions.R;
import com.v.junk.bean.junkclean.JunkGroupBean;

import dl.adreport.AppContextHolder;

public class JunkHeaderViewHolder extends BaseJunkViewHolder<JunkGroupBean> {

    private AppCompatTextView junkSize;

    private int fromType;

    public JunkHeaderViewHolder(@NonNull View itemView, int fromType) {
        super(itemView);
        this.fromType = fromType;
        initView();
    }

    private void initView() {
        junkSize = itemView.findViewById(R.id.junk_clean_result_size);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseJunkViewHolder holder, JunkGroupBean junkGroupBean, int position) {
        junkSize.setText(FileSizeFormatter.formatSize(AppContextHolder.appContext, junkGroupBean.getTotalSize()));
        View tipsView = itemView.findViewById(R.id.ll_brand_special_clean_tips);
        // 品牌特定清理显示 小提示，其他清理不显示
        if(fromType == 4) {
            tipsView.setVisibility(View.VISIBLE);
        } else {
            tipsView.setVisibility(View.GONE);
        }
    }
}
