package app.feed.api;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import dl.base.BaseView;

import java.util.List;

public interface FeedView extends BaseView {
    void showList(List<IBasicCPUData> ads, int position);

    void showFailedView(boolean display);

    void removeItem(int havPosition);
}
