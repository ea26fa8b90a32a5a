package app.feed.api;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import com.cc.base.IView;

import java.util.List;

public interface FeedView extends IView {
    void showList(List<IBasicCPUData> ads, int position);

    void showFailedView(boolean display);

    void removeItem(int havPosition);
}
