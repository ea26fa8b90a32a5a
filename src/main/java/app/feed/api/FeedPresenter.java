package app.feed.api;

import com.cc.base.IPresenter;

public interface FeedPresenter extends IPresenter<FeedView> {
}
