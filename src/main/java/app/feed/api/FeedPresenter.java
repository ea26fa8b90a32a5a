package app.feed.api;

import dl.base.BaseListener;

public interface FeedPresenter extends BaseListener<FeedView> {
}
